package dk;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Top-level functions of kotlinx.coroutines (launch, MutableStateFlow, onEach, launchIn, conflate, distinctUntilChanged,
 * CoroutineContext.plus, rxSingle), Kotlin's mapCapacity and RxJavaPlugins.onError, merged under one obfuscated name;
 * hands on to kotlinx.coroutines, kotlin.collections and io.reactivex.
 */
public final class f0_2 {
    /** The open-measurement SDK's activation state; b says whether it was activated. */
    public static final measurement.MeasurementSdk a = measurementstate.MeasurementHolder.sdk;

    private f0_2() {
    }

    /** launch$default: bit 1 of mask leaves out context. */
    public static Job F0(CoroutineScope scope, CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        return coroutines.BuildersKt.launch(scope, context, block, mask);
    }

    public static pm.u0_2 H(Object value) {
        return new pm.u0_2(value);
    }

    public static Flow M0(Function2<Object, ? super Continuation<? super Unit>, ?> action, Flow flow) {
        return FlowKt.onEach(flow, action);
    }

    public static Job G0(Flow flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    public static CoroutineContext P0(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    public static int H0(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static <T> Flow<T> e0(Flow<? extends T> flow) {
        return FlowKt.conflate(flow);
    }

    public static <T> Flow<T> j0(Flow<? extends T> flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    public static <T> xi.a_2<T> c1(CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) {
        return new xi.a_2<>(kotlinx.coroutines.rx2.RxSingleKt.rxSingle(context, block));
    }

    public static void N0(Throwable error) {
        io.reactivex.plugins.RxJavaPlugins.onError(error);
    }

    /** kotlin-reflect's findNonGenericClassAcrossDependencies: the named built-in class of the module. */
    public static mk.g_2 o0(descriptors.ModuleHandle module, names.Name name,
            com.qualeren.sdk.internal.framework.database.ModuleTypeFactory notFoundClasses) {
        return module.k().j(name);
    }

    /** AppCompatResources.getDrawable. */
    public static android.graphics.drawable.Drawable v0(android.content.Context context, int resId) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId);
    }
}
