/*
 * Keeps the suspended state of KeyboardState's static awaitDelay. On resume it stores the incoming
 * value, sets label's sign bit to mark a resume, and calls awaitDelay(owner, 0L, this); target and
 * delay are not written here.
 */
package chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation extends ContinuationImpl {
    public final KeyboardState owner;
    public Object result;
    public int label;
    public KeyboardState target;
    public long delay;

    public DelayContinuation(KeyboardState keyboardState, Continuation continuation) {
        super(continuation);
        this.owner = keyboardState;
    }

    @Override // pj.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return KeyboardState.awaitDelay(this.owner, 0L, this);
    }
}
