/* Stand-in for Play services' LocationRequest (not served to run here): the priority and interval of a location request. */
package com.google.android.gms.location;

public final class LocationRequest {
    private int priority = 102;
    private long interval = 3600000L;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }
}
