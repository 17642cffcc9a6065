/*
 * Checks one full pass of the content-updates worker. Activation and a finished sync come first.
 * Then the worker's saved record of known pack and theme ids is rewritten to leave one theme out.
 * A new-content notice from the SDK must then enqueue the unique work, and running that work must
 * post a notification about the missing theme. Preferences, WorkManager and NotificationManager
 * are all reached through the app graph's context.
 */
package com.calsara.keyboard.features.mainApp.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import androidx.lifecycle.MutableLiveData;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.calsara.keyboard.features.mainApp.MainAppActivityTest;
import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.Pack;
import com.qualeren.sdk.Vibe;
import com.qualeren.sdk.content.ContentNotification;
import com.qualeren.sdk.sync.SyncWorkerTest;
import com.redraw.keyboard.theme.newkeyboard2018.R;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import navigation.PrimaryTab;
import navigation.ThemesParams;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import packs.PacksLoader;
import tabs.TabType;

@RunWith(RobolectricTestRunner.class)
public class ContentUpdatesWorkerTest {

    @BeforeClass
    public static void startStandIns() throws Exception {
        standin.StandInServer.start();
    }

    /**
     * The SDK's notice of new content (a vibes sync gives it) schedules the worker; run after a sync that brings a new
     * theme (Lava), it posts notice 2 naming that theme, with its picture, whose tap opens that theme in the main app.
     */
    @Test
    public void aSyncThatBringsNewContentPostsTheNotice() throws Exception {
        MainAppActivityTest.activate(RuntimeEnvironment.getApplication());
        com.calsara.keyboard.RunApp.synced();
        // The app graph's context is the process's first Application, which need not be the one
        // RuntimeEnvironment returns for this test. The preferences and the work below go through
        // it.
        Context context = ((injection.AppComponent) db.ContentPanelType.privateInstance).appContext;

        // The worker's last run saw the packs there are now, and the themes but Lava.
        Set<String> packIds = new HashSet<>();
        // PacksLoader.load is a suspend function, so runBlocking drives it and
        // SyncWorkerTest.offMainThread keeps the blocking wait off the main thread. The result is
        // the packs present after the sync.
        for (Pack pack : (List<Pack>) SyncWorkerTest.offMainThread(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new PacksLoader().load(continuation)))) {
            packIds.add(pack.getId());
        }
        // commit writes synchronously, so this record exists before the notice schedules the
        // worker. Recording every current pack but only kt-ocean and kt-forest leaves kt-lava as
        // the single new item.
        context.getSharedPreferences("sync_triggers", 0).edit().clear()
                .putBoolean("checked_initial_content", true).putStringSet("pack_ids", packIds)
                .putStringSet("theme_ids", new HashSet<>(Arrays.asList("kt-ocean", "kt-forest"))).commit();
        WorkManager work = WorkManager.getInstance(context);
        // Cancels any run queued by the sync and waits for the cancel to finish, so the ENQUEUED
        // state asserted below comes from the notice.
        work.cancelUniqueWork("content updates").getResult().get();
        ((MutableLiveData<ContentNotification>) MochaSdk.Content().getNewContentLiveData())
                .setValue(new ContentNotification("v1", Collections.singleton(Vibe.Type.STICKER)));
        assertEquals(WorkInfo.State.ENQUEUED, work.getWorkInfosForUniqueWork("content updates").get().get(0).getState());
        // Runs the enqueued work, which is expected to post its notice under id 2.
        standin.LastingJobScheduler.runDueJobs();

        Notification notice = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(2);
        Intent tap = shadowOf(notice.contentIntent).getSavedIntent();
        // The tap intent names the Themes screen and carries ThemesParams whose tab is a
        // PrimaryTab for kt-lava.
        assertEquals(TabType.Themes, tap.getSerializableExtra("EXTRA_SCREEN_TYPE"));
        assertEquals("kt-lava", ((PrimaryTab) ((ThemesParams) tap.getSerializableExtra("parameter")).tab).themeId);
        // The title is the main_app_notifications_theme string formatted with the theme's display
        // name.
        assertEquals(context.getString(R.string.main_app_notifications_theme, "Lava"),
                notice.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertNotNull(notice.extras.getParcelable(Notification.EXTRA_PICTURE));
    }
}
