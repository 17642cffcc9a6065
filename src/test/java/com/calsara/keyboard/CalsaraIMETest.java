package com.calsara.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.redraw.keyboard.theme.newkeyboard2018.R;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.json.JSONArray;
import com.qualeren.keyboard.inputmethod.keyboard.Key;
import com.qualeren.keyboard.inputmethod.keyboard.Keyboard;
import com.qualeren.keyboard.inputmethod.keyboard.KeyboardId;
import com.qualeren.keyboard.inputmethod.keyboard.KeyboardSwitcher;
import com.qualeren.keyboard.inputmethod.keyboard.KeyboardView;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The keyboard as the system binds it to a field: key taps on the keyboard view reach the field. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RunApp.InputMethodManagerWithShortcuts.class)
public class CalsaraIMETest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        standin.StandInServer.start();
    }

    /** Creates CalsaraIME as the system does and starts it on the field, its input view laid out at phone size. */
    public static CalsaraIME startOn(EditText field) throws Exception {
        RunApp.enableKeyboard(RuntimeEnvironment.getApplication());
        CalsaraIME ime = Robolectric.buildService(CalsaraIME.class).create().get();
        View input = ime.onCreateInputView();
        RunApp.startInput(ime, field);
        // The toolbar's buttons load off the main thread, then come back to it.
        for (long end = System.currentTimeMillis() + 10_000; ime.toolbarView.buttonViews.isEmpty()
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
        }
        input.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        input.layout(0, 0, input.getMeasuredWidth(), input.getMeasuredHeight());
        return ime;
    }

    /** Puts the keyboard's input view in a window at its own height, as the system shows it, so its bindings run. */
    public static View showInWindow(CalsaraIME ime) {
        View input = ime.inputView;
        input.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        Robolectric.setupActivity(android.app.Activity.class)
                .setContentView(input, new ViewGroup.LayoutParams(720, input.getMeasuredHeight()));
        return input;
    }

    /** The texts that the view shows, once they are as wanted (the screen's background work come back), or after 10 s. */
    public static List<String> textsOnceShown(View view, java.util.function.Predicate<List<String>> wanted) throws Exception {
        List<String> texts = new java.util.ArrayList<>();
        for (long end = System.currentTimeMillis() + 10_000; !wanted.test(texts) && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            texts.clear();
            collectTexts(view, texts);
        }
        return texts;
    }

    static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Taps the key that sends code on the main keyboard view, as a finger would. */
    static void tap(int code) {
        KeyboardView view = KeyboardSwitcher.getInstance().mainKeyboardView;
        Key key = view.getKeyboard().getKey(code);
        float x = key.bounds.exactCenterX() + view.getPaddingLeft();
        float y = key.bounds.exactCenterY() + view.getPaddingTop();
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void tappingKeysTypesIntoTheField() throws Exception {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        startOn(field);
        tap(Keyboard.CODE_SHIFT);
        for (char c : "Hello".toCharArray()) tap(c); // shift lasts one letter
        assertEquals("Hello", field.getText().toString());
        tap(Keyboard.CODE_DELETE);
        tap(Keyboard.CODE_ENTER); // an EditText is multi-line: enter types a new line
        assertEquals("Hell\n", field.getText().toString());
    }

    @Test
    public void toolbarShowsTheButtonsOfItsConfig() throws Exception {
        CalsaraIME ime = startOn(new EditText(RuntimeEnvironment.getApplication()));
        int configured = new JSONArray(readAsset("KBToolbar.json")).length();
        List<? extends View> buttons = ime.toolbarView.buttonViews;
        assertEquals(configured, buttons.size());
        for (View button : buttons) assertEquals(View.VISIBLE, button.getVisibility());
    }

    @Test
    public void settingsPanelSwitchSavesItsPreferenceAndTheKeyboardReloadsWithIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EditText field = new EditText(app);
        field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        CalsaraIME ime = startOn(field);
        assertEquals(KeyboardId.ELEMENT_ALPHABET_AUTOMATIC_SHIFTED, shownKeyboard());
        List<? extends View> buttons = ime.toolbarView.buttonViews;
        buttons.get(buttons.size() - 1).performClick(); // KBToolbar.json lists the settings button last
        clickRow(ime, app.getString(R.string.mocha_settings_screen_preferences));
        clickRow(ime, app.getString(R.string.mocha_auto_cap));
        ShadowLooper.idleMainLooper();
        assertFalse(app.getSharedPreferences(com.bumptech.glide.c_2.A("preferences"), 0).getBoolean("auto_cap", true));
        assertEquals(KeyboardId.ELEMENT_ALPHABET, shownKeyboard());
    }

    static int shownKeyboard() {
        return KeyboardSwitcher.getInstance().mainKeyboardView.getKeyboard().keyboardId.elementId;
    }

    /** Lays the input view out again and clicks the settings row that shows text. */
    static void clickRow(CalsaraIME ime, String text) {
        ShadowLooper.idleMainLooper();
        View input = ime.inputView;
        input.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        input.layout(0, 0, input.getMeasuredWidth(), input.getMeasuredHeight());
        View view = find(input, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String readAsset(String name) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
