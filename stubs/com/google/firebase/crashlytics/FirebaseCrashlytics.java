/* Stand-in for Firebase Crashlytics (its report server is not had here): a recorded exception is written to the log under tag "FirebaseCrashlytics" and goes nowhere else. Field a stands for the SDK's obfuscated core that the code reads (oa.r_2). */
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public final oa.r_2 a = new oa.r_2();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w("FirebaseCrashlytics", "non-fatal exception recorded", throwable);
    }
}
