/*
 * Click listener for a switch row, acting on the SwitchCompat held by the binding. Type 0 forwards
 * the click with performClick, which toggles the switch and runs its own listeners. Any other type
 * flips the checked state directly with setChecked.
 */
package com.qualeren.keyboard.inputmethod.latin.settings;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.google.firebase.messaging.u;

import util.Intrinsics;

public final class SwitchClickListener implements View.OnClickListener {

    public final int type;

    public final u binding;

    public SwitchClickListener(u binding, int i) {
        this.type = i;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        u binding = this.binding;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                ((SwitchCompat) binding.c).performClick();
                return;
            default:
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                SwitchCompat switchCompat = (SwitchCompat) binding.c;
                // setChecked fires the switch's checked-change listener when the state changes,
                // but not its click listener.
                switchCompat.setChecked(!switchCompat.isChecked());
                return;
        }
    }
}
