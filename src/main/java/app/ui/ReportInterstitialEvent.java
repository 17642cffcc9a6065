/*
 * A one-shot coroutine body that emits AdShown.INSTANCE into state.events and then completes.
 * invoke creates a new instance bound to the passed continuation and runs it with Unit.
 * invokeSuspend steps through label: 0 emits, and 1 handles the resume when that emit suspended.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Tells the fullscreen advert's screen (AdShown on the state's events) that its advert made an impression. */
public final class ReportInterstitialEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InterstitialAdState state;
    public int label;

    @SuppressWarnings("unchecked")
    public ReportInterstitialEvent(InterstitialAdState state, Continuation<?> completion) {
        super(2, (Continuation<Object>) completion);
        this.state = state;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ReportInterstitialEvent(state, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ReportInterstitialEvent) (Continuation) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                // Setting label to 1 first means that a suspended emit resumes into case 1. That
                // case rethrows any failure in result and otherwise returns Unit, so the event is
                // sent only once.
                Object emitted = state.events.emit(AdShown.INSTANCE, this);
                if (emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return emitted;
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
