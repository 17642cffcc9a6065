/*
 * Forwards analytics events and user properties from the app's dispatcher to Firebase Analytics,
 * and writes a Crashlytics log line before each event or property is sent. The constructor fetches
 * the Firebase Analytics instance, then runs FirebaseInitializer on the same context. subscribe
 * asks the dispatcher to replay its properties into setProperty; the dispatcher must be an
 * AnalyticsTracker or the cast fails. onEvent turns each event's parameter map into a Bundle.
 */
package app.analytics2;

import text.Strings;

import android.os.Bundle;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsListener;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calsara.keyboard.CalsaraApplication;

import da.FirebaseInitializer;

import app.keyboard.AnalyticsTracker;

import java.util.Map;
import java.util.Set;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kg.Initializable;
import logging.Logger;

import km.o_2;

import oa.CrashlyticsController;
import oa.l_2;
import oa.r_2;

import wi.q_2;

public final class FirebaseEventLogger implements Initializable, AnalyticsListener {
    public final Analytics dispatcher;
    public final FirebaseAnalytics firebaseAnalytics;

    public FirebaseEventLogger(CalsaraApplication context, Analytics dispatcher) {
        q_2.q(context, "context");
        this.dispatcher = dispatcher;
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        q_2.p(instance, "getInstance(...)");
        this.firebaseAnalytics = instance;
        FirebaseInitializer.initialize(context);
    }

    @Override
    public final void onError(Throwable throwable) {
        q_2.q(throwable, "throwable");
    }

    @Override
    public final void subscribe() {
        ((AnalyticsTracker) dispatcher).replayProperties(this);
    }

    @Override
    public final void onEvent(AnalyticsEvent event) {
        String text = event.name;
        // Events named encrypted_text return here, so they reach neither Crashlytics nor Firebase.
        if (q_2.d(text, "encrypted_text")) {
            return;
        }

        Bundle bundle = new Bundle();
        for (Map.Entry entry : (Set<Map.Entry>) event.params.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // Parameter names are cut to 40 characters, string values to 100
            String param = o_2.a2(40, key);
            // Only String, Integer, Long, Float and Boolean values go into the bundle. A Double
            // such as 2.5, or a Short, matches none of these checks, so it is logged as invalid
            // and left out, while the rest of the event is still sent.
            if (value instanceof String) {
                bundle.putString(param, o_2.a2(100, (String) value));
            } else if (value instanceof Integer) {
                bundle.putInt(param, ((Number) value).intValue());
            } else if (value instanceof Long) {
                bundle.putLong(param, ((Number) value).longValue());
            } else if (value instanceof Float) {
                bundle.putFloat(param, ((Number) value).floatValue());
            } else if (value instanceof Boolean) {
                bundle.putBoolean(param, (Boolean) value);
            } else {
                Logger.INSTANCE.log("Invalid analytics " + param + " value type");
            }
        }

        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        String message = "FirebaseAnalytics sendEvent: " + text + ", " + bundle;
        r_2 core = crashlytics.a;
        core.getClass();
        // The Crashlytics line is stamped with the milliseconds since core.d and written on the
        // controller's background worker, so this call does not wait for the write.
        long elapsed = System.currentTimeMillis() - core.d;
        CrashlyticsController controller = core.g;
        controller.getClass();
        l_2 logTask = new l_2(controller, elapsed, message);
        controller.backgroundWorker.submitTask(logTask);

        FirebaseAnalytics firebase = this.firebaseAnalytics;
        firebase.a.zza(text, bundle);
    }

    @Override
    public final void setProperty(String str, String value) {
        // The user_id property goes straight to the Firebase instance through zzd with no
        // Crashlytics line. Every other key is logged first and then passed with its value through
        // zzb.
        if (q_2.d(str, "user_id")) {
            this.firebaseAnalytics.a.zzd(value);
        } else {
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            String message = Strings.concat("FirebaseAnalytics setUserProperty: '", str, "' -> '", value, "'");
            r_2 core = crashlytics.a;
            core.getClass();
            long elapsed = System.currentTimeMillis() - core.d;
            CrashlyticsController controller = core.g;
            controller.getClass();
            l_2 logTask = new l_2(controller, elapsed, message);
            controller.backgroundWorker.submitTask(logTask);

            FirebaseAnalytics firebase = this.firebaseAnalytics;
            firebase.a.zzb(str, value);
        }
    }
}
