package ni;

/** RxJava 2's Consumer under its obfuscated name; hands on to io.reactivex.functions.Consumer. */
public interface f_2<T> extends io.reactivex.functions.Consumer<T> {
}
