package jj;

/** Kotlin's Unit under its obfuscated name; callers hold it as this type, so it can't be kotlin.Unit itself. */
public final class q_2 {
    public static final q_2 a = new q_2();

    private q_2() {
    }
}
