package continuations;

/** Kotlin's SuspendLambda under another name; see suspending.SuspendLambda. */
public abstract class SuspendLambda extends suspending.SuspendLambda {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }
}
