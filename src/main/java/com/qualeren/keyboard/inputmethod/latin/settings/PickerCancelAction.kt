/*
 * Cancels an open picker by swapping the row's submit action for a no-op, then closes the
 * full-screen view.
 */
package com.qualeren.keyboard.inputmethod.latin.settings

import app.core.model.ImeViewLayoutManager
import functions.ClickAction

internal class PickerCancelAction(
    private val item: SettingsView.SettingPickerItem,
    private val view: SettingsView
): ClickAction {
    override fun invoke() {
        item.submitAction = { /* dummy */ }
        (view.viewsHandler as ImeViewLayoutManager).removeFullScreenView()
    }
}
