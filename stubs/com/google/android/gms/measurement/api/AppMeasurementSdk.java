/* Stand-in for Play services' AppMeasurementSdk (the measurement service and Google's servers are not had here): an event is written to the log under tag "FA" and goes nowhere else. */
package com.google.android.gms.measurement.api;

import android.os.Bundle;
import android.util.Log;

public class AppMeasurementSdk {
    public void logEvent(String origin, String name, Bundle params) {
        Log.d("FA", "logEvent " + origin + " " + name + " " + params);
    }
}
