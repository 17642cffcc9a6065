/*
 * Opens a full-screen picker dialogue for one picker setting when its row is clicked. It inflates
 * the dialogue layout, looks up its five required child views, and loads the picker with the
 * setting's options, its current index and a PickerItemCallback for value changes. The positive
 * button gets a type 2 SettingsClickListener that submits and closes the dialogue, while the
 * negative button and the root share one PickerCancelAction. Disabled rows open nothing.
 */
package com.qualeren.keyboard.inputmethod.latin.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.k4_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import app.livescore.util.DisplayMetricsUtils;
import app.core.model.ImeViewLayoutManager;

import com.qualeren.keyboard.picker.MochaListPicker;
import com.redraw.keyboard.theme.newkeyboard2018.R;

import util.Intrinsics;

public final class PickerItemClickListener implements View.OnClickListener {

    public final SettingsView settingsView;

    public final SettingItemData.PickerItemData pickerItemData;

    public final SettingsView.SettingPickerItem settingPickerItem;

    public PickerItemClickListener(SettingsView settingsView, SettingItemData.PickerItemData pickerItemData, SettingsView.SettingPickerItem settingPickerItem) {
        this.settingsView = settingsView;
        this.pickerItemData = pickerItemData;
        this.settingPickerItem = settingPickerItem;
    }

    @Override
    public final void onClick(View view) {
        NullPointerException th;
        SettingsView settingsView = this.settingsView;
        Intrinsics.checkNotNullParameter(settingsView, "this$0");
        SettingItemData.PickerItemData pickerItemData = this.pickerItemData;
        Intrinsics.checkNotNullParameter(pickerItemData, "$settingItemData");
        SettingsView.SettingPickerItem settingPickerItem = this.settingPickerItem;
        Intrinsics.checkNotNullParameter(settingPickerItem, "this$1");
        // Only an enabled row opens the dialogue; otherwise the method returns at once without
        // touching any state.
        if (view.isEnabled()) {
            LayoutInflater themedInflater = DisplayMetricsUtils.getThemedInflater(settingsView.context);
            View inflate = themedInflater.inflate(R.layout.mocha_settings_picker_item_dialogue, null, false);
            RelativeLayout relativeLayout = (RelativeLayout) inflate;
            // Each lookup stores its ID in i2 before searching, so when a view is missing i2 still
            // names it; for example a layout without the picker leaves i2 at R.id.picker and the
            // exception message ends with that resource's name.
            int i2 = R.id.foreground;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i2);
            if (constraintLayout != null) {
                i2 = R.id.negative_button;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i2);
                if (textView != null) {
                    i2 = R.id.picker;
                    MochaListPicker mochaListPicker = (MochaListPicker) ViewBindings.findChildViewById(inflate, i2);
                    if (mochaListPicker != null) {
                        i2 = R.id.positive_button;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                        if (textView2 != null) {
                            i2 = com.appsflyer.R.id.title;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                            if (textView3 != null) {
                                // Reached only when all five views were found; the inflated
                                // RelativeLayout is passed twice, once as the root and once as a
                                // clickable view.
                                k4_2 dialogue = new k4_2(relativeLayout, relativeLayout, constraintLayout, textView, mochaListPicker, textView2, textView3);
                                ((MochaListPicker) dialogue.e).setSelectedTextColor(settingsView.styles.getTheme().getKeyboardTextColor());
                                ((MochaListPicker) dialogue.e).setDisplayedValues(pickerItemData.getOptions());
                                ((MochaListPicker) dialogue.e).setValue(pickerItemData.getIndex().invoke(pickerItemData).intValue());
                                ((MochaListPicker) dialogue.e).setOnValueChangeListener(new PickerItemCallback(pickerItemData, settingPickerItem));
                                ((ConstraintLayout) dialogue.d).post(new DialogueWidthRunnable(dialogue));
                                ((TextView) dialogue.g).setText(pickerItemData.getTitle());
                                // One cancel action backs both the negative button and a tap on
                                // the root, so both run the same PickerCancelAction.
                                PickerCancelAction cancel = new PickerCancelAction(settingPickerItem, settingsView);
                                ((TextView) dialogue.c).setOnClickListener(new CancelClickListener(cancel, 0));
                                ((RelativeLayout) dialogue.b).setOnClickListener(new CancelClickListener(cancel, 1));
                                ((TextView) dialogue.f).setOnClickListener(new SettingsClickListener(settingPickerItem, settingsView));
                                ((TextView) dialogue.f).setTextColor(settingsView.styles.getTheme().getKeyboardTextColor());
                                RelativeLayout root = (RelativeLayout) dialogue.a;
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                ((ImeViewLayoutManager) settingsView.viewsHandler).showFullScreenView(root);
                                return;
                            }
                        }
                    }
                }
            }
            // A missing child means a broken layout, so it is reported as a NullPointerException
            // carrying the resource name of the ID in i2 rather than as a later failure on a null
            // view.
            th = new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        } else {
            return;
        }
        throw th;
    }
}
