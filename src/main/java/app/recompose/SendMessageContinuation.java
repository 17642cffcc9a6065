/*
 * Resuming passes this object back into the static JalbedorTextViewModel.refreshState. Between
 * steps it holds a MessageRequest in continuation and a pm.u0_2 in conversation.
 */
package app.recompose;

/**
 * Suspension state for JalbedorTextViewModel.refreshState. Its fields keep locals across suspension
 * points.
 */
public final class SendMessageContinuation extends pj.c_2 {
    public JalbedorTextViewModel viewModel;
    public MessageRequest continuation;
    public pm.u0_2 conversation;
    public int label;
    public Object pending;
    public Object result;
    public final JalbedorTextViewModel this$0;

    public SendMessageContinuation(JalbedorTextViewModel jalbedorTextViewModel, nj.d_2 completion) {
        super(completion);
        this.this$0 = jalbedorTextViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resume rather than a first entry before refreshState runs
        // again.
        this.label |= Integer.MIN_VALUE;
        return JalbedorTextViewModel.refreshState(this.this$0, this);
    }
}
