package data;

import kotlin.ranges.IntProgression;

/** A grab-bag of Kotlin range helpers under an invented name; here the progression that a loop over a range walks. */
public final class DbQueries {
    private DbQueries() {
    }

    /** The range to iterate, in its own order (kind 0). */
    public static IntProgression progression(IntProgression range, int kind) {
        return range;
    }
}
