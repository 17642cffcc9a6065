/*
 * Maps one exact package name to the NONE context and returns null for every other editor;
 * getVariation and isClassText delegate to KeyboardRuleMasks.
 */
package com.qualeren.sdk.internal.framework.ime;

import android.view.inputmethod.EditorInfo;

import com.qualeren.sdk.KeyboardContext;
import com.qualeren.sdk.KeyboardContextRule;
import com.qualeren.sdk.KeyboardRuleMasks;

import kotlin.jvm.internal.Intrinsics;

public final class KeepAppRule implements KeyboardContextRule {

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
        // areEqual compares without throwing on null, so a null packageName just gives null.
        return Intrinsics.areEqual(editorInfo.packageName, "com.google.android.keep")
                ? KeyboardContext.NONE.INSTANCE : null;
    }
}
