/*
 * Checks which keys stay in the keyboard switcher and which go on to the input method. Shift and
 * the symbols key change the keyboard shown, while character codes reach the listener. The
 * switcher is a single shared instance: before each test its input view is made again with a
 * listener that collects the handed-on codes, and the default keyboard is loaded. Tests then read
 * the element id of the keyboard on show.
 */
package com.qualeren.keyboard.inputmethod.keyboard;

import static org.junit.Assert.assertEquals;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/** Shift and the symbols page stay in the switcher; every other key goes on to the input method. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardSwitcherTest {
    /** The stand-in servers start before the first Application in the JVM, whose SDK builds its HTTP clients. */
    @org.junit.BeforeClass
    public static void startStandIns() throws Exception {
        standin.StandInServer.start();
    }

    /**
     * This is the same object in every test, so setUp must rebuild its view and keyboard each
     * time.
     */
    private final KeyboardSwitcher switcher = KeyboardSwitcher.getInstance();
    /**
     * Collects the codes that the switcher hands on to the input method.
     */
    private final List<Integer> sent = new ArrayList<>();

    @Before
    public void setUp() {
        switcher.onCreateInputView(RuntimeEnvironment.getApplication(), sent::add);
        // With no editor info, the alphabet keyboard is loaded.
        switcher.loadKeyboard(null, null, false, false);
    }

    private int element() {
        return switcher.mainKeyboardView.getKeyboard().keyboardId.elementId;
    }

    @Test
    public void shiftLastsOneCharacterAndADoubleTapLocksIt() {
        // The clock moves 1 s before the first shift. The later pair of shifts comes at one
        // instant and locks, so the outcome depends on press timing.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        switcher.onCodeInput(Keyboard.CODE_SHIFT);
        assertEquals(KeyboardId.ELEMENT_ALPHABET_MANUAL_SHIFTED, element());
        // While shifted, the first key carries the upper-case code 'Q'.
        assertEquals('Q', switcher.mainKeyboardView.getKeyboard().keys.get(0).code);
        switcher.onCodeInput('Q');
        // One character ends a one-shot shift.
        assertEquals(KeyboardId.ELEMENT_ALPHABET, element());

        switcher.onCodeInput(Keyboard.CODE_SHIFT);
        switcher.onCodeInput(Keyboard.CODE_SHIFT);
        assertEquals(KeyboardId.ELEMENT_ALPHABET_SHIFT_LOCKED, element());
        switcher.onCodeInput('A');
        // A locked shift survives a typed character.
        assertEquals(KeyboardId.ELEMENT_ALPHABET_SHIFT_LOCKED, element());
        switcher.onCodeInput(Keyboard.CODE_SHIFT);
        assertEquals(KeyboardId.ELEMENT_ALPHABET, element());
        // Shift stays in the switcher; the characters reach the input method.
        assertEquals(List.of((int) 'Q', (int) 'A'), sent);
    }

    @Test
    public void symbolsKeyTogglesThePageAndNumericFieldsOpenOnSymbols() {
        // The same key both opens and leaves the symbols page.
        switcher.onCodeInput(Keyboard.CODE_SWITCH_ALPHA_SYMBOL);
        assertEquals(KeyboardId.ELEMENT_SYMBOLS, element());
        switcher.onCodeInput(Keyboard.CODE_SWITCH_ALPHA_SYMBOL);
        assertEquals(KeyboardId.ELEMENT_ALPHABET, element());

        android.view.inputmethod.EditorInfo phone = new android.view.inputmethod.EditorInfo();
        phone.inputType = android.text.InputType.TYPE_CLASS_PHONE;
        // A phone field opens straight on the symbols page.
        switcher.loadKeyboard(phone, null, false, false);
        assertEquals(KeyboardId.ELEMENT_SYMBOLS, element());
    }
}
