/* Stand-in for Firebase Messaging's SharedPreferencesQueue under its obfuscated name (not served to run here): the preferences, queue name, item separator and queued items. */
package com.google.firebase.messaging;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public final class v_2 {
    public SharedPreferences a;
    public String b;
    public String c;
    public final ArrayDeque<String> d = new ArrayDeque<>();
}
