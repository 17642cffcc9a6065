package gestures;

import coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** kotlinx.coroutines' launch of a suspend block under an invented name; see coroutines.BuildersKt. */
public final class TextGestureHelper {

    private TextGestureHelper() {}

    public static BuildersKt.StandaloneCoroutine launch(Function1<? super Continuation<? super Unit>, ?> block) {
        return BuildersKt.launch(block);
    }
}
