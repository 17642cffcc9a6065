/*
 * Bridges Kotlin's suspend lambda to coroutines typed as nj.d_2. The runtime's create overloads
 * wrap their completion with of and pass it to the d_2-typed overloads, which subclasses override;
 * any overload that is not overridden throws. of reuses a completion that is already a d_2, and
 * otherwise wraps it in an adapter that forwards the context and the results.
 */
package pj;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import nj.d_2;

/** Kotlin's SuspendLambda under its obfuscated name, whose create methods take and return nj.d_2. */
public abstract class h_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements d_2 {
    public h_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    /**
     * The one-argument form; a subclass created with a value must override it, or starting it
     * throws.
     */
    public d_2 create(Object value, d_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public d_2 create(d_2 completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(value, of(completion));
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation) create(of(completion));
    }

    /** A completion from Kotlin's runtime seen as nj.d_2, so the coroutine can be started by kotlinx. */
    public static d_2 of(Continuation<?> completion) {
        if (completion instanceof d_2) {
            return (d_2) completion;
        }
        @SuppressWarnings("unchecked")
        Continuation<Object> target = (Continuation<Object>) completion;
        // The adapter delegates both members, so resuming it resumes the runtime's completion with
        // the same result.
        return new d_2() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}
