package com.qualeren.keyboard.inputmethod.latin;

import android.view.inputmethod.EditorInfo;

/**
 * The attributes of the input field that a settings load is made for: the field's EditorInfo,
 * whether the keyboard is in fullscreen mode, and the package of this input method.
 */
public final class InputAttributes {
    public final EditorInfo editorInfo;
    public final boolean isFullscreenMode;
    public final String packageName;

    public InputAttributes(EditorInfo editorInfo, boolean isFullscreenMode, String packageName) {
        this.editorInfo = editorInfo;
        this.isFullscreenMode = isFullscreenMode;
        this.packageName = packageName;
    }
}
