package zn;

import android.content.Context;
import android.provider.Settings;

/** Device helpers under an invented name. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** The id of the input method chosen in the system settings, or null. */
    public static String currentInputMethod(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
    }
}
