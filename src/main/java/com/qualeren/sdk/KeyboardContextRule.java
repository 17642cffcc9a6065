package com.qualeren.sdk;

import android.view.inputmethod.EditorInfo;

/** A rule mapping the focused field to a keyboard context; null lets the next rule decide. */
public interface KeyboardContextRule {

    KeyboardContext process(EditorInfo editorInfo);

    default int getVariation(int inputType) {
        return KeyboardRuleMasks.maskOutputBits(this, inputType);
    }

    default boolean isClassText(int inputType) {
        return KeyboardRuleMasks.hasLowNibbleOne(this, inputType);
    }
}
