package core;

/** Kotlin's Result under another name; only its Companion is read, as compiled code reads Result.Companion before resuming a continuation. */
public final class Result {
    public static final int companion = 0;

    private Result() {
    }
}
