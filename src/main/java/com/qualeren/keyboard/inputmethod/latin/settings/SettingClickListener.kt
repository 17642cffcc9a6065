package com.qualeren.keyboard.inputmethod.latin.settings

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import app.core.model.ImeViewLayoutManager

/**
 * Click listener shared by four kinds of settings row, chosen by type; first and second hold
 * different objects per type:
 * 0 chevron link (SettingsView, ChevronLinkData), 1 link (SettingsView, LinkData),
 * 2 picker submit (SettingsView, SettingPickerItem), 3 language switch (SwitchItemLangData,
 * SwitchCompat).
 */
internal class SettingClickListener(
    private val type: Int,
    private val first: Any,
    private val second: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> (second as SettingItemData.ChevronLinkData).action()
            1 -> {
                // The new items come from the supplier at click time.
                (first as SettingsView).items = (second as SettingItemData.LinkData).itemsSupplier()
            }
            2 -> {
                val item = second as SettingsView.SettingPickerItem
                // The pending selection is applied once, then the no-op takes its place.
                item.submitAction()
                item.submitAction = PickerDefaultAction
                ((first as SettingsView).viewsHandler as ImeViewLayoutManager).removeFullScreenView()
            }
            else -> {
                val data = first as SettingItemData.SwitchItemLangData
                val switch = second as SwitchCompat
                // The click has already toggled the switch; a disabled row flips it back.
                if (data.enabled()) {
                    data.onChecked(switch.isChecked)
                } else {
                    switch.isChecked = !switch.isChecked
                }
            }
        }
    }
}
