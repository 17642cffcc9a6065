package types;

/** Kotlin's Unit under an invented name: what a lambda with no result returns. */
public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}
