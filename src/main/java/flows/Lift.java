package flows;

import io.reactivex.Completable;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.rx2.RxCompletableKt;

/** The coroutine body of kotlinx.coroutines.rx2.rxCompletable and its context, under an invented name: each subscription runs the body. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Lift {
    public final CoroutineContext context;
    public final Function2 block;

    public Lift(CoroutineContext context, Function2 block) {
        this.context = context;
        this.block = block;
    }

    /** rxCompletable(context, block). */
    public Completable toCompletable() {
        return RxCompletableKt.rxCompletable(context, block);
    }
}
