/*
 * Keeps the suspended state of ChatRepository.sendUserMessage. On resume it stores the incoming
 * value, sets label's sign bit to mark a resume and calls sendUserMessage(null, this).
 */
package chat;

import jj.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResetTopicContinuation extends ContinuationImpl {
    public final ChatRepository owner;
    public Object result;
    public int label;

    public ResetTopicContinuation(ChatRepository chatRepository, Continuation continuation) {
        super(continuation);
        this.owner = chatRepository;
    }

    @Override // pj.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object sendUserMessage = this.owner.sendUserMessage(null, this);
        // The suspension marker goes back unchanged; a finished value is wrapped in a Result.
        return sendUserMessage == CoroutineSingletons.COROUTINE_SUSPENDED
                ? sendUserMessage
                : new Result(sendUserMessage);
    }
}
