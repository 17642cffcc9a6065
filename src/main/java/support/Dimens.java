package support;

import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

/**
 * Top-level functions of kotlinx.coroutines (Job(), Dispatchers.Default and Main) and Kotlin's listOf(element) and buildList under an invented
 * name; hands on to kotlinx.coroutines and kotlin-stdlib. The name is also the base of kotlin-reflect's class lookup results (lazyjava).
 */
public class Dimens {
    protected Dimens() {
    }

    /** buildList's end: freezes the builder and hands it out as the list. */
    public static collections.BuiltList build(builders.ListBuilder builder) {
        builder.build();
        return builder;
    }

    /** listOf(element). */
    public static <T> List<T> listOf(T element) {
        return java.util.Collections.singletonList(element);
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
