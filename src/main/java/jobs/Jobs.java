package jobs;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

/** kotlinx.coroutines' Job() under an invented name: a new job with no parent. */
public final class Jobs {

    private Jobs() {}

    public static CompletableJob create() {
        return JobKt.Job(null);
    }
}
