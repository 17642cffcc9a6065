/*
 * Suspension state for RecomposeViewModel.checkRateLimit. Its fields can carry the owner, a
 * LimitState and a cached flag between resumptions, and resuming re-enters checkRateLimit with
 * this object.
 */
package app.recompose;

public final class ChatContinuation extends pj.c_2 {
    public Boolean cachedFlag;
    public LimitState filterState;
    public int label;
    public RecomposeViewModel owner;
    public Object result;
    public final RecomposeViewModel this$0;

    public ChatContinuation(RecomposeViewModel recomposeViewModel, nj.d_2 completion) {
        super(completion);
        this.this$0 = recomposeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entry, which is how checkRateLimit can tell a
        // resume from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkRateLimit(null, this);
    }
}
