/*
 * Adapts one Consumer to three RxJava shapes: as a BiFunction it passes the second argument on and
 * returns the first, as a Consumer it wraps the item with SearchQuery.of, and as an Action it
 * sends SearchQuery.EMPTY.
 */
package util.functions;

import events.QueryEvent;
import events.SearchQuery;

import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import reactive.Consumer;

public final class ConsumerAdapter implements BiFunction, Consumer, Action {
    public final Consumer consumer;

    public ConsumerAdapter(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final Object apply(Object a, Object b) {
        // b must be a QueryEvent; otherwise a ClassCastException is thrown before the consumer is
        // called.
        QueryEvent queryEvent = (QueryEvent) b;
        consumer.accept(queryEvent);
        return a;
    }

    @Override
    public final void accept(Object obj) {
        SearchQuery of = SearchQuery.of(obj);
        consumer.accept(of);
    }

    @Override
    public final void run() {
        SearchQuery empty = SearchQuery.EMPTY;
        consumer.accept(empty);
    }
}
