/*
 * Drives the keyboard's settings panel the way a finger would, through the toolbar's settings
 * button and rows that are swiped into view and tapped. Each test checks what a setting changes:
 * the preferences file, the number row and double-space period, key sounds, vibration and popups,
 * the suggestion strip, or the enabled languages and the globe key. Helpers build touch events on
 * the panel's list and on the main keyboard view. Two Robolectric shadows record key clicks and
 * report any string as drawable. State such as the recorded clicks, the keyboard switcher and the
 * language switches outlives a test, so tests clear or restore it as they go.
 */
package com.qualeren.keyboard.inputmethod.latin.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.calsara.keyboard.CalsaraIME;
import com.calsara.keyboard.CalsaraIMETest;
import com.calsara.keyboard.RunApp;
import com.qualeren.keyboard.inputmethod.keyboard.Key;
import com.qualeren.keyboard.inputmethod.keyboard.Keyboard;
import com.qualeren.keyboard.inputmethod.keyboard.KeyboardSwitcher;
import com.qualeren.keyboard.inputmethod.keyboard.KeyboardView;
import com.qualeren.keyboard.inputmethod.latin.RichInputMethodManager;
import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.search.MochaSearchWidgetTest;
import com.qualeren.sdk.sync.SyncWorkerTest;
import com.redraw.keyboard.theme.newkeyboard2018.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPaint;
import org.robolectric.shadows.ShadowToast;
import standin.UserTouch;
import com.qualeren.keyboard.framework.toolbar.internal.ToolbarViewTest;

