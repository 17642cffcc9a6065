/*
 * Holds the suspended state of loadEntries for one JalbedorTextViewModel: the entries list, the
 * resume label and the last result. Resuming re-enters loadEntries with this object.
 */
package app.recompose;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for JalbedorTextViewModel.loadEntries; entries keeps the list across suspension.
 */
public final class ChatLoadContinuation extends ContinuationImpl {
    public List entries;
    public final JalbedorTextViewModel self;
    public int label;
    public Object result;

    public ChatLoadContinuation(JalbedorTextViewModel self, Continuation completion) {
        super(completion);
        this.self = self;
    }
    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves its low bits unchanged.
        label |= 0x80000000;
        return self.loadEntries(null, this);
    }
}
