package lm;

/** Kotlin's kotlin.time.DurationUnit under its obfuscated name; its entries are the real DurationUnit's. */
public final class c_2 {
    public static final kotlin.time.DurationUnit MINUTES = kotlin.time.DurationUnit.MINUTES;

    private c_2() {
    }
}
