/*
 * Holds the view of one search suggestion row and sends taps to an ActionClickListener. Unlike the
 * brand and product holders, it takes only the view model from the search component and no
 * thumbnail helper. Its suggestion and query fields start null and are left for other code to
 * assign.
 */
package com.qualeren.sdk.search.internal.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.player.ActionClickListener;

import com.qualeren.sdk.Suggestion;
import com.qualeren.sdk.search.internal.MochaViewHolderSearchSuggestionBinding;
import com.qualeren.sdk.search.internal.di.SearchComponent;
import com.qualeren.sdk.search.internal.theme.SearchThemeStyles;
import com.qualeren.sdk.search.internal.vm.SearchViewModel;

import ime.MochaIMEHolder;

import util.Intrinsics;

public final class SuggestionViewHolder extends RecyclerView.ViewHolder {
    public static final int EMPTY_ID = 0;
    public final MochaViewHolderSearchSuggestionBinding binding;
    public SearchViewModel viewModel;
    public Suggestion suggestion;
    public String query;
    public final SearchThemeStyles styles;

    public SuggestionViewHolder(MochaViewHolderSearchSuggestionBinding binding, SearchThemeStyles styles) {
        super(binding.root);
        Intrinsics.checkNotNullParameter(styles, "styles");
        View view = binding.root;
        this.binding = binding;
        this.styles = styles;
        // Requires searchWidget to be initialised, else UninitializedPropertyAccessException is
        // thrown.
        SearchComponent component = MochaIMEHolder.searchWidget;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchWidget");
            throw null;
        }
        this.viewModel = (SearchViewModel) component.viewModelProvider.get();
        // Code 22 is passed with this holder, distinct from the 20 and 21 used by the sibling
        // holders.
        view.setOnClickListener(new ActionClickListener(this, 22));
    }
}
