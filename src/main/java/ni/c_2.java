package ni;

/** RxJava 2's BiFunction under its obfuscated name (apply is a); hands on to io.reactivex.functions.BiFunction. */
public interface c_2<T1, T2, R> extends io.reactivex.functions.BiFunction<T1, T2, R> {
    R a(T1 first, T2 second) throws Exception;

    @Override
    default R apply(T1 first, T2 second) throws Exception {
        return a(first, second);
    }
}
