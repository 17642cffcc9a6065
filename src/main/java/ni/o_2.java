package ni;

/** RxJava 2's Predicate under its obfuscated name (test is b); hands on to io.reactivex.functions.Predicate. */
public interface o_2<T> extends io.reactivex.functions.Predicate<T> {
    boolean b(T value) throws Exception;

    @Override
    default boolean test(T value) throws Exception {
        return b(value);
    }
}
