/* Stand-in for the Datadog SDK's global settings (Datadog is stood in for): a, whether the SDK's own debug logging is on; b, the lowest log level shown to the user (none by default). */
package c4;

public final class a_2 {
    public static boolean a = false;
    public static int b = Integer.MAX_VALUE;

    private a_2() {
    }
}
