package com.qualeren.keyboard.inputmethod.latin.inputlogic;

import com.qualeren.keyboard.inputmethod.latin.LastComposedWord;

/** Input logic state; holds the word last committed by composing. */
public final class InputLogic {
    public LastComposedWord mLastComposedWord;
}
