package limits;

/** The depth limit a tree walk reads before collecting a node's children; 0 when none is set. */
public final class Limits {
    public static int value;

    private Limits() {
    }
}
