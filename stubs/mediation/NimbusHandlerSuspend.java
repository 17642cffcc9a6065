/* Stand-in for the Nimbus mediation adapter's ad-event step (not served here): the events of a loaded ad would go
 * to the ad SDK's mediation callbacks, which are not here, so the step takes each event and does nothing more. */
package mediation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NimbusHandlerSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NimbusMediatorHandler handler;

    public NimbusHandlerSuspend(NimbusMediatorHandler handler, Continuation continuation) {
        super(2, continuation);
        this.handler = handler;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new NimbusHandlerSuspend(handler, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((NimbusHandlerSuspend) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return Unit.INSTANCE;
    }
}
