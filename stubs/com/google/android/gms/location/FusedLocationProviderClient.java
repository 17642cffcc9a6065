/* Stand-in for Play services' FusedLocationProviderClient (the fused provider lives in the Play services app, not had here): it reports no location until a test sets one with setMockLocation, then hands it to every requested callback on its looper. */
package com.google.android.gms.location;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class FusedLocationProviderClient {
    private static final Map<LocationCallback, Looper> callbacks =
            Collections.synchronizedMap(new WeakHashMap<>());
    private static volatile Location mockLocation;

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        callbacks.put(callback, looper);
        Location location = mockLocation;
        if (location != null) {
            deliver(callback, looper, location);
        }
        return Tasks.forResult(null);
    }

    /** Test hook (the SDK's mock-location call): sets the device location and reports it to every callback. */
    public Task<Void> setMockLocation(Location location) {
        mockLocation = location;
        synchronized (callbacks) {
            for (Map.Entry<LocationCallback, Looper> entry : callbacks.entrySet()) {
                deliver(entry.getKey(), entry.getValue(), location);
            }
        }
        return Tasks.forResult(null);
    }

    private static void deliver(LocationCallback callback, Looper looper, Location location) {
        LocationResult result = LocationResult.create(Collections.singletonList(location));
        new Handler(looper != null ? looper : Looper.getMainLooper()).post(() -> callback.onLocationResult(result));
    }
}
