/*
 * Keeps the suspended state of StickerPacksViewModel.persist. On resume it stores the incoming
 * value, sets label's sign bit to mark a resume and calls persist(null, false, null, this);
 * request and items are not written in this class.
 */
package chat;

import app.recompose.ScreenState;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PersistContinuation extends ContinuationImpl {
    public final StickerPacksViewModel owner;
    public Object result;
    public int label;
    public ScreenState request;
    public ArrayList items;

    public PersistContinuation(StickerPacksViewModel stickerPacksViewModel, Continuation continuation) {
        super(continuation);
        this.owner = stickerPacksViewModel;
    }

    @Override // pj.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.persist(null, false, null, this);
    }
}
