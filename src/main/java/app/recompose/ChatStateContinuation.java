/*
 * Keeps refreshState's suspended state: an enabled flag, a view-model reference, the resume label
 * and the last result. Resuming records the result, sets the sign bit of label and re-enters
 * refreshState on the owning view model with this object.
 */
package app.recompose;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for JalbedorTextViewModel.refreshState; enabled and viewModel keep values across
 * suspension.
 */
public final class ChatStateContinuation extends ContinuationImpl {
    public Boolean enabled;
    public final JalbedorTextViewModel self;
    public JalbedorTextViewModel viewModel;
    public int label;
    public Object result;

    public ChatStateContinuation(JalbedorTextViewModel viewModel, Continuation completion) {
        super(completion);
        this.self = viewModel;
    }
    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return self.refreshState(null, this);
    }
}
