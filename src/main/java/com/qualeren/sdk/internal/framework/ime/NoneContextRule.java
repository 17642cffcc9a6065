/*
 * Returns NONE for text fields in listed browser packages whose masked variation is 0 and whose
 * IME action is one of three listed values. Every other editor gets null.
 */
package com.qualeren.sdk.internal.framework.ime;

import android.view.inputmethod.EditorInfo;

import com.qualeren.sdk.KeyboardContext;
import com.qualeren.sdk.KeyboardContextRule;
import com.qualeren.sdk.KeyboardRuleMasks;
import com.qualeren.sdk.internal.ExcludedAppPackages;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import lists.Dimens;

public final class NoneContextRule implements KeyboardContextRule {

    /**
     * These are compared with imeOptions & 255, which keeps only the low eight bits.
     */
    public static final List imeActions = Dimens.listOf(new Integer[]{4, 5, 6});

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
        // All four checks must hold at once. For example, if the action bits are 6 and a flag sits
        // above bit 7, then imeOptions & 255 gives 6, which is in imeActions. The flag therefore
        // does not block the match.
        return KeyboardRuleMasks.maskOutputBits(this, inputType) == 0
                && KeyboardRuleMasks.hasLowNibbleOne(this, inputType)
                && ExcludedAppPackages.browserPackages.contains(editorInfo.packageName)
                && imeActions.contains(editorInfo.imeOptions & 255)
                ? KeyboardContext.NONE.INSTANCE : null;
    }
}
