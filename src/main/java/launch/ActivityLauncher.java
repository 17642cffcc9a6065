/*
 * Starts an activity from any context through ContextCompat and passes the options bundle on
 * unchanged.
 */
package launch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

/** ContextCompat.startActivity under an invented name. */
public final class ActivityLauncher {
    /**
     * No instances are made; only the static call is used.
     */
    private ActivityLauncher() {
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        ContextCompat.startActivity(context, intent, options);
    }
}
