package config;

/** Stand-in for Datadog's RUM feature configuration: intake address and sampling rates. */
public final class RumConfiguration {
    public final String endpointUrl;
    public final float samplingRate;
    public final float telemetrySamplingRate;

    public RumConfiguration(String endpointUrl, float samplingRate, float telemetrySamplingRate) {
        this.endpointUrl = endpointUrl;
        this.samplingRate = samplingRate;
        this.telemetrySamplingRate = telemetrySamplingRate;
    }

    /** Kotlin's copy$default: mask bit 0 keeps the original address, bits 1 and 2 the original rates; the rest are fields this stand-in leaves out. */
    public static RumConfiguration copy(RumConfiguration original, String endpointUrl, float samplingRate, float telemetrySamplingRate, Object unused, int mask) {
        return new RumConfiguration((mask & 1) != 0 ? original.endpointUrl : endpointUrl,
                (mask & 2) != 0 ? original.samplingRate : samplingRate,
                (mask & 4) != 0 ? original.telemetrySamplingRate : telemetrySamplingRate);
    }
}
