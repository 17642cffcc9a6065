/* Stand-in for the ad SDK's open-measurement part (the SDK is not served by a registry): the one measurement SDK instance. */
package measurementstate;

import measurement.MeasurementSdk;

public final class MeasurementHolder {
    public static final MeasurementSdk sdk = new MeasurementSdk();

    private MeasurementHolder() {}
}
