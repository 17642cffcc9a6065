/*
 * A RecyclerView adapter that reports Integer.MAX_VALUE items and binds every one to a
 * PlaceholderImageView showing the same drawable. That drawable is loaded once in the constructor
 * and shared by all rows. Position and view type are ignored, since every row looks alike.
 */
package mainapp;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qualeren.keyboard.utils.PlaceholderImageView;

import kotlin.jvm.internal.Intrinsics;

import ui.Dimens;

/**
 * Fills a sticker grid with pulsing placeholders until the loaded pack's adapter replaces it; like
 * the social hub's placeholder list, it never runs out of items.
 */
public final class PlaceholderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Drawable placeholder;

    public PlaceholderAdapter(Context context) {
        // A null context throws here, before the drawable is read.
        Intrinsics.checkNotNullParameter(context, "context");
        this.placeholder = Dimens.placeholderDrawable(context);
    }

    @Override
    public int getItemCount() {
        // RecyclerView makes and binds views only for rows it lays out, so the grid scrolls as if
        // endless.
        return Integer.MAX_VALUE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PlaceholderImageView view = new PlaceholderImageView(parent.getContext());
        // Fills the cell's width; height comes from the view's content.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((PlaceholderImageView) holder.itemView).showPlaceholder(this.placeholder, true);
    }
}
