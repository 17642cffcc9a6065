package sh;

import app.keyboard.config.ConfigStore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** The suspend body that loads the keyboard config through its ConfigStore; invoked as (scope, continuation). */
public final class KeyboardConfigInitializer implements callbacks.Callback2 {
    public final ConfigStore store;

    /** The second argument is the completion of the decompiled lambda; callers pass null. */
    public KeyboardConfigInitializer(ConfigStore store, Object completion) {
        this.store = store;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return store.load(asContinuation((Continuation<Object>) continuation));
    }

    private static nj.d_2 asContinuation(Continuation<Object> continuation) {
        if (continuation instanceof nj.d_2) {
            return (nj.d_2) continuation;
        }
        return new nj.d_2() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
