/*
 * Keeps requestTopic's suspended state for one view model: the entry reference and list, a
 * view-model reference, the resume label and the last result. Resuming stores the result and calls
 * requestTopic again with this object and a null argument.
 */
package app.recompose;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for the suspending JalbedorTextViewModel.requestTopic call; fields hold locals
 * that must survive across suspension points.
 */
public final class ChatSendContinuation extends ContinuationImpl {
    public Object entryRef;
    public List entryList;
    public final JalbedorTextViewModel viewModel;
    public Object viewModelRef;
    public int label;
    public Object result;

    public ChatSendContinuation(JalbedorTextViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }
    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return JalbedorTextViewModel.requestTopic(viewModel, null, this);
    }
}
