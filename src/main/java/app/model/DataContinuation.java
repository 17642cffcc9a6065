/*
 * Resume hook for StickerPackViewModel.loadPack. invokeSuspend records the delivered value in
 * result and sets the top bit of label while keeping its lower bits. It then calls loadPack again
 * with null and this continuation, and returns whatever loadPack returns.
 */
package app.model;

import coroutines.BaseContinuation;

import resume.ResumeTarget;

public final class DataContinuation extends BaseContinuation {
    public final StickerPackViewModel owner;
    public Object firstResult;
    public Object result;
    public int label;

    public DataContinuation(StickerPackViewModel stickerPackViewModel, ResumeTarget completion) {
        super(completion);
        this.owner = stickerPackViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPack(null, this);
    }
}
