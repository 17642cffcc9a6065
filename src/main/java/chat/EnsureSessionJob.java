/*
 * Wraps a call to ensureSession on the owning ChatRepository's topicModel as a two-argument
 * suspend block. invoke creates a fresh copy bound to the given scope and runs it at once with
 * Unit; the block has no suspension point and returns a Result.
 */
package chat;

import jj.Result;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import vj.Function2;

public final class EnsureSessionJob extends SuspendLambda implements Function2 {
    public final ChatRepository owner;
    public Object scope;

    public EnsureSessionJob(ChatRepository chatRepository, Continuation continuation) {
        super(2, continuation);
        this.owner = chatRepository;
    }

    @Override // pj.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        EnsureSessionJob ensureSessionJob = new EnsureSessionJob(this.owner, continuation);
        ensureSessionJob.scope = obj;
        return ensureSessionJob;
    }

    @Override // vj.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((EnsureSessionJob) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override // pj.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object outcome;
        com.bumptech.glide.d_2.F0(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Object obj2 = Unit.INSTANCE;
        // Any Throwable from ensureSession, such as MissingValueException, is caught; the value
        // d_2.A returns for it replaces Unit inside the Result.
        try {
            this.owner.topicModel.ensureSession();
            outcome = obj2;
        } catch (Throwable th) {
            outcome = com.bumptech.glide.d_2.A(th);
        }
        return new Result(outcome);
    }
}
