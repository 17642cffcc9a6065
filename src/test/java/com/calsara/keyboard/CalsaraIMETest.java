package com.calsara.keyboard;

import com.qualeren.keyboard.framework.toolbar.internal.ToolbarViewTest;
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
import com.qualeren.keyboard.inputmethod.latin.RichInputMethodManager;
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
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = RunApp.InputMethodManagerWithShortcuts.class) // a window as wide as the keyboard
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
        for (long end = System.currentTimeMillis() + 30_000; ime.toolbarView.buttonViews.isEmpty()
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
        // It may hold a parent already (now and then under Robolectric, after the looper ran the service's messages).
        if (input.getParent() != null) ((ViewGroup) input.getParent()).removeView(input);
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
    public static void tap(int code) {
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
    public void brandLogoOpensItsMonetisedLinkInTheKeyboardsBrowser() throws Exception {
        standin.LastingJobScheduler.runDueJobs(); // the link format comes with the config
        Application graphApp = (Application) ((injection.AppComponent) db.ContentPanelType.privateInstance).appContext;
        RunApp.online(graphApp); // the browser is made on the graph's (the first app's) context, whose connectivity it asks
        View page = openBrowserFromTheLogo();
        String url = org.robolectric.Shadows.shadowOf(findView(page, android.webkit.WebView.class)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://go.links.example/link/r?u=https%3A%2F%2Fbrand.example%2F&campaign_id=calsara-money"));
        assertTrue(url, url.matches(".*&pk=[^&]+&signature=[0-9a-f]+$"));
        // The page started and finished: the toolbar's spinner ran and stopped, its back button follows the history.
        assertEquals(View.GONE, page.findViewById(R.id.browser_spinner).getVisibility());
        assertFalse(page.findViewById(R.id.back_button).isEnabled());
        assertEquals(View.GONE, page.findViewById(R.id.browser_error_message).getVisibility()); // online: the page shows

        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) graphApp.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), null);
        try {
            page = openBrowserFromTheLogo();
            assertEquals(View.VISIBLE, page.findViewById(R.id.browser_error_message).getVisibility());
            assertEquals(graphApp.getString(R.string.no_connection), ((TextView) page.findViewById(R.id.browser_error_message)).getText().toString());
        } finally {
            RunApp.online(graphApp);
        }
    }

    /** A fresh keyboard in a window; a finger on the toolbar's brand logo opens the keyboard's browser, whose page loads. */
    static View openBrowserFromTheLogo() throws Exception {
        CalsaraIME ime = startOn(new EditText(RuntimeEnvironment.getApplication()));
        showInWindow(ime);
        standin.UserTouch.tap(((ViewGroup) ime.toolbarView.buttonViews.get(0)).getChildAt(0)); // KBToolbar.json lists the logo first
        return (View) findView(ime.inputView.getRootView(), android.webkit.WebView.class).getParent();
    }

    /** The copied text goes in at the cursor, which then rests right after it. */
    @Test
    public void clipboardButtonPastesTheCopiedText() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((android.content.ClipboardManager) app.getSystemService(android.content.Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(android.content.ClipData.newPlainText("copied", "see you at 8"));
        EditText field = new EditText(app);
        CalsaraIME ime = ToolbarViewTest.keyboardOn(field);
        standin.UserTouch.tap(ime.toolbarView.buttonViews.get(5)); // KBToolbar.json: logo, emoji, GIFs, stickers, themes, clipboard
        assertEquals("see you at 8", field.getText().toString());
        field.setSelection(3); // after "see"
        standin.UserTouch.tap(ime.toolbarView.buttonViews.get(5));
        assertEquals("seesee you at 8 you at 8", field.getText().toString());
        assertEquals(15, field.getSelectionStart());
    }

    @Test
    public void themesPanelTapDownloadsAThemeAndApplyMakesItTheKeyboards() throws Exception {
        RunApp.online(RuntimeEnvironment.getApplication());
        standin.LastingJobScheduler.runDueJobs();
        CalsaraIME ime = ToolbarViewTest.keyboardOn(new EditText(RuntimeEnvironment.getApplication()));
        standin.UserTouch.tap(ime.toolbarView.buttonViews.get(4)); // KBToolbar.json: logo, emoji, GIFs, stickers, themes
        androidx.recyclerview.widget.RecyclerView list = findView(ime.inputView, androidx.recyclerview.widget.RecyclerView.class);
        app.themes.ThemesAdapter adapter = (app.themes.ThemesAdapter) list.getAdapter();
        for (long end = System.currentTimeMillis() + 20_000; adapter.getItemCount() < 2
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper(); // the synced themes load off the main thread
        }
        list.scrollToPosition(0);
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays the list out
        int row = 0;
        while (!((themes.ThemeItem) adapter.getItems().get(row)).theme.getId().matches("kt-(ocean|forest)")) row++; // a synced theme with its archive
        String tapped = ((themes.ThemeItem) adapter.getItems().get(row)).theme.getId();
        standin.UserTouch.tap(list.findViewHolderForAdapterPosition(row).itemView); // downloads the theme, then offers it in the picker
        for (long end = System.currentTimeMillis() + 20_000; find(ime.inputView.getRootView(), "Apply") == null
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
        }
        standin.UserTouch.tap(find(ime.inputView.getRootView(), "Apply"));
        ShadowLooper.idleMainLooper();
        app.theme2.ThemeRepository repository = (app.theme2.ThemeRepository) ((injection.AppComponent) db.ContentPanelType.privateInstance).getSessionManager();
        assertEquals(tapped, repository.getSelectedTheme().getId());
    }

    /** The themes panel names its themes; a tap on one whose download fails (Lava: its archive is missing) says so in words. */
    @Test
    @Config(qualifiers = "w720dp") // a window as wide as the input view, so each tile can be tapped
    public void themesPanelNamesItsThemesAndSaysWhenADownloadFails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.online(app);
        standin.LastingJobScheduler.runDueJobs();
        CalsaraIME ime = startOn(new EditText(app));
        View input = showInWindow(ime);
        standin.UserTouch.tap(ime.toolbarView.buttonViews.get(4)); // KBToolbar.json: logo, emoji, GIFs, stickers, themes
        androidx.recyclerview.widget.RecyclerView list = findView(input, androidx.recyclerview.widget.RecyclerView.class);
        textsOnceShown(input, texts -> list.getAdapter().getItemCount() == 4);
        // The synced themes come in above the ones shown first: the user scrolls through the list.
        list.scrollBy(0, -input.getHeight());
        java.util.Set<String> names = new java.util.HashSet<>();
        for (int i = 0; i < 4; i++, list.scrollBy(0, list.getHeight() / 2)) names.addAll(textsOnceShown(input, texts -> !texts.isEmpty()));
        assertTrue(names.toString(), names.containsAll(List.of("Default", "Ocean", "Forest", "Lava")));
        list.scrollBy(0, -input.getHeight()); // new themes come first
        standin.UserTouch.tap((View) find(input, "Lava").getParent());
        String failed = app.getString(R.string.mocha_themes_button_download_failed);
        assertTrue(textsOnceShown(input, texts -> texts.contains(failed)).contains(failed));
    }

    @Test
    public void settingsPanelSwitchSavesItsPreferenceAndTheKeyboardReloadsWithIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EditText field = new EditText(app);
        field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        CalsaraIME ime = ToolbarViewTest.keyboardOn(field);
        assertEquals(KeyboardId.ELEMENT_ALPHABET_AUTOMATIC_SHIFTED, shownKeyboard());
        List<? extends View> buttons = ime.toolbarView.buttonViews;
        standin.UserTouch.tap(buttons.get(buttons.size() - 1)); // KBToolbar.json lists the settings button last
        clickRow(ime, app.getString(R.string.mocha_settings_screen_preferences));
        clickRow(ime, app.getString(R.string.mocha_auto_cap));
        ShadowLooper.idleMainLooper();
        assertFalse(app.getSharedPreferences(com.bumptech.glide.c_2.A("preferences"), 0).getBoolean("auto_cap", true));
        assertEquals(KeyboardId.ELEMENT_ALPHABET, shownKeyboard());
    }

    @Test
    public void languageSwitchInTheSettingsPanelChangesTheSubtype() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CalsaraIME ime = ToolbarViewTest.keyboardOn(new EditText(app));
        List<? extends View> buttons = ime.toolbarView.buttonViews;
        standin.UserTouch.tap(buttons.get(buttons.size() - 1));
        clickRow(ime, app.getString(R.string.mocha_language_selection_title));
        String systemLanguages = app.getString(R.string.mocha_language_settings_system_mode_title);
        clickRow(ime, systemLanguages); // off: the keyboard stays on the system language's subtype
        ShadowLooper.idleMainLooper();
        assertEquals("en_US", RichInputMethodManager.instance.getCurrentSubtype().rawSubtype.getLocale());
        RuntimeEnvironment.setQualifiers("en-rGB"); // the device's language is now English (UK)
        clickRow(ime, systemLanguages); // on again: the keyboard follows it
        ShadowLooper.idleMainLooper();
        assertEquals("en_GB", RichInputMethodManager.instance.getCurrentSubtype().rawSubtype.getLocale());
    }

    static int shownKeyboard() {
        return KeyboardSwitcher.getInstance().mainKeyboardView.getKeyboard().keyboardId.elementId;
    }

    /** Once the window has laid the panel out, taps the settings row that shows text. */
    static void clickRow(CalsaraIME ime, String text) {
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        View input = ime.inputView;
        View view = find(input, text);
        for (int page = 0; view == null && page < 5; page++) { // a row below the panel's height: scroll to it
            scroll(input);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            view = find(input, text);
        }
        assertNotNull(text, view);
        standin.UserTouch.tap(view);
    }

    static void scroll(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) view.scrollBy(0, view.getHeight());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scroll(((ViewGroup) view).getChildAt(i));
        }
    }

    static <T extends View> T findView(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findView(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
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
