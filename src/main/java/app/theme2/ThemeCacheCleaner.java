/*
 * Clears a ThemeRepository's stored theme data in one pass. invokeSuspend wipes two named stores
 * through DisplayMetricsUtils.clear using the repository's context, then deletes the app-private
 * "themes" directory with all of its contents. invoke builds a fresh instance through create and
 * runs invokeSuspend on it directly, returning the unit value.
 */
package app.theme2;

import java.io.File;

import app.livescore.util.DisplayMetricsUtils;

public final class ThemeCacheCleaner extends pj.h_2 implements vj.c_2 {
    public final ThemeRepository repository;

    public ThemeCacheCleaner(ThemeRepository themeRepository, nj.d_2 continuation) {
        super(2, continuation);
        this.repository = themeRepository;
    }

    @Override
    public final nj.d_2 create(Object value, nj.d_2 completion) {
        // Each run gets its own instance, and each instance shares the same repository.
        return new ThemeCacheCleaner(this.repository, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ThemeCacheCleaner cleaner = (ThemeCacheCleaner) this.create((mm.x_2) scope, (nj.d_2) continuation);
        jj.q_2 unit = jj.q_2.a;
        cleaner.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final oj.a_2 suspended = oj.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.F0($result);
        final ThemeRepository themeRepository = this.repository;
        DisplayMetricsUtils.clear(themeRepository.context, com.bumptech.glide.c_2.A("DownloadableThemesRepo"));
        DisplayMetricsUtils.clear(themeRepository.context, com.bumptech.glide.c_2.A("SimpleKeyboardThemesRepo"));
        // Mode 0 is the private mode, and getDir creates the directory if it is absent, so
        // deleteRecursively always receives an existing path.
        File dir = themeRepository.context.getDir("themes", 0);
        wi.q_2.p(dir, "getDir(...)");
        kotlin.io.FilesKt.deleteRecursively(dir);
        return jj.q_2.a;
    }
}
