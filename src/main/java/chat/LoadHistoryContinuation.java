/*
 * Keeps the suspended state of ChatRepository.fetchLatestMessage. On resume it stores the incoming
 * value, sets label's sign bit to mark a resume and calls fetchLatestMessage again with itself.
 */
package chat;

import jj.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadHistoryContinuation extends ContinuationImpl {
    public final ChatRepository owner;
    public Object result;
    public int label;

    public LoadHistoryContinuation(ChatRepository chatRepository, Continuation continuation) {
        super(continuation);
        this.owner = chatRepository;
    }

    @Override // pj.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchLatestMessage = this.owner.fetchLatestMessage(this);
        // The suspension marker goes back unchanged; a finished value is wrapped in a Result.
        return fetchLatestMessage == CoroutineSingletons.COROUTINE_SUSPENDED
                ? fetchLatestMessage
                : new Result(fetchLatestMessage);
    }
}
