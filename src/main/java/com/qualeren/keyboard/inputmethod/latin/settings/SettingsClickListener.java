/*
 * One click listener shared by four kinds of settings rows, chosen by type: 0 runs a chevron
 * link's action, 1 replaces the list with a link's sub-items, 2 submits a picker dialogue, and any
 * other value handles a language switch. The objects in first and second differ by type, so each
 * branch casts them; the two-argument constructor fixes type 2 with the SettingsView in first and
 * the picker item in second.
 */
package com.qualeren.keyboard.inputmethod.latin.settings;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import app.core.model.ImeViewLayoutManager;

import util.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {

    public final int type;

    public final Object first;

    public final Object second;

    /**
     * The caller must pair the type with matching objects, since a mismatch only surfaces as a
     * ClassCastException on click.
     */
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
                Intrinsics.checkNotNullParameter(settingsView, "this$0");
                Intrinsics.checkNotNullParameter(chevronLinkData, "$settingItemData");
                // A chevron link runs its action and leaves the list as it is.
                chevronLinkData.getAction().invoke();
                return;
            case 1:
                SettingsView settingsView2 = (SettingsView) first;
                SettingItemData.LinkData linkData = (SettingItemData.LinkData) second;
                Intrinsics.checkNotNullParameter(settingsView2, "this$0");
                Intrinsics.checkNotNullParameter(linkData, "$settingItemData");
                // The supplier is called on each click, so the sub-list is built anew rather than
                // reused.
                settingsView2.setItems(linkData.getItemsSupplier().invoke());
                return;
            case 2:
                SettingsView.SettingPickerItem settingPickerItem = (SettingsView.SettingPickerItem) second;
                SettingsView settingsView3 = (SettingsView) first;
                Intrinsics.checkNotNullParameter(settingPickerItem, "this$0");
                Intrinsics.checkNotNullParameter(settingsView3, "this$1");
                settingPickerItem.getSubmitAction().invoke();
                // Resetting to PickerDefaultAction.INSTANCE means an action stored on the item
                // runs at most once.
                settingPickerItem.setSubmitAction(PickerDefaultAction.INSTANCE);
                ((ImeViewLayoutManager) settingsView3.viewsHandler).removeFullScreenView();
                return;
            default:
                SettingItemData.SwitchItemLangData switchItemLangData = (SettingItemData.SwitchItemLangData) first;
                SwitchCompat switchCompat = (SwitchCompat) second;
                Intrinsics.checkNotNullParameter(switchItemLangData, "$settingItemData");
                Intrinsics.checkNotNullParameter(switchCompat, "$this_apply");
                // The click has already toggled the switch by the time onClick runs, so isChecked
                // here is the new state.
                if (((Boolean) switchItemLangData.getEnabled().invoke()).booleanValue()) {
                    switchItemLangData.getOnChecked().invoke(Boolean.valueOf(switchCompat.isChecked()));
                    return;
                } else {
                    // When the language switch is not enabled, the toggle is undone and onChecked
                    // is not called.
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
