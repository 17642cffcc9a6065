/*
 * Matches a multi-line text field from any app when its IME action is one of three listed values
 * and its variation is 0, long message or short message. The appPackage argument is ignored.
 */
package com.qualeren.sdk.internal.framework.ime.messaging;

import android.text.InputType;
import android.view.inputmethod.EditorInfo;

import java.util.List;

import lists.Dimens;

public final class GenericMessagingMatcher implements MessagingMatcher {

    public static final List actionIds = Dimens.listOf(new Integer[]{0,
            InputType.TYPE_TEXT_VARIATION_LONG_MESSAGE, InputType.TYPE_TEXT_VARIATION_SHORT_MESSAGE});

    public static final List actionFlags = Dimens.listOf(new Integer[]{4, EditorInfo.IME_ACTION_NEXT, 6});

    @Override
    public final boolean matches(int imeOptions, int inputType, String appPackage) {
        // Only the action bits take part, so flags outside IME_MASK_ACTION do not change the
        // result.
        Integer maskedImeOptions = imeOptions & EditorInfo.IME_MASK_ACTION;
        boolean containsActionmImeOptions = actionFlags.contains(maskedImeOptions);
        boolean isClassText = (inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT;
        boolean isMultiLine = (inputType & InputType.TYPE_TEXT_FLAG_MULTI_LINE) != 0;
        Integer maskedInputType = inputType & InputType.TYPE_MASK_VARIATION;
        boolean containsActionInputType = actionIds.contains(maskedInputType);

        // All four tests must pass. A single-line field fails even when it has a message variation
        // and a listed action.
        return containsActionmImeOptions && isClassText && isMultiLine
                && containsActionInputType;
    }
}
