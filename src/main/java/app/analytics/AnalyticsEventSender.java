/*
 * Filters analytics events and listener registrations by origin before they reach an
 * AppMeasurementSdk. logEvent drops events from reserved origins, and events whose name or
 * parameters EventFilter rejects, then forwards the rest to the SDK. registerListener stores a
 * listener per origin in a concurrent map, but only when none is stored yet. It creates listeners
 * only for the origins "fiam" and "clx", and returns a DynamicHolder tied to this sender when it
 * does.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.qualeren.sdk.internal.framework.database.JsonOptions;

import app.norrovia.DynamicHolder;

import java.util.concurrent.ConcurrentHashMap;

import listeners.ClxEventListener;
import listeners.EventFilter;
import listeners.FiamEventListener;

public final class AnalyticsEventSender implements AnalyticsConnector {
    /**
     * Volatile, so a reference written on one thread is seen by readers on other threads.
     */
    public static volatile AnalyticsEventSender INSTANCE;
    public final AppMeasurementSdk measurementSdk;
    public final ConcurrentHashMap<String, Object> listeners;

    public AnalyticsEventSender(AppMeasurementSdk appMeasurementSdk) {
        Preconditions.checkNotNull(appMeasurementSdk);
        this.measurementSdk = appMeasurementSdk;
        this.listeners = new ConcurrentHashMap<>();
    }

    public final void logEvent(String origin, String name, Bundle bundle) {
        // Reserved origins return silently: nothing is validated or logged for them.
        if (!EventFilter.reservedOrigins.contains(origin)) {
            if (!EventFilter.isValidName(name, bundle)) {
                return;
            }
            if (!EventFilter.isValidParams(bundle, origin, name)) {
                return;
            }
            // Adds _r=1 to the caller's own Bundle, so the caller still sees that extra key after
            // the call returns.
            if ("clx".equals(origin) && "_ae".equals(name)) {
                bundle.putLong("_r", 1L);
            }
            this.measurementSdk.logEvent(origin, name, bundle);
        }
    }

    public final DynamicHolder registerListener(String origin, JsonOptions jsonOptions) {
        Object fiamEventListener;
        Preconditions.checkNotNull(jsonOptions);
        if (EventFilter.reservedOrigins.contains(origin)) {
            return null;
        }
        boolean isEmpty = origin.isEmpty();
        ConcurrentHashMap<String, Object> concurrentHashMap = this.listeners;
        // A listener is built only when the origin is empty or has no stored value. An empty
        // origin matches neither "fiam" nor "clx", so it still yields null. Example: the first
        // registerListener("fiam", opts) stores a FiamEventListener and returns a holder; a second
        // call finds the key and returns null.
        if ((!isEmpty && concurrentHashMap.containsKey(origin) && concurrentHashMap.get(origin) != null) ? false : true) {
            if ("fiam".equals(origin)) {
                fiamEventListener = new FiamEventListener(this.measurementSdk, jsonOptions);
            } else if ("clx".equals(origin)) {
                fiamEventListener = new ClxEventListener(this.measurementSdk, jsonOptions);
            } else {
                fiamEventListener = null;
            }
        } else {
            fiamEventListener = null;
        }
        if (fiamEventListener != null) {
            concurrentHashMap.put(origin, fiamEventListener);
            return new DynamicHolder(this, origin, 12);
        }
        return null;
    }
}
