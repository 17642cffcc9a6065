package permissions;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** AndroidX's ContextCompat.checkSelfPermission under an invented name; hands on to it. */
public final class PermissionCompat {
    private PermissionCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
