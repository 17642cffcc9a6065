package keyboard;

import android.content.Context;

import app.keyboard.config.ConfigStore;

import jh.g0_2;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A switch-by-id factory over three providers; the app component uses only id 2, which builds the
 * keyboard config store from a Context, the Moshi instance and a dispatcher.
 */
public final class KeyboardFactory implements ij.a_2 {
    public final int id;
    public final javax.inject.Provider contextProvider;
    public final javax.inject.Provider moshiProvider;
    public final javax.inject.Provider dispatcherProvider;

    public KeyboardFactory(javax.inject.Provider contextProvider, javax.inject.Provider moshiProvider, javax.inject.Provider dispatcherProvider, int id) {
        this.id = id;
        this.contextProvider = contextProvider;
        this.moshiProvider = moshiProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /** Every call builds a new ConfigStore; the component wraps this factory where one is shared. */
    @Override
    public Object get() {
        return new ConfigStore((Context) this.contextProvider.get(), (g0_2) this.moshiProvider.get(), (CoroutineDispatcher) this.dispatcherProvider.get());
    }
}
