package g7;

import androidx.lifecycle.LiveData;

import kotlinx.coroutines.flow.Flow;

/** A merged grab-bag under an invented name: LiveData.asFlow and Kotlin's coerceIn for longs. */
public final class DbQueries {
    private DbQueries() {
    }

    /** LiveData.asFlow(). */
    public static <T> Flow<T> wrap(LiveData<T> liveData) {
        return androidx.lifecycle.FlowLiveDataConversions.asFlow(liveData);
    }

    /** LiveData.asFlow(), as the ML setup names it. */
    public static <T> Flow<T> asFlow(LiveData<T> liveData) {
        return wrap(liveData);
    }

    /** RangesKt.coerceIn(value, minimum, maximum). */
    public static long coerceIn(long value, long minimum, long maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
