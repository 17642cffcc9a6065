/*
 * Builds the bundled keyboard themes from the KBThemes.json asset. The asset is read as a list of
 * KeyboardConfigTheme and ordered with SortOrderComparator(12). Each entry becomes an
 * app.themes2.BundledKeyboardTheme that wraps a ThemePreview. Each preview pairs the
 * app.theme2.BundledKeyboardTheme entity that KeyboardSupport builds from the entry with
 * ThemeDrawables2, made from the store's context, the tablet flag and a ResourceThemeDrawables for
 * that entry. The list is only returned, not stored on the ConfigStore.
 */
package app.keyboard.config;

import android.content.Context;

import com.qualeren.keyboard.framework.kbconfig.KeyboardConfigTheme;

import app.settings.ContextComponent;
import app.registry.ComponentRegistry;
import app.livescore.util.DisplayMetricsUtils;
import app.holder.ComponentHolder;
import injection.AppComponent;
import app.sort.SortOrderComparator;
import app.mocha.support.KeyboardSupport;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import jh.g0_2;
import jh.s_2;

import jj.n_2;
import jj.q_2;

import kj.j_2;
import kj.m_2;
import kj.p_2;
import kj.r_2;

import mm.x_2;
import mm.y_2;

import pj.h_2;

import app.theme2.ThemeDrawables2;
import app.theme2.ThemePreview;
import app.theme2.ResourceThemeDrawables;

import app.themes2.BundledKeyboardTheme;

public final class ThemesLoader extends h_2 implements vj.c_2 {
    public final ConfigStore store;

    public ThemesLoader(ConfigStore configStore, nj.d_2 continuation) {
        super(2, continuation);
        this.store = configStore;
    }

    @Override
    public final nj.d_2 create(Object obj, nj.d_2 continuation) {
        return new ThemesLoader(this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThemesLoader) create((x_2) obj, (nj.d_2) obj2)).invokeSuspend(q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            oj.a_2 coroutineSingletons = oj.a_2.COROUTINE_SUSPENDED;
            com.bumptech.glide.d_2.F0(obj);
            ConfigStore configStore = this.store;
            Context context = configStore.context;
            InputStream inputStreamOpen = context.getAssets().open("KBThemes.json");
            ArrayList arrayList;
            try {
                // The adapter is requested for this List-of-KeyboardConfigTheme type, which is why
                // its result is cast to List below.
                kh.c_2 listType = da.b_2.K(List.class, KeyboardConfigTheme.class);
                g0_2 moshi = configStore.moshi;
                Context context2 = configStore.context;
                s_2 jsonParserAdapter = moshi.b(listType);
                wi.q_2.n(inputStreamOpen);
                List list = (List) jsonParserAdapter.c(j_2.f(j_2.j0(inputStreamOpen)));
                // A null adapter result is replaced by r_2.b before ordering, so the loop still
                // runs.
                if (list == null) {
                    list = (List) r_2.b;
                }
                Iterable iterable = (Iterable) p_2.t1(list, new SortOrderComparator(12));
                arrayList = new ArrayList(m_2.I0(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    KeyboardConfigTheme configTheme = (KeyboardConfigTheme) it.next();
                    n_2 lazy = app.theme2.BundledKeyboardTheme.defaultPalette;
                    app.theme2.BundledKeyboardTheme themeEntityBuildThemeEntity = KeyboardSupport.buildThemeEntity(configTheme);
                    ComponentHolder componentHolder = ComponentRegistry.component;
                    // ComponentRegistry.component must be set before this loader runs. Otherwise
                    // the loop ends in an exception, at the latest the NullPointerException from
                    // throw null, and the stream goes to y_2.t with that failure.
                    if (componentHolder == null) {
                        wi.q_2.w0("component");
                        throw null;
                    }
                    // The tablet check uses the application context held by the component, while
                    // the drawables use the ConfigStore's context. The component must be an
                    // AppComponent for this cast to succeed.
                    Context context3 = ((AppComponent) (ContextComponent) componentHolder.component).appContext;
                    y_2.p(context3);
                    boolean zIsTablet = DisplayMetricsUtils.isTablet(context3);
                    ResourceThemeDrawables resourceThemeDrawables = new ResourceThemeDrawables(context2, configTheme);
                    ThemePreview themePreview = new ThemePreview(themeEntityBuildThemeEntity, new ThemeDrawables2(context2, zIsTablet, themeEntityBuildThemeEntity, resourceThemeDrawables));
                    themePreview.loadThemeAttributes();
                    // Each theme gets a fresh random UUID, so ids differ between runs and cannot
                    // match a theme across two loads.
                    String string = UUID.randomUUID().toString();
                    wi.q_2.p(string, "toString(...)");
                    themePreview.loadThemeAttributes();
                    // Two classes share the name BundledKeyboardTheme. The list holds the imported
                    // app.themes2 type, while the entity built above is the app.theme2 type.
                    arrayList.add(new BundledKeyboardTheme(string, themePreview));
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    y_2.t(inputStreamOpen, th);
                }
            }
            y_2.t(inputStreamOpen, null);
            return arrayList;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Throws checked exceptions on without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets a checked IOException from open or from reading pass through
        // unchanged.
        throw (T) thrown;
    }
}
