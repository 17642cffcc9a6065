/* Stand-in for the ad SDK's open-measurement part (the SDK is not served by a registry): its default settings object. */
package adcore;

public final class AdDefaults {
    public static final AdDefaults instance = new AdDefaults();

    private AdDefaults() {}
}
