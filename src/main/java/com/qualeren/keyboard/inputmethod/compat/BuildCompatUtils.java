package com.qualeren.keyboard.inputmethod.compat;

import android.os.Build;

/**
 * The API level of the device the keyboard runs on.
 */
public final class BuildCompatUtils {
    public static final int SDK_VERSION = Build.VERSION.SDK_INT;

    private BuildCompatUtils() {
    }
}
