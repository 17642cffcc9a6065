package com.qualeren.keyboard.inputmethod.latin.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

/** Asks the input method manager directly, with no cache, whether this app's keyboard is enabled. */
public final class UncachedInputMethodManagerUtils {
    private UncachedInputMethodManagerUtils() {
    }

    public static boolean isThisImeEnabled(Context context, InputMethodManager imm) {
        String packageName = context.getPackageName();
        for (InputMethodInfo imi : imm.getEnabledInputMethodList()) {
            if (packageName.equals(imi.getPackageName())) {
                return true;
            }
        }
        return false;
    }
}
