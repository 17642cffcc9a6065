/*
 * Tests that drive the keyboard's GIF panel from the toolbar. Each search builds a field that
 * accepts image/gif content, starts the keyboard on it, opens the panel, types the query and waits
 * for the results list to fill. The shared `received` list collects what the field is given, and
 * `presenter` holds the panel from the latest search, so taps on rows must come after `search`.
 * Setting `AdLoader.testLoadError` before a search decides whether a sponsored item leads the
 * list. The `@After` reset lets later tests' ads fill again.
 */
package app.vibes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ListAdapter;
import app.core.model.ScreenNavigator;
import com.calsara.keyboard.CalsaraIME;
import com.qualeren.keyboard.framework.toolbar.internal.ToolbarViewTest;
import com.calsara.keyboard.RunApp;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import standin.UserTouch;
import vibes.GifVibeItem;
import vibes.VibeItem;
import analytics.AnalyticsEvent;
import analytics.AnalyticsListener;

/**
 * The toolbar's GIFs button opens the GIF panel on a field that takes images, and a search lists the GIFs that the
 * Tenor stand-in has for the query (MochaSdk.Gifs()), after the sponsored GIF of the ad stand-in when it fills.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = RunApp.InputMethodManagerWithShortcuts.class) // a window as wide as the keyboard
public class GifsVibesPanelTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        // Started before any test so that the searches' GIF and ad requests have a server to
        // reach.
        standin.StandInServer.start();
    }

    @After
    public void adsFillAgain() {
        // Clears the forced ad failure, so a test that doesn't set it gets the sponsored item.
        AdLoader.testLoadError = null;
    }

    /**
     * Filled by the field's receive-content listener, one entry per committed GIF; awaitReceived
     * expects exactly one.
     */
    public final List<ContentInfoCompat> received = new ArrayList<>();
    /**
     * Set by each search; the tests read its screen to reach the result rows.
     */
    public GifVibesPresenter presenter;

    /** Opens the GIF panel on a field that takes GIFs, searches for the query and gives the listed items. */
    public List<VibeItem> search(String query) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.online(app);
        EditText field = new AppCompatEditText(app);
        // Registering only image/gif makes the field accept GIF commits. Returning null tells the
        // platform that the whole payload was consumed.
        ViewCompat.setOnReceiveContentListener(field, new String[] {"image/gif"}, (view, payload) -> {
            received.add(payload);
            return null;
        });
        CalsaraIME ime = ToolbarViewTest.keyboardOn(field);
        UserTouch.tap(ime.toolbarView.buttonViews.get(2)); // KBToolbar.json: the GIFs button follows the emoji one
        presenter = (GifVibesPresenter) ((ScreenNavigator) ime.getNavigator()).peekTop();
        UserTouch.tap(presenter.screen.getSearchField());
        ToolbarViewTest.type(query);
        ListAdapter<?, ?> results = (ListAdapter<?, ?>) presenter.screen.screenHandler.contentPreviewList.getAdapter();
        // Waits for both a non-empty list and at least one laid-out child, so that
        // findViewHolderForAdapterPosition(0) in the tests has a row to return.
        keyboard.stickers.StickerPacksFragmentTest.await(() -> !results.getCurrentList().isEmpty() && presenter.screen.screenHandler.contentPreviewList.getChildCount() > 0);
        return (List<VibeItem>) results.getCurrentList();
    }

    public void awaitReceived() throws Exception {
        // Polls the main looper every 20 ms for up to ten seconds, because the commit arrives
        // through it after the tap. It stops early once anything is received.
        for (long end = System.currentTimeMillis() + 10_000; received.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, received.size());
        // The committed clip must carry a content URI.
        assertEquals("content", received.get(0).getClip().getItemAt(0).getUri().getScheme());
    }

    @Test
    public void gifsButtonOpensThePanelWhoseSearchListsTheQuerysGifs() throws Exception {
        // With the ad load forced to fail, only the search's own result remains: a single item
        // with id 1003.
        AdLoader.testLoadError = new LoadAdError(3, "No fill", "com.google.android.gms.ads"); // no sponsored GIF
        List<VibeItem> items = search("cat");
        List<String> ids = new ArrayList<>();
        for (VibeItem item : items) ids.add(item.getVibe().getId());
        assertEquals("[1003]", ids.toString());

        // Position 0 is that GIF, so this tap commits it to the field.
        UserTouch.tap(presenter.screen.screenHandler.contentPreviewList.findViewHolderForAdapterPosition(0).itemView);
        awaitReceived();
    }

    /** The ad's GIF leads the results; a tap on it reaches the app's analytics and commits the ad's GIF. */
    @Test
    public void theSponsoredGifLeadsTheResultsAndATapOnItIsRecorded() throws Exception {
        // Copy-on-write so that events can be added while the await below iterates over them.
        List<AnalyticsEvent> events = new java.util.concurrent.CopyOnWriteArrayList<>();
        ((app.keyboard.AnalyticsTracker) ((injection.AppComponent) db.ContentPanelType.privateInstance).eventSink()).consumers.add(new AnalyticsListener() {
            public void onError(Throwable throwable) {
            }

            public void onEvent(AnalyticsEvent event) {
                events.add(event);
            }

            public void setProperty(String key, String value) {
            }
        });
        List<VibeItem> items = search("cat");
        assertTrue(items.get(0) instanceof GifVibeItem);
        assertEquals("1003", items.get(1).getVibe().getId());

        // Position 0 is the sponsored row, and the search's GIF follows it at 1.
        View ad = presenter.screen.screenHandler.contentPreviewList.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(ad instanceof NativeVideoAdView);
        UserTouch.tap(ad);
        awaitReceived();
        List<String> taps = new java.util.concurrent.CopyOnWriteArrayList<>();
        keyboard.stickers.StickerPacksFragmentTest.await(() -> {
            taps.clear();
            // Each event is flattened to "name extra position" so the expected tap can be matched
            // as one string. The list is rebuilt on each poll because events may still be
            // arriving.
            for (AnalyticsEvent event : events) taps.add(event.name + " " + event.params.get("extra") + " " + event.params.get("position"));
            return taps.contains("button_tap gifad -1");
        });
    }
}
