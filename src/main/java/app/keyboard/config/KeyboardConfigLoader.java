/*
 * Reads the KBConfig.json asset into a KeyboardConfig through an adapter from the store's moshi
 * field and returns it as the coroutine result, without storing it on the ConfigStore. invoke
 * builds a fresh instance through create and runs invokeSuspend at once. The stream is passed to
 * y_2.t with the failure, or with null once parsing ends.
 */
package app.keyboard.config;

import android.content.Context;

import com.qualeren.keyboard.framework.kbconfig.KeyboardConfig;

import java.io.InputStream;

import jh.s_2;

import jj.q_2;

import kj.j_2;

import mm.x_2;
import mm.y_2;

import pj.h_2;

public final class KeyboardConfigLoader extends h_2 implements vj.c_2 {
    public final ConfigStore store;

    public KeyboardConfigLoader(ConfigStore configStore, nj.d_2 continuation) {
        super(2, continuation);
        this.store = configStore;
    }

    @Override
    public final nj.d_2 create(Object obj, nj.d_2 continuation) {
        return new KeyboardConfigLoader(this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((KeyboardConfigLoader) create((kotlinx.coroutines.CoroutineScope) obj, (nj.d_2) obj2)).invokeSuspend(q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            oj.a_2 coroutineSingletons = oj.a_2.COROUTINE_SUSPENDED;
            com.bumptech.glide.d_2.F0(obj);
            ConfigStore configStore = this.store;
            Context context = configStore.context;
            InputStream inputStreamOpen = context.getAssets().open("KBConfig.json");
            KeyboardConfig config;
            try {
                s_2 jsonParserAdapter = configStore.moshi.a(KeyboardConfig.class);
                wi.q_2.n(inputStreamOpen);
                KeyboardConfig keyboardConfig = (KeyboardConfig) jsonParserAdapter.c(j_2.f(j_2.j0(inputStreamOpen)));
                // A null parse result is replaced by a KeyboardConfig built from fixed arguments,
                // so a run that completes never returns null.
                config = keyboardConfig == null ? new KeyboardConfig("m", false, false) : keyboardConfig;
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    y_2.t(inputStreamOpen, th);
                }
            }
            // This line is reached only when the block above finished without throwing, so y_2.t
            // sees null here and is not called a second time.
            y_2.t(inputStreamOpen, null);
            return config;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Throws checked exceptions on without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
