/*
 * Reads the KBActivation.json asset through an adapter from the store's moshi field and keeps the
 * config's slides list. After p_2.t1 with a SortOrderComparator, the result goes to
 * ConfigStore.setActivationSlides and is also returned. invoke makes a fresh instance through
 * create and runs invokeSuspend, which does all of the work in one pass. The opened stream reaches
 * y_2.t on both the success path and the failure path.
 */
package app.keyboard.config;

import android.content.Context;

import com.qualeren.keyboard.framework.kbconfig.internal.KeyboardActivationConfig;

import java.io.InputStream;
import java.util.List;

import app.sort.SortOrderComparator;

import jh.s_2;

import jj.q_2;

import kj.j_2;
import kj.p_2;
import kj.r_2;

import mm.x_2;
import mm.y_2;

import pj.h_2;

public final class ActivationConfigLoader extends h_2 implements vj.c_2 {
    public final ConfigStore loader;

    public ActivationConfigLoader(ConfigStore configStore, nj.d_2 continuation) {
        super(2, continuation);
        this.loader = configStore;
    }

    @Override
    public final nj.d_2 create(Object obj, nj.d_2 continuation) {
        return new ActivationConfigLoader(this.loader, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, but create ignores it, so only the store
        // and the continuation reach the new instance.
        return ((ActivationConfigLoader) create((kotlinx.coroutines.CoroutineScope) obj, (nj.d_2) obj2)).invokeSuspend(q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            oj.a_2 coroutineSingletons = oj.a_2.COROUTINE_SUSPENDED;
            com.bumptech.glide.d_2.F0(obj);
            ConfigStore configStore = this.loader;
            Context context = configStore.context;
            InputStream inputStreamOpen = context.getAssets().open("KBActivation.json");
            List listSortedWith;
            try {
                s_2 jsonParserAdapter = configStore.moshi.a(KeyboardActivationConfig.class);
                wi.q_2.n(inputStreamOpen);
                KeyboardActivationConfig keyboardActivationConfig = (KeyboardActivationConfig) jsonParserAdapter.c(j_2.f(j_2.j0(inputStreamOpen)));
                // A null parse result and a config whose slides are null both take the r_2.b
                // fallback.
                List list = keyboardActivationConfig != null ? keyboardActivationConfig.slides : null;
                if (list == null) {
                    list = (List) r_2.b;
                }
                listSortedWith = p_2.t1(list, new SortOrderComparator(11));
                // The same list reference is stored on the ConfigStore and returned below.
                ConfigStore.setActivationSlides(configStore, listSortedWith);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // y_2.t gets the original failure here, and that failure then propagates
                    // unchanged.
                    y_2.t(inputStreamOpen, th);
                }
            }
            y_2.t(inputStreamOpen, null);
            return listSortedWith;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Throws checked exceptions on without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the same Throwable object propagates unwrapped; the
        // RuntimeException return type only lets the caller write throw rethrow(th).
        throw (T) thrown;
    }
}
