package pj;

import kotlin.coroutines.Continuation;

/** Kotlin's ContinuationImpl under its obfuscated name. */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements nj.d_2 {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
