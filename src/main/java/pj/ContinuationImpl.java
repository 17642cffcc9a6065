package pj;

/** Kotlin's ContinuationImpl under another name in the obfuscated package; the same as pj.c_2. */
public abstract class ContinuationImpl extends c_2 {
    public ContinuationImpl(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
