package coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

/** kotlinx.coroutines' BuildersKt.launch with its default mask, and launch of a suspend block in GlobalScope; starts the block as a real kotlinx coroutine. */
public class BuildersKt {
    protected BuildersKt() {
    }

    /** Bit 1 of mask leaves out context (EmptyCoroutineContext); the start is always DEFAULT. */
    public static StandaloneCoroutine launch(CoroutineScope scope, CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        StandaloneCoroutine coroutine =
                new StandaloneCoroutine(CoroutineContextKt.newCoroutineContext(scope, context));
        coroutine.start(CoroutineStart.DEFAULT, coroutine, block);
        return coroutine;
    }

    /** Launches a suspend block without receiver in GlobalScope with the given context. */
    public static StandaloneCoroutine launch(Function1<? super Continuation<? super Unit>, ?> block, CoroutineContext context) {
        // The block may be a decompiled suspend lambda that reads its continuation as nj.d_2.
        return launch(GlobalScope.INSTANCE, context, (scope, continuation) -> ((Function1) block).invoke(pj.h_2.of(continuation)), 2);
    }

    /** Launches a suspend block without receiver in GlobalScope on Dispatchers.Default. */
    public static StandaloneCoroutine launch(Function1<? super Continuation<? super Unit>, ?> block) {
        return launch(block, null);
    }

    /** kotlinx.coroutines' StandaloneCoroutine: a launched job that hands its failure to the exception handler. */
    public static final class StandaloneCoroutine extends AbstractCoroutine<Unit> implements LaunchedJob, PendingJob {
        StandaloneCoroutine(CoroutineContext context) {
            super(context, true, true);
        }

        @Override
        protected boolean handleJobException(Throwable exception) {
            CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
            return true;
        }
    }
}
