/*
 * Reads the KBToolbar.json asset as a list of KeyboardToolbarButton and passes it to p_2.t1 with a
 * SortOrderComparator. Each resulting button's title and icon name go to
 * ConfigStore.resolveResource before that list is returned. The element type is built with
 * da.b_2.K and handed to the store's moshi field, unlike the single-class lookups of the other two
 * loaders. invoke creates a fresh instance through create and runs invokeSuspend, and the stream
 * reaches y_2.t on both the success path and the failure path.
 */
package app.keyboard.config;

import android.content.Context;

import com.qualeren.keyboard.framework.kbconfig.KeyboardToolbarButton;

import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

import jh.g0_2;
import jh.s_2;

import jj.q_2;

import kj.j_2;
import kj.p_2;
import kj.r_2;

import mm.x_2;
import mm.y_2;

import pj.h_2;

import app.sort.SortOrderComparator;

public final class ToolbarLoader extends h_2 implements vj.c_2 {
    public final ConfigStore store;

    public ToolbarLoader(ConfigStore configStore, nj.d_2 continuation) {
        super(2, continuation);
        this.store = configStore;
    }

    @Override
    public final nj.d_2 create(Object obj, nj.d_2 continuation) {
        return new ToolbarLoader(this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToolbarLoader) create((kotlinx.coroutines.CoroutineScope) obj, (nj.d_2) obj2)).invokeSuspend(q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            oj.a_2 coroutineSingletons = oj.a_2.COROUTINE_SUSPENDED;
            com.bumptech.glide.d_2.F0(obj);
            ConfigStore configStore = this.store;
            Context context = configStore.context;
            InputStream inputStreamOpen = context.getAssets().open("KBToolbar.json");
            List listSortedWith;
            try {
                kh.c_2 listType = da.b_2.K(List.class, KeyboardToolbarButton.class);
                g0_2 moshi = configStore.moshi;
                s_2 jsonParserAdapter = moshi.b(listType);
                wi.q_2.n(inputStreamOpen);
                // The result is cast to List, so the asset's top-level value has to decode to a
                // list; a null result takes the r_2.b fallback.
                List list = (List) jsonParserAdapter.c(j_2.f(j_2.j0(inputStreamOpen)));
                if (list == null) {
                    list = (List) r_2.b;
                }
                listSortedWith = p_2.t1(list, new SortOrderComparator(13));
                Iterator it = listSortedWith.iterator();
                // The loop runs inside the try, so a failure thrown by resolveResource also
                // reaches y_2.t together with that failure.
                while (it.hasNext()) {
                    KeyboardToolbarButton keyboardToolbarButton = (KeyboardToolbarButton) it.next();
                    String str = keyboardToolbarButton.title;
                    // Each field is checked on its own, so a button with an icon but no title
                    // still has its icon resolved.
                    if (str != null) {
                        configStore.resolveResource(str, "string", "toolbar");
                    }
                    String str2 = keyboardToolbarButton.iconResource;
                    if (str2 != null) {
                        configStore.resolveResource(str2, "drawable", "toolbar");
                    }
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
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
        throw (T) thrown;
    }
}
