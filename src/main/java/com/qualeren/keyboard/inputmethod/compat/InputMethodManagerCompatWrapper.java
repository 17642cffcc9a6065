/*
 * Looks up the system input method service once, when the wrapper is built, and returns that same
 * InputMethodManager from both the public field and the getter.
 */
package com.qualeren.keyboard.inputmethod.compat;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * Holds the system InputMethodManager of the given Context.
 */
public final class InputMethodManagerCompatWrapper {
    public final InputMethodManager inputMethodManager;

    public InputMethodManagerCompatWrapper(Context context) {
        this.inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public InputMethodManager getInputMethodManager() {
        return inputMethodManager;
    }
}
