/*
 * Runs loadEmojiIndex with the held context and search as a resumable state machine keyed by
 * label: invoke makes a fresh copy through create and runs it from label 0, and a resume after
 * suspension continues at label 1.
 */
package app.emoji;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The background read of EmojiSearch: fills its keyword map from the emoji index in assets. */
public final class EmojiSearchReadWork extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final EmojiSearch search;
    public int label;

    public EmojiSearchReadWork(Context context, EmojiSearch search, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.search = search;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new EmojiSearchReadWork(context, search, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each call runs a new copy, so this instance's label is never reused between launches.
        return ((EmojiSearchReadWork) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Label is set before the call, so a resume after suspension lands in case 1
                // rather than loading again.
                label = 1;
                // When the load suspends, the marker is passed straight up so the caller waits for
                // the resume.
                if (EmojiIndexLoaderKt.loadEmojiIndex(context, search, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, a failed load carried in result is rethrown here; otherwise the work
                // finishes with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
