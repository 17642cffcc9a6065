/* Stand-in for Firebase's in-app-messaging ("fiam") connector listener (firebase-analytics is not served here): the
   measurement SDK it listens on and the connector listener it reports to. */
package listeners;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class FiamEventListener {
    public final AppMeasurementSdk measurementSdk;
    public final Object listener;

    public FiamEventListener(AppMeasurementSdk measurementSdk, Object listener) {
        this.measurementSdk = measurementSdk;
        this.listener = listener;
    }
}
