/*
 * Coroutine body that resolves a theme id to a BundledKeyboardTheme. It first scans the
 * repository's in-memory themes list, then falls back to loadThemeById, and throws an SDK
 * exception naming the id when neither finds it. create builds a fresh instance with the same
 * repository and id for each run, and invoke starts that instance with the unit value.
 */
package app.theme2;

import a7.m1_2;

import com.qualeren.sdk.MochaSdkException;

import java.util.Iterator;

import app.themes2.BundledKeyboardTheme;

public final class GetThemeContinuation extends pj.h_2 implements vj.c_2 {
    public final ThemeRepository this$0;
    public final String $themeId;

    public GetThemeContinuation(ThemeRepository themeRepository, String str, nj.d_2 result) {
        super(2, result);
        this$0 = themeRepository;
        $themeId = str;
    }

    @Override
    public final nj.d_2 create(Object obj, nj.d_2 dVar) {
        ThemeRepository themeRepository = this.this$0;
        String themeId = this.$themeId;
        GetThemeContinuation continuation = new GetThemeContinuation(themeRepository, themeId, dVar);
        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GetThemeContinuation) create((mm.x_2) obj, (nj.d_2) obj2)).invokeSuspend(jj.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            oj.a_2 coroutineSingletons = oj.a_2.COROUTINE_SUSPENDED;
            com.bumptech.glide.d_2.F0(result);
            ThemeRepository themeRepository = this.this$0;
            Iterator iterator = ((Iterable) themeRepository.themes).iterator();
            String themeId;
            Object candidate;
            // Linear scan that stops at the first element whose themeId passes wi.q_2.d against
            // the requested id. When the iterator runs out, candidate is set to null so the
            // fallback below runs. Every element visited is cast to BundledKeyboardTheme, so the
            // list must hold only that type.
            do {
                boolean hasNext = iterator.hasNext();
                themeId = this.$themeId;
                if (!hasNext) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!wi.q_2.d(((BundledKeyboardTheme) candidate).themeId, themeId));
            BundledKeyboardTheme theme = (BundledKeyboardTheme) candidate;
            if (theme == null) {
                // Reached only when no in-memory theme matched. A null result here as well ends in
                // the exception, so this method never returns null.
                theme = themeRepository.loadThemeById(themeId);
                if (theme == null) {
                    throw new MochaSdkException(m1_2.z("Cannot get theme: ", themeId));
                }
            }
            return theme;
        } catch (Throwable thrown) {
            // Every failure, including the SDK exception above, leaves through rethrow as the same
            // object without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
