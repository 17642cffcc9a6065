/* Stand-in for the ad SDK's open-measurement part (the SDK is not served by a registry): the display density and window manager it reads at setup. */
package display;

import android.view.WindowManager;

public final class DisplayInfo {
    public static WindowManager windowManager;
    public static float density;

    private DisplayInfo() {}
}
