package builders;

import collections.BuiltList;

/** Kotlin's kotlin.collections.builders.ListBuilder under an invented name, with its default capacity; see lj.b_2. */
public class ListBuilder<E> extends BuiltList<E> {

    public ListBuilder() {
        super(10);
    }
}
