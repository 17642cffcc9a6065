/*
 * Sets up the analytics front end. The constructor registers the logs consumer, moves any values
 * from the older "analytics" preferences file into the new store, installs the default user
 * properties and posts a default-keyboard event. On the first app open it also posts a first-open
 * event. Properties are kept in the `prefs` store under "property_" keys and pushed to every
 * registered listener when they change. Events never go out inline: `post` and `postEvent` wrap
 * each one in a `PostEventRunnable` and queue it on `mainHandler`.
 */
package app.keyboard;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;

import androidx.lifecycle.v0_2;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsListener;
import analytics.LogsAnalyticsConsumer;

import app.di3.ServiceFactory;
import app.dispatch2.SwitchLambda;

import collections.CollectionSorts;
import collections.CollectionUtils2;

import com.bumptech.glide.d_2;
import com.qualeren.keyboard.framework.analytics.internal.LifecycleStateObserver;

import app.livescore.util.DisplayMetricsUtils;

import fg.TestVariant;

import lists.Dimens;

import logging.Reporter;

import text.StringUtilsKt;

import tasks.PostEventRunnable;

import util.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AnalyticsTracker implements Analytics {
    /**
     * Listeners that receive property changes. `replayProperties` adds to this list and
     * `setProperty` walks it.
     */
    public final ArrayList consumers;
    /**
     * Store for "property_*" string values and the "only_once_*" boolean flags that the migration
     * below writes.
     */
    public final SharedPreferences prefs;
    /**
     * Handler that runs every posted event; each event goes through `postEvent`.
     */
    public final Handler mainHandler;

    public AnalyticsTracker(Context context, AnalyticsRecorder propertiesInstaller, AnalyticsPreferences defaultEventsSender, AppLifecycleObserver lifecycleObserver, LogsAnalyticsConsumer logsAnalyticsConsumer, Handler handler) {
        boolean prefsEmpty;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(propertiesInstaller, "propertiesInstaller");
        Intrinsics.checkNotNullParameter(defaultEventsSender, "defaultEventsSender");
        Intrinsics.checkNotNullParameter(lifecycleObserver, "lifecycleObserver");
        Intrinsics.checkNotNullParameter(logsAnalyticsConsumer, "logsAnalyticsConsumer");
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.mainHandler = handler;
        this.consumers = new ArrayList();
        this.prefs = d_2.R(context, 0, "BaseAnalytics");
        // Runs before the migration, so the logs consumer only gets properties already in the
        // store. Values migrated or set later reach it through `setProperty`.
        replayProperties(logsAnalyticsConsumer);
        // An empty store means this is either a fresh install or the first run after the storage
        // change; only then is the legacy file read.
        if (!this.prefs.getAll().isEmpty()) {
            prefsEmpty = false;
        } else {
            prefsEmpty = true;
        }
        // The first-open flag lives in the events sender's own preferences, not in `prefs`.
        final SharedPreferences preferences = defaultEventsSender.preferences;

        if (prefsEmpty) {
            // read from SharedPreferences.
            final SharedPreferences legacyPrefs = context.getSharedPreferences("analytics", 0);
            if (!legacyPrefs.getAll().isEmpty()) {
                // values from SharedPreferences are valid, convert them to new format.
                final SharedPreferences.Editor editor = this.prefs.edit();
                final String keyBeforeFirstOpen = "only_once_our_app_first_open";
                final String keyOnlyOncePrefix = "only_once_";
                final String propertyPrefix = "up_";

                // Legacy keys that match none of the patterns below are not copied. Copied values
                // are staged in one editor and written once at the end.
                for (Map.Entry<String, ?> entry : legacyPrefs.getAll().entrySet()) {
                    final String key = entry.getKey();
                    // The first-open key is tested before the generic "kmAnalytics_only_once_"
                    // prefix because it carries that prefix too. Otherwise it would be copied as
                    // an ordinary flag. If the key is present, app_first_open is set to false
                    // whatever its stored value.
                    final Object value = entry.getValue();

                    // first migrate the "first app open" flag
                    if (Intrinsics.areEqual(key, "kmAnalytics_" + keyBeforeFirstOpen))
                    {
                        // since it was false already then migrate to preference storing app_first_open=false
                        preferences.edit().putBoolean("app_first_open", false).apply();
                        continue;
                    }

                    Intrinsics.checkNotNull(key);
                    // convert "kmAnalytics_only_once_*" keys to "only_once_*" keys
                    final String stripped = StringUtilsKt.removePrefix("kmAnalytics_" + keyOnlyOncePrefix, key);
                    if (!Intrinsics.areEqual(stripped, key)) {
                        // both contained the keyOnlyOncePrefix
                        if (value instanceof Boolean) {
                            editor.putBoolean(keyOnlyOncePrefix.concat(stripped), ((Boolean) value).booleanValue());
                        }
                        // The key is consumed even when its value is not a Boolean. In that case
                        // nothing is written.
                        continue;
                    }

                    // convert "kmAnalytics_up_*" keys to "property_*" keys
                    final String strippedBefore = StringUtilsKt.removePrefix("kmAnalytics_" + propertyPrefix, key);
                    if (!Intrinsics.areEqual(strippedBefore, key)) {
                        // both contained the propertyPrefix
                        if (value instanceof String) {
                            editor.putString(addPropertyPrefix(strippedBefore), (String) value);
                        }
                        continue;
                    }

                }

                // always copy the user_id if there is one
                final String userId = legacyPrefs.getString("kmAnalytics_" + "user_id", null);
                if (userId != null) {
                    editor.putString(addPropertyPrefix("user_id"), userId);
                }

                editor.apply();
            }
        }

        // The recorder needs this tracker attached before `installProperty` is called.
        propertiesInstaller.analytics = this;

        // install default properties
        propertiesInstaller.installProperty("user_id", ServiceFactory.uuidProvider);
        propertiesInstaller.installProperty("install_date", ServiceFactory.dateStampProvider);
        propertiesInstaller.installProperty("install_version", new DeviceInfoReader(propertiesInstaller, 0));
        propertiesInstaller.installProperty("install_platform_version", ServiceFactory.buildReleaseProvider);
        propertiesInstaller.installProperty("install_is_jailbroken", new DeviceInfoReader(propertiesInstaller, 1));
        propertiesInstaller.installProperty("install_ui_appearance", new DeviceInfoReader(propertiesInstaller, 2));

        final TestVariant testVariant = propertiesInstaller.config.getTestVariant();
        propertiesInstaller.installProperty("install_variant", new SwitchLambda(testVariant, 17));
        final Context recorderContext = propertiesInstaller.context;
        // Rewritten on every construction. For example, three enabled keyboards store "3" under
        // "property_keyboards_count" and notify all listeners.
        setProperty("keyboards_count", String.valueOf(DisplayMetricsUtils.getEnabledKeyboards(recorderContext).size()));
        final String defaultKeyboard = DisplayMetricsUtils.getDefaultKeyboard(recorderContext);
        if (defaultKeyboard != null) {
            propertiesInstaller.installProperty("install_default_keyboard", new SdkTask(defaultKeyboard, 0));
        }
        setProperty("analytics_version", "2.3");

        final Context appContext = defaultEventsSender.appContext;
        final String currentDefaultKeyboard = DisplayMetricsUtils.getDefaultKeyboard(appContext);
        if (currentDefaultKeyboard != null) {
            // Sent each time the tracker is built and a default keyboard is found, with the force
            // flag true.
            final AnalyticsEvent defaultKeyboardEvent = new AnalyticsEvent("our_app_default_keyboard", 4);
            defaultKeyboardEvent.put("name", currentDefaultKeyboard);
            postEvent(defaultKeyboardEvent, true);
        }

        // The flag defaults to true, so a missing key counts as the first open.
        if (preferences.getBoolean("app_first_open", true)) {
            // this is the first app open, mark it
            preferences.edit().putBoolean("app_first_open", false).apply();

            final AnalyticsEvent firstOpenEvent = new AnalyticsEvent("our_app_first_open", 4);
            int index = 0;

            //enabled keyboards
            for(Object keyboard : DisplayMetricsUtils.getEnabledKeyboards(appContext)) {
                // Overflow guard: the counter would only go negative after wrapping past
                // Integer.MAX_VALUE.
                if (index < 0) {
                    Dimens.throwIndexOverflow();
                    throw null;
                }
                final String keyboardName = (String) keyboard;
                // Keys are numbered in list order, for example "installed_keyboard_0",
                // "installed_keyboard_1".
                firstOpenEvent.put("installed_keyboard_" + index, keyboardName);
                index = index + 1;
            }

            //default browser
            final PackageManager packageManager = appContext.getPackageManager();
            // Lists the activities that can open a web link; their package names are used to pick
            // a browser label.
            final List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(new Intent("android.intent.action.VIEW", Uri.parse("https://www.google.com")), 65536);
            Intrinsics.checkNotNullExpressionValue(resolveInfos, "queryIntentActivities(...)");
            Iterable<ResolveInfo> iterable = (Iterable) resolveInfos;
            ArrayList browserNames = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
            Iterator browserIterator = iterable.iterator();
            while (browserIterator.hasNext()) {
                final String packageNameBrowser = ((ResolveInfo) browserIterator.next()).activityInfo.packageName;
                Intrinsics.checkNotNullExpressionValue(packageNameBrowser, "packageName");
                String browser;

                // Maps known browser packages to a short label.
                switch (packageNameBrowser) {
                    case "com.android.chrome": {
                        browser = "chrome";
                        break;
                    }
                    case "com.microsoft.emmx": {
                        browser = "edge";
                        break;
                    }
                    case "com.sec.android.app.sbrowser": {
                        browser = "samsung";
                        break;
                    }
                    case "com.opera.browser": {
                        browser = "opera";
                        break;
                    }
                    case "com.vivaldi.browser": {
                        browser = "vivaldi";
                        break;
                    }
                    case "com.brave.browser": {
                        browser = "brave";
                        break;
                    }
                    case "com.duckduckgo.mobile.android": {
                        browser = "duckduckgo";
                        break;
                    }
                    // An unknown package is reported and added as null, so list positions still
                    // match the resolve order.
                    default: {
                        Reporter.INSTANCE.report("Found undetected default browser ".concat(packageNameBrowser));
                        browser = null;
                    }
                }
                browserNames.add(browser);
            }
            // Only the first entry is used, and it may be null. For example, [null, "edge"] gives
            // null, and no "default_browser" key is added.
            final String browserName = (String) CollectionSorts.firstOrNull(browserNames);
            if (browserName != null) {
                firstOpenEvent.put("default_browser", browserName);
            }

            postEvent(firstOpenEvent, false);
        }

        // Last step, so the observer is handed a tracker whose properties and startup events are
        // already queued.
        v0_2.j.g.a(new LifecycleStateObserver(this));
    }

    /**
     * For example, "user_id" becomes "property_user_id". The same prefix is stripped again in
     * `replayProperties`.
     */
    public static String addPropertyPrefix(String key) {
        return "property_".concat(key);
    }

    /**
     * Registers the listener, then sends it each stored String whose key starts with "property_",
     * with the prefix removed. Non-String entries such as the "only_once_" flags are skipped.
     */
    public final void replayProperties(AnalyticsListener listener) {
        Intrinsics.checkNotNullParameter(listener, "consumer");
        this.consumers.add(listener);
        for (Map.Entry entry : this.prefs.getAll().entrySet()) {
            final Object value = entry.getValue();
            if (value instanceof String) {
                final Object key = entry.getKey();
                Intrinsics.checkNotNullExpressionValue(key, "<get-key>(...)");
                final String keyString = (String) key;

                if (StringUtilsKt.startsWith(keyString, "property_", false)) {
                    final Object propertyKey = entry.getKey();
                    Intrinsics.checkNotNullExpressionValue(propertyKey, "<get-key>(...)");
                    final String propertyKeyString = (String) propertyKey;
                    listener.onPropertyChanged(StringUtilsKt.removePrefix("property_", propertyKeyString), (String) value);
                }
            }
        }
    }
    /**
     * Normal entry point for events; the force flag is always false.
     */
    public final void post(AnalyticsEvent analyticsEvent) {
        final boolean force = false;
        postEvent(analyticsEvent, force);
    }

    /**
     * Queues the event on the handler instead of sending it inline, so callers on any thread
     * return at once. The force flag is passed to the runnable unchanged.
     */
    public final void postEvent(AnalyticsEvent analyticsEvent, boolean force) {
        PostEventRunnable postEventRunnable = new PostEventRunnable(force, this, analyticsEvent);
        this.mainHandler.post(postEventRunnable);
    }

    /**
     * Persists a property and then notifies all listeners.
     */
    public final void setProperty(String name, String value) {
        String keyOfPref = addPropertyPrefix(name);
        SharedPreferences prefs = this.prefs;
        // A null value removes the stored key, and listeners still receive null for the name.
        if (value == null) {
            prefs.edit().remove(keyOfPref).apply();
        } else {
            prefs.edit().putString(keyOfPref, value).apply();
        }

        // Listeners get the bare name, without the "property_" prefix.
        for (Object listener : this.consumers) {
            ((AnalyticsListener) listener).onPropertyChanged(name, value);
        }
    }
}
