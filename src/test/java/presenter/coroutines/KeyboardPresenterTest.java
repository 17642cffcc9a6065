package presenter.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.calsara.keyboard.CalsaraIME;
import com.calsara.keyboard.RunApp;
import com.qualeren.keyboard.framework.toolbar.internal.ToolbarViewTest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import app.quicklinks.QuickLinksPluginView;
import standin.UserTouch;

/** The keyboard's choice of what shows above its toolbar, with the synced client config (Nimbus above the keyboard enabled). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = RunApp.InputMethodManagerWithShortcuts.class)
public class KeyboardPresenterTest {
    @BeforeClass
    public static void startStandIns() throws Exception {
        standin.StandInServer.start();
    }

    @After
    public void nimbusAnswers() {
        x2.f_2.testLoadError = null;
    }

    /** The keyboard that aboveToolbar started. */
    static CalsaraIME ime;

    /** Starts the keyboard for a field and lets the ad (or the quick links) arrive; gives what shows above the toolbar. */
    static View aboveToolbar(boolean online) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        standin.LastingJobScheduler.runDueJobs();
        // The graph keeps the first app's context, and with it the connectivity manager that the keyboard asks.
        Application graphApp = (Application) ((injection.AppComponent) db.ContentPanelType.privateInstance).appContext;
        if (online) {
            RunApp.online(graphApp);
        } else {
            ConnectivityManager connectivity = (ConnectivityManager) graphApp.getSystemService(Context.CONNECTIVITY_SERVICE);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        }
        ime = ToolbarViewTest.keyboardOn(new EditText(app));
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return ime.viewAboveToolbar;
    }

    @Test
    public void theNimbusAdShowsAboveTheKeyboard() throws Exception {
        View above = aboveToolbar(true);
        assertTrue(above instanceof FrameLayout);
        assertEquals("Ad nimbus-ad-above-keyboard 320x50", com.qualeren.keyboard.framework.ads.NimbusFullscreenAdActivityTest.creative(above).getText().toString().trim());
    }

    /** The network lost while the ad shows (the host's part: no internet, and the network callback the keyboard registered told): the destroyed ad leaves the keyboard. */
    @Test
    public void losingTheNetworkTakesTheAdAway() throws Exception {
        View above = aboveToolbar(true);
        assertTrue(above instanceof FrameLayout);
        assertTrue(above.getParent() != null);

        Application graphApp = (Application) ((injection.AppComponent) db.ContentPanelType.privateInstance).appContext;
        ConnectivityManager connectivity = (ConnectivityManager) graphApp.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connectivity.getActiveNetwork();
        shadowOf(connectivity).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance());
        // The observer registers its callback for its first subscriber only, and an earlier test's keyboard still counts as one while Robolectric has dropped that registration: the callback is told directly.
        for (Object listener : ((app.core.model.ScreenNavigator) ime.getNavigator()).stateListeners) {
            if (listener instanceof KeyboardPresenter) {
                ((network.connectivity.ConnectivityObserver) ReflectionHelpers.getField(listener, "networkObserver")).networkCallback.onLost(network);
            }
        }
        RunApp.settle();
        assertNull(above.getParent());
    }

    /** Nimbus failing leaves AdMob (not configured) out and falls to quick links, whose tap opens its link in a browser; offline, nothing shows. */
    @Test
    public void withoutANimbusAdQuickLinksShowAndOfflineNothing() throws Exception {
        assertNull(aboveToolbar(false));
        x2.f_2.testLoadError = "no fill";
        View above = aboveToolbar(true);
        assertTrue(above instanceof QuickLinksPluginView);
        assertTrue(((QuickLinksPluginView) above).getAdapter().getItemCount() > 0);

        Application graphApp = withABrowser();
        UserTouch.tap(((QuickLinksPluginView) above).findViewHolderForAdapterPosition(0).itemView);
        RunApp.settle();
        Intent opened = nextStartedActivity(graphApp);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://news.example/", opened.getDataString()); // the stand-in's first quick link, News
    }

    /** A browser on the graph's (the first app's) context, which the SDK's navigator starts activities from; gives that app. */
    public static Application withABrowser() throws Exception {
        Application graphApp = (Application) ((injection.AppComponent) db.ContentPanelType.privateInstance).appContext;
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Main");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_BROWSABLE);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        shadowOf(graphApp.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(graphApp.getPackageManager()).addIntentFilterForActivity(browser, web);
        return graphApp;
    }

    /** The next activity that the graph's app started, through its own instrumentation, where the start is recorded. */
    public static Intent nextStartedActivity(Application graphApp) {
        Object graphThread = ReflectionHelpers.getField(graphApp.getBaseContext(), "mMainThread");
        Object instrumentation = Shadow.extract(ReflectionHelpers.callInstanceMethod(graphThread, "getInstrumentation"));
        return ReflectionHelpers.callInstanceMethod(instrumentation, "getNextStartedActivity");
    }
}
