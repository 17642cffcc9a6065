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

import com.qualeren.sdk.Vibe;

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

/** The full-screen Nimbus ad as the GIF panel starts it: the ad shows, a tap on it reaches the app's analytics, a failed load closes it. */
@RunWith(RobolectricTestRunner.class)
public class NimbusFullscreenAdActivityTest {
    public final List<AnalyticsEvent> events = new ArrayList<>();

    @BeforeClass
    public static void startStandIns() throws Exception {
        standin.StandInServer.start();
    }

    @After
    public void nimbusAnswers() {
        x2.f_2.testLoadError = null;
    }

    /** Starts the activity with the intent VibesPresenter sends for the GIF panel and lets the ad arrive; the app's analytics events are collected. */
    public NimbusFullscreenAdActivity start() throws Exception {
        standin.LastingJobScheduler.runDueJobs();
        ((app.keyboard.AnalyticsTracker) ((injection.AppComponent) db.ContentPanelType.privateInstance).eventSink()).consumers.add(new AnalyticsListener() {
            public void onError(Throwable throwable) {
            }

            public void onEvent(AnalyticsEvent event) {
                events.add(event);
            }

            public void setProperty(String key, String value) {
            }
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NimbusFullscreenAdActivity.class)
                .putExtra("com.qualeren.keyboard.framework.ads.EXTRA_SCREEN_TYPE", Vibe.Type.GIF.ordinal());
        NimbusFullscreenAdActivity activity = Robolectric.buildActivity(NimbusFullscreenAdActivity.class, intent).setup().get();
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
        ad.performClick();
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
