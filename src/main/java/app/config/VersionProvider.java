package app.config;

import android.os.Build;

/** The device's Android API level, as version checks compare against it. */
public final class VersionProvider {
    private VersionProvider() {
    }

    public static int currentLevel() {
        return Build.VERSION.SDK_INT;
    }
}
