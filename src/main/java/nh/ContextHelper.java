package nh;

/** The application context, as the browser presenter is handed it, and the preferences the browser keeps its flags in. */
public final class ContextHelper {
    public final android.content.Context context;
    public final android.content.SharedPreferences preferences;

    public ContextHelper(android.content.Context context) {
        this.context = context;
        this.preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);
    }
}
