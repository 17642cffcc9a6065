package com.qualeren.keyboard.inputmethod.latin.settings

import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat

/**
 * Passes a preference switch's change to onChecked; the switch flips back when it is disabled or
 * the change was not saved.
 */
internal class SwitchCheckedListener(
    private val switch: SwitchCompat,
    private val data: SettingItemData.SwitchItemPrefData
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (!switch.isEnabled || !data.onChecked(data, isChecked)) {
            switch.isChecked = !isChecked
        }
    }
}
