package k1;

import android.content.Context;

/** The name of the preferences file that androidx.preference's PreferenceManager uses by default. */
public final class ThemeProvider {
    private ThemeProvider() {
    }

    public static String preferencesName(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
