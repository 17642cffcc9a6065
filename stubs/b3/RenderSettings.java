/* Stand-in for the Nimbus ad SDK's render settings (not served here; the code names it b3.RenderSettings): the close-control delay, in milliseconds, of the next blocking ad; -1 for the default. */
package b3;

public final class RenderSettings {
    public static int blockingTimeoutMs = -1;

    private RenderSettings() {
    }
}
