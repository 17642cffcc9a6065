/* Stand-in for the open-measurement SDK's creative type (the SDK is not served by a registry). */
package bc;

public enum e_2 {
    HTML_DISPLAY,
    NATIVE_DISPLAY
}
