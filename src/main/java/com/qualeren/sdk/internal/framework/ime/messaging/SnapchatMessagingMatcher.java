/*
 * Matches one named package when its field is single-line text with IME_ACTION_SEND. A multi-line
 * field or any other action fails.
 */
package com.qualeren.sdk.internal.framework.ime.messaging;

import android.text.InputType;
import android.view.inputmethod.EditorInfo;

import kotlin.jvm.internal.Intrinsics;

public final class SnapchatMessagingMatcher implements MessagingMatcher {

    @Override
    public final boolean matches(int imeOptions, int inputType, String appPackage) {
        // The multi-line flag must be clear here, the opposite of the requirement in
        // InstagramMessagingMatcher.
        return Intrinsics.areEqual(appPackage, "com.snapchat.android")
                && (inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT
                && (imeOptions & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_SEND
                && (inputType & InputType.TYPE_TEXT_FLAG_MULTI_LINE) == 0;
    }
}
