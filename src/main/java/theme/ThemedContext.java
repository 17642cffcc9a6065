package theme;

import android.content.Context;

/** AppCompat's ContextThemeWrapper under an invented name: a context with its own theme. */
public class ThemedContext extends androidx.appcompat.view.ContextThemeWrapper {
    public ThemedContext(Context base, int themeResId) {
        super(base, themeResId);
    }
}
