package com.qualeren.keyboard.inputmethod.latin;

/** The word last committed by composing; property references read it from InputLogic. */
public final class LastComposedWord {
}
