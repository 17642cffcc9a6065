package app.mivilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.core.model.ScreenNavigator;
import com.calsara.keyboard.CalsaraIME;
import com.calsara.keyboard.CalsaraIMETest;
import com.calsara.keyboard.RunApp;
import com.redraw.keyboard.theme.newkeyboard2018.R;
import java.util.ArrayList;
import java.util.List;
import model.ChatMessageType;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.StandInServer;

/** The social hub button of the keyboard's toolbar, against the stand-in hub feed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h1280dp", shadows = RunApp.InputMethodManagerWithShortcuts.class) // a window as wide as the keyboard
public class MiviLorPresenterTest {
    static final String VIDEO = "Riverside FC: all the goals of the week";
    static final String STREAM = "Live now: the Friday keyboard speed-typing cup";

    @BeforeClass
    public static void startStandIns() throws Exception {
        StandInServer.start();
    }

    @Test
    public void showsTheFeedFiltersItReadsTheCacheAgainAndPlaysAVideo() throws Exception {
        StandInServer server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        RunApp.online(app);
        CalsaraIME ime = CalsaraIMETest.startOn(new EditText(app));
        View input = CalsaraIMETest.showInWindow(ime);
        View button = ime.toolbarView.buttonViews.get(8); // KBToolbar.json's social hub button
        standin.UserTouch.tap(button);
        List<String> texts = CalsaraIMETest.textsOnceShown(input, shown -> shown.contains(STREAM));
        assertTrue(texts.toString(), texts.contains(VIDEO) && texts.contains(STREAM)); // the newest first

        // The filter bar follows MiviLorConstants.defaultFilters: all, twitter, facebook, instagram, youtube, ...
        MiviLorPresenter presenter = (MiviLorPresenter) ((ScreenNavigator) ime.getNavigator()).peekTop();
        RecyclerView filters = (RecyclerView) presenter.presenterView.lazyRecyclerView.getValue();
        standin.UserTouch.tap(filters.findViewHolderForAdapterPosition(4).itemView);
        texts = CalsaraIMETest.textsOnceShown(input, shown -> shown.contains("How to make your own keyboard theme"));
        assertTrue(texts.toString(), texts.contains(VIDEO) && !texts.contains(STREAM));

        int requests = feedRequests(server);
        standin.UserTouch.tap(button); // closes the hub
        standin.UserTouch.tap(button); // opens it again, within the feed's max-age
        texts = CalsaraIMETest.textsOnceShown(input, shown -> shown.contains(STREAM));
        assertTrue(texts.toString(), texts.contains(STREAM));
        assertEquals(requests, feedRequests(server));

        standin.UserTouch.tap(((View) CalsaraIMETest.find(input, VIDEO).getParent()).findViewById(R.id.play));
        MiviLorContentView content = presenter.presenterView;
        assertSame(content.youtubeController, content.player);
        assertNotNull(content.player.getView().getParent()); // the player shows
    }

    /** Under the Twitch filter, the stream's card plays the stand-in's video; a card's "Read more" opens its link, monetised, in the keyboard's browser. */
    @Test
    public void aStreamPlaysItsTwitchVideoAndACardsReadMoreOpensItsLinkInTheKeyboardsBrowser() throws Exception {
        standin.LastingJobScheduler.runDueJobs(); // the link format comes with the config
        CalsaraIME ime = openHub();
        MiviLorContentView content = ((MiviLorPresenter) ((ScreenNavigator) ime.getNavigator()).peekTop()).presenterView;
        standin.UserTouch.tap(((RecyclerView) content.lazyRecyclerView.getValue()).findViewHolderForAdapterPosition(5).itemView); // the Twitch filter
        CalsaraIMETest.textsOnceShown(ime.inputView, shown -> shown.contains(STREAM));
        standin.UserTouch.tap(((View) CalsaraIMETest.find(ime.inputView, STREAM).getParent()).findViewById(R.id.play));
        assertSame(content.twitchController, content.player);
        String played = shadowOf((WebView) content.player.getView()).getLastLoadedUrl();
        assertTrue(played, played.endsWith("&video=v2011985"));

        ime = openHub();
        standin.UserTouch.tap(((View) CalsaraIMETest.find(ime.inputView, VIDEO).getParent()).findViewById(R.id.more));
        String url = shadowOf((WebView) ime.inputView.getRootView().findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://go.links.example/link/r?u=https%3A%2F%2Fwww.youtube.com%2Fwatch%3Fv%3Dyt-riverside-1&campaign_id=calsara-money"));
    }

    /** On a tablet a tapped video plays in the hub's area with its picture wholly on screen; its close, share and expand answer a finger. */
    @Test
    public void onATabletThePlayerShowsItsWholeVideoAndItsCloseShareAndExpandWork() throws Exception {
        standin.LastingJobScheduler.runDueJobs(); // the config, which the browser reads (its feed ads would hide the first test's stream; JUnit runs this after it)
        CalsaraIME ime = openHub();
        MiviLorContentView content = ((MiviLorPresenter) ((ScreenNavigator) ime.getNavigator()).peekTop()).presenterView;
        app.ui.binding.VideoPlayerBinding playback = play(ime);
        android.graphics.Rect shown = new android.graphics.Rect();
        View video = playback.videoContainer;
        assertTrue(shown.toString(), video.getGlobalVisibleRect(shown) && shown.height() == video.getHeight() && shown.width() == video.getWidth());
        standin.UserTouch.tap(playback.close);
        assertTrue(content.contentBinding.getRoot().isShown()); // the feed again

        standin.UserTouch.tap(play(ime).videoLink);
        String url = shadowOf((WebView) ime.inputView.getRootView().findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.contains("yt-riverside-1"));

        ime = openHub();
        content = ((MiviLorPresenter) ((ScreenNavigator) ime.getNavigator()).peekTop()).presenterView;
        standin.UserTouch.tap(play(ime).expand);
        View player = content.player.getView();
        assertTrue(player.getParent() == ime.inputView && player.getHeight() == ime.inputView.getHeight());
    }

    /** A finger on the video's play button; the player's view that shows. */
    static app.ui.binding.VideoPlayerBinding play(CalsaraIME ime) {
        standin.UserTouch.tap(((View) CalsaraIMETest.find(ime.inputView, VIDEO).getParent()).findViewById(R.id.play));
        return (app.ui.binding.VideoPlayerBinding) ((MiviLorPresenter) ((ScreenNavigator) ime.getNavigator()).peekTop()).presenterView.lazyPlayerView.getValue();
    }

    /** A fresh keyboard in a window, online; a finger on its toolbar's social hub button shows the feed. */
    static CalsaraIME openHub() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.online(app);
        CalsaraIME ime = CalsaraIMETest.startOn(new EditText(app));
        CalsaraIMETest.showInWindow(ime);
        standin.UserTouch.tap(ime.toolbarView.buttonViews.get(8)); // KBToolbar.json's social hub button
        CalsaraIMETest.textsOnceShown(ime.inputView, shown -> shown.contains(VIDEO));
        return ime;
    }

    /** The client config's social_hub placement (start 1, step 3) puts the Nimbus stand-in's ad into the feed. */
    @Test
    public void theFeedShowsTheConfiguredAdSlots() throws Exception {
        standin.LastingJobScheduler.runDueJobs();
        Application app = RuntimeEnvironment.getApplication();
        RunApp.online(app);
        CalsaraIME ime = CalsaraIMETest.startOn(new EditText(app));
        View input = CalsaraIMETest.showInWindow(ime);
        standin.UserTouch.tap(ime.toolbarView.buttonViews.get(8));
        List<String> texts = CalsaraIMETest.textsOnceShown(input, shown -> shown.toString().contains("Ad nimbus-ad-social-hub 300x250"));
        assertTrue(texts.toString(), texts.toString().contains("Ad nimbus-ad-social-hub 300x250")); // the stand-in's creative
        List<ItemView> items = ((MiviLorPresenter) ((ScreenNavigator) ime.getNavigator()).peekTop()).presenterView.interactions.getItems();
        List<Integer> slots = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) if (items.get(i).type == ChatMessageType.ADVERT) slots.add(i);
        assertEquals("[1, 5, 9]", slots.toString());
    }

    /** The feed's header card shows its title in a colour that reads on the card: the theme's text colour; under it, the feed's last entry is still at the list's end. */
    @Test
    public void theHeaderCardsTitleReadsOnTheCardAndTheLastEntryStillShows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.online(app);
        CalsaraIME ime = CalsaraIMETest.startOn(new EditText(app));
        View input = CalsaraIMETest.showInWindow(ime);
        standin.UserTouch.tap(ime.toolbarView.buttonViews.get(8));
        CalsaraIMETest.textsOnceShown(input, shown -> shown.contains(VIDEO));
        // The header shows on a user's first three showings of the feed: the count is the one that this JVM's earlier
        // tests left, so it starts again, as on a fresh install.
        MiviLorPresenter presenter = (MiviLorPresenter) ((ScreenNavigator) ime.getNavigator()).peekTop();
        ((android.content.SharedPreferences) presenter.preferences.getValue()).edit().remove("info_item_show_count").commit();
        standin.UserTouch.tap(ime.toolbarView.buttonViews.get(8)); // closes the hub
        standin.UserTouch.tap(ime.toolbarView.buttonViews.get(8)); // and opens it again
        String title = app.getString(R.string.mocha_social_hub_title);
        CalsaraIMETest.textsOnceShown(input, shown -> shown.contains(title));
        app.themes2.KeyboardThemeResources theme = ((app.themes2.KeyboardThemesRepository) core.ComponentHolder.component.themesProvider.get()).getSelectedThemeSettings();
        int color = ((android.widget.TextView) CalsaraIMETest.find(input, title)).getCurrentTextColor();
        assertTrue(Integer.toHexString(color), androidx.core.graphics.ColorUtils.calculateContrast(color, theme.getKeyboardCardsColor()) >= 4.5);

        // A finger drags the list to its end: the header takes position 0, and the last entry still shows after the others.
        MiviLorContentView content = ((MiviLorPresenter) ((ScreenNavigator) ime.getNavigator()).peekTop()).presenterView;
        List<ItemView> items = content.interactions.getItems();
        String last = items.get(items.size() - 1).title;
        RecyclerView list = content.contentBinding.list;
        for (int i = 0; i < 20 && CalsaraIMETest.find(list, last) == null; i++) standin.UserTouch.dragAcross(list, 0.9f, 0.1f);
        assertNotNull(last, CalsaraIMETest.find(list, last));
    }

    /** The feed requests the hub has had (its images aside). */
    static int feedRequests(StandInServer server) {
        int count = 0;
        for (RecordedRequest request : server.requests("hub.example")) if (!request.getPath().startsWith("/media/")) count++;
        return count;
    }
}
