/* Stand-in for the ad SDK's open-measurement part (the SDK is not served by a registry): the mode a settings observer watches in. */
package observing;

public final class ObserverMode {
    public final int mode;

    public ObserverMode(int mode) {
        this.mode = mode;
    }
}
