/*
 * Guards a preference switch: a change on a disabled switch is undone, and on an enabled one the
 * new state is passed with the setting to onChecked, whose Boolean result decides whether the
 * change stands.
 */
package com.qualeren.keyboard.inputmethod.latin.settings;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import util.Intrinsics;

public final class SwitchPrefCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SwitchCompat switchCompat;

    public final SettingItemData.SwitchItemPrefData switchItemPrefData;

    public SwitchPrefCheckListener(SwitchCompat switchCompat, SettingItemData.SwitchItemPrefData switchItemPrefData) {
        this.switchCompat = switchCompat;
        this.switchItemPrefData = switchItemPrefData;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SwitchCompat switchCompat = this.switchCompat;
        Intrinsics.checkNotNullParameter(switchCompat, "$it");
        SettingItemData.SwitchItemPrefData switchItemPrefData = this.switchItemPrefData;
        Intrinsics.checkNotNullParameter(switchItemPrefData, "$settingItemData");
        if (!switchCompat.isEnabled()) {
            // A disabled switch is reverted without firing this listener again.
            switchCompat.setOnCheckedChangeListener(null);
            switchCompat.setChecked(!isChecked);
            // Re-registering this same listener keeps later changes guarded.
            switchCompat.setOnCheckedChangeListener(this);
            return;
        }
        // Revert the switch when it is disabled or the change was rejected
        if (!switchCompat.isEnabled() || !((Boolean) switchItemPrefData.getOnChecked().invoke(switchItemPrefData, Boolean.valueOf(isChecked))).booleanValue()) {
            // The listener is still attached here, so this reversal fires onCheckedChanged again
            // with the old state, which is passed to onChecked in turn; for example, turning the
            // switch on is rejected, it goes back to off, and onChecked then sees false.
            switchCompat.setChecked(!isChecked);
        }
    }
}
