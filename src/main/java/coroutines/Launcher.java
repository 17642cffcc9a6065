package coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/** kotlinx.coroutines' launch of a suspend block in GlobalScope on the IO or the default dispatcher; see coroutines.BuildersKt. */
public class Launcher extends BuildersKt {
    public static StandaloneCoroutine launchIo(Function1<? super Continuation<? super Unit>, ?> block, CoroutineContext context) {
        CoroutineContext io = mm.g0_2.b;
        return launch(block, context == null ? io : io.plus(context));
    }

    public static StandaloneCoroutine launchDefault(Function1<? super Continuation<? super Unit>, ?> block) {
        return launch(block, mm.g0_2.a);
    }
}
