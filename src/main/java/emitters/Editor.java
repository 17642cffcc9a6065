package emitters;

/** RxJava 2's Single and Completable emitters as the tasks that feed them name them: a value, completion, or an error. */
public interface Editor {
    void onSuccess(Object value);

    void onComplete();

    void onError(Throwable error);
}
