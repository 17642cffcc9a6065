/*
 * Returns PASSWORD for text-class fields whose masked variation is one of three listed values, and
 * for number-class fields whose masked variation is 16. Every other editor gets null.
 */
package com.qualeren.sdk.internal.framework.ime;

import android.text.InputType;
import android.view.inputmethod.EditorInfo;

import com.qualeren.sdk.KeyboardContext;
import com.qualeren.sdk.KeyboardContextRule;
import com.qualeren.sdk.KeyboardRuleMasks;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import lists.Dimens;

public final class PasswordRule implements KeyboardContextRule {

    public static final List passwordVariations = Dimens.listOf(new Integer[]{128, 144, 224});

    @Override
    public final int getVariation(int inputType) {
        return KeyboardRuleMasks.maskOutputBits(this, inputType);
    }

    @Override
    public final boolean isClassText(int inputType) {
        return KeyboardRuleMasks.hasLowNibbleOne(this, inputType);
    }

    @Override
    public final KeyboardContext process(EditorInfo editorInfo) {
        Intrinsics.checkNotNullParameter(editorInfo, "editorInfo");
        int inputType = editorInfo.inputType;
        int maskedVariation = KeyboardRuleMasks.maskOutputBits(this, inputType);
        // The class is read with TYPE_MASK_CLASS directly rather than through isClassText.
        int masked = inputType & InputType.TYPE_MASK_CLASS;

        // && binds tighter than ||, so this reads as (text and listed variation) or (number and
        // variation 16). A number-class field with masked variation 16 returns PASSWORD even
        // though 16 is not in passwordVariations.
        return masked == InputType.TYPE_CLASS_TEXT
                && passwordVariations.contains(maskedVariation)
                || masked == InputType.TYPE_CLASS_NUMBER && maskedVariation == 16
                ? KeyboardContext.PASSWORD.INSTANCE : null;
    }
}
