/* Stand-in for the Nimbus ad SDK's render settings (not served here; the code names it ads.render.AdConfig): the SDK's debug flag and the video MIME types its renderer publishes. */
package ads.render;

public final class AdConfig {
    public static boolean debug;
    public static String[] supportedMimeTypes;

    private AdConfig() {
    }
}
