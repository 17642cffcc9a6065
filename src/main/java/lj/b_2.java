package lj;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

import kotlin.collections.builders.ListBuilder;

/** Kotlin's ListBuilder under an invented name; hands on to kotlin-stdlib. */
public class b_2<E> extends AbstractList<E> implements RandomAccess {

    private final ListBuilder<E> builder;

    public b_2(int initialCapacity) {
        builder = new ListBuilder<>(initialCapacity);
    }

    public final int getSize() {
        return builder.size();
    }

    @Override
    public final int size() {
        return builder.size();
    }

    @Override
    public final E get(int index) {
        return builder.get(index);
    }

    @Override
    public final void add(int index, E element) {
        builder.add(index, element);
    }

    /** freezes the list, as buildList does when its block ends */
    public final List<E> build() {
        builder.build();
        return this;
    }
}
