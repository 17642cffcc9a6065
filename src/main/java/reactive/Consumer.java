package reactive;

/** RxJava 2's Consumer under an invented name, whose accept throws nothing checked; hands on to io.reactivex.functions.Consumer. */
public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
    @Override
    void accept(T value);
}
