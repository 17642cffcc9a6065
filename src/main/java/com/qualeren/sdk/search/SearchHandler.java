package com.qualeren.sdk.search;

import ai.tooltip.TooltipPresenter;

import com.qualeren.sdk.sync.SyncManager;
import com.qualeren.sdk.sync.SyncManagerResetJob;

import coroutines.CoroutineLauncher;

/**
 * Merged one-argument callbacks (Kotlin Function1) bound to a receiver; kind picks the callback. Kind 2 is the sync
 * manager's listener of locale changes: it runs the reset job, which resets the SDK data when the locale key changed.
 * Kind 6 drops from the chat's entries the messages of the receiver (those at the highest stored index: the welcome's
 * placeholder). Kind 7 pulses a view of the chat's loading row. Kind 9 is the tooltip presenter's typing callback: typing posts to errorState, whose observer hides the tooltip bar.
 */
public final class SearchHandler implements functions.Callback1 {
    public final Object receiver;
    public final int kind;

    public SearchHandler(Object receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 2:
                CoroutineLauncher.launchWithScope(new SyncManagerResetJob((SyncManager) this.receiver, null), null);
                return kotlin.Unit.INSTANCE;
            case 6: {
                java.util.List<Object> kept = new java.util.ArrayList<>();
                for (Object entry : (java.util.List<?>) value) {
                    if (!(entry instanceof app.recompose.MessageItem && ((java.util.List<?>) this.receiver).contains(((app.recompose.MessageItem) entry).message))) kept.add(entry);
                }
                return kept;
            }
            case 7: {
                // The loading row: the view pulses until the row's animator is recycled.
                android.animation.ObjectAnimator pulse = android.animation.ObjectAnimator.ofFloat((android.view.View) value, android.view.View.ALPHA, 1f, 0.3f);
                pulse.setRepeatCount(-1);
                pulse.setRepeatMode(android.animation.ValueAnimator.REVERSE);
                pulse.setDuration(600L);
                pulse.start();
                ((effects.VisibilityAnimator) this.receiver).animators.add(pulse);
                return kotlin.Unit.INSTANCE;
            }
            case 9:
                ((TooltipPresenter) this.receiver).errorState.h(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
