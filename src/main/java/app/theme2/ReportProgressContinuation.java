/*
 * Coroutine body that publishes a DownloadingState for a theme to the repository's updateScope
 * callback, if one is set. create copies the repository, theme and progress into a new instance,
 * and invoke runs it at once and returns unit.
 */
package app.theme2;

import com.qualeren.sdk.KeyboardTheme;

public final class ReportProgressContinuation extends pj.h_2 implements vj.c_2 {
    public final KeyboardTheme $theme;
    public final float $progress;
    public final ThemeRepository this$0;

    public ReportProgressContinuation(ThemeRepository themeRepository, KeyboardTheme keyboardTheme, float f, nj.d_2 result) {
        super(2, result);
        this.this$0 = themeRepository;
        this.$theme = keyboardTheme;
        this.$progress = f;
    }

    @Override
    public final nj.d_2 create(Object obj, nj.d_2 dVar) {
        return new ReportProgressContinuation(this.this$0, this.$theme, this.$progress, dVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReportProgressContinuation continuation = (ReportProgressContinuation) create((mm.x_2) obj, (nj.d_2) obj2);
        jj.q_2 unit = jj.q_2.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        oj.a_2 coroutineSingletons = oj.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.F0(result);
        vj.b_2 updateScope = this.this$0.updateScope;
        if (updateScope != null) {
            // Only the theme's id is carried, and the progress goes in unchanged with no clamping.
            // For example, 0.5f becomes Downloading(id=<id>, progress=0.5).
            updateScope.invoke(new DownloadingState(this.$theme.getId(), this.$progress));
        }
        return jj.q_2.a;
    }
}
