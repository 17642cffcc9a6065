/*
 * Mirrors each ad load state into the AdmobView's status flow: invoke builds a fresh collector
 * through create, which stores the state in L$0, then runs invokeSuspend on it.
 */
package admob;

import app.ads2.LoadState;

import presenter.coroutines.AdStatus;

/** The AdmobView's collector of the ad loader's state: each state is mirrored into the view's status under the same name. */
public final class LoadStateCollector extends pj.h_2 implements vj.c_2 {
    public Object L$0;
    public final AdmobView this$0;

    public LoadStateCollector(AdmobView view, nj.d_2 completion) {
        super(2, completion);
        this.this$0 = view;
    }

    @Override
    public final nj.d_2 create(Object value, nj.d_2 completion) {
        LoadStateCollector collector = new LoadStateCollector(this.this$0, completion);
        collector.L$0 = value;
        return collector;
    }

    @Override
    public final Object invoke(Object state, Object completion) {
        return ((LoadStateCollector) create(state, (nj.d_2) completion)).invokeSuspend(jj.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.d_2.F0(result);
        // AdStatus.valueOf throws IllegalArgumentException for a LoadState name with no AdStatus
        // constant of the same name, so the two enums must keep matching constant names.
        this.this$0.statusFlow.setValue(AdStatus.valueOf(((LoadState) this.L$0).name()));
        return jj.q_2.a;
    }
}
