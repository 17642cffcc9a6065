/*
 * Click handler for one row of the recent-searches list. It holds the owning adapter, the row's
 * query text and a kind flag, and on click passes the query to one of the adapter's two callbacks,
 * chosen by the flag.
 */
package com.qualeren.sdk.search.internal.recents;

import android.view.View;

import functions.Callback1;

import util.Intrinsics;

public final class RecentSearchClickListener implements View.OnClickListener {
    // 0 selects the recent search, any other value removes it
    public final int kind;
    public final String query;
    public final RecentSearchesAdapter owner;

    /**
     * The adapter builds two of these per row: one with kind 0 for the row itself and one with
     * kind 1 for its remove icon.
     */
    public RecentSearchClickListener(RecentSearchesAdapter owner, String query, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final void onClick(View view) {
        int kind1 = this.kind;
        String query1 = this.query;
        RecentSearchesAdapter owner1 = this.owner;
        // Both callbacks are read from the owner at click time, not when the listener is built, so
        // one assigned later still takes effect. While the chosen callback is null the click does
        // nothing.
        switch (kind1) {
            case 0:
                Intrinsics.checkNotNullParameter(owner1, "this$0");
                Callback1 onSearchClick = owner1.onSearchClick;
                if (onSearchClick != null) {
                    Intrinsics.checkNotNull(query1);
                    onSearchClick.invoke(query1);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(owner1, "this$0");
                Callback1 onRemoveClick = owner1.onRemoveClick;
                if (onRemoveClick != null) {
                    Intrinsics.checkNotNull(query1);
                    onRemoveClick.invoke(query1);
                    return;
                }
                return;
        }
    }
}
