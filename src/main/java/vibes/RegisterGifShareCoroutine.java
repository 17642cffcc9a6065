/*
 * A suspend lambda that runs RegisterGifShareCoroutineKt.RegisterGifShareCoroutine for one item as
 * a state machine. invoke builds a fresh instance through create and starts it. Label 0 is the
 * first run, label 1 is a resume after the call suspended, and any other value throws.
 */
package vibes;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The launched body of RegisterGifShareCoroutine(item): registers the share of the item's GIF. */
public final class RegisterGifShareCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VibeItem item;
    /**
     * Set to 1 before the call, so a later resume lands in case 1 instead of running the call
     * again.
     */
    public int label;

    public RegisterGifShareCoroutine(VibeItem item, Continuation completion) {
        super(2, completion);
        this.item = item;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new RegisterGifShareCoroutine(item, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RegisterGifShareCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                // Returning the suspension marker hands control back to the caller. The call's
                // outcome later arrives through invokeSuspend with label 1.
                if (RegisterGifShareCoroutineKt.RegisterGifShareCoroutine(item, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
