/*
 * Sets up the recent-searches section. It tints the header views from the theme's text color,
 * attaches the adapter to the list, wires the adapter's remove and search callbacks, and ties
 * impression tracking to the list's window attachment. Tracking starts at once if the list is
 * attached, or later through a kind 0 attach listener, and a kind 1 listener stops it on detach.
 * render then toggles the section's visibility and hands the adapter new entries.
 */
package com.qualeren.sdk.search.internal.recents;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.qualeren.sdk.internal.SdkUtilsKt;
import com.qualeren.sdk.search.internal.impressions.ImpressionTracker;
import com.qualeren.sdk.search.internal.impressions.ImpressionType;
import com.qualeren.sdk.search.internal.impressions.RecyclerImpressionTracker;
import com.qualeren.sdk.search.internal.theme.SearchThemeStyles;

import java.util.WeakHashMap;

import app.emoji.suggestions.BoundReferenceFunction;

import reports.CrashReport;

import util.Intrinsics;

import viewtree.ViewAttachCompat;
import app.viewtree.ViewCompat;

public final class RecentSearchesPresenter {
    public final RecentSearchesAdapter adapter;
    public final CrashReport binding;
    /**
     * Wraps the given search impression tracker and is shared with the attach listeners, which
     * start and stop it on this presenter's list.
     */
    public final RecyclerImpressionTracker impressionTracker;

    /**
     * Title and action get the theme text color through withAlpha with 40, icon tint and divider
     * with 25. The two click callbacks reach the adapter only after tracking is set up.
     */
    public RecentSearchesPresenter(CrashReport crashReport, SearchThemeStyles styles, ImpressionTracker searchImpressions, BoundReferenceFunction boundReferenceFunction, BoundReferenceFunction boundReferenceFunction2) {
        Intrinsics.checkNotNullParameter(styles, "styles");
        Intrinsics.checkNotNullParameter(searchImpressions, "searchImpressions");
        this.binding = crashReport;
        this.adapter = new RecentSearchesAdapter(styles);
        this.impressionTracker = new RecyclerImpressionTracker(searchImpressions);
        ((TextView) crashReport.title).setTextColor(SdkUtilsKt.withAlpha(styles.getTextColor(), 40));
        ((TextView) crashReport.action).setTextColor(SdkUtilsKt.withAlpha(styles.getTextColor(), 40));
        ((ImageView) crashReport.icon).setImageTintList(ColorStateList.valueOf(SdkUtilsKt.withAlpha(styles.getTextColor(), 25)));
        ((View) crashReport.divider).setBackgroundColor(SdkUtilsKt.withAlpha(styles.getTextColor(), 25));
        ((RecyclerView) crashReport.list).setAdapter(this.adapter);
        RecyclerView list = (RecyclerView) crashReport.list;
        Intrinsics.checkNotNullExpressionValue(list, "list");
        WeakHashMap weakHashMap = ViewCompat.viewData;
        // Impression tracking starts once the list is attached to a window
        if (ViewAttachCompat.isAttachedToWindow(list)) {
            RecyclerImpressionTracker recyclerImpressionTracker = this.impressionTracker;
            RecyclerView list2 = (RecyclerView) crashReport.list;
            Intrinsics.checkNotNullExpressionValue(list2, "list");
            // ImpressionType.TEXT is the only type passed here, the same as in the attach
            // listener's start path.
            recyclerImpressionTracker.startTracking(list2, d_2.z0(ImpressionType.TEXT));
        } else {
            // The listener holds this presenter so that it can start tracking once the list gets a
            // window, and then removes itself.
            list.addOnAttachStateChangeListener(new RecentSearchesAttachListener(list, this, 0));
        }
        // and stops once it is detached
        RecyclerView list3 = (RecyclerView) crashReport.list;
        Intrinsics.checkNotNullExpressionValue(list3, "list");
        if (ViewAttachCompat.isAttachedToWindow(list3)) {
            // When the list is attached, the stop waits for its detach. When it is not,
            // stopTracking runs right away, just after the start was handed to the listener above.
            list3.addOnAttachStateChangeListener(new RecentSearchesAttachListener(list3, this, 1));
        } else {
            this.impressionTracker.stopTracking();
        }
        this.adapter.onRemoveClick = boundReferenceFunction;
        this.adapter.onSearchClick = boundReferenceFunction2;
    }

    /** Shows the recent searches section with the given entries, or hides it. */
    public final void render(boolean visible, java.util.List recents) {
        // GONE rather than INVISIBLE, so a hidden section takes no layout space, and the entries
        // are still submitted either way.
        binding.root.setVisibility(visible ? View.VISIBLE : View.GONE);
        adapter.submitList(recents);
    }
}
