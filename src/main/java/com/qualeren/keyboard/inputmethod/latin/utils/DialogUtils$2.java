/*
 * Click handler for a row naming another enabled input method: it logs the choice, asks the system
 * to switch to that input method and closes the picker. Two analytics events are posted in turn:
 * an item-selected event with the package name and row position, then a switch event naming the
 * source and target packages. The shared component is read twice, once per event, and the switch
 * happens only if both reads find it set.
 */
package com.qualeren.keyboard.inputmethod.latin.utils;

import android.app.Dialog;
import android.inputmethodservice.InputMethodService;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsEventType;

import checks.NullChecks;

import com.qualeren.keyboard.inputmethod.latin.RichInputMethodManager;

import events.AnalyticsEventFactory;

import injection.AppComponent;

import core.ComponentHolder;

import app.keyboard.AnalyticsTracker;

class DialogUtils$2 implements View.OnClickListener {
    public final InputMethodInfo inputMethodInfo;
    public final AnalyticsEventType screenType;
    /**
     * Row index that continues after the subtype rows, so with three subtype rows the first other
     * input method gets 3.
     */
    public final int position;
    public final InputMethodService service;
    public final RichInputMethodManager richInputMethodManager;
    public final Dialog dialog;

    public DialogUtils$2(InputMethodInfo inputMethodInfo, AnalyticsEventType analyticsEventType, int i, InputMethodService inputMethodService, RichInputMethodManager richInputMethodManager, Dialog dialog) {
        this.inputMethodInfo = inputMethodInfo;
        this.screenType = analyticsEventType;
        this.position = i;
        this.service = inputMethodService;
        this.richInputMethodManager = richInputMethodManager;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppComponent appComponent = ComponentHolder.component;
        if (appComponent != null) {
            Analytics analytics = appComponent.getKeyboardAnalytics();
            InputMethodInfo inputMethodInfo = this.inputMethodInfo;
            String packageName = inputMethodInfo.getPackageName();
            Integer valueOf = Integer.valueOf(this.position);
            AnalyticsEventType analyticsEventType = this.screenType;
            ((AnalyticsTracker) analytics).postEvent(AnalyticsEventFactory.itemSelectedEvent(packageName, analyticsEventType, null, valueOf), false);
            AnalyticsEvent analyticsEvent = new AnalyticsEvent("keyboard_switched_to_other", 4);
            InputMethodService inputMethodService = this.service;
            // "from" is this keyboard's own package and "to" is the package of the picked input
            // method.
            analyticsEvent.putParam("from", inputMethodService.getPackageName());
            analyticsEvent.putParam("to", inputMethodInfo.getPackageName());
            analyticsEvent.putParam("reason", "keyboard_picker");
            AppComponent appComponent2 = ComponentHolder.component;
            if (appComponent2 != null) {
                ((AnalyticsTracker) appComponent2.getKeyboardAnalytics()).postEvent(analyticsEvent, false);
                // The token of the keyboard's own window identifies the calling input method to
                // the system, which setInputMethod needs before it will switch.
                IBinder token = inputMethodService.getWindow().getWindow().getAttributes().token;
                RichInputMethodManager richInputMethodManager = this.richInputMethodManager;
                // Called before reaching through inputMethodManagerWrapper, as the picker builder
                // also does before each use.
                richInputMethodManager.ensureInitialized();
                richInputMethodManager.inputMethodManagerWrapper.inputMethodManager.setInputMethod(token, inputMethodInfo.getId());
                this.dialog.dismiss();
                return;
            }
            // If the component is cleared between the two reads, the first event is already posted
            // but no switch takes place.
            NullChecks.throwUninitialized("component");
            throw null;
        }
        NullChecks.throwUninitialized("component");
        throw null;
    }
}
