/* Stand-in for Firebase Analytics (its measurement service and Google's servers are not had here): events, user properties and the user id are written to the log under tag "FA" and go nowhere else. Field a stands for the SDK's obfuscated measurement proxy that the code calls (zza logEvent, zzb setUserProperty, zzd setUserId). */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static volatile FirebaseAnalytics instance;

    public final Proxy a = new Proxy();

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics();
                }
            }
        }
        return instance;
    }

    public static final class Proxy {
        public void zza(String name, Bundle params) {
            Log.d("FA", "logEvent " + name + " " + params);
        }

        public void zzb(String name, String value) {
            Log.d("FA", "setUserProperty " + name + "=" + value);
        }

        public void zzd(String userId) {
            Log.d("FA", "setUserId " + userId);
        }
    }
}
