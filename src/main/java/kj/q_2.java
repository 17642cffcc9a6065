package kj;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;

/** Kotlin's EmptyIterator under an invented name; hands on to kotlin-stdlib. */
public final class q_2 implements Iterator<Object> {

    public static final q_2 b = new q_2();

    private q_2() {}

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        return EmptyIterator.INSTANCE.next();
    }
}
