package builders;

import io.reactivex.disposables.Disposable;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.rx2.RxSingleKt;

import tasks.CallableTask;

/** kotlinx.coroutines' launch under another name; see coroutines.BuildersKt. flow is kotlinx-coroutines-rx2's rxSingle. */
public class CoroutineBuilders extends coroutines.BuildersKt {

    /** A Single that runs the suspend block when subscribed and emits its result; disposing it cancels the block. */
    public static CallableTask flow(Function2 block) {
        return new CallableTask((io.reactivex.SingleOnSubscribe<Object>) emitter -> {
            io.reactivex.Single<Object> single = RxSingleKt.rxSingle(EmptyCoroutineContext.INSTANCE, block);
            Disposable running = single.subscribe(emitter::onSuccess, emitter::tryOnError);
            emitter.setDisposable(running);
        }, 0);
    }
}
