package suspending;

import continuation.Continuation2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Kotlin's SuspendLambda under another name; callers override create with Kotlin's Continuation or with Continuation2. */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Continuation2 {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public Continuation2 create(Object value, Continuation2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(value, of(completion));
    }

    /** A completion from Kotlin's runtime seen as Continuation2, so the coroutine can be started by kotlinx. */
    private static Continuation2 of(Continuation<?> completion) {
        if (completion instanceof Continuation2) {
            return (Continuation2) completion;
        }
        @SuppressWarnings("unchecked")
        Continuation<Object> target = (Continuation<Object>) completion;
        return new Continuation2() {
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
