package app.keyboard;

import android.content.Context;
import android.content.SharedPreferences;

/** The preferences that the analytics keep beside their own store: whether the app was opened before. */
public final class AnalyticsPreferences {
    public final Context appContext;
    public final SharedPreferences preferences;

    public AnalyticsPreferences(Context context) {
        this.appContext = context;
        this.preferences = com.bumptech.glide.d_2.J(context);
    }
}
