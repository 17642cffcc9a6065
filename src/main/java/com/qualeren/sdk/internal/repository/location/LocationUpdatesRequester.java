/*
 * Runs as a launched task that wires the location tracker to the framework and, with permission,
 * starts fused location updates. It sets the app context on ImeHolder and the tracker, fetches the
 * trigger conditions state, and builds a request at balanced-power priority every 30 minutes,
 * delivered on the main looper to the tracker's callback. It contains no suspension point and
 * finishes in one pass. Without permission nothing is registered, and the tracker relaunches it
 * when the permission changes.
 */
package com.qualeren.sdk.internal.repository.location;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.qualeren.sdk.internal.framework.di.FrameworkComponent;
import com.qualeren.sdk.internal.framework.triggers.TriggerConditionEvaluator;

import injection.AppComponent;

import core.TooltipUiState;

import logging.Logger;
import logging.LoggerHolder;

import holder.ImeHolder;

import nj.d_2;

import oj.a_2;

import pj.h_2;

import wi.q_2;

import functions.Callback1;

public final class LocationUpdatesRequester extends h_2 implements Callback1 {
    public final LocationTracker tracker;

    public LocationUpdatesRequester(LocationTracker tracker, d_2 continuation) {
        super(1, continuation);
        this.tracker = tracker;
    }

    @Override
    public final d_2 create(d_2 continuation) {
        return new LocationUpdatesRequester(this.tracker, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        d_2 continuation = (d_2) obj;
        // Runs the body right away on a new instance and returns the shared TooltipUiState value,
        // not the body's result.
        LocationUpdatesRequester locationUpdatesRequester = (LocationUpdatesRequester) create(continuation);
        TooltipUiState tooltipUiState = TooltipUiState.INSTANCE;
        locationUpdatesRequester.invokeSuspend(tooltipUiState);
        return tooltipUiState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.F0(obj);
        FrameworkComponent frameworkComponent = ImeHolder.framework;
        if (frameworkComponent == null) {
            q_2.w0("framework");
            throw null;
        }
        Context context = ((AppComponent) frameworkComponent.appComponent).appContext;
        // The context is set on the tracker before the permission check, which needs it.
        ImeHolder.setContext(context);
        LocationTracker locationTracker = this.tracker;
        locationTracker.context = context;
        // The trigger state is set before any updates are requested, so the callback can store
        // fixes in it.
        locationTracker.triggerConditionsState = (TriggerConditionEvaluator) frameworkComponent.triggerConditionsStateLazy.get();
        if (locationTracker.hasLocationPermission()) {
            Context context2 = locationTracker.context;
            if (context2 == null) {
                q_2.w0("context");
                throw null;
            }
            locationTracker.fusedClient = LocationServices.getFusedLocationProviderClient(context2);
            Logger logger = LoggerHolder.logger;
            Object[] copyOf = new Object[0];
            logger.getClass();
            Logger.log(copyOf);
            LocationRequest create = LocationRequest.create();
            // 102 is the fused provider's balanced power accuracy priority, and 1800000 ms is a 30
            // minute interval.
            create.setPriority(102);
            create.setInterval(1800000);
            // Permission is checked a second time just before the request is made.
            if (locationTracker.hasLocationPermission()) {
                FusedLocationProviderClient fusedLocationProviderClient = locationTracker.fusedClient;
                if (fusedLocationProviderClient != null) {
                    fusedLocationProviderClient.requestLocationUpdates(create, locationTracker.locationCallback, Looper.getMainLooper());
                }
            }
        }
        // The trace is begun and flushed whether or not updates were requested.
        Logger logger2 = LoggerHolder.logger;
        logger2.begin("Trace");
        Logger.flush();
        return TooltipUiState.INSTANCE;
    }
}
