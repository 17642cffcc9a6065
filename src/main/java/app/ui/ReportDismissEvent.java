/*
 * A one-shot coroutine body that emits CloseRequest.INSTANCE into state.events and then finishes.
 * invoke creates a fresh copy tied to the given continuation and starts it with Unit.
 * invokeSuspend is a two-state machine keyed by label: state 0 performs the emit, and state 1 is
 * the resume after the emit suspended.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Asks the fullscreen advert's screen to close (CloseRequest on the state's events) once its advert closed or failed. */
public final class ReportDismissEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InterstitialAdState state;
    public int label;

    @SuppressWarnings("unchecked")
    public ReportDismissEvent(InterstitialAdState state, Continuation<?> completion) {
        super(2, (Continuation<Object>) completion);
        this.state = state;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ReportDismissEvent(state, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ReportDismissEvent) (Continuation) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                // label becomes 1 before the emit so that, if emit suspends, the resume enters
                // case 1. That case only rethrows a failure carried in result and then returns
                // Unit; it never emits again.
                Object emitted = state.events.emit(CloseRequest.INSTANCE, this);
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
