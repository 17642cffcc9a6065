/*
 * Receives fused location results and hands the newest fix to the trigger conditions state, then
 * runs that state's change callback if one is set. It is registered by the requester only after
 * that requester has set the trigger state on the tracker.
 */
package com.qualeren.sdk.internal.repository.location;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.qualeren.sdk.internal.SdkUtilsKt;
import com.qualeren.sdk.internal.framework.triggers.TriggerConditionEvaluator;

import hashing.Hasher;

import logging.Logger;
import logging.LoggerHolder;

import wi.q_2;

import functions.ClickAction;

public final class LocationUpdateCallback extends LocationCallback {
    public final LocationTracker tracker;

    public LocationUpdateCallback(LocationTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onLocationResult(LocationResult result) {
        q_2.q(result, "locationResult");
        // A result with no last location is dropped, leaving the previous fix in place.
        Location lastLocation = result.getLastLocation();
        if (lastLocation == null) {
            return;
        }
        LocationTracker locationTracker = this.tracker;
        locationTracker.getClass();
        Hasher hasher = SdkUtilsKt.heightRegex;
        // Ignore fixes stamped more than five minutes in the future
        if (lastLocation.getTime() > System.currentTimeMillis() + 300000) {
            return;
        }
        Logger logger = LoggerHolder.logger;
        lastLocation.toString();
        Object[] copyOf = new Object[0];
        logger.getClass();
        Logger.log(copyOf);
        // The tracker's trigger state is filled in before updates are requested, so it is normally
        // set by the time a result arrives.
        TriggerConditionEvaluator triggerState = locationTracker.triggerConditionsState;
        if (triggerState == null) {
            q_2.w0("triggerConditionsState");
            throw null;
        }
        // The new fix is stored before the callback runs, so the callback sees it.
        triggerState.lastLocation = lastLocation;
        ClickAction clickAction = triggerState.changeCallback;
        if (clickAction != null) {
            clickAction.perform();
        }
    }
}
