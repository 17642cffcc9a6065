/*
 * Builds the toolbar entry for stickers on top of VibeEditorBase, setting its icon, label and key
 * "stickers". It creates a StickersLifecycleObserver around itself and registers it with the
 * lifecycle owner. That observer then fills in and clears this class's two public fields. A
 * ButtonNotificationCountHandler labelled "Stickers" is also set up and registered with the same
 * owner.
 */
package com.qualeren.keyboard.framework.vibes.internal.vibes.stickers;

import android.content.Context;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import app.toolbar.badge.ButtonNotificationCountHandler;
import schedulers.SchedulerProvider;
import io.reactivex.disposables.Disposable;
import app.core.model.ButtonListenerRegistry;
import app.core.model.EditorAccess;
import app.core.model.KeyboardMarker;
import app.core.model.LifecycleListenerRegistry;
import kotlinx.coroutines.CoroutineScope;
import providers.DatadogHandle;
import vibes.VibeEditorBase;
import data.DataComponent;

public final class StickersPresenter extends VibeEditorBase {
    /**
     * Set by the lifecycle observer on each start; null until the first start.
     */
    public Disposable subscription;
    /**
     * Scope for the refresh coroutine; the observer cancels its children on stop, not the scope.
     */
    public final CoroutineScope mainScope;

    public StickersPresenter(Context context, EditorAccess editor, ButtonListenerRegistry lifecycleOwner, StickerContentFilter vibesCapabilityResolver, DatadogHandle presenter, KeyboardMarker navigator, DataComponent vibesRepo, SchedulerProvider schedulers, CoroutineScope mainScope) {
        super(editor, vibesCapabilityResolver, presenter, navigator, lifecycleOwner);
        this.mainScope = mainScope;
        ButtonNotificationCountHandler buttonNotificationCountHandler = new ButtonNotificationCountHandler(context, lifecycleOwner, this, "Stickers", new StickerPackIdsCoroutine(null));
        setIconRes(R.drawable.mocha_vibes_stickers);
        setLabelRes(R.string.mocha_vibes_stickers_label);
        key = "stickers";
        StickersLifecycleObserver stickersLifecycleObserver = new StickersLifecycleObserver(this, vibesRepo, schedulers);
        ((LifecycleListenerRegistry) lifecycleOwner).addLifecycleListener(stickersLifecycleObserver);
        // Logs "start" before the handler's own observer is registered, so the log precedes any
        // lifecycle callback it receives.
        buttonNotificationCountHandler.log("start");
        ((LifecycleListenerRegistry) buttonNotificationCountHandler.lifecycleOwner).addLifecycleListener(buttonNotificationCountHandler.lifecycleObserver);
    }
}
