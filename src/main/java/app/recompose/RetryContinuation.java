/*
 * Carries the view model, a pending value and a retrying flag between resumptions, and passes
 * itself back into setRefreshing when resumed.
 */
package app.recompose;

/**
 * Suspension state for JalbedorTextViewModel.setRefreshing.
 */
public final class RetryContinuation extends pj.c_2 {
    public JalbedorTextViewModel viewModel;
    public int label;
    public Object pending;
    public boolean retrying;
    public final JalbedorTextViewModel this$0;

    public RetryContinuation(JalbedorTextViewModel jalbedorTextViewModel, nj.d_2 completion) {
        super(completion);
        this.this$0 = jalbedorTextViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pending = obj;
        // Setting the sign bit marks this entry as a resume, so setRefreshing can tell it from a
        // first call.
        this.label |= Integer.MIN_VALUE;
        // The false passed here does not come from the resumed value, which is stored in pending
        // first.
        return this.this$0.setRefreshing(false, this);
    }
}
