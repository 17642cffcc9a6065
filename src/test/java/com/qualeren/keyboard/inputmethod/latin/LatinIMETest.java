/*
 * Checks what the input method does with the delete, enter and character codes the keyboard hands
 * on, by watching a real EditText. A fresh service is built for each start and bound to the field.
 * Because the editor info is read when input starts, a test that changes the field's input type
 * must start again.
 */
package com.qualeren.keyboard.inputmethod.latin;

import static org.junit.Assert.assertEquals;

import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.calsara.keyboard.RunApp;
import com.qualeren.keyboard.inputmethod.keyboard.Keyboard;
import com.qualeren.keyboard.inputmethod.keyboard.KeyboardId;
import com.qualeren.keyboard.inputmethod.keyboard.KeyboardSwitcher;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** What the input method does with the keys that the keyboard hands on: delete, enter and auto-caps. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RunApp.InputMethodManagerWithShortcuts.class)
public class LatinIMETest {
    /** The stand-in servers start before the first Application in the JVM, whose SDK builds its HTTP clients. */
    @org.junit.BeforeClass
    public static void startStandIns() throws Exception {
        standin.StandInServer.start();
    }

    /**
     * JUnit makes a new instance for each test, so each test gets its own empty field.
     */
    private final EditText field = new EditText(RuntimeEnvironment.getApplication());

    private LatinIME start() throws Exception {
        RunApp.enableKeyboard(RuntimeEnvironment.getApplication());
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        // The input view is made before input starts, as the system does, so the switcher has a
        // keyboard view to load into.
        ime.onCreateInputView();
        RunApp.startInput(ime, field);
        return ime;
    }

    @Test
    public void deleteRemovesTheSelectionElseTheCharacterBeforeTheCursor() throws Exception {
        field.setText("hello");
        // The cursor sits after all 5 characters, with no selection.
        field.setSelection(5);
        LatinIME ime = start();
        // With no selection, delete removes the character before the cursor, so "hello" becomes
        // "hell".
        ime.onCodeInput(Keyboard.CODE_DELETE);
        assertEquals("hell", field.getText().toString());
        // This selects "el" in "hell". Delete removes the whole selection, leaving "hl".
        field.setSelection(1, 3);
        ime.onCodeInput(Keyboard.CODE_DELETE);
        assertEquals("hl", field.getText().toString());
    }

    @Test
    public void enterRunsTheFieldsActionElseTypesANewLine() throws Exception {
        List<Integer> actions = new ArrayList<>();
        field.setInputType(InputType.TYPE_CLASS_TEXT);
        // A single-line field asking for the search action.
        field.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // The listener returns the result of add, which is true, so the action counts as handled.
        field.setOnEditorActionListener((view, action, event) -> actions.add(action));
        LatinIME ime = start();
        ime.onCodeInput(Keyboard.CODE_ENTER);
        // Enter ran the field's action once and typed nothing.
        assertEquals(List.of(EditorInfo.IME_ACTION_SEARCH), actions);
        assertEquals("", field.getText().toString());

        // A multi-line field asks for no enter action, whatever action it names.
        field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // Starts again so the input method reads the new multi-line input type.
        ime = start();
        ime.onCodeInput(Keyboard.CODE_ENTER);
        assertEquals("\n", field.getText().toString());
        // No second action was run; the enter became a typed newline.
        assertEquals(1, actions.size());
    }

    @Test
    public void autoCapsShiftsTheFirstLetterOfASentenceOnly() throws Exception {
        field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        LatinIME ime = start();
        KeyboardSwitcher switcher = KeyboardSwitcher.getInstance();
        // On an empty field that capitalises sentences, the keyboard opens auto-shifted.
        assertEquals(KeyboardId.ELEMENT_ALPHABET_AUTOMATIC_SHIFTED, switcher.mainKeyboardView.getKeyboard().keyboardId.elementId);
        // The character goes through the switcher, which hands it on to the input method, and the
        // automatic shift ends after it.
        switcher.onCodeInput('H');
        assertEquals(KeyboardId.ELEMENT_ALPHABET, switcher.mainKeyboardView.getKeyboard().keyboardId.elementId);
        switcher.onCodeInput('.');
        // The period and space end a sentence, so the keyboard shifts again for the next letter.
        switcher.onCodeInput(' ');
        assertEquals("H. ", field.getText().toString());
        assertEquals(KeyboardId.ELEMENT_ALPHABET_AUTOMATIC_SHIFTED, switcher.mainKeyboardView.getKeyboard().keyboardId.elementId);
    }
}
