/*
 * Reacts to a settings text field gaining focus: it raises the keyboard view above its siblings
 * and hands the field's EditText to replaceInputConnection on the SettingsView editor. Losing
 * focus changes nothing.
 */
package com.qualeren.keyboard.inputmethod.latin.settings;

import android.view.View;
import android.widget.EditText;

import app.core.model.ImeEditorConnection;
import app.core.model.ImeViewLayoutManager;

import util.Intrinsics;

public final class InputFocusListener implements View.OnFocusChangeListener {

    public final SettingsView settingsView;

    public final SettingsView.SettingInputItem settingInputItem;

    public InputFocusListener(SettingsView settingsView, SettingsView.SettingInputItem settingInputItem) {
        this.settingsView = settingsView;
        this.settingInputItem = settingInputItem;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SettingsView settingsView = this.settingsView;
        Intrinsics.checkNotNullParameter(settingsView, "this$0");
        SettingsView.SettingInputItem settingInputItem = this.settingInputItem;
        Intrinsics.checkNotNullParameter(settingInputItem, "this$1");
        if (hasFocus) {
            View keyboardView = ((ImeViewLayoutManager) settingsView.viewsHandler).ime.getKeyboardView$keyboard_sdk_release();
            // getKeyboardView$keyboard_sdk_release can return null, and then only the input
            // connection is switched.
            if (keyboardView != null) {
                keyboardView.bringToFront();
            }
            EditText editText = (EditText) settingInputItem.binding.inputField;
            Intrinsics.checkNotNullExpressionValue(editText, "inputField");
            ((ImeEditorConnection) settingsView.editor).replaceInputConnection(editText);
        }
    }
}
