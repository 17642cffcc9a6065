/*
 * Drives the main app screen along the path a user takes to reach it. activate marks the app's own
 * input method as installed, enabled and default. start then runs EntryActivity, steps past the
 * debug configuration screen when EntryActivity goes there, and builds MainAppActivity from the
 * intent EntryActivity sent. Each test begins with start, so all of them depend on the state it
 * leaves in the Robolectric application, its input method manager and its secure settings. Other
 * test classes reuse activate, start and pastDebugConfig to reach the same point, and this class
 * borrows tapTab from ThemesFragmentTest to switch tabs.
 */
package com.calsara.keyboard.features.mainApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.view.inputmethod.InputMethod;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import com.calsara.keyboard.EntryActivity;
import com.qualeren.keyboard.framework.activation.internal.ActivationActivity;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.google.android.gms.internal.consent_sdk.zzc;
import com.google.android.ump.ConsentInformation.ConsentStatus;
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus;
import androidx.fragment.app.Fragment;
import app.pager.ThemesFragment2;
import app.ui.adapters.HomeFragment;
import keyboard.stickers.StickerPacksFragment;
import tabs.TabType;
import com.redraw.keyboard.theme.newkeyboard2018.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainAppActivityTest {

    @BeforeClass
    public static void startStandIns() throws Exception {
        standin.StandInServer.start();
    }

    /** The device as activation leaves it: the keyboard enabled and chosen. */
    public static void activate(Application app) throws Exception {
        // The query is limited to this package's services that handle the input method interface.
        // GET_META_DATA is needed because an InputMethodInfo is built from the service's
        // meta-data.
        Intent intent = new Intent(InputMethod.SERVICE_INTERFACE).setPackage(app.getPackageName());
        List<InputMethodInfo> imes = new ArrayList<>();
        for (ResolveInfo service : app.getPackageManager().queryIntentServices(intent, PackageManager.GET_META_DATA)) {
            imes.add(new InputMethodInfo(app, service));
        }
        InputMethodManager manager = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The installed and enabled lists get the same entries, so the keyboard counts as both
        // installed and enabled.
        shadowOf(manager).setInputMethodInfoList(imes);
        shadowOf(manager).setEnabledInputMethodInfoList(imes);
        // Setting DEFAULT_INPUT_METHOD to the first entry makes the keyboard the chosen one.
        // imes.get(0) throws IndexOutOfBoundsException if the manifest declares no input method
        // service.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, imes.get(0).getId());
    }

    public static MainAppActivity start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Activation must be in place before EntryActivity runs. Without it a fresh install is
        // routed to ActivationActivity, as ActivationActivityTest shows, and the assertion below
        // fails.
        activate(app);
        Robolectric.buildActivity(EntryActivity.class).setup();
        // getNextStartedActivity removes the intent it returns from the application's queue of
        // started activities, so each call reads the next one.
        Intent next = pastDebugConfig(shadowOf(app).getNextStartedActivity());
        assertEquals(MainAppActivity.class.getName(), next.getComponent().getClassName());
        // MainAppActivity is built from the very intent EntryActivity sent, so any extras on that
        // intent reach the activity.
        return Robolectric.buildActivity(MainAppActivity.class, next).setup().get();
    }

    /**
     * What EntryActivity sent. In a debug build's first start that is DebugConfigActivity: the user taps the default
     * test variant, which starts EntryActivity again (the app starts its SDK then); gives what that one sent.
     */
    public static Intent pastDebugConfig(Intent sent) {
        // A null component (an implicit intent) or any other target class passes straight through.
        // The intent is returned unchanged whenever EntryActivity did not go to
        // DebugConfigActivity.
        if (sent.getComponent() == null || !sent.getComponent().getClassName().equals(com.calsara.keyboard.DebugConfigActivity.class.getName())) return sent;
        android.app.Activity debug = Robolectric.buildActivity(com.calsara.keyboard.DebugConfigActivity.class, sent).setup().get();
        // Finds the view whose text is "control (default)" in the debug screen's window and taps
        // it, which makes that screen start EntryActivity again.
        standin.UserTouch.tap(com.calsara.keyboard.CalsaraIMETest.find(debug.getWindow().getDecorView(), "control (default)"));
        // The second EntryActivity is built from the intent the debug screen started. What it
        // sends is read back from the application's queue on the next line.
        Robolectric.buildActivity(EntryActivity.class, shadowOf(debug).getNextStartedActivity()).setup();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void showsTheThreeTabs() throws Exception {
        MainAppActivity activity = start();
        assertEquals(3, activity.bottomNavigationView.getMenu().size());
        // Running the main looper lets the posted fragment transaction finish, so the home
        // fragment is attached and its view, including version_text, exists.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(home instanceof HomeFragment);
        TextView version = home.getView().findViewById(R.id.version_text);
        assertEquals("Version: 1.0", version.getText().toString());
    }

    /** The tabs open their screens (Home's menu items: HomeFragmentTest). */
    @Test
    public void tabsOpenTheirScreens() throws Exception {
        MainAppActivity activity = start();
        // Each tap switches the fragment container to that tab's screen, and top reads back
        // whatever now fills the container.
        com.calsara.keyboard.features.mainApp.themes.themes.ThemesFragmentTest.tapTab(activity, TabType.Stickers);
        assertTrue(top(activity) instanceof StickerPacksFragment);
        com.calsara.keyboard.features.mainApp.themes.themes.ThemesFragmentTest.tapTab(activity, TabType.Themes);
        assertTrue(top(activity) instanceof ThemesFragment2);
        com.calsara.keyboard.features.mainApp.themes.themes.ThemesFragmentTest.tapTab(activity, TabType.Home);
        assertTrue(top(activity) instanceof HomeFragment);
    }

    /** Back in the main app with the keyboard no longer chosen, activation starts again and the main app closes. */
    @Test
    public void resumingWithoutTheKeyboardGoesToActivation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainAppActivity activity = start();
        // Clearing DEFAULT_INPUT_METHOD undoes only the "chosen" half of activate; the enabled
        // list is left as it was.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, null);
        // Drops intents queued during start, so the next read sees only what onResume starts.
        shadowOf(app).clearNextStartedActivities();
        activity.onResume();
        assertEquals(ActivationActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** The privacy item shows while the consent stand-in requires privacy options; its tap shows the consent status, which the item follows. */
    @Test
    public void privacyItemFollowsTheConsentStatus() throws Exception {
        MainAppActivity activity = start();
        // Lets the consent work posted during start finish, so the item's first visibility
        // reflects the initial status.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(privacyItem(activity).isVisible());
        // setForTests changes static consent state that later tests in the same JVM also see. The
        // finally block therefore sets both statuses back to REQUIRED even when an assertion
        // fails.
        zzc.setForTests(ConsentStatus.OBTAINED, PrivacyOptionsRequirementStatus.NOT_REQUIRED);
        try {
            // Selecting the item reads the consent status again. With NOT_REQUIRED, the item is
            // hidden once the main looper has run.
            activity.onOptionsItemSelected(privacyItem(activity));
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(privacyItem(activity).isVisible());
        } finally {
            zzc.setForTests(ConsentStatus.REQUIRED, PrivacyOptionsRequirementStatus.REQUIRED);
        }
    }

    static MenuItem privacyItem(MainAppActivity activity) {
        // The privacy item lives in the toolbar's menu, not in the bottom navigation menu.
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.privacy_settings);
    }

    static Fragment top(MainAppActivity activity) {
        // The screen on show is whichever fragment currently fills fragment_container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
