/*
 * Checks which KeyboardContext ContextDetector's rules give for an editor's package, input type
 * and IME options. For every case the rules run in list order and the first non-null answer is
 * taken. The cases are password fields of the text and number classes, URL fields with and without
 * a request for no personalized learning, and a URL field whose action is none.
 */
package com.qualeren.sdk.internal.framework.ime;

import android.app.Application;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import com.qualeren.sdk.KeyboardContext;
import com.qualeren.sdk.KeyboardContextRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/** The keyboard-context rules in the order ContextDetector registers them; the first rule with an answer wins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContextDetectorRulesTest {
    /** The stand-in servers start before the first Application in the JVM, whose SDK builds its HTTP clients. */
    @org.junit.BeforeClass
    public static void startStandIns() throws Exception {
        standin.StandInServer.start();
    }


    private static KeyboardContext contextOf(String packageName, int inputType, int imeOptions) {
        EditorInfo editor = new EditorInfo();
        editor.packageName = packageName;
        editor.inputType = inputType;
        editor.imeOptions = imeOptions;
        // A new detector per call, so no state carries between cases; when every rule returns
        // null, so does this method.
        for (Object rule : new ContextDetector().rules) {
            KeyboardContext context = ((KeyboardContextRule) rule).process(editor);
            if (context != null) {
                return context;
            }
        }
        return null;
    }

    @Test
    public void passwordFieldsOfBothClassesArePasswordUnlessTheAppIsKeep() {
        assertSame(KeyboardContext.PASSWORD.INSTANCE, contextOf("com.example.notes",
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, 0));
        assertSame(KeyboardContext.PASSWORD.INSTANCE, contextOf("com.example.notes",
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD, 0));
        // The same text password gives NONE for this package, so a rule ahead of the password
        // check answers first for it.
        assertSame(KeyboardContext.NONE.INSTANCE, contextOf("com.google.android.keep",
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, 0));
    }

    @Test
    public void urlFieldIsBrowserAndIncognitoWhenItAsksForNoLearning() {
        int url = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI;
        assertSame(KeyboardContext.BROWSER.INSTANCE, contextOf("com.example.reader", url, EditorInfo.IME_ACTION_GO));
        // Adding IME_FLAG_NO_PERSONALIZED_LEARNING to the GO action turns the answer into
        // INCOGNITO.
        assertSame(KeyboardContext.INCOGNITO.INSTANCE, contextOf("com.example.reader", url,
                EditorInfo.IME_ACTION_GO | EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING));
        // With IME_ACTION_NONE no rule answers, so the URL variation alone does not make a browser
        // context.
        assertNull(contextOf("com.example.reader", url, EditorInfo.IME_ACTION_NONE));
    }
}
