package collections;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;

/** Kotlin's SequencesKt helpers under an invented name; hands on to kotlin-stdlib. */
public final class SequencesKt {

    private SequencesKt() {}

    /** The predicate is taken raw, as the tree's merged lambdas are Function1<Object, Object>. */
    public static <T> FilteringSequence<T> filter(Sequence<? extends T> sequence, Function1 predicate) {
        return new FilteringSequence<>(sequence, true, predicate);
    }

    public static int count(Sequence<?> sequence) {
        return kotlin.sequences.SequencesKt.count(sequence);
    }

    public static <T> Sequence<T> drop(Sequence<? extends T> sequence, int n) {
        return kotlin.sequences.SequencesKt.drop(sequence, n);
    }
}
