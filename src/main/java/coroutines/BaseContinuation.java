package coroutines;

/** Kotlin's ContinuationImpl under another name; extends kotlin.coroutines.jvm.internal.ContinuationImpl. */
public abstract class BaseContinuation extends continuations.ContinuationImpl {
    public BaseContinuation(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
