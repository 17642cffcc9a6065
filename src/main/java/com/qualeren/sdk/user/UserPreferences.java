package com.qualeren.sdk.user;

import android.content.Context;
import android.content.SharedPreferences;

import analytics.Analytics;

/**
 * Wraps the app-private "user-preferences" file together with an analytics handle.
 */
public final class UserPreferences {

    public final SharedPreferences sharedPreferences;

    public final Analytics analytics;

    public UserPreferences(Context context, Analytics analytics) {
        this.analytics = analytics;
        // MODE_PRIVATE limits the file to this app; the same name always returns the same shared
        // instance.
        sharedPreferences = context.getSharedPreferences("user-preferences", Context.MODE_PRIVATE);
    }

    /** Stores the user id under "user-id" (apply() writes asynchronously) and mirrors it to analytics as client_user_id. */
    public final void setUserId(String userId) {
        sharedPreferences.edit().putString("user-id", userId).apply();
        analytics.setProperty("client_user_id", userId);
    }
}
