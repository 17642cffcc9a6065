package sequences;

import java.util.Iterator;

/** The iterator of Kotlin's FilteringSequence under an invented name; hands on to kotlin-stdlib. */
public final class FilteredIterator<T> implements Iterator<T> {

    private final Iterator<T> iterator;

    public FilteredIterator(FilteredSequence<T> sequence) {
        iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public T next() {
        return iterator.next();
    }
}
