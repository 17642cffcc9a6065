package observers;

import io.reactivex.functions.Consumer;

/** RxJava 2's ConsumerSingleObserver under an invented name; see ri.i_2. */
public class ConsumerSubscription<T> extends ri.i_2<T> {
    public ConsumerSubscription(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        super(onSuccess, onError);
    }
}
