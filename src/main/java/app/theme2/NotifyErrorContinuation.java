/*
 * Coroutine body that publishes an ErrorState for one theme id and exception to the repository's
 * updateScope callback, if one is set. create rebuilds it with the same repository, id and
 * exception for each launch. invoke runs the body immediately and returns the unit value whatever
 * the body returns.
 */
package app.theme2;

public final class NotifyErrorContinuation extends pj.h_2 implements vj.c_2 {
    public final Throwable $exception;
    public final String $themeId;
    public final ThemeRepository this$0;

    public NotifyErrorContinuation(ThemeRepository themeRepository, String str, Throwable th, nj.d_2 result) {
        super(2, result);
        this.this$0 = themeRepository;
        this.$themeId = str;
        this.$exception = th;
    }

    @Override
    public final nj.d_2 create(Object obj, nj.d_2 dVar) {
        return new NotifyErrorContinuation(this.this$0, this.$themeId, this.$exception, dVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NotifyErrorContinuation continuation = (NotifyErrorContinuation) create((mm.x_2) obj, (nj.d_2) obj2);
        jj.q_2 unit = jj.q_2.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        oj.a_2 coroutineSingletons = oj.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.F0(result);
        vj.b_2 updateScope = this.this$0.updateScope;
        // With no updateScope registered, the error is dropped without notice, and the body still
        // completes with unit.
        if (updateScope != null) {
            updateScope.invoke(new ErrorState(this.$themeId, this.$exception));
        }
        return jj.q_2.a;
    }
}
