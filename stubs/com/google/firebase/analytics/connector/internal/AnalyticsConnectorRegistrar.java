package com.google.firebase.analytics.connector.internal;

import androidx.appcompat.widget.k4_2;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import app.analytics.AnalyticsEventSender;

/**
 * Stand-in for Firebase's analytics connector registrar (not served here): its component factory gives the one
 * analytics connector, made over the measurement SDK stand-in on first use.
 */
public final class AnalyticsConnectorRegistrar {
    private AnalyticsConnectorRegistrar() {
    }

    public static Object _lambda$getComponents$0(k4_2 container) {
        if (AnalyticsEventSender.INSTANCE == null) {
            synchronized (AnalyticsEventSender.class) {
                if (AnalyticsEventSender.INSTANCE == null) {
                    AnalyticsEventSender.INSTANCE = new AnalyticsEventSender(new AppMeasurementSdk());
                }
            }
        }
        return AnalyticsEventSender.INSTANCE;
    }
}
