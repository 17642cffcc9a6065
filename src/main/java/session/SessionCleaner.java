package session;

import android.content.Context;

/** Drops the stored session so the app starts over against the chosen server. */
public final class SessionCleaner {
    public static final String PREFERENCES = "session";

    private SessionCleaner() {
    }

    public static void clear(Context context) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().clear().commit();
    }
}
