/*
 * Coroutine body that recomputes a button's badge count from the handler's state. When the button
 * is visible, or when it is the Themes or Stickers button while app_first_open is still true, it
 * marks the content as viewed and clears the count. Otherwise the count becomes the number of ids
 * in the union of the handler's in-memory set and the set stored under the button's name.
 */
package app.toolbar.badge;

import java.util.Set;

import sequences.CollectionOps;
import collections.CollectionSorts;
import collections.SearchOrder;
import collections.SetOps;
import continuation.Continuation2;
import kotlinx.coroutines.CoroutineScope;
import app.core.model.ButtonState;
import functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import suspending.SuspendLambda;
import core.TooltipUiState;

public final class UpdateNotificationCount extends SuspendLambda implements Function2 {
    public final ButtonNotificationCountHandler handler;

    public UpdateNotificationCount(ButtonNotificationCountHandler handler, Continuation2 completion) {
        super(2, completion);
        this.handler = handler;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new UpdateNotificationCount(handler, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh instance for the given completion and runs it at once with the shared
        // TooltipUiState as its result.
        return ((UpdateNotificationCount) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(TooltipUiState.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.F0(result);
        int i = ButtonNotificationCountHandler.defaultFlag;
        handler.log("update");
        ButtonState button = handler.button;
        if (!button.visible) {
            String[] strArr = new String[]{"Themes", "Stickers"};
            String str = handler.buttonName;
            
            // Themes and Stickers count as viewed while the app is opened for the first time
            boolean z = CollectionOps.contains(strArr, str) && handler.prefs.getBoolean("app_first_open", true);
            
            // A missing app_first_open key reads as true, so the exemption holds until
            // ButtonLifecycleObserver.onStop writes false.
            if (!z) {
                Set mutableSet = handler.viewedIds;
                Set<String> storedIds = handler.prefs.getStringSet(str, null);
                // For example, in-memory {a, b} and stored {b, c} give {a, b, c} and a count of 3;
                // with nothing stored, only the in-memory set counts.
                Set allIds = SetOps.union(mutableSet, (Iterable) (storedIds != null ? CollectionSorts.toSet((Iterable) storedIds) : SearchOrder.EMPTY));
                button.notificationCount = Math.max(allIds.size(), 0);
                button.notifyChanged();
            } else {
                handler.markAsViewed();
            }
        } else {
            handler.markAsViewed();
        }
        return TooltipUiState.INSTANCE;
    }
}
