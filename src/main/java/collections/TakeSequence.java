package collections;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's TakeSequence under an invented name; hands on to kotlin-stdlib. */
public final class TakeSequence<T> implements Sequence<T> {

    private final Sequence<T> sequence;
    private final int count;

    /** kind is the merged-class tag; callers pass 1, the take sequence */
    public TakeSequence(Sequence<T> sequence, int count, int kind) {
        this.sequence = sequence;
        this.count = count;
    }

    @Override
    public Iterator<T> iterator() {
        return SequencesKt.take(sequence, count).iterator();
    }
}
