/*
 * Guards that throw an unchecked exception without a message when a reference is null or a
 * condition is false. checkStateNotNull returns its argument, so it can wrap an expression inline.
 */
package assertions;

/** ExoPlayer's Assertions under an invented name; checkStateNotNull, checkArgument and checkState. */
public final class Assertions {
    private Assertions() {
    }

    public static <T> T checkStateNotNull(T reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
