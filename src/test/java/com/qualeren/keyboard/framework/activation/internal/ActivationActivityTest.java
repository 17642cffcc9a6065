/*
 * Walks the whole activation flow in a single test, from the first EntryActivity start to the main
 * app. Each step is reached by tapping a button in the newest fragment, or by changing what
 * Robolectric's input method manager and secure settings report and then cycling the activity's
 * lifecycle so it reads them again. The navigator's current screen is checked after each step.
 * Choices persist in the onBoardingFinished preferences of the app graph's context, which the test
 * reads back, and the nested shadow records that the input method picker was asked for.
 */
package com.qualeren.keyboard.framework.activation.internal;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.view.inputmethod.InputMethod;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowLooper;

import com.qualeren.keyboard.framework.activation.internal.collectData.CollectDataActivity;

import ui.activation.ActivationNavigator;
import ui.activation.ActivationScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The activation job from a fresh install: each step as the user acts, then EntryActivity goes to the main app. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ActivationActivityTest.PickerRecordingInputMethodManager.class)
public class ActivationActivityTest {

    /** Robolectric's input method manager, remembering that the input-method picker was asked for. */
    @Implements(InputMethodManager.class)
    public static class PickerRecordingInputMethodManager extends ShadowInputMethodManager {
        /**
         * Static, so the test can read it without reaching the shadow instance; nothing in the
         * test sets it back to false.
         */
        static boolean pickerShown;

        @Implementation
        protected void showInputMethodPicker() {
            // Only records the call; no picker appears, so the test then sets the default input
            // method itself.
            pickerShown = true;
        }
    }

    @BeforeClass
    public static void startStandIns() throws Exception {
        standin.StandInServer.start();
    }

    @Test
    public void walksTheStepsFromTermsToSuccess() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(com.calsara.keyboard.EntryActivity.class).setup();
        // A fresh install with nothing enabled sends EntryActivity to ActivationActivity, past the
        // debug screen when there is one.
        Intent started = com.calsara.keyboard.features.mainApp.MainAppActivityTest.pastDebugConfig(shadowOf(app).getNextStartedActivity());
        assertEquals(ActivationActivity.class.getName(), started.getComponent().getClassName());

        // The controller is kept so the test can cycle the lifecycle later, as leaving for system
        // screens and coming back would.
        ActivityController<ActivationActivity> controller = Robolectric.buildActivity(ActivationActivity.class, started).setup();
        ActivationActivity activity = controller.get();
        // The presenter's manager is the navigator, whose current screen each check below reads.
        ActivationNavigator navigator = (ActivationNavigator) activity.presenter.manager;
        assertEquals(ActivationScreen.SPLASH, navigator.getCurrentScreen());
        // Starting the first screen must enqueue exactly one unique work entry named "trigger
        // 5min".
        assertEquals("the screen's start queues the reminders", 1,
                androidx.work.WorkManager.getInstance(app).getWorkInfosForUniqueWork("trigger 5min").get().size());

        // The steps keep their state through the app graph's context (the process's first Application).
        SharedPreferences history = ((injection.AppComponent) db.ContentPanelType.privateInstance).appContext
                .getSharedPreferences("onBoardingFinished", Context.MODE_PRIVATE);
        // Tapping the terms button stores tac_accepted and moves the flow to BENEFITS.
        click(activity, R.id.button);
        assertTrue(history.getBoolean("tac_accepted", false));
        assertEquals(ActivationScreen.BENEFITS, navigator.getCurrentScreen());
        app.activation.ActivationScreen slides = (app.activation.ActivationScreen) activity.getSupportFragmentManager().getFragments().get(0);
        int shown = slides.binding.imagePager.getCurrentItem();
        // 3500 ms of real time passes before the looper runs what is due. The check only asks that
        // the page index grew, not that it reached a particular page.
        Thread.sleep(3500);
        ShadowLooper.idleMainLooper();
        // A loaded machine may let more than one slide's time pass before the looper runs.
        assertTrue("the slides advance by themselves", slides.binding.imagePager.getCurrentItem() > shown);

        click(activity, R.id.button);
        assertEquals(ActivationScreen.ADD_KEYBOARD, navigator.getCurrentScreen());

        // Add keyboard must open the system input method settings.
        click(activity, R.id.addButton);
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // The full stop, restart and resume is what the activity sees when the settings screen
        // covers it and then closes.
        controller.pause().stop().restart().start().resume();
        ShadowLooper.idleMainLooper();
        assertEquals("back from settings without enabling: the step stays", ActivationScreen.ADD_KEYBOARD, navigator.getCurrentScreen());

        List<InputMethodInfo> keyboard = keyboardFromManifest(app);
        // Enables the keyboard while activation is stopped. Within one second of looper time the
        // activity notices and starts ActivationActivity again.
        shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE)).setEnabledInputMethodInfoList(keyboard);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("the enabled keyboard brings activation back", ActivationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The next resume moves the flow on to SWITCH_KEYBOARD.
        controller.pause().stop().restart().start().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(ActivationScreen.SWITCH_KEYBOARD, navigator.getCurrentScreen());

        click(activity, R.id.switchButton);
        assertTrue(PickerRecordingInputMethodManager.pickerShown);
        // Only pause and resume are cycled here, unlike the full stop and restart of the settings
        // step.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals("nothing chosen: the step stays", ActivationScreen.SWITCH_KEYBOARD, navigator.getCurrentScreen());
        // Making the manifest's first keyboard the default input method is the choice the picker
        // would make, so the next resume reaches SUCCESS.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, keyboard.get(0).getId());
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(ActivationScreen.SUCCESS, navigator.getCurrentScreen());
        assertEquals("success asks for the notification permission", "android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(app).getNextStartedActivity().getAction());

        // The finish button closes activation.
        click(activity, R.id.finish_button);
        assertTrue(activity.isFinishing());

        // The data consent screen (started by the main app while consent is pending) saves the choice and closes.
        CollectDataActivity consent = Robolectric.buildActivity(CollectDataActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The consent screen's first fragment holds the accept button. Accepting must store both
        // flags and finish the activity.
        standin.UserTouch.tap(consent.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.acceptButton));
        assertTrue(history.getBoolean("asked_about_data_collection", false));
        assertTrue(history.getBoolean("user_accepted_data_collection", false));
        assertTrue(consent.isFinishing());
        // With terms accepted, the keyboard enabled and chosen, and the data choice saved,
        // EntryActivity now routes to the main app.
        Robolectric.buildActivity(com.calsara.keyboard.EntryActivity.class).setup();
        assertEquals(com.calsara.keyboard.features.mainApp.MainAppActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    static void click(ActivationActivity activity, int id) {
        // Idles first so pending fragment transactions finish, then taps the view in the last
        // fragment of the manager's list, taken as the screen on show.
        ShadowLooper.idleMainLooper();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        standin.UserTouch.tap(fragments.get(fragments.size() - 1).requireView().findViewById(id));
    }

    /**
     * Same lookup as MainAppActivityTest.activate, but it only returns the list and changes no
     * settings. The list is empty when the manifest declares no input method.
     */
    public static List<InputMethodInfo> keyboardFromManifest(Application app) throws Exception {
        Intent intent = new Intent(InputMethod.SERVICE_INTERFACE).setPackage(app.getPackageName());
        List<InputMethodInfo> imes = new ArrayList<>();
        for (ResolveInfo service : app.getPackageManager().queryIntentServices(intent, PackageManager.GET_META_DATA)) {
            imes.add(new InputMethodInfo(app, service));
        }
        return imes;
    }
}
