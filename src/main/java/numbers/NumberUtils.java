package numbers;

/** Kotlin's number helpers under another name; hands on to kotlin.math.MathKt. */
public final class NumberUtils {
    private NumberUtils() {
    }

    /** Float.roundToInt(): rounds half up, e.g. 2.625 gives 3. */
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
