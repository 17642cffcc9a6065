/*
 * Fetches the repository's new themes. invokeSuspend returns whatever repository.getNewThemes()
 * gives. create binds a fresh instance to the same repository and the given completion. invoke
 * runs that instance at once and, unlike ThemeCacheCleaner, passes the getNewThemes result back to
 * the caller.
 */
package app.theme2;

public final class ThemeLoader extends pj.h_2 implements vj.c_2 {
    public final ThemeRepository repository;

    public ThemeLoader(final ThemeRepository themeRepository, final nj.d_2 continuation) {
        super(2, continuation);
        this.repository = themeRepository;
    }

    @Override
    public final nj.d_2 create(final Object value, final nj.d_2 completion) {
        return new ThemeLoader(this.repository, completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((ThemeLoader) this.create(((mm.x_2) scope), ((nj.d_2) continuation))).invokeSuspend(
                jj.q_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final oj.a_2 suspended = oj.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.F0($result);
        return this.repository.getNewThemes();
    }
}
