package com.qualeren.keyboard.inputmethod.keyboard;

import com.qualeren.keyboard.inputmethod.latin.common.KeyCode;

/** Receives the code of each key the keyboard reports: a character's code point or one of the Keyboard.CODE_* values. */
public interface KeyboardActionListener {
    void onCodeInput(@KeyCode int code);

    /** A key is pressed down, before its code is sent: the input method's key feedback. */
    default void onPressKey(@KeyCode int code) {
    }
}