/** The keyboard's settings panel as a user taps it, and what its preferences and languages change in the keyboard. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {RunApp.InputMethodManagerWithShortcuts.class, SettingsPanelTest.KeyClicks.class, SettingsPanelTest.EmojiFont.class})
public class SettingsPanelTest {
    // The Robolectric application for the current test; each test starts the keyboard on a new
    // field built from it.
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startStandIns() throws Exception {
        standin.StandInServer.start();
    }

    /** The device's key clicks, which Robolectric's audio manager doesn't record. */
    @Implements(AudioManager.class)
    public static class KeyClicks extends ShadowAudioManager {
        /**
         * Static, so it still holds clicks from earlier presses; a test clears it before counting
         * its own.
         */
        static final List<Integer> played = new ArrayList<>();

        @Implementation
        protected void playSoundEffect(int effect, float volume) {
            // Records the effect only; the volume is ignored and no sound plays.
            played.add(effect);
        }
    }

    /** The device's font, which draws the emoji that the emoji search offers (Robolectric's legacy graphics draw no glyph). */
    @Implements(Paint.class)
    public static class EmojiFont extends ShadowPaint {
        @Implementation
        protected boolean hasGlyph(String string) {
            return true;
        }
    }

    /** Taps the toolbar's settings button, then the panel's row that opens the page. */
    static View openSettings(CalsaraIME ime, String page) {
        // Returns the input view rather than the page, since later calls find and tap the page's
        // rows inside it.
        View input = ime.inputView;
        List<? extends View> buttons = ime.toolbarView.buttonViews;
        UserTouch.tap(buttons.get(buttons.size() - 1)); // KBToolbar.json lists the settings button last
        tapRow(input, page);
        return input;
    }

    /** The toolbar's first slot, the keyboard button while a panel shows: its tap brings the keys back. */
    static void closePanel(CalsaraIME ime) {
        // The first slot is a ViewSwitcher, and its current child is the one showing, so the tap
        // reaches whatever the slot displays now.
        UserTouch.tap(((android.widget.ViewSwitcher) ime.toolbarView.buttonViews.get(0)).getCurrentView());
    }

    /** Swipes the panel's list (up, then down) until the row that shows text is in full view, then taps it. */
    static void tapRow(View input, String text) {
        // The settings list is the view that is swiped, and its position and size set where each
        // swipe starts.
        View list = input.findViewById(R.id.settings_recycler_view);
        View row = CalsaraIMETest.find(input, text);
        android.graphics.Rect shown = new android.graphics.Rect();
        // At most 12 swipes, stopping once the row exists and its visible rect is as tall as the
        // row, so a row cut off at the list's edge is swiped again before it is tapped.
        for (int i = 0; i < 12 && (row == null || !row.getGlobalVisibleRect(shown) || shown.height() < row.getHeight()); i++) {
            int[] at = new int[2];
            list.getLocationInWindow(at);
            // Swipes 0 to 5 start at 90% of the list's height and move up, then swipes 6 to 11
            // start at 10% and move down; each of the five moves is 16% of the height, so on a
            // 1000 px list a swipe runs from y 900 to 100 or from 100 to 900.
            float x = at[0] + list.getWidth() / 2f, y = at[1] + list.getHeight() * (i < 6 ? 0.9f : 0.1f), dy = (i < 6 ? -1 : 1) * list.getHeight() * 0.16f;
            long t = SystemClock.uptimeMillis();
            for (int step = 0; step <= 5; step++) {
                int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 5 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
                // Events go through the root view so dispatch passes down the hierarchy to the
                // list; the steps are 100 ms apart and share the down time t.
                list.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + step * 100, action, x, y + step * dy, 0));
            }
            // Lets the scroll and the rebinding of rows finish before the row is looked up again.
            ShadowLooper.idleMainLooper();
            row = CalsaraIMETest.find(input, text);
        }
        // The row's text is the failure message, naming a row still not found after all the
        // swipes.
        assertNotNull(text, row);
        UserTouch.tap(row);
    }

    static boolean switchOn(View input, String row) {
        // The parent of the row's text is the row, and its switchItem toggle gives the state; a
        // missing row or a row without a switch throws here.
        return ((CompoundButton) ((View) CalsaraIMETest.find(input, row).getParent()).findViewById(R.id.switchItem)).isChecked();
    }

    @Test
    public void aPreferenceSwitchWritesItsOwnPreferenceOnlyAndTheKeysFollowIt() throws Exception {
        EditText field = new EditText(app);
        CalsaraIME ime = CalsaraIMETest.startOn(field);
        CalsaraIMETest.showInWindow(ime);
        // Two spaces after a word turn into a period and one space while the double-space period
        // preference is on.
        for (char c : "hi  ".toCharArray()) CalsaraIMETest.tap(c);
        assertEquals("hi. ", field.getText().toString()); // double-space period is on at first

        View input = openSettings(ime, app.getString(R.string.mocha_settings_screen_preferences));
        // The file both switches are expected to write; its name is built through c_2.A.
        SharedPreferences preferences = app.getSharedPreferences(com.bumptech.glide.c_2.A("preferences"), 0);
        // A copy, so the later read can be compared against it.
        Map<String, Object> before = new HashMap<>(preferences.getAll());
        tapRow(input, app.getString(R.string.mocha_use_double_space_period));
        tapRow(input, app.getString(R.string.mocha_numbers_row));
        Map<String, Object> after = new HashMap<>(preferences.getAll());
        // Removing every entry that was also present before, with the same key and value, leaves
        // only keys that changed or appeared, so the assertion proves the two taps touched nothing
        // else.
        after.entrySet().removeAll(before.entrySet());
        assertEquals(Map.of("pref_key_use_double_space_period", false, "numbers_row", true), after);

        // Runs pending main-thread work before the keyboard is read; a '1' key then shows the
        // number row in the current layout.
        ShadowLooper.idleMainLooper();
        assertNotNull(KeyboardSwitcher.getInstance().mainKeyboardView.getKeyboard().getKey('1'));
        for (char c : "hi  ".toCharArray()) CalsaraIMETest.tap(c);
        // With the period off, the second pair of spaces stays as two spaces after the earlier
        // "hi. ".
        assertEquals("hi. hi  ", field.getText().toString());
    }

    @Test
    public void theSettingsButtonsBackIconBringsBackTheMainListAndItsNextTapClosesThePanel() throws Exception {
        CalsaraIME ime = CalsaraIMETest.startOn(new EditText(app));
        CalsaraIMETest.showInWindow(ime);
        View input = openSettings(ime, app.getString(R.string.mocha_language_selection_title));
        View settings = ime.toolbarView.buttonViews.get(ime.toolbarView.buttonViews.size() - 1);
        UserTouch.tap(settings);
        // The language page's row is gone and the main list's preferences row is back, so the
        // first tap went one level up rather than closing the panel.
        assertNull(CalsaraIMETest.find(input, "English (US)"));
        assertNotNull(CalsaraIMETest.find(input, app.getString(R.string.mocha_settings_screen_preferences)));
        UserTouch.tap(settings);
        assertNull(input.findViewById(R.id.settings_recycler_view));
    }

    @Test
    public void theSettingsButtonStaysReachableWhenTheNumberRowIsSwitchedWhileThePanelShows() throws Exception {
        EditText field = new EditText(app);
        CalsaraIME ime = CalsaraIMETest.startOn(field);
        CalsaraIMETest.showInWindow(ime).getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT; // as high as it wants, as the keyboard's window holds it
        // The first pass turns the number row on, so '7' is a key and is pressed; the second pass
        // turns it off, so '7' is gone and 'q' is pressed instead; the field then reads "7q".
        for (char key : new char[] {'7', 'q'}) { // the number row on, then off again
            tapRow(openSettings(ime, app.getString(R.string.mocha_settings_screen_preferences)), app.getString(R.string.mocha_numbers_row));
            View settings = ime.toolbarView.buttonViews.get(ime.toolbarView.buttonViews.size() - 1);
            UserTouch.tap(settings); // back to the main list
            // The second tap must close the panel, which the next line checks, after the number
            // row changed while the panel showed.
            UserTouch.tap(settings);
            assertNull(ime.inputView.findViewById(R.id.settings_recycler_view));
            assertEquals(key == '7', KeyboardSwitcher.getInstance().mainKeyboardView.getKeyboard().getKey('7') != null);
            ToolbarViewTest.press(key);
        }
        assertEquals("7q", field.getText().toString());
    }

    /** A finger's touch (down or up) on the key, sent to the keyboard view. */
    static KeyboardView pressKey(int code, int action) {
        KeyboardView view = KeyboardSwitcher.getInstance().mainKeyboardView;
        Key key = view.getKeyboard().getKey(code);
        long t = SystemClock.uptimeMillis();
        // Key bounds are in keyboard coordinates, so the view's left and top padding are added to
        // hit the key's centre in view coordinates; the down time and event time are both t.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, key.bounds.exactCenterX() + view.getPaddingLeft(), key.bounds.exactCenterY() + view.getPaddingTop(), 0));
        return view;
    }

    @Test
    public void aKeyPressClicksVibratesAndShowsItsPopupAsThePreferencesSay() throws Exception {
        CalsaraIME ime = CalsaraIMETest.startOn(new EditText(app));
        CalsaraIMETest.showInWindow(ime);
        View input = openSettings(ime, app.getString(R.string.mocha_settings_screen_preferences));
        tapRow(input, app.getString(R.string.mocha_vibrate_on_keypress)); // on at first: off
        tapRow(input, app.getString(R.string.mocha_sound_on_keypress)); // off at first: on
        tapRow(input, app.getString(R.string.mocha_popup_on_keypress)); // on at first: off
        // Clears clicks left by earlier tests and presses, so the list holds only this test's
        // sounds.
        KeyClicks.played.clear();
        KeyboardView keys = pressKey(' ', MotionEvent.ACTION_DOWN);
        // Sound is now on, so the space key's down plays the spacebar effect, while vibration
        // being off leaves no KEYBOARD_TAP.
        assertEquals(List.of(AudioManager.FX_KEYPRESS_SPACEBAR), KeyClicks.played);
        assertNotEquals(HapticFeedbackConstants.KEYBOARD_TAP, shadowOf(keys).lastHapticFeedbackPerformed());
        pressKey(' ', MotionEvent.ACTION_UP);
        // Sound is still on, so this press adds FX_KEYPRESS_STANDARD to the list; with popups off
        // no popup window appears.
        pressKey('q', MotionEvent.ACTION_DOWN);
        assertNull(shadowOf(app).getLatestPopupWindow());
        pressKey('q', MotionEvent.ACTION_UP);

        // The three switches are tapped again: vibration and popups come back on, and sound goes
        // back off.
        tapRow(input, app.getString(R.string.mocha_vibrate_on_keypress));
        tapRow(input, app.getString(R.string.mocha_sound_on_keypress));
        tapRow(input, app.getString(R.string.mocha_popup_on_keypress));
        pressKey('q', MotionEvent.ACTION_DOWN);
        // Still the two effects from the first round: with sound off, this second 'q' press adds
        // none.
        assertEquals(List.of(AudioManager.FX_KEYPRESS_SPACEBAR, AudioManager.FX_KEYPRESS_STANDARD), KeyClicks.played);
        assertEquals(HapticFeedbackConstants.KEYBOARD_TAP, shadowOf(keys).lastHapticFeedbackPerformed());
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The popup's content is a TextView holding the pressed key's label, and the popup hides
        // on the key's up.
        assertEquals("q", ((TextView) popup.getContentView()).getText().toString());
        pressKey('q', MotionEvent.ACTION_UP);
        assertFalse(popup.isShowing());
    }

    /** The app's jobs run until the next-word model has come: the ML SDK starts once the sync has reported, then queues its download. */
    static void syncWithModel() throws Exception {
        // Polls every 100 ms for up to 30 seconds and returns quietly when time runs out, so a
        // test after it then fails on its own assertions rather than here.
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; Thread.sleep(100)) {
            // Each pass runs the jobs now due, so queued work moves on between prediction
            // attempts.
            standin.LastingJobScheduler.runDueJobs();
            try {
                // A non-empty prediction for "see you" means the model is in place; the call runs
                // off the main thread and blocks on the coroutine, and an ExecutionException means
                // the SDK has not started yet, so the loop tries again.
                if (!SyncWorkerTest.<List<?>>offMainThread(() -> (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> MochaSdk.INSTANCE.getMachineLearning().predictNextWord("see you", continuation))).isEmpty()) return;
            } catch (java.util.concurrent.ExecutionException notStartedYet) {
            }
        }
    }

    @Test
    public void theStripOffersNextWordsAndEmojiForTheTextBeforeTheCursorAndATapTypesThem() throws Exception {
        // The strip's next-word offers need the model, so the sync and the model download finish
        // first.
        syncWithModel();
        EditText field = new EditText(app);
        CalsaraIME ime = CalsaraIMETest.startOn(field);
        CalsaraIMETest.showInWindow(ime);
        View strip = ime.toolbarView.getSuggestionsView();
        View input = openSettings(ime, app.getString(R.string.mocha_settings_screen_correction));
        tapRow(input, app.getString(R.string.mocha_prefs_show_suggestions)); // on at first: off
        closePanel(ime);
        MochaSearchWidgetTest.type(ime, field, "have a");
        // With suggestions off, typing "have a" brings no "nice" offer to the strip.
        assertNull(CalsaraIMETest.find(strip, "nice"));

        // Six deletes clear the six characters of "have a" before the field is used again.
        for (int i = 0; i < "have a".length(); i++) ToolbarViewTest.press(Keyboard.CODE_DELETE);
        MochaSearchWidgetTest.type(ime, field, ""); // the toolbar's buttons show on an empty field
        tapRow(openSettings(ime, app.getString(R.string.mocha_settings_screen_correction)), app.getString(R.string.mocha_prefs_show_suggestions));
        closePanel(ime);
        MochaSearchWidgetTest.type(ime, field, "have a ");
        // Read once the strip offers "nice", it shows exactly "a", "nice" and "good" in that
        // order.
        assertEquals(List.of("a", "nice", "good"), CalsaraIMETest.textsOnceShown(strip, texts -> texts.contains("nice")));
        UserTouch.tap(CalsaraIMETest.find(strip, "nice"));
        // Tapping an offer inserts the word and a space after the text before the cursor.
        assertEquals("have a nice ", field.getText().toString());
        MochaSearchWidgetTest.type(ime, field, "pizza");
        // Waits until the emoji the typed word should bring shows among the strip's texts.
        List<String> emoji = CalsaraIMETest.textsOnceShown(strip, texts -> texts.contains("\uD83C\uDF55"));
        assertTrue(emoji.toString(), emoji.contains("\uD83C\uDF55"));
        UserTouch.tap(CalsaraIMETest.find(strip, "\uD83C\uDF55"));
        // Tapping the emoji adds a space after the typed word, then the emoji and a trailing
        // space.
        assertEquals("have a nice pizza \uD83C\uDF55 ", field.getText().toString());
    }

    static String currentLocale() {
        // The current language's raw subtype locale string, such as "en_US".
        return RichInputMethodManager.instance.getCurrentSubtype().getRawSubtype().getLocale();
    }

    static boolean globeKeyShows() {
        // True when the current layout has a language-switch key; the language test expects one
        // with two languages enabled and none with one.
        return KeyboardSwitcher.getInstance().mainKeyboardView.getKeyboard().getKey(Keyboard.CODE_LANGUAGE_SWITCH) != null;
    }

    @Test
    public void theKeyboardFollowsTheEnabledLanguagesAndItsGlobeKeySwitchesBetweenThem() throws Exception {
        CalsaraIME ime = CalsaraIMETest.startOn(new EditText(app));
        CalsaraIMETest.showInWindow(ime);
        View input = openSettings(ime, app.getString(R.string.mocha_language_selection_title));
        tapRow(input, app.getString(R.string.mocha_language_settings_system_mode_title)); // off: the languages' own switches count
        // Only English (US) counts at first, so it is the current language and there is no globe
        // key.
        assertEquals("en_US", currentLocale());
        assertFalse(globeKeyShows());
        tapRow(input, "English (UK)");
        UserTouch.tap(CalsaraIMETest.find(input.getRootView(), app.getString(R.string.jalbedor_tooltip_new_language))); // read, it goes
        assertTrue(globeKeyShows());
        tapRow(input, "English (US)");
        // Turning the current language off moves the keyboard to the one that is left, and with a
        // single language the globe key goes.
        assertEquals("en_GB", currentLocale());
        assertFalse(globeKeyShows());

        tapRow(input, "English (UK)"); // the last one stays on, and says why
        // The toast gives the reason, and the switch stays on, so the keyboard keeps English (UK).
        assertEquals(app.getString(R.string.mocha_remove_all_languages_settings_message), ShadowToast.getTextOfLatestToast());
        assertTrue(switchOn(input, "English (UK)"));
        assertEquals("en_GB", currentLocale());

        tapRow(input, "English (US)");
        // With both languages on, each globe tap moves to the other one: first US, then back to
        // UK.
        CalsaraIMETest.tap(Keyboard.CODE_LANGUAGE_SWITCH);
        assertEquals("en_US", currentLocale());
        CalsaraIMETest.tap(Keyboard.CODE_LANGUAGE_SWITCH);
        assertEquals("en_GB", currentLocale());
        tapRow(input, app.getString(R.string.mocha_language_settings_system_mode_title)); // back on, as the other tests find it
    }
}
