package ext;

import android.content.res.ColorStateList;
import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

import coroutines.ViewUtilsKt;
import flows.FlowSource;

/**
 * kotlinx.coroutines' CoroutineContext.plus, launch, flow onEach and launchIn under an invented name, with a view's
 * background tint; hands on to coroutines.ViewUtilsKt.
 */
public final class Coroutines {

    private Coroutines() {}

    public static CoroutineContext plus(CoroutineContext first, CoroutineContext second) {
        return ViewUtilsKt.plus(first, second);
    }

    /** launch with its default mask (bit 1 leaves out the context). */
    public static Job launch(CoroutineScope scope, CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        return ViewUtilsKt.launch(scope, context, block, mask);
    }

    public static FlowSource onEach(Function2<Object, ? super Continuation<? super Unit>, ?> action, Flow flow) {
        return new FlowSource(ViewUtilsKt.onEach(action, flow));
    }

    public static Job launchIn(Flow flow, CoroutineScope scope) {
        return ViewUtilsKt.launchIn(flow, scope);
    }

    /** Tints the view's background with the colour. */
    public static void tintBackground(View view, int color) {
        view.setBackgroundTintList(ColorStateList.valueOf(color));
    }
}
