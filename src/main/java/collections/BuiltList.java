package collections;

/** Kotlin's ListBuilder under an invented name; hands on to kotlin-stdlib through lj.b_2. */
public class BuiltList<E> extends lj.b_2<E> {

    public BuiltList(int initialCapacity) {
        super(initialCapacity);
    }
}
