/* Stand-in for the ad SDK's open-measurement part (the SDK is not served by a registry): the application context it was given at setup. */
package app.di3;

import android.content.Context;

public final class AppContext {
    public static Context context;

    private AppContext() {}

    public static Context get() {
        return context;
    }

    public static Context application() {
        return context;
    }
}
