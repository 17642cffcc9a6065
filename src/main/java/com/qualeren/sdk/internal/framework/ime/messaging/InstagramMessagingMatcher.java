/*
 * Matches one named package when its field is multi-line text with the action bits equal to
 * IME_ACTION_NONE. Any other package, class or action, or a single-line field, fails.
 */
package com.qualeren.sdk.internal.framework.ime.messaging;

import android.text.InputType;
import android.view.inputmethod.EditorInfo;

import kotlin.jvm.internal.Intrinsics;

public final class InstagramMessagingMatcher implements MessagingMatcher {

    @Override
    public final boolean matches(int imeOptions, int inputType, String appPackage) {
        // areEqual returns false for a null appPackage instead of throwing.
        return Intrinsics.areEqual(appPackage, "com.instagram.android")
                && (inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT
                && (imeOptions & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_NONE
                && (inputType & InputType.TYPE_TEXT_FLAG_MULTI_LINE) != 0;
    }
}
