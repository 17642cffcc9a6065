/*
 * Click handler for one subtype row of the input method picker: it logs the pick, switches the
 * running keyboard to that subtype and closes the dialog. The picker builder creates one handler
 * per subtype and passes it the screen type, the subtype, the row position, the owning service and
 * the dialog itself, all fixed for the handler's life.
 */
package com.qualeren.keyboard.inputmethod.latin.utils;

import android.app.Dialog;
import android.inputmethodservice.InputMethodService;
import android.view.View;
import android.view.inputmethod.InputMethodSubtype;

import analytics.Analytics;
import analytics.AnalyticsEventType;

import checks.NullChecks;

import com.qualeren.keyboard.inputmethod.latin.LatinIME;

import events.AnalyticsEventFactory;

import injection.AppComponent;

import core.ComponentHolder;

import app.keyboard.AnalyticsTracker;

class DialogUtils$1 implements View.OnClickListener {
    public final AnalyticsEventType screenType;
    public final InputMethodSubtype subtype;
    /**
     * Zero-based row index in the picker; subtype rows take 0 upward in load order.
     */
    public final int position;
    public final InputMethodService service;
    public final Dialog dialog;

    public DialogUtils$1(AnalyticsEventType analyticsEventType, InputMethodSubtype inputMethodSubtype, int i, InputMethodService inputMethodService, Dialog dialog) {
        this.screenType = analyticsEventType;
        this.subtype = inputMethodSubtype;
        this.position = i;
        this.service = inputMethodService;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppComponent appComponent = ComponentHolder.component;
        if (appComponent != null) {
            Analytics analytics = appComponent.getKeyboardAnalytics();
            InputMethodSubtype inputMethodSubtype = this.subtype;
            String locale = inputMethodSubtype.getLocale();
            Integer valueOf = Integer.valueOf(this.position);
            AnalyticsEventType analyticsEventType = this.screenType;
            ((AnalyticsTracker) analytics).postEvent(AnalyticsEventFactory.itemSelectedEvent("calsaraLocale", analyticsEventType, locale, valueOf), false);
            ((LatinIME) this.service).onCurrentInputMethodSubtypeChanged(inputMethodSubtype);
            // The dialog is dismissed only after the subtype change call returns, so a throw there
            // leaves it open.
            this.dialog.dismiss();
            return;
        }
        // Reached only when the shared component was never set, so nothing is logged or switched.
        NullChecks.throwUninitialized("component");
        throw null;
    }
}
