package support;

import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

/** Top-level functions of kotlinx.coroutines (Job(), Dispatchers.Default and Main) and Kotlin's listOf(element) under an invented name; hands on to kotlinx.coroutines and kotlin-stdlib. */
public final class Dimens {
    private Dimens() {
    }

    /** Job(): a new job with no parent. */
    public static CompletableJob newJob() {
        return JobKt.Job(null);
    }

    public static CompletableJob job() {
        return newJob();
    }

    /** Dispatchers.Default. */
    public static CoroutineContext defaultContext() {
        return mm.g0_2.a;
    }

    /** Dispatchers.Main. */
    public static mm.k1_2 mainDispatcher() {
        return rm.n_2.a;
    }

    /** listOf(element). */
    public static <T> List<T> contextOf(T element) {
        return lists.Dimens.listOfSingle(element);
    }
}
