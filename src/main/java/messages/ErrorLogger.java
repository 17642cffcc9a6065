package messages;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** The app's error reporter: records a non-fatal throwable with Crashlytics. */
public class ErrorLogger {
    public static void report(Throwable error) {
        FirebaseCrashlytics.getInstance().recordException(error);
    }
}
