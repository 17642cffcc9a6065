package locale;

import android.content.Context;

/** The locale settings of the app graph; built over the app context. */
public final class LocaleSettings {
    public final Context context;

    public LocaleSettings(Context context) {
        this.context = context;
    }
}
