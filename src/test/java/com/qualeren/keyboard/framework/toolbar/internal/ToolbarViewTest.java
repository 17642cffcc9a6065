package com.qualeren.keyboard.framework.toolbar.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ViewSwitcher;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import app.core.model.ScreenNavigator;
import app.core.model.ToolbarController;
import com.calsara.keyboard.CalsaraIME;
import com.calsara.keyboard.CalsaraIMETest;
import com.calsara.keyboard.RunApp;
import com.qualeren.keyboard.inputmethod.keyboard.Key;
import com.qualeren.keyboard.inputmethod.keyboard.KeyboardSwitcher;
import com.qualeren.keyboard.inputmethod.keyboard.KeyboardView;
import java.util.List;
import keyboard.stickers.StickerPacksFragmentTest;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import standin.UserTouch;

/**
 * The keyboard's toolbar as a user taps it (KBToolbar.json: logo, emoji, GIFs, stickers, themes, clipboard, AI text,
 * live scores, social hub, settings): each button opens its panel, the first slot's keyboard button and the panel's
 * own button close it, and the panels work again when reopened.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = RunApp.InputMethodManagerWithShortcuts.class)
public class ToolbarViewTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        standin.StandInServer.start();
    }

    /** The keyboard bound to the field, its input view in a window that follows its height, as the system's does. */
    public static CalsaraIME keyboardOn(EditText field) throws Exception {
        CalsaraIME ime = CalsaraIMETest.startOn(field);
        View input = CalsaraIMETest.showInWindow(ime);
        input.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        input.requestLayout();
        ShadowLooper.idleMainLooper();
        return ime;
    }

    /** What the field that takes images received (GIFs and stickers go into it). */
    static final List<Object> received = new java.util.concurrent.CopyOnWriteArrayList<>();

    static EditText imageField() {
        EditText field = new AppCompatEditText(RuntimeEnvironment.getApplication());
        ViewCompat.setOnReceiveContentListener(field, new String[] {"image/*"}, (view, payload) -> {
            received.add(payload);
            return null;
        });
        return field;
    }

    static ToolbarController panel(CalsaraIME ime) {
        return ((ScreenNavigator) ime.getNavigator()).peekTop();
    }

    /** The view that the toolbar's first slot shows: the logo, or the keyboard button while a panel shows. */
    static View firstSlot(CalsaraIME ime) {
        return ((ViewSwitcher) ime.toolbarView.buttonViews.get(0)).getCurrentView();
    }

    /** Taps the key that sends code where it shows, as a finger does: at the window's root, so whatever is on top takes it. */
    public static void press(int code) {
        KeyboardView view = KeyboardSwitcher.getInstance().mainKeyboardView;
        Key key = view.getKeyboard().getKey(code);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getPaddingLeft() + key.bounds.exactCenterX();
        float y = at[1] + view.getPaddingTop() + key.bounds.exactCenterY();
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    public static void type(String text) {
        for (char c : text.toCharArray()) press(c);
    }

    /** Lets the keyboard's background work come back and its window lay out, until done (10 s at most). */
    static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    static List<String> ids(RecyclerView list) {
        List<String> ids = new java.util.ArrayList<>();
        for (Object item : ((androidx.recyclerview.widget.ListAdapter<?, ?>) list.getAdapter()).getCurrentList()) ids.add(((vibes.VibeItem) item).getVibe().getId());
        return ids;
    }

    @Test
    public void buttonsTakeATapOnTheFieldsTheyServeAndRefuseTheOthers() throws Exception {
        standin.LastingJobScheduler.runDueJobs(); // the synced sticker packs
        CalsaraIME ime = keyboardOn(new EditText(RuntimeEnvironment.getApplication()));
        UserTouch.tap(ime.toolbarView.buttonViews.get(1));
        assertTrue(String.valueOf(panel(ime)), panel(ime) instanceof app.emoji.EmojiVibesPresenter);
        UserTouch.tap(firstSlot(ime));
        ShadowToast.reset();
        View stickers = ime.toolbarView.buttonViews.get(3);
        UserTouch.tap(stickers); // a plain-text field takes no sticker
        assertNull(panel(ime));
        assertTrue(!stickers.isEnabled() || ShadowToast.getTextOfLatestToast() != null);

        CalsaraIME images = keyboardOn(imageField());
        UserTouch.tap(images.toolbarView.buttonViews.get(3));
        assertTrue(String.valueOf(panel(images)), panel(images) instanceof com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.StickersVibe);
    }

    @Test
    public void everyPanelClosesFromTheFirstSlotsKeyboardButtonAndFromItsOwnButton() throws Exception {
        RunApp.online(RuntimeEnvironment.getApplication());
        CalsaraIME ime = keyboardOn(imageField());
        View logo = firstSlot(ime);
        for (int button : new int[] {1, 2, 3, 4, 6, 7, 8, 9}) { // each button that opens a panel
            View own = ime.toolbarView.buttonViews.get(button);
            UserTouch.tap(own);
            assertTrue("button " + button, panel(ime) != null && firstSlot(ime) != logo);
            UserTouch.tap(firstSlot(ime)); // the keyboard button
            assertNull("button " + button, panel(ime));
            assertEquals(logo, firstSlot(ime));
            UserTouch.tap(own);
            assertTrue("button " + button, panel(ime) != null);
            UserTouch.tap(own);
            assertNull("button " + button, panel(ime));
        }
        UserTouch.tap(ime.toolbarView.buttonViews.get(7)); // live scores, opened again
        assertTrue(CalsaraIMETest.textsOnceShown(ime.inputView, shown -> shown.contains("Westfield Rovers")).contains("Westfield Rovers"));
    }

    @Test
    public void aPanelsSearchIsTypedOnTheKeysWhichShowBelowItsFieldAndItSearchesAfterAReopen() throws Exception {
        CalsaraIME ime = keyboardOn(new EditText(RuntimeEnvironment.getApplication()));
        View button = ime.toolbarView.buttonViews.get(1);
        UserTouch.tap(button);
        UserTouch.tap(firstSlot(ime));
        UserTouch.tap(button);
        app.emoji.EmojiVibesPresenter emoji = (app.emoji.EmojiVibesPresenter) panel(ime);
        android.widget.TextView search = emoji.screen.getSearchField();
        UserTouch.tap(search);
        View keys = KeyboardSwitcher.getInstance().mainKeyboardView;
        until(() -> top(search) + search.getHeight() <= top(keys));
        type("dog");
        assertEquals("dog", search.getText().toString());
        RecyclerView results = emoji.screen.screenHandler.contentPreviewList;
        until(() -> results.getAdapter().getItemCount() > 0);
    }

    @Test
    public void gifRecentsAndTheStickerGridShowAgainAfterACloseAndReopen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.online(app);
        standin.LastingJobScheduler.runDueJobs(); // the synced sticker packs, of which the user downloads one
        StickerPacksFragmentTest.download(app, "animals");
        com.google.android.gms.ads.AdLoader.testLoadError = new com.google.android.gms.ads.LoadAdError(3, "No fill", "com.google.android.gms.ads");
        try {
            CalsaraIME ime = keyboardOn(imageField());
            // A GIF sent from the search is listed in the recents once the panel opens again.
            View gifsButton = ime.toolbarView.buttonViews.get(2);
            UserTouch.tap(gifsButton);
            app.vibes.GifVibesPresenter gifs = (app.vibes.GifVibesPresenter) panel(ime);
            UserTouch.tap(gifs.screen.getSearchField());
            type("cat");
            RecyclerView results = gifs.screen.screenHandler.contentPreviewList;
            until(() -> results.getChildCount() > 0);
            String sent = ids(results).get(0);
            received.clear();
            UserTouch.tap(results.getChildAt(0));
            until(() -> !received.isEmpty());
            UserTouch.tap(firstSlot(ime));
            UserTouch.tap(gifsButton);
            RecyclerView grid = gifs.screen.screenHandler.getBinding().vibes;
            until(() -> ids(grid).contains(sent));

            View stickersButton = ime.toolbarView.buttonViews.get(3);
            UserTouch.tap(stickersButton);
            UserTouch.tap(stickersButton);
            UserTouch.tap(stickersButton);
            RecyclerView stickers = ((com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.StickersVibe) panel(ime)).screen.screenHandler.getBinding().vibes;
            until(() -> stickers.getChildCount() > 0);
        } finally {
            com.google.android.gms.ads.AdLoader.testLoadError = null;
        }
    }

    /** On a first start (or offline) the logo can be tapped before the system has run the sync chain that brings the client config. */
    @Test
    public void theLogosTapBeforeTheFirstSyncOpensItsLink() throws Exception {
        CalsaraIME ime = keyboardOn(new EditText(RuntimeEnvironment.getApplication()));
        UserTouch.tap(firstSlot(ime));
        android.webkit.WebView browser = ime.keyboardContent.findViewById(com.redraw.keyboard.theme.newkeyboard2018.R.id.webview);
        String url = org.robolectric.Shadows.shadowOf(browser).getLastLoadedUrl();
        assertTrue(url, url.matches("https://go\\.(redirect|links)\\.example/link/r\\?u=https%3A%2F%2Fbrand\\.example%2F&.*&signature=[0-9a-f]+"));
    }
}
