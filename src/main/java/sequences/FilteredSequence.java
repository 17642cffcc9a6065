/*
 * Wraps a Kotlin FilteringSequence so a filtered sequence can be passed around under its own type,
 * with iteration handed to the wrapped sequence.
 */
package sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;

/** Kotlin's FilteringSequence under an invented name; hands on to kotlin-stdlib. */
public final class FilteredSequence<T> implements Sequence<T> {

    private final FilteringSequence<T> sequence;

    /**
     * sendWhen picks which elements pass: with true, those the predicate accepts; with false,
     * those it rejects.
     */
    public FilteredSequence(Sequence<? extends T> sequence, boolean sendWhen, Function1<? super T, Boolean> predicate) {
        this.sequence = new FilteringSequence<>(sequence, sendWhen, predicate);
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
