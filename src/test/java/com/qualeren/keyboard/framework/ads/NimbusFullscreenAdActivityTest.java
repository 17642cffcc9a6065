package com.qualeren.keyboard.framework.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.app.Application;
import android.widget.EditText;
import android.widget.ViewSwitcher;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ViewCompat;
import app.core.model.ScreenNavigator;
import app.vibes.GifVibesPresenter;
import com.calsara.keyboard.CalsaraIME;
import com.calsara.keyboard.RunApp;
import com.qualeren.keyboard.framework.toolbar.internal.ToolbarViewTest;
import org.robolectric.annotation.Config;
import standin.UserTouch;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsEvent;
import analytics.AnalyticsListener;

/** The full-screen Nimbus ad as the GIF panel's search field starts it: the ad shows, a tap on it reaches the app's analytics, a failed load closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = RunApp.InputMethodManagerWithShortcuts.class) // a window as wide as the keyboard
public class NimbusFullscreenAdActivityTest {
    public final List<AnalyticsEvent> events = new ArrayList<>();
    /** The user's tries until the ad came. */
    public int tries;

    @BeforeClass
    public static void startStandIns() throws Exception {
        standin.StandInServer.start();
    }

    @After
    public void nimbusAnswers() {
        x2.f_2.testLoadError = null;
    }

    /**
     * The full-screen ad as a user meets it: a finger opens the keyboard's GIF panel and taps its search field, which
     * starts the ad at the client config's chance (0.25); until it does, the user leaves the panel and tries again
     * (40 times at most). The host starts the activity from the intent the app sent, and the ad arrives. The app's
     * analytics events are collected.
     */
    public NimbusFullscreenAdActivity start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.online(app);
        RunApp.synced(); // the client config, with the ad's chance
        ((app.keyboard.AnalyticsTracker) ((injection.AppComponent) db.ContentPanelType.privateInstance).eventSink()).consumers.add(new AnalyticsListener() {
            public void onError(Throwable throwable) {
            }

            public void onEvent(AnalyticsEvent event) {
                events.add(event);
            }

            public void setProperty(String key, String value) {
            }
        });
        EditText field = new AppCompatEditText(app);
        ViewCompat.setOnReceiveContentListener(field, new String[] {"image/*"}, (view, payload) -> null);
        CalsaraIME ime = ToolbarViewTest.keyboardOn(field);
        View gifs = ime.toolbarView.buttonViews.get(2); // KBToolbar.json: logo, emoji, GIFs
        Application graphApp = (Application) ((injection.AppComponent) db.ContentPanelType.privateInstance).appContext;
        Intent sent = null;
        while (presenter.coroutines.KeyboardPresenterTest.nextStartedActivity(graphApp) != null) { } // what the app started before
        for (tries = 0; sent == null && tries < 40; ) {
            if (tries++ > 0) UserTouch.tap(((ViewSwitcher) ime.toolbarView.buttonViews.get(0)).getCurrentView()); // the keyboard button closes the panel
            UserTouch.tap(gifs);
            UserTouch.tap(((GifVibesPresenter) ((ScreenNavigator) ime.getNavigator()).peekTop()).screen.getSearchField());
            sent = presenter.coroutines.KeyboardPresenterTest.nextStartedActivity(graphApp); // the app starts it from the graph's (the first app's) context
        }
        assertEquals(NimbusFullscreenAdActivity.class.getName(), sent.getComponent().getClassName());
        NimbusFullscreenAdActivity activity = Robolectric.buildActivity(NimbusFullscreenAdActivity.class, sent).setup().get();
        idle();
        return activity;
    }

    public static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    public static TextView creative(View view) {
        if (view instanceof TextView) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = creative(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void theAdShowsAndATapOnItIsRecorded() throws Exception {
        NimbusFullscreenAdActivity activity = start();
        TextView ad = creative(activity.getWindow().getDecorView());
        assertEquals("Ad nimbus-ad-fullscreen 320x480", ad.getText().toString().trim());
        events.clear();
        UserTouch.tap(ad);
        idle();
        assertEquals(1, events.size());
        assertEquals("nimbus_interstitial", events.get(0).params.get("screen_name"));
        assertEquals("gif_interstitial", events.get(0).params.get("screen_type"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aFailedLoadClosesTheActivity() throws Exception {
        x2.f_2.testLoadError = "no fill";
        assertTrue(start().isFinishing());
    }
}
