/*
 * Keeps the suspended state of ChatJob's static run method. On resume, invokeSuspend stores the
 * incoming value, sets label's sign bit to mark a resume, and calls ChatJob.run with the owning
 * job and itself, letting MissingValueException propagate.
 */
package chat;

import j5.MissingValueException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatJobRunContinuation extends ContinuationImpl {
    public final ChatJob owner;
    public Object result;
    public int label;
    public ChatJob job;

    public ChatJobRunContinuation(ChatJob chatJob, Continuation continuation) {
        super(continuation);
        this.owner = chatJob;
    }

    @Override // pj.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) throws MissingValueException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChatJob.run(this.owner, this);
    }
}
