/* Stand-in for the Datadog SDK's registry of cores (Datadog is stood in for): a, the default core, null until the SDK is set up. */
package c4;

public final class b_2 {
    public static Object a;

    private b_2() {
    }
}
