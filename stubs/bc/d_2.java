/* Stand-in for the open-measurement SDK's ad session context type (the SDK is not served by a registry). */
package bc;

public enum d_2 {
    HTML,
    NATIVE
}
