/*
 * Keeps the suspended state of StickerPacksViewModel.applyChanges. On resume, invokeSuspend stores
 * the incoming value, sets label's sign bit to mark a resume rather than a fresh call, and
 * re-enters applyChanges with this object.
 */
package chat;

import app.recompose.MessageItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyChangesContinuation extends ContinuationImpl {
    public final StickerPacksViewModel owner;
    public Object result;
    public int label;
    public MessageItem message;

    public ApplyChangesContinuation(StickerPacksViewModel stickerPacksViewModel, Continuation continuation) {
        super(continuation);
        this.owner = stickerPacksViewModel;
    }

    @Override // pj.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyChanges(this);
    }
}
