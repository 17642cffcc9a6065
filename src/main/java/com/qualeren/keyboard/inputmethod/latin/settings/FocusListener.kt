package com.qualeren.keyboard.inputmethod.latin.settings

import android.view.View
import app.core.model.ImeEditorConnection
import app.core.model.ImeViewLayoutManager

/**
 * When a settings text field gains focus, the keys are raised above the settings screen and the
 * editor's input connection moves to that field.
 */
internal class FocusListener(
    private val view: SettingsView,
    private val item: SettingsView.SettingInputItem
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            (view.viewsHandler as ImeViewLayoutManager).ime.keyboardView?.bringToFront()
            (view.editor as ImeEditorConnection).replaceInputConnection(item.binding.inputField)
        }
    }
}
