/*
 * Click listener that runs a stored ClickAction; PickerItemClickListener builds two of these
 * around one cancel action, with type 0 and type 1, and both types call perform the same way.
 */
package com.qualeren.keyboard.inputmethod.latin.settings;

import android.view.View;

import functions.ClickAction;
import util.Intrinsics;

public final class CancelClickListener implements View.OnClickListener {

    public final int type;

    public final ClickAction clickAction;

    public CancelClickListener(ClickAction clickAction, int i) {
        this.type = i;
        this.clickAction = clickAction;
    }

    @Override
    public final void onClick(View view) {
        ClickAction clickAction = this.clickAction;
        // The type only tells the two registrations apart, and neither branch uses the clicked
        // view.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(clickAction, "$cancel");
                clickAction.perform();
                return;
            default:
                Intrinsics.checkNotNullParameter(clickAction, "$cancel");
                clickAction.perform();
                return;
        }
    }
}
