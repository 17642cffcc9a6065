package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's SequencesKt helpers under an invented name; hands on to kotlin-stdlib. */
public final class SequenceOps {

    private SequenceOps() {}

    /** The predicate may be any Function1 that answers a Boolean (the callers pass raw ones). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> FilteredSequence<T> filter(Sequence<? extends T> sequence, Function1 predicate) {
        return new FilteredSequence<>(sequence, true, (Function1<? super T, Boolean>) predicate);
    }

    public static <T, R> Sequence<R> map(Sequence<? extends T> sequence, Function1<? super T, ? extends R> transform) {
        return SequencesKt.map(sequence, transform);
    }
}
