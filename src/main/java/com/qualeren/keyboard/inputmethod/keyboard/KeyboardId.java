package com.qualeren.keyboard.inputmethod.keyboard;

/** Names one keyboard of a layout set: the set's name and which element (alphabet, shifted, symbols) it is. */
public final class KeyboardId {
    public static final int ELEMENT_ALPHABET = 0;
    public static final int ELEMENT_ALPHABET_MANUAL_SHIFTED = 1;
    public static final int ELEMENT_ALPHABET_AUTOMATIC_SHIFTED = 2;
    public static final int ELEMENT_ALPHABET_SHIFT_LOCKED = 3;
    public static final int ELEMENT_SYMBOLS = 5;

    public final String layoutSetName;
    public final int elementId;

    public KeyboardId(String layoutSetName, int elementId) {
        this.layoutSetName = layoutSetName;
        this.elementId = elementId;
    }

    public boolean isAlphabetShifted() {
        return elementId == ELEMENT_ALPHABET_MANUAL_SHIFTED || elementId == ELEMENT_ALPHABET_AUTOMATIC_SHIFTED
                || elementId == ELEMENT_ALPHABET_SHIFT_LOCKED;
    }
}
