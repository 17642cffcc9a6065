/*
 * Attach-state listener that starts or stops the presenter's impression tracking, depending on its
 * kind value. The presenter registers kind 0 when its list has no window yet, and kind 1 when the
 * list is already attached. Each instance unregisters itself the first time it acts, so it fires
 * only once.
 */
package com.qualeren.sdk.search.internal.recents;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.qualeren.sdk.search.internal.impressions.ImpressionType;
import com.qualeren.sdk.search.internal.impressions.RecyclerImpressionTracker;

import util.Intrinsics;

public final class RecentSearchesAttachListener implements View.OnAttachStateChangeListener {
    // 0 starts tracking on attach, any other value stops tracking on detach
    public final int kind;
    /**
     * The view this listener is registered on, kept so the listener can remove itself from it.
     */
    public final View recyclerView;
    public final RecentSearchesPresenter presenter;

    public RecentSearchesAttachListener(RecyclerView view, RecentSearchesPresenter presenter, int kind) {
        this.kind = kind;
        this.recyclerView = view;
        this.presenter = presenter;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                // Removing itself first makes the start one-shot, so a later re-attach does not
                // start tracking again through this listener.
                this.recyclerView.removeOnAttachStateChangeListener(this);
                RecentSearchesPresenter presenter = this.presenter;
                RecyclerImpressionTracker recyclerImpressionTracker = presenter.impressionTracker;
                // Tracking targets the presenter's own list from its binding, not the view passed
                // to this callback.
                RecyclerView list = (RecyclerView) presenter.binding.list;
                Intrinsics.checkNotNullExpressionValue(list, "list");
                recyclerImpressionTracker.startTracking(list, d_2.z0(ImpressionType.TEXT));
                return;
            default:
                return;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                return;
            default:
                // Unregistering before stopping means a later detach of the same view does not
                // reach the tracker through this listener again.
                this.recyclerView.removeOnAttachStateChangeListener(this);
                this.presenter.impressionTracker.stopTracking();
                return;
        }
    }
}
