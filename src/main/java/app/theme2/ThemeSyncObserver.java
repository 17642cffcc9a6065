/*
 * Starts watching the SDK's sync status. invokeSuspend registers an observer with observeForever,
 * so no lifecycle owner ever detaches it, and no reference to it is kept here. Each status update
 * is handed to a FunctionAdapter that holds the repository.
 */
package app.theme2;

import com.qualeren.sdk.MochaSdk;

import app.dispatch2.FunctionAdapter;
import com.calsara.keyboard.features.mainApp.themes.themes.FunctionObserver;

public final class ThemeSyncObserver extends pj.h_2 implements vj.c_2 {
    public final ThemeRepository repository;

    public ThemeSyncObserver(ThemeRepository themeRepository, nj.d_2 continuation) {
        super(2, continuation);
        this.repository = themeRepository;
    }

    @Override
    public final nj.d_2 create(Object value, nj.d_2 completion) {
        return new ThemeSyncObserver(this.repository, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ThemeSyncObserver observer = (ThemeSyncObserver) this.create((mm.x_2) scope, (nj.d_2) continuation);
        jj.q_2 unit = jj.q_2.a;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final oj.a_2 suspended = oj.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.F0($result);
        // This must run on the main thread, because LiveData.observeForever requires it.
        MochaSdk.syncStatusLiveData().observeForever(new FunctionObserver(2, new FunctionAdapter(this.repository, 20)));
        return jj.q_2.a;
    }
}
