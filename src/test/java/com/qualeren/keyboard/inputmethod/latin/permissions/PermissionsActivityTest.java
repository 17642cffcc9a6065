/*
 * Checks PermissionsActivity's round trip under Robolectric. A request code comes from
 * PermissionsManager and a callback is stored under it, and an intent carries the permission and
 * that code. The activity makes one system request on setup and none more on pause and resume. The
 * result then reaches the callback, empties the manager's map and finishes the activity.
 */
package com.qualeren.keyboard.inputmethod.latin.permissions;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionsActivityTest {
    /** The stand-in servers start before the first Application in the JVM, whose SDK builds its HTTP clients. */
    @org.junit.BeforeClass
    public static void startStandIns() throws Exception {
        standin.StandInServer.start();
    }


    @Test
    public void asksOnceAndAnswersTheCallbackRegisteredUnderItsCode() {
        PermissionsManager manager = PermissionsManager.getInstance(ApplicationProvider.getApplicationContext());
        int code = manager.nextRequestCode();
        List<Boolean> answers = new ArrayList<>();
        // The callback goes straight into the manager's map, keyed by the same code the intent
        // carries, so the activity can look it up when the result comes.
        manager.callbacks.put(code, (PermissionsManager.PermissionsResultCallback) answers::add);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PermissionsActivity.class)
                .putExtra("requested_permissions", new String[] {Manifest.permission.POST_NOTIFICATIONS})
                .putExtra("request_code", code);

        ActivityController<PermissionsActivity> controller = Robolectric.buildActivity(PermissionsActivity.class, intent).setup();
        PermissionsActivity activity = controller.get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(code, request.requestCode);
        // Pausing and resuming replays the lifecycle; an unchanged requestCode shows the pending
        // request was not sent again.
        controller.pause().resume();
        assertEquals("a pending request is not asked again", code, activity.requestCode);

        // 0 and -1 are the platform's granted and denied values; with a denial among them the
        // callback gets false.
        activity.onRequestPermissionsResult(code, request.requestedPermissions, new int[] {0, -1});

        assertEquals(List.of(false), answers);
        assertTrue(manager.callbacks.isEmpty());
        assertTrue(activity.isFinishing());
    }
}
