/*
 * Builds a fresh item view for each holder. On binding, it sets the label, loads the item's image
 * as a circular thumbnail sized to the image view, applies the theme's label color and forwards
 * taps as positions to the click callback.
 */
package app.quicklinks;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n0_2;
import androidx.recyclerview.widget.w1_2;

import app.dispatch2.FunctionAdapter;

import com.qualeren.sdk.widgets.Thumbnail;

import diffing.ItemDiffCallback;

import functions.Callback1;

import keyboard.quicklinks.QuickLinksPluginTheme;

import util.Intrinsics;

public final class QuickLinksAdapter extends n0_2 {
  public final Callback1 itemClickListener;

  /**
   * Null until a theme is assigned from outside; binding then uses it for the label color.
   */
  public QuickLinksPluginTheme theme;

  public QuickLinksAdapter(FunctionAdapter itemClickListener) {
    super(new ItemDiffCallback(1));
    this.itemClickListener = itemClickListener;
  }

  @Override public w1_2 h(RecyclerView parent, int viewType) {
    Intrinsics.q(parent, "parent");
    Context context = parent.getContext();
    Intrinsics.p(context, "getContext(...)");
    return new QuickLinksViewHolder(new QuickLinksItemView(context));
  }

  @Override public void g(w1_2 viewHolder,
      int position) {
    QuickLinksViewHolder holder = (QuickLinksViewHolder) viewHolder;
    QuickLinksPluginItem item = (QuickLinksPluginItem) p(position);
    // The click listener reads the holder's position when tapped, so a row that a new list moved
    // without binding it again reports where it is now.
    holder.a.setOnClickListener(view -> itemClickListener.invoke(holder.getBindingAdapterPosition()));
    Intrinsics.checkNotNull(item);
    QuickLinksPluginTheme theme = this.theme;
    QuickLinksItemView itemView = holder.view;
    itemView.getLabel().setText(item.label);
    // The thumbnail is requested at the image view's layout-param width and height, so the loaded
    // size follows whatever the item view sets there.
    int imageWidth = itemView.getImage().getLayoutParams().width;
    int imageHeight = itemView.getImage().getLayoutParams().height;
    new Thumbnail(
        item.imageUrl,
        imageWidth,
        imageHeight,
        0,
        Thumbnail.Shape.CIRCLE,
        false,
        40,
        null
    ).into(itemView.getImage());
    // With no theme the color is left alone, so a recycled view keeps the color from its last
    // bind.
    if(theme != null) {
      itemView.getLabel().setTextColor(theme.listItemLabelColor);
    }
  }
}
