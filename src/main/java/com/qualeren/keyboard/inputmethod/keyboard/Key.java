package com.qualeren.keyboard.inputmethod.keyboard;

import android.graphics.Rect;

import com.qualeren.keyboard.inputmethod.latin.common.KeyCode;

/** One key: the code it sends, its label, its width in key units, and where it sits once its keyboard is laid out. */
public final class Key {
    @KeyCode
    public final int code;
    public final String label;
    public final float width;
    // View coordinates, set by Keyboard.layout; hitBox is the area that resolves touches to this key.
    public final Rect bounds = new Rect();
    public final Rect hitBox = new Rect();
    public boolean enabled = true;
    public boolean hovered;
    public boolean pressed;

    public Key(@KeyCode int code, String label, float width) {
        this.code = code;
        this.label = label;
        this.width = width;
    }

    /** Shift, delete, enter and the layout switches, which are drawn with the functional key background. */
    public boolean isFunctional() {
        return code < 0 || code == Keyboard.CODE_ENTER;
    }
}
