package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** AndroidX's ContextCompat.checkSelfPermission under an invented name; hands on to androidx.core. */
public final class PermissionCheck {

    private PermissionCheck() {}

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
