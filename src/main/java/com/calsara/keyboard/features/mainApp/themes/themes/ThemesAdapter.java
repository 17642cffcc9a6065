/*
 * Shows a mixed list in a RecyclerView: getItemViewType maps each item's class to a view type,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills it by testing the
 * item's class again. setItems swaps in a new list and lets DiffUtil report only the rows that
 * changed. A tap on a theme row builds a ThemeClickListener from the row's position at the moment
 * of the tap.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.qualeren.keyboard.utils.PlaceholderImageView;
import com.redraw.keyboard.theme.newkeyboard2018.R;

import java.util.ArrayList;
import java.util.List;

import themesbinding.ItemThemeBinding;

/**
 * The main app's themes grid: view type 0 a section header (SectionHeaderItem, a full row), 1 a theme
 * (ThemeItemViewModel), 2 a placeholder (ThemePlaceholderView). A tap on a theme goes to onItemClick with the item
 * and its position.
 */
public final class ThemesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final vj.c_2 onItemClick;
    public List items = new ArrayList();

    public ThemesAdapter(vj.c_2 onItemClick) {
        this.onItemClick = onItemClick;
    }

    /** Shows a copy of items; the rows that changed are found with ThemesDiffCallback kind 0. */
    public final void setItems(List items) {
        // Copying means later edits to the caller's list cannot change the rows shown without a
        // new diff.
        List newItems = new ArrayList(items);
        // The diff must be computed before the field is replaced; after it, the new list would be
        // compared with itself and no updates would be sent.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new ThemesDiffCallback(this.items, 0, newItems));
        this.items = newItems;
        // Dispatched after the swap, so getItemCount already reports the new size when
        // RecyclerView asks.
        diff.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof SectionHeaderItem) return 0;
        if (item instanceof ThemeItemViewModel) return 1;
        if (item instanceof ThemePlaceholderView) return 2;
        // Any other class in the list fails here instead of being drawn wrongly, so only these
        // three types may be passed to setItems.
        throw new IllegalArgumentException();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
                // ViewHolder is abstract, hence the empty subclass; binding casts itemView to
                // TextView, so this layout's root must be a TextView.
                return new RecyclerView.ViewHolder(inflater.inflate(R.layout.main_app_themes_section_header, parent, false)) {
                };
            case 1:
                return new ThemeViewHolder(this, ItemThemeBinding.inflate(inflater, parent, false));
            // Covers type 2 and any other value: a placeholder as wide as the grid cell and as
            // tall as the placeholder dimension.
            default: {
                PlaceholderImageView view = new PlaceholderImageView(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        parent.getResources().getDimensionPixelSize(R.dimen.main_app_themes_item_placeholder_height)));
                return new PlaceholderViewHolder(view);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof SectionHeaderItem) {
            ((TextView) holder.itemView).setText(((SectionHeaderItem) item).titleRes);
        } else if (item instanceof ThemeItemViewModel) {
            ItemThemeBinding binding = ((ThemeViewHolder) holder).binding;
            binding.setItem((ThemeItemViewModel) item);
            binding.executePendingBindings();
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time rather than captured at bind, since diff updates can move
                    // a row without rebinding it; NO_POSITION while the row is being removed, and
                    // that click is dropped.
                    int currentPosition = holder.getAdapterPosition();
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        new ThemeClickListener(binding, ThemesAdapter.this, currentPosition, 0).onClick(v);
                    }
                }
            });
        } else {
            PlaceholderImageView view = ((PlaceholderViewHolder) holder).imageView;
            view.showPlaceholder(ContextCompat.getDrawable(view.getContext(), R.drawable.mocha_kb_theme_preview_shape), true);
        }
    }
}
