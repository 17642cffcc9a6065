/* Stand-in for the ad SDK's open-measurement part (the SDK is not served by a registry): the application context it keeps. */
package common;

import android.content.Context;

public final class ContextHolder {
    public static final ContextHolder instance = new ContextHolder();

    public Context context;

    private ContextHolder() {}
}
