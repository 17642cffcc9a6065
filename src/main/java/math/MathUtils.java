/*
 * Rounds a float to the nearest int through Kotlin's roundToInt.
 */
package math;

import kotlin.math.MathKt;

/** Kotlin's rounding helpers. */
public final class MathUtils {
    private MathUtils() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
