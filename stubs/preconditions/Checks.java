/* Stand-in for the ad SDK's open-measurement part (the SDK is not served by a registry): its argument checks. */
package preconditions;

public final class Checks {

    private Checks() {}

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }
}
