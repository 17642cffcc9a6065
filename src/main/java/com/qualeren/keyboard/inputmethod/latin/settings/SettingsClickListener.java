/*
 * One click listener class serving four roles, chosen by type. Types 0 and 1 replace the
 * SettingsView's list with the items a chevron or link row supplies, type 2 confirms the picker
 * dialogue, and any other value handles a language switch row. first and second hold the two
 * objects each role needs and are cast back on every click. The two-argument constructor fixes
 * type 2, storing the view in first and the row in second.
 */
package com.qualeren.keyboard.inputmethod.latin.settings;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import app.core.model.ImeViewLayoutManager;

import java.util.List;

import util.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {

    public final int type;

    public final Object first;

    public final Object second;

    public SettingsClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                SettingsView settingsView = (SettingsView) first;
                SettingItemData.ChevronLinkData chevronLinkData = (SettingItemData.ChevronLinkData) second;
                int chevronViewType = SettingsView.SettingChevronLink.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(settingsView, "this$0");
                Intrinsics.checkNotNullParameter(chevronLinkData, "$settingItemData");
                // Navigation swaps in a whole new item list, and itemsSupplier is read on each
                // click, so the list reflects the data at click time.
                settingsView.setItems((List) chevronLinkData.itemsSupplier.get());
                return;
            case 1:
                SettingsView settingsView2 = (SettingsView) first;
                SettingItemData.LinkData linkData = (SettingItemData.LinkData) second;
                int linkViewType = SettingsView.SettingLink.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(settingsView2, "this$0");
                Intrinsics.checkNotNullParameter(linkData, "$settingItemData");
                settingsView2.setItems((List) linkData.itemsSupplier.get());
                return;
            case 2:
                SettingsView.SettingPickerItem settingPickerItem = (SettingsView.SettingPickerItem) second;
                SettingsView settingsView3 = (SettingsView) first;
                int pickerViewType = SettingsView.SettingPickerItem.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(settingPickerItem, "this$0");
                Intrinsics.checkNotNullParameter(settingsView3, "this$1");
                // submitAction runs once and is then replaced by the INSTANCE singleton, so a
                // later confirm does not rerun this action unless a new one is assigned.
                settingPickerItem.submitAction.perform();
                settingPickerItem.submitAction = SettingsView$SettingPickerItem$set$1$3$5$1.INSTANCE;
                ((ImeViewLayoutManager) settingsView3.viewsHandler).removeFullScreenView();
                return;
            default:
                SettingItemData.SwitchItemLangData switchItemLangData = (SettingItemData.SwitchItemLangData) first;
                SwitchCompat switchCompat = (SwitchCompat) second;
                int langViewType = SettingsView.SettingSwitchItemLang.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(switchItemLangData, "$settingItemData");
                Intrinsics.checkNotNullParameter(switchCompat, "$this_apply");
                // CompoundButton toggles itself before its click listener runs, so the switch
                // already shows the new state here. When enabled, that state is reported through
                // onChecked; otherwise the toggle is undone and the switch keeps its old state.
                if (((Boolean) switchItemLangData.enabledSupplier.get()).booleanValue()) {
                    switchItemLangData.onChecked.invoke(Boolean.valueOf(switchCompat.isChecked()));
                    return;
                } else {
                    switchCompat.setChecked(!switchCompat.isChecked());
                    return;
                }
        }
    }

    public SettingsClickListener(SettingsView.SettingPickerItem settingPickerItem, SettingsView settingsView) {
        this.type = 2;
        this.second = settingPickerItem;
        this.first = settingsView;
    }
}
