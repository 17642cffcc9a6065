/*
 * Reports whether every named permission is granted, stopping at the first that is not. An empty
 * list returns true.
 */
package com.qualeren.keyboard.inputmethod.latin.permissions;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class PermissionsUtil {
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                return false;
            }
        }
        return true;
    }
}
