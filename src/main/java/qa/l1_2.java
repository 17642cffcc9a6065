package qa;

/** Kotlin's math helpers under an obfuscated name; c0 is kotlin.math.roundToInt(Float), d0 roundToLong(Double). */
public final class l1_2 {
    private l1_2() {
    }

    /** roundToInt(Float) */
    public static int c0(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** roundToLong(Double) */
    public static long d0(double value) {
        return kotlin.math.MathKt.roundToLong(value);
    }
}
