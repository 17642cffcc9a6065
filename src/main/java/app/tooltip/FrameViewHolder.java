/*
 * Wraps a TaggedHolder whose first element, a FrameLayout, becomes the RecyclerView item view, and
 * keeps that holder and the non-null styles for later binding.
 */
package app.tooltip;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.recompose.ChatStyles;

import com.qualeren.sdk.internal.framework.database.TaggedHolder;

import util.Intrinsics;

public final class FrameViewHolder
        extends RecyclerView.ViewHolder {
    public final TaggedHolder binding;
    public final ChatStyles styles;

    public FrameViewHolder(TaggedHolder holder, ChatStyles styles) {
        super((FrameLayout) holder.first);
        Intrinsics.checkNotNullParameter(styles, "styles");
        this.binding = holder;
        this.styles = styles;
    }
}
