package builders;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/** Kotlin's kotlin.collections.builders.SetBuilder under an invented name; hands on to kotlin-stdlib. */
public class SetBuilder<E> extends AbstractSet<E> {

    private final kotlin.collections.builders.SetBuilder<E> builder = new kotlin.collections.builders.SetBuilder<>();

    @Override
    public final int size() {
        return builder.size();
    }

    @Override
    public final boolean contains(Object element) {
        return builder.contains(element);
    }

    @Override
    public final boolean add(E element) {
        return builder.add(element);
    }

    @Override
    public final Iterator<E> iterator() {
        return builder.iterator();
    }

    /** freezes the set, as buildSet does when its block ends */
    public final Set<E> build() {
        builder.build();
        return this;
    }
}
