package app.toolbar.badge;

import java.util.Set;

import continuation.Continuation2;
import coroutines.BuildersKt;
import functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import suspending.SuspendLambda;
import core.TooltipUiState;

/**
 * Coroutine body launched when the button's owner starts: the handler's listener loads the ids of the button's
 * content into viewedIds, then the badge count is refreshed in the handler's count scope, which stopping cancels.
 */
public final class StartSyncRoutine extends SuspendLambda implements Function2 {
    public final ButtonNotificationCountHandler handler;
    public int label;

    public StartSyncRoutine(ButtonNotificationCountHandler handler, Continuation2 completion) {
        super(2, completion);
        this.handler = handler;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new StartSyncRoutine(handler, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StartSyncRoutine) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(TooltipUiState.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.d_2.F0(result);
        if (label == 0) {
            handler.log("sync");
            label = 1;
            result = handler.listener.invoke(this);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        handler.viewedIds = (Set) result;
        BuildersKt.launch(handler.countFlow, null, new UpdateNotificationCount(handler, null), 3);
        return TooltipUiState.INSTANCE;
    }
}
