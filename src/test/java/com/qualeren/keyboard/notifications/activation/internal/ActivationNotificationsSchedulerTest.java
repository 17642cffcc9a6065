/*
 * Checks the activation reminders in two parts. Calls on MochaServiceProvider.BACKGROUND_SYNC must
 * leave one enqueued unique work per trigger name, each with its delay and its trigger in the
 * input data. ActivationNotificationsScheduler, run directly with a trigger, must post the
 * reminder that fits the keyboard's state. That state is moved step by step through Robolectric's
 * input method manager and the secure default-input-method setting: not enabled, then enabled but
 * not chosen while the activation flow is under way, then chosen. The helpers run the worker
 * synchronously and read the title of the last posted notification.
 */
package com.qualeren.keyboard.notifications.activation.internal;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import app.vibes.MochaServiceProvider;

import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.qualeren.keyboard.framework.activation.internal.ActivationActivityTest;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The activation reminders: both works queued with their delays, and the worker's rule of which reminder it posts. */
@RunWith(RobolectricTestRunner.class)
public class ActivationNotificationsSchedulerTest {

    @BeforeClass
    public static void startStandIns() throws Exception {
        standin.StandInServer.start();
    }

    @Test
    public void queuesBothRemindersAndPostsTheOneThatFitsTheKeyboardState() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Called twice so assertQueued can check that a repeat still leaves one work under each
        // name.
        MochaServiceProvider.BACKGROUND_SYNC.c();
        MochaServiceProvider.BACKGROUND_SYNC.c();
        // Five minutes is 300000 ms and 24 hours is 86400000 ms; each is compared with its work's
        // initial delay.
        assertQueued(app, "trigger 5min", TimeUnit.MINUTES.toMillis(5));
        assertQueued(app, "trigger 24h", TimeUnit.HOURS.toMillis(24));

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // No keyboard is enabled yet, so the 5-minute trigger posts the not-yet-ready reminder,
        // checked by its title.
        run(app, "trigger 5min");
        assertEquals("Calsara Keyboard is almost ready", title(notifications));

        List<InputMethodInfo> keyboard = ActivationActivityTest.keyboardFromManifest(app);
        // Lists the app's own keyboard as enabled, but does not make it the default input method.
        shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE)).setEnabledInputMethodInfoList(keyboard);
        // The switch reminder only comes while the flow is under way (the graph's context holds that state).
        new ui.activation.ActivationHistory(v4.ComponentHolder.INSTANCE.getComponent().context).setState(true);
        run(app, "trigger 24h");
        assertEquals("enabled but not chosen", "Switch to Calsara Keyboard", title(notifications));

        // Cleared so the emptiness check below sees only what the next run posts.
        notifications.cancelAll();
        // Setting the keyboard as the default input method makes it fully activated.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, keyboard.get(0).getId());
        run(app, "trigger 24h");
        assertTrue("activated: no reminder", shadowOf(notifications).getAllNotifications().isEmpty());
    }

    static void assertQueued(Application app, String name, long delay) throws Exception {
        List<WorkInfo> works = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get();
        assertEquals("REPLACE keeps one work under " + name, 1, works.size());
        assertEquals(WorkInfo.State.ENQUEUED, works.get(0).getState());
        assertEquals(delay, works.get(0).getInitialDelayMillis());
        String id = works.get(0).getId().toString();
        // The input data is read from WorkManager's own database on a separate thread; its trigger
        // must equal the unique work's name.
        Data input = java.util.concurrent.Executors.newSingleThreadExecutor()
                .submit(() -> WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao().getWorkSpec(id).input).get();
        assertEquals(name, input.getString("trigger"));
    }

    static void run(Application app, String trigger) {
        Data input = new Data.Builder().putString("trigger", trigger).build();
        // Built by hand with an inline executor (Runnable::run), so doWork runs on the calling
        // thread without WorkManager scheduling it.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null);
        assertEquals(androidx.work.ListenableWorker.Result.success(), new ActivationNotificationsScheduler(app, params).doWork());
    }

    static String title(NotificationManager notifications) {
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        // Returns the last posted notification's title; String.valueOf gives "null" for a missing
        // title, and an empty list throws.
        return String.valueOf(posted.get(posted.size() - 1).extras.getCharSequence(Notification.EXTRA_TITLE));
    }
}
