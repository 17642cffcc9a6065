package com.qualeren.keyboard.inputmethod.keyboard;

/** Finds the key of the current keyboard under a point in the keyboard view. */
public class KeyDetector {
    private Keyboard keyboard;

    public void setKeyboard(Keyboard keyboard) {
        this.keyboard = keyboard;
    }

    /** Null when there is no keyboard or the point is on no key's hit box. */
    public Key detectHitKey(int x, int y) {
        Keyboard keyboard = this.keyboard;
        if (keyboard == null) {
            return null;
        }
        for (Key key : keyboard.keys) {
            if (key.hitBox.contains(x, y)) {
                return key;
            }
        }
        return null;
    }
}
