package ni;

/** RxJava 2's Function under its obfuscated name; hands on to io.reactivex.functions.Function. */
public interface n_2<T, R> extends io.reactivex.functions.Function<T, R> {
}
