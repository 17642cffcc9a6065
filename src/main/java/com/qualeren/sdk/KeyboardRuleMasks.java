package com.qualeren.sdk;

/**
 * Static helpers that take a rule argument but compute only from the int value.
 */
public abstract class KeyboardRuleMasks {
    // Keeps bits 4 to 11 of the value.
    public static int maskOutputBits(KeyboardContextRule keyboardContextRule, int value) {
        return value & 4080;
    }

    // True when the lowest four bits equal 1.
    public static boolean hasLowNibbleOne(KeyboardContextRule keyboardContextRule, int value) {
        return (value & 15) == 1;
    }

    /**
     * The rule is not read; for example 0x1234 gives 0x230, the same as maskOutputBits.
     */
    public static int getMaskedBits(KeyboardContextRule rule, int value) {
        return KeyboardRuleMasks.maskOutputBits(rule, value);
    }

    /**
     * The rule is not read, so results match hasLowNibbleOne for every value.
     */
    public static boolean isLowNibbleOne(KeyboardContextRule rule, int value) {
        return KeyboardRuleMasks.hasLowNibbleOne(rule, value);
    }
}
