package com.qualeren.keyboard.inputmethod.keyboard;

import android.content.Context;
import android.os.SystemClock;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodSubtype;

import com.qualeren.keyboard.inputmethod.latin.common.KeyCode;

/**
 * Holds the main keyboard view and picks its keyboard: alphabet, shifted, shift-locked or symbols. Shift and
 * the symbols switch are handled here; every other key code goes on to the input method's listener.
 */
public final class KeyboardSwitcher implements KeyboardActionListener {
    private static final KeyboardSwitcher sInstance = new KeyboardSwitcher();
    // A second shift tap within this time locks shift.
    private static final long DOUBLE_TAP_SHIFT_MILLIS = 300L;

    public KeyboardView mainKeyboardView;
    private KeyboardActionListener listener;
    private KeyboardLayoutSet layoutSet;
    private int elementId = KeyboardId.ELEMENT_ALPHABET;
    private long lastShiftTime;

    public static KeyboardSwitcher getInstance() {
        return sInstance;
    }

    private KeyboardSwitcher() {
    }

    /** Makes the main keyboard view; its keys are reported to listener (the input method). */
    public KeyboardView onCreateInputView(Context context, KeyboardActionListener listener) {
        this.listener = listener;
        KeyboardView view = new KeyboardView(context);
        view.setKeyboardActionListener(this);
        this.mainKeyboardView = view;
        if (layoutSet != null) {
            setKeyboard(elementId);
        }
        return view;
    }

    /**
     * Loads the keyboards of the subtype's layout set ("KeyboardLayoutSet" extra value) for a new field:
     * symbols for number, phone and date fields, else the alphabet.
     */
    public void loadKeyboard(EditorInfo editorInfo, InputMethodSubtype subtype, boolean numbersRow, boolean languageSwitchKey) {
        String layoutSetName = subtype == null ? null : subtype.getExtraValueOf("KeyboardLayoutSet");
        this.layoutSet = new KeyboardLayoutSet(layoutSetName, numbersRow, languageSwitchKey);
        int inputClass = editorInfo == null ? InputType.TYPE_CLASS_TEXT : editorInfo.inputType & InputType.TYPE_MASK_CLASS;
        boolean numeric = inputClass == InputType.TYPE_CLASS_NUMBER || inputClass == InputType.TYPE_CLASS_PHONE
                || inputClass == InputType.TYPE_CLASS_DATETIME;
        setKeyboard(numeric ? KeyboardId.ELEMENT_SYMBOLS : KeyboardId.ELEMENT_ALPHABET);
    }

    /** Auto-capitalisation: shifts the alphabet when autoCaps is true and unshifts it when false, unless shift was set by hand. */
    public void requestUpdatingShiftState(boolean autoCaps) {
        if (elementId == KeyboardId.ELEMENT_ALPHABET || elementId == KeyboardId.ELEMENT_ALPHABET_AUTOMATIC_SHIFTED) {
            setKeyboard(autoCaps ? KeyboardId.ELEMENT_ALPHABET_AUTOMATIC_SHIFTED : KeyboardId.ELEMENT_ALPHABET);
        }
    }

    public void onToggleShift() {
        long now = SystemClock.uptimeMillis();
        boolean doubleTap = now - lastShiftTime < DOUBLE_TAP_SHIFT_MILLIS;
        lastShiftTime = now;
        switch (elementId) {
            case KeyboardId.ELEMENT_ALPHABET:
                setKeyboard(KeyboardId.ELEMENT_ALPHABET_MANUAL_SHIFTED);
                break;
            case KeyboardId.ELEMENT_ALPHABET_MANUAL_SHIFTED:
            case KeyboardId.ELEMENT_ALPHABET_AUTOMATIC_SHIFTED:
                setKeyboard(doubleTap ? KeyboardId.ELEMENT_ALPHABET_SHIFT_LOCKED : KeyboardId.ELEMENT_ALPHABET);
                break;
            case KeyboardId.ELEMENT_ALPHABET_SHIFT_LOCKED:
                setKeyboard(KeyboardId.ELEMENT_ALPHABET);
                break;
            default:
                break;
        }
    }

    public void onToggleAlphabetSymbols() {
        setKeyboard(elementId == KeyboardId.ELEMENT_SYMBOLS ? KeyboardId.ELEMENT_ALPHABET : KeyboardId.ELEMENT_SYMBOLS);
    }

    @Override
    public void onPressKey(@KeyCode int code) {
        KeyboardActionListener listener = this.listener;
        if (listener != null) {
            listener.onPressKey(code);
        }
    }

    @Override
    public void onCodeInput(@KeyCode int code) {
        if (code == Keyboard.CODE_SHIFT) {
            onToggleShift();
            return;
        }
        if (code == Keyboard.CODE_SWITCH_ALPHA_SYMBOL) {
            onToggleAlphabetSymbols();
            return;
        }
        // A one-shot shift ends with the next character; the input method may shift again through
        // requestUpdatingShiftState after it commits.
        if (code > 0 && (elementId == KeyboardId.ELEMENT_ALPHABET_MANUAL_SHIFTED
                || elementId == KeyboardId.ELEMENT_ALPHABET_AUTOMATIC_SHIFTED)) {
            setKeyboard(KeyboardId.ELEMENT_ALPHABET);
        }
        KeyboardActionListener listener = this.listener;
        if (listener != null) {
            listener.onCodeInput(code);
        }
    }

    private void setKeyboard(int elementId) {
        this.elementId = elementId;
        KeyboardView view = this.mainKeyboardView;
        if (view == null || layoutSet == null) {
            return;
        }
        Keyboard keyboard = layoutSet.getKeyboard(elementId);
        if (view.getKeyboard() != keyboard) {
            view.setKeyboard(keyboard);
        }
    }
}
