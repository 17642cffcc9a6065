/*
 * Wraps the binding for one recent-search row, passing its root LinearLayout to the superclass and
 * keeping the binding so the adapter can fill the label and attach listeners.
 */
package com.qualeren.sdk.search.internal.recents;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.w1_2;

import holders.ProviderHolder;

public final class RecentSearchViewHolder extends w1_2 {
    public final ProviderHolder binding;

    public RecentSearchViewHolder(ProviderHolder binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
