/*
 * Keeps a CheckBoxSetting in step with its button: each checked-state change, whether from a tap
 * or from a setChecked call, is passed straight to setChecked on that setting.
 */
package com.qualeren.keyboard.inputmethod.latin.settings;

import android.widget.CompoundButton;

import util.Intrinsics;

public final class CheckBoxSettingListener implements CompoundButton.OnCheckedChangeListener {

    public final CheckBoxSetting checkBoxSetting;

    public CheckBoxSettingListener(CheckBoxSetting checkBoxSetting) {
        this.checkBoxSetting = checkBoxSetting;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CheckBoxSetting checkBoxSetting = this.checkBoxSetting;
        Intrinsics.checkNotNullParameter(checkBoxSetting, "this$0");
        checkBoxSetting.setChecked(isChecked);
    }
}
