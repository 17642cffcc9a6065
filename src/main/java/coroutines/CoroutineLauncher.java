/*
 * Adds one named entry point over BuildersKt's scopeless launch.
 */
package coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/** kotlinx.coroutines' launch under another name; see coroutines.BuildersKt. */
public class CoroutineLauncher extends BuildersKt {
    public static StandaloneCoroutine launchWithScope(
            Function1<? super Continuation<? super Unit>, ?> block, CoroutineContext context) {
        // The inner launch passes mask 2, which has no 1 bit, so a non-null context is kept; a
        // null context becomes EmptyCoroutineContext, and the job then runs in GlobalScope on
        // Dispatchers.Default.
        return launch(block, context);
    }
}
