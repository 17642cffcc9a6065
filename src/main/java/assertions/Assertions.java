package assertions;

/** ExoPlayer's Assertions under an invented name; checkStateNotNull. */
public final class Assertions {
    private Assertions() {
    }

    public static <T> T checkStateNotNull(T reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }
}
