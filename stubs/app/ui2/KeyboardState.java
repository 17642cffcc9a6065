/* Stand-in for the ad SDK's open-measurement setup (the SDK is not served by a registry): the partner and the OM SDK script that the SDK's setup sets. */
package app.ui2;

public final class KeyboardState {
    public static Object partner;
    public static String omSdkScript;

    private KeyboardState() {}
}
