package collections;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.Sequence;

/** Kotlin's EmptySequence under an invented name; hands on to kotlin-stdlib. */
public final class EmptySequence implements Sequence<Object> {

    public static final EmptySequence INSTANCE = new EmptySequence();

    private EmptySequence() {}

    @Override
    public Iterator<Object> iterator() {
        return (Iterator) EmptyIterator.INSTANCE;
    }
}
