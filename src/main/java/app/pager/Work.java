/*
 * A suspend lambda body laid out as a state machine over label. create makes a fresh copy for a
 * new completion. invoke creates that copy and runs it from its start, and invokeSuspend moves
 * through the states.
 */
package app.pager;

/**
 * The coroutine CoroutineController.launchWork starts: it checks for wallpapers, which attaches the
 * Themes pager's second tab when there are some.
 */
public final class Work extends pj.h_2 implements vj.c_2 {
    public final CoroutineController controller;
    public int label;

    public Work(CoroutineController controller, nj.d_2 completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public final nj.d_2 create(Object value, nj.d_2 completion) {
        return new Work(controller, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((Work) create(scope, (nj.d_2) completion)).invokeSuspend(jj.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                com.bumptech.glide.d_2.F0(result);
                // label is set to 1 before the call, so that resuming after a suspension continues
                // at case 1 rather than running checkWallpaperVibes a second time.
                label = 1;
                // If the check suspends, the suspension marker is handed up unchanged. Otherwise
                // the break reaches the final return.
                if (WallpaperVibesCheckKt.checkWallpaperVibes(controller, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                com.bumptech.glide.d_2.F0(result);
                break;
            // Any other label means the coroutine was resumed without being started.
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return jj.q_2.a;
    }
}
