/*
 * Re-fetches the repository's new themes. invokeSuspend returns repository.getNewThemes()
 * directly. create binds a fresh instance to the same repository and completion. invoke runs that
 * instance and returns its result to the caller.
 */
package app.theme2;

public final class ThemesRefresher extends pj.h_2 implements vj.c_2 {
    public final ThemeRepository repository;

    public ThemesRefresher(ThemeRepository repository, nj.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final nj.d_2 create(Object value, nj.d_2 completion) {
        return new ThemesRefresher(this.repository, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ThemesRefresher) this.create(((mm.x_2) scope), ((nj.d_2) continuation))).invokeSuspend(
                jj.q_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final oj.a_2 suspended = oj.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.F0($result);
        // The result goes straight back to the caller; this instance keeps no copy of it.
        return this.repository.getNewThemes();
    }
}
