/*
 * Holds the views of one brand row in the search results and hands a tap on the row to an
 * ActionClickListener. The search view model and thumbnail helper are fetched from the global
 * search component when the holder is created, while brand and keywords stay null until other code
 * assigns them.
 */
package com.qualeren.sdk.search.internal.viewholder;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.player.ActionClickListener;

import com.qualeren.sdk.Brand;
import com.qualeren.sdk.search.internal.MochaViewHolderSearchBrandBinding;
import com.qualeren.sdk.search.internal.di.SearchComponent;
import com.qualeren.sdk.search.internal.theme.SearchThemeStyles;
import com.qualeren.sdk.search.internal.vm.SearchViewModel;

import java.util.Set;

import ime.MochaIMEHolder;

import util.Intrinsics;

public final class BrandViewHolder extends RecyclerView.ViewHolder {
    public static final int EMPTY_ID = 0;
    public final MochaViewHolderSearchBrandBinding binding;
    public SearchViewModel viewModel;
    public ThumbnailHelper thumbnailHelper;
    public Brand brand;
    public Set keywords;
    public final SearchThemeStyles styles;

    public BrandViewHolder(MochaViewHolderSearchBrandBinding binding, SearchThemeStyles styles) {
        super(binding.root);
        Intrinsics.checkNotNullParameter(styles, "styles");
        ConstraintLayout constraintLayout = binding.root;
        this.binding = binding;
        this.styles = styles;
        // MochaIMEHolder.searchWidget must be initialised before any holder is built; otherwise
        // the constructor throws UninitializedPropertyAccessException naming searchWidget.
        SearchComponent component = MochaIMEHolder.searchWidget;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchWidget");
            throw null;
        }
        this.viewModel = (SearchViewModel) component.viewModelProvider.get();
        this.thumbnailHelper = (ThumbnailHelper) component.thumbnailHelperProvider.get();
        // Code 20 is passed with this holder; the product and suggestion holders pass 21 and 22.
        constraintLayout.setOnClickListener(new ActionClickListener(this, 20));
    }
}
