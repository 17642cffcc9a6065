/*
 * Coroutine body that tells the repository's updateScope callback, when set, that a theme finished
 * successfully. create copies the repository and theme into a new instance, and invoke runs it at
 * once and returns unit.
 */
package app.theme2;

import com.qualeren.sdk.KeyboardTheme;

public final class ReportSuccessContinuation extends pj.h_2 implements vj.c_2 {
    public final ThemeRepository owner;
    public final KeyboardTheme theme;

    public ReportSuccessContinuation(ThemeRepository themeRepository, KeyboardTheme theme, nj.d_2 completion) {
        super(2, completion);
        this.owner = themeRepository;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReportSuccessContinuation continuation = (ReportSuccessContinuation) create((mm.x_2) obj, (nj.d_2) obj2);
        jj.q_2 unit = jj.q_2.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final nj.d_2 create(Object obj, nj.d_2 result) {
        ThemeRepository themeRepository = this.owner;
        KeyboardTheme kbTheme = this.theme;
        return new ReportSuccessContinuation(themeRepository, kbTheme, result);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        oj.a_2 coroutineSingletons = oj.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.F0(result);
        vj.b_2 updateScope = this.owner.updateScope;
        if (updateScope != null) {
            // Only the theme id is published; the rest of the KeyboardTheme stays here. Each run
            // sends a new SuccessState, so listeners may receive several states for the same
            // theme.
            updateScope.invoke(new SuccessState(this.theme.getId()));
        }
        return jj.q_2.a;
    }
}
