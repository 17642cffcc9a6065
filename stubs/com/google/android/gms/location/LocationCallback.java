/* Stand-in for Play services' LocationCallback (not served to run here): receives location results. */
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
