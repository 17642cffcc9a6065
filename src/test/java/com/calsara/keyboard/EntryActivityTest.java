/*
 * Starts EntryActivity under Robolectric in various device states and reads the activity it
 * launches next through nextStarted(). A fresh install leads to ActivationActivity. An enabled
 * keyboard set as the default input method leads to MainAppActivity. A push extra opens
 * ACTION_VIEW and finishes. DebugConfigActivity saves the tapped variant and restarts
 * EntryActivity.
 */
package com.calsara.keyboard;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calsara.keyboard.features.mainApp.MainAppActivity;
import com.qualeren.keyboard.framework.activation.internal.ActivationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import db.ContentPanelType;
import injection.AppComponent;
import injection.Injector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 and 2: the Application's start (SDK and object graph) and EntryActivity's routes; the debug config screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RunApp.InputMethodManagerWithShortcuts.class)
public class EntryActivityTest {
    /** The stand-in servers start before the first Application in the JVM, whose SDK builds its HTTP clients. */
    @org.junit.BeforeClass
    public static void startStandIns() throws Exception {
        standin.StandInServer.start();
    }


    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static Intent nextStarted() {
        // Takes the next queued start from the application and passes it through
        // MainAppActivityTest.pastDebugConfig before its component is read.
        return com.calsara.keyboard.features.mainApp.MainAppActivityTest.pastDebugConfig(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void freshInstallStartsTheSdkAndTheGraphThenActivation() throws Exception {
        // The manifest declares the crash-handler provider, which the device makes before the Application.
        boolean declared = false;
        // GET_PROVIDERS fills the providers array. The |= keeps the flag true once any entry
        // matches.
        for (android.content.pm.ProviderInfo provider : app().getPackageManager().getPackageInfo(app().getPackageName(),
                android.content.pm.PackageManager.GET_PROVIDERS).providers) {
            declared |= provider.name.equals(com.qualeren.keyboard.framework.UncaughtExceptionHandlerProvider.class.getName());
        }
        assertTrue(declared);
        // setup() runs the activity through create, start and resume, where its routing decision
        // is made.
        Robolectric.buildActivity(EntryActivity.class).setup();
        assertEquals(ActivationActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The object graph is only present once the Application has started.
        assertTrue(ContentPanelType.privateInstance instanceof AppComponent);
        assertNotNull(Injector.framework);
    }

    @Test
    public void enabledAndChosenKeyboardGoesToTheMainApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RunApp.enableKeyboard(app);
        // The value is the flattened component name, "package/class", which the entry screen
        // compares against its own keyboard.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                app.getPackageName() + "/" + CalsaraIME.class.getName());
        Robolectric.buildActivity(EntryActivity.class).setup();
        assertEquals(MainAppActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void pushUrlOpensTheBrowserAndFinishes() {
        // The "open-url-in-browser" extra carries the link that the screen forwards.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), EntryActivity.class)
                .putExtra("open-url-in-browser", "https://example.com/news/1");
        EntryActivity activity = Robolectric.buildActivity(EntryActivity.class, push).setup().get();
        Intent next = nextStarted();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(Uri.parse("https://example.com/news/1"), next.getData());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void debugConfigStoresTheChosenVariantAndStartsOver() {
        DebugConfigActivity activity = Robolectric.buildActivity(DebugConfigActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Expects the debug screen to be a ScrollView holding a LinearLayout of TextViews. The
        // casts throw if that shape changes.
        LinearLayout items = (LinearLayout) ((ScrollView) content.getChildAt(0)).getChildAt(0);
        TextView control = null;
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView item = (TextView) items.getChildAt(i);
            // If several rows match, the last one wins. If none matches, control stays null.
            if (item.getText().toString().equals("control (default)")) control = item;
        }
        standin.UserTouch.tap(control);
        // Mode 0 is MODE_PRIVATE. The "" default makes a missing key fail the assertion instead of
        // passing.
        SharedPreferences variant = activity.getSharedPreferences("InstallVariant", 0);
        assertEquals("control", variant.getString("install_variant", ""));
        assertEquals(EntryActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
