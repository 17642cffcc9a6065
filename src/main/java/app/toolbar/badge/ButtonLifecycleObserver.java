/*
 * Connects a notification-count handler to a lifecycle, and only the start and stop callbacks do
 * any work. On start it marks the handler as started, adds the handler's visibility callback to
 * the button state's listener list and launches a StartSyncRoutine in the handler's scope. On stop
 * it undoes this: it clears the started flag, writes false to the first-open preference, removes
 * the callback, cancels the count flow's context and removes itself from the handler's lifecycle
 * owner.
 */
package app.toolbar.badge;

import coroutines.BuildersKt;

import app.core.model.ButtonState;
import app.core.model.LifecycleListener;
import app.core.model.LifecycleListenerRegistry;

import util.Intrinsics;

public final class ButtonLifecycleObserver implements LifecycleListener {
    public final ButtonNotificationCountHandler handler;

    public ButtonLifecycleObserver(ButtonNotificationCountHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onInit() {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onStart() {
        handler.log("onStart");
        handler.started = true;
        
        ButtonState buttonState = handler.button;
        StateSyncCallback visibilityCallback = handler.visibilityCallback;
        
        Intrinsics.checkNotNullParameter(visibilityCallback, "callback");
        buttonState.listeners.add(visibilityCallback);
        
        // The routine gets the handler, so it syncs against the same handler whose started flag
        // was just set.
        StartSyncRoutine syncRoutine = new StartSyncRoutine(handler, null);
        BuildersKt.launch(handler.scope, null, syncRoutine, 3);
    }

    @Override
    public void onStop() {
        handler.log("onStop");
        handler.started = false;
        // apply() writes in the background, and after any stop the first-open flag reads false.
        handler.prefs.edit().putBoolean("app_first_open", false).apply();
        
        ButtonState buttonState = handler.button;
        StateSyncCallback visibilityCallback = handler.visibilityCallback;
        
        Intrinsics.checkNotNullParameter(visibilityCallback, "callback");
        buttonState.listeners.remove(visibilityCallback);
        
        // Cancelling the count flow's context stops work launched for this start, so nothing keeps
        // updating the count after stop.
        Intrinsics.cancelContext(handler.countFlow.context);
        
        ((LifecycleListenerRegistry) handler.lifecycleOwner).removeLifecycleListener(this);
    }
}
