package network;

import android.os.Build;

/** The device's API level, as the media library's Util.SDK_INT reads it. */
public final class BuildVersion {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private BuildVersion() {
    }
}
