package rationale;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** AndroidX's ActivityCompat.shouldShowRequestPermissionRationale under an invented name; hands on to it. */
public final class RationaleCompat {
    private RationaleCompat() {
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
