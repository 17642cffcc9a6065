/*
 * Keeps the suspended state of ChatJob.send. On resume it stores the incoming value, sets label's
 * sign bit to mark a resume, and calls send(null, this).
 */
package chat;

import jj.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatJobSendContinuation extends ContinuationImpl {
    public final ChatJob owner;
    public Object result;
    public int label;

    public ChatJobSendContinuation(ChatJob chatJob, Continuation continuation) {
        super(continuation);
        this.owner = chatJob;
    }

    @Override // pj.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.send(null, this);
        // The suspension marker goes back untouched so the caller keeps waiting; any other outcome
        // is wrapped in a Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED
                ? outcome
                : new Result(outcome);
    }
}
