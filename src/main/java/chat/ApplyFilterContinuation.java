/*
 * Keeps the suspended state of StickerPacksViewModel.applyFilter. On resume, invokeSuspend stores
 * the incoming value, sets label's sign bit to mark a resume, and calls applyFilter(false, null,
 * this).
 */
package chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pm.u0_2;
import kotlin.jvm.functions.Function1;

public final class ApplyFilterContinuation extends ContinuationImpl {
    public final StickerPacksViewModel owner;
    public Object result;
    public int label;
    /**
     * Only owner, result and label are written in this class; transform, flag, source, channel and
     * value start at their defaults.
     */
    public Function1 transform;
    public boolean flag;
    public StickerPacksViewModel source;
    public u0_2 channel;
    public Object value;

    public ApplyFilterContinuation(StickerPacksViewModel stickerPacksViewModel, Continuation continuation) {
        super(continuation);
        this.owner = stickerPacksViewModel;
    }

    @Override // pj.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyFilter(false, null, this);
    }
}
