/*
 * Keeps the suspended state of ChatRepository.requestChoices. On resume it stores the incoming
 * value, sets label's sign bit to mark a resume and calls requestChoices(false, this); flag, input
 * and prompt are not written here.
 */
package chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshTopicContinuation extends ContinuationImpl {
    public final ChatRepository owner;
    public Object result;
    public int label;
    public boolean flag;
    public Object input;
    public String prompt;

    public RefreshTopicContinuation(ChatRepository chatRepository, Continuation continuation) {
        super(continuation);
        this.owner = chatRepository;
    }

    @Override // pj.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestChoices(false, this);
    }
}
