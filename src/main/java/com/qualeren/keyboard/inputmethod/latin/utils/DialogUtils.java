/*
 * Builds the keyboard picker dialog shown from the input method service. It posts a screen-view
 * analytics event, then fills a radio group with one button per subtype loaded for this keyboard,
 * followed by one button per other enabled input method. Each button gets its own click listener
 * that holds its row position and the dialog, so picking a row logs the choice, switches subtype
 * or input method, and dismisses the dialog.
 */
package com.qualeren.keyboard.inputmethod.latin.utils;

import android.app.Dialog;
import android.inputmethodservice.InputMethodService;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import analytics.AnalyticsEvent;
import analytics.AnalyticsEventType;

import checks.NullChecks;

import com.qualeren.keyboard.inputmethod.latin.RichInputMethodManager;
import com.redraw.keyboard.theme.newkeyboard2018.R;

import events.AnalyticsEventFactory;

import injection.AppComponent;

import java.util.List;

import core.ComponentHolder;

import app.keyboard.AnalyticsTracker;

public final class DialogUtils {
    public static Dialog createInputMethodPickerDialog(InputMethodService inputMethodService) {
        Dialog dialog = new Dialog(inputMethodService);
        // Keyboard name shown beneath each subtype's display name.
        String string = inputMethodService.getResources().getString(R.string.mocha_keyboard_name);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.mocha_input_method_picker_dialog);
        // Shared singleton; ensureInitialized is called before its fields are used.
        RichInputMethodManager richInputMethodManager = RichInputMethodManager.instance;
        richInputMethodManager.ensureInitialized();
        RadioGroup radioGroup = (RadioGroup) dialog.findViewById(R.id.inputMethodsList);
        AnalyticsEventType analyticsEventType = AnalyticsEventType.KEYBOARD_PICKER;
        AppComponent appComponent = ComponentHolder.component;
        // Without the component no analytics can be posted, so the dialog is never built and the
        // call throws.
        if (appComponent == null) {
            NullChecks.throwUninitialized("component");
            throw null;
        }
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) appComponent.getKeyboardAnalytics();
        AnalyticsEventFactory analyticsEventFactory = AnalyticsEvent.factory;
        NullChecks.checkParamNotNull(analyticsEventType, "screen");
        analyticsTracker.postEvent(AnalyticsEventFactory.screenEvent(analyticsEventType, null), false);
        // Subtype order here decides the order and positions of the subtype rows.
        List<InputMethodSubtype> subtypes = richInputMethodManager.loadSubtypes();
        richInputMethodManager.ensureInitialized();
        List<InputMethodInfo> enabledInputMethodList = richInputMethodManager.inputMethodManagerWrapper.inputMethodManager.getEnabledInputMethodList();
        // Row position shared by both loops and incremented only when a button is added, so
        // positions have no gaps.
        int i = 0;
        for (InputMethodSubtype inputMethodSubtype : subtypes) {
            DialogUtils$1 subtypeClickListener = new DialogUtils$1(analyticsEventType, inputMethodSubtype, i, inputMethodService, dialog);
            InputMethodInfo currentInputMethodInfo = richInputMethodManager.getCurrentInputMethodInfo();
            // Text is the subtype display name, a newline, then the keyboard name; the current
            // input method's package and application info supply the resources used to resolve the
            // display name.
            String format = String.format("%s\n%s", inputMethodSubtype.getDisplayName(inputMethodService, currentInputMethodInfo.getPackageName(), currentInputMethodInfo.getServiceInfo().applicationInfo), string);
            SpannableString spannableString = new SpannableString(format);
            // Shrinks only the trailing keyboard name to 90%: with a 12-character display name and
            // a 5-character keyboard name, format is 18 characters long and the span covers 13 to
            // 18.
            spannableString.setSpan(new RelativeSizeSpan(0.9f), format.length() - string.length(), format.length(), 0);
            RadioButton radioButton = new RadioButton(inputMethodService);
            radioButton.setText(spannableString);
            radioButton.setOnClickListener(subtypeClickListener);
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(-1, -2);
            layoutParams.setMargins(10, 10, 10, 10);
            radioButton.setLayoutParams(layoutParams);
            // Only the subtype equal to the current one starts checked; rows for other input
            // methods are never checked.
            radioButton.setChecked(richInputMethodManager.getCurrentSubtype().rawSubtype.equals(inputMethodSubtype));
            radioGroup.addView(radioButton);
            i++;
        }
        for (InputMethodInfo inputMethodInfo : enabledInputMethodList) {
            // Skips the current input method, which is already offered through its subtype rows; a
            // skipped entry takes no position.
            if (!inputMethodInfo.getId().equals(richInputMethodManager.getCurrentInputMethodInfo().getId())) {
                DialogUtils$2 obj = new DialogUtils$2(inputMethodInfo, analyticsEventType, i, inputMethodService, richInputMethodManager, dialog);
                CharSequence loadLabel = inputMethodInfo.loadLabel(inputMethodService.getPackageManager());
                RadioButton radioButton2 = new RadioButton(inputMethodService);
                radioButton2.setText(loadLabel);
                radioButton2.setOnClickListener(obj);
                RadioGroup.LayoutParams layoutParams2 = new RadioGroup.LayoutParams(-1, -2);
                layoutParams2.setMargins(10, 10, 10, 10);
                radioButton2.setLayoutParams(layoutParams2);
                radioGroup.addView(radioButton2);
                i++;
            }
        }
        return dialog;
    }
}
