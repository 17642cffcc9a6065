package utils;

import android.content.Context;

/** The device information of the app graph; built over the app context. */
public final class DeviceInfo {
    public final Context context;

    public DeviceInfo(Context context) {
        this.context = context;
    }
}
