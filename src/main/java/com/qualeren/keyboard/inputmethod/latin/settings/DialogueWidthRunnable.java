/*
 * Gives the picker dialogue's title TextView the measured width of its ConstraintLayout.
 */
package com.qualeren.keyboard.inputmethod.latin.settings;

import android.widget.TextView;

import androidx.appcompat.widget.k4_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import util.Intrinsics;

public final class DialogueWidthRunnable implements Runnable {

    public final k4_2 dialogue;

    public DialogueWidthRunnable(k4_2 dialogue) {
        this.dialogue = dialogue;
    }

    @Override
    public final void run() {
        k4_2 dialogue = this.dialogue;
        Intrinsics.checkNotNullParameter(dialogue, "$dialogue");
        ((TextView) dialogue.g).setWidth(((ConstraintLayout) dialogue.d).getMeasuredWidth());
    }
}
