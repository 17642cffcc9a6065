/* Stand-in for Play services' LocationServices (the fused provider lives in the Play services app, not had here): hands out the stand-in fused client. */
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient();
    }
}
