/*
 * Tracks the device location for the trigger conditions. Construction launches a requester that
 * fills in the context and trigger state, then registers the callback for updates if coarse or
 * fine location is granted. Calling again after a permission change repeats that step.
 */
package com.qualeren.sdk.internal.repository.location;

import android.content.Context;

import compat.PermissionCheck;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.qualeren.sdk.internal.framework.triggers.TriggerConditionEvaluator;

import gestures.TextGestureHelper;

import wi.q_2;

public final class LocationTracker {

    public FusedLocationProviderClient fusedClient;
    public final LocationUpdateCallback locationCallback;

    /**
     * Set by the requester, not the constructor; until the requester runs, the permission check
     * stops at its null check.
     */
    public Context context;
    public TriggerConditionEvaluator triggerConditionsState;

    public LocationTracker() {
        this.locationCallback = new LocationUpdateCallback(this);
        TextGestureHelper.launch(new LocationUpdatesRequester(this, null));
    }

    /**
     * Runs the requester again, so updates start once the permission is granted.
     */
    public final void onLocationPermissionChanged() {
        TextGestureHelper.launch(new LocationUpdatesRequester(this, null));
    }

    /**
     * Returns true when either permission is granted, a check result of 0 counting as granted;
     * fine is asked only when coarse is not granted.
     */
    public final boolean hasLocationPermission() {
        Context context = this.context;
        if (context == null) {
            q_2.w0("context");
            throw null;
        }
        if (PermissionCheck.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            Context contextFine = this.context;
            if (contextFine == null) {
                q_2.w0("context");
                throw null;
            }
            if (PermissionCheck.checkSelfPermission(contextFine, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                return false;
            }
        }
        return true;
    }
}
