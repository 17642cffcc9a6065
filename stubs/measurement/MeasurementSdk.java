/* Stand-in for the ad SDK's open-measurement part (the SDK is not served by a registry): whether measurement was activated. */
package measurement;

public final class MeasurementSdk {
    public boolean activated;

    /** Whether measurement was activated, under the name the session code reads. */
    public boolean getB() {
        return activated;
    }
}
