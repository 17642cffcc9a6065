package com.calsara.keyboard.features.firebasePushNotifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import com.calsara.keyboard.EntryActivity;
import com.qualeren.keyboard.framework.activation.internal.ActivationActivity;
import com.redraw.keyboard.theme.newkeyboard2018.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomFirebaseMessagingServiceTest {
    /** The stand-in servers start before the first Application in the JVM, whose SDK builds its HTTP clients. */
    @org.junit.BeforeClass
    public static void startStandIns() throws Exception {
        standin.StandInServer.start();
    }


    /** A push message as FCM delivers it to the service, with the given data extra or none. */
    static Notification receive(String url) {
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("gcm.n.title", "New stickers").putExtra("gcm.n.body", "Summer pack is out");
        if (url != null) message.putExtra("open-url-in-browser", url);
        return deliver(message);
    }

    /** Hands the message to the service as FCM does; returns the notification it posts. */
    static Notification deliver(Intent message) {
        Robolectric.buildService(CustomFirebaseMessagingService.class, message).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(0);
    }

    /** A message with a URL posts a notification on the push channel; its tap opens the URL. */
    @Test
    public void messageWithUrlPostsNotificationThatOpensIt() {
        Notification notification = receive("https://social.keyboard.example/news/summer-stickers");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.firebase_push_notifications_default_channel_id),
                notification.getChannelId());
        assertEquals("New stickers", shadowOf(notification).getContentTitle().toString());
        assertTrue(shadowOf(notification.contentIntent).isActivityIntent());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("https://social.keyboard.example/news/summer-stickers", tap.getDataString());
    }

    /** Without a URL the tap goes to the notification target, the start of activation. */
    @Test
    public void messageWithoutUrlOpensTheTarget() {
        Notification notification = receive(null);
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertNull(tap.getData());
        assertEquals(ActivationActivity.class.getName(), tap.getComponent().getClassName());
    }

    /** A message with a title and no body shows no body text, not the word "null". */
    @Test
    public void messageWithTitleOnlyShowsNoNullText() {
        Notification notification = deliver(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("gcm.n.title", "New stickers"));
        assertEquals("New stickers", shadowOf(notification).getContentTitle().toString());
        assertNull(shadowOf(notification).getContentText());
    }

    /** A tray tap hands the data extras to the launcher screen, which opens the URL. */
    @Test
    public void entryOpensTheUrlOfATrayTap() {
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), EntryActivity.class)
                .putExtra("open-url-in-browser", "https://social.keyboard.example/news/ocean-theme");
        EntryActivity entry = Robolectric.buildActivity(EntryActivity.class, tap).setup().get();
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("https://social.keyboard.example/news/ocean-theme", next.getDataString());
    }
}
