/*
 * Static forwarders for coroutine calls, each returning its callee's result; extending BuildersKt
 * makes its launch overloads reachable through this class too. withContext takes the continuation
 * first and passes it last to kotlinx.coroutines, wrapping the block so that each continuation
 * goes through pj.h_2.of before the block sees it.
 */
package coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

/**
 * kotlinx.coroutines' launch, withContext, rxSingle, MutableStateFlow(value), flow onEach and launchIn and
 * CoroutineContext.plus under another name; see coroutines.BuildersKt and dk.f0_2.
 */
public class ViewUtilsKt extends BuildersKt {
    /**
     * Keeps the $default name that callers link against; mask bit 1 drops the context, so
     * launch$default(scope, ctx, block, 1) ignores ctx.
     */
    public static StandaloneCoroutine launch$default(CoroutineScope scope, CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        return launch(scope, context, block, mask);
    }

    public static CoroutineContext plus(CoroutineContext first, CoroutineContext second) {
        return dk.f0_2.P0(first, second);
    }

    /** withContext, continuation first. */
    public static <T> Object withContext(Continuation<? super T> continuation, CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) {
        // The block may be a decompiled suspend lambda that reads its continuation as nj.d_2.
        return kotlinx.coroutines.BuildersKt.withContext(context,
                (scope, c) -> ((Function2) block).invoke(scope, pj.h_2.of(c)), continuation);
    }

    /**
     * Action comes before flow, the reverse of the receiver order; both reach dk.f0_2.M0 as given.
     */
    public static Flow onEach(Function2<Object, ? super Continuation<? super Unit>, ?> action, Flow flow) {
        return dk.f0_2.M0(action, flow);
    }

    public static Job launchIn(Flow flow, CoroutineScope scope) {
        return dk.f0_2.G0(flow, scope);
    }

    /** MutableStateFlow(value). */
    public static scope.ScopeHandle createScope(Object value) {
        // A new ScopeHandle on each call, so two calls never share one.
        return new scope.ScopeHandle(value);
    }

    /**
     * The Single built by RxSingleKt.rxSingle runs the block only when subscribed; here it is just
     * wrapped in singles.Flow.
     */
    public static <T> singles.Flow<T> rxSingle(CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) {
        return new singles.Flow<>(kotlinx.coroutines.rx2.RxSingleKt.rxSingle(context, block));
    }
}
