/*
 * Holds one sticker pack row for StickerPackAdapter: the owning adapter, the row's data binding
 * and a placeholder drawable.
 */
package keyboard.stickers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.Dimens;

import util.Intrinsics;

import bindings.StickerPackItemBinding;

/**
 * onBindViewHolder reads all three fields when binding a pack.
 */
public final class StickerPackViewHolder extends RecyclerView.ViewHolder {

  public final StickerPackAdapter adapter;
  public final StickerPackItemBinding binding;
  public final Drawable placeholder;

  public StickerPackViewHolder(StickerPackAdapter adapter, StickerPackItemBinding binding) {
    super(binding.root);
    this.adapter = adapter;
    this.binding = binding;

    // Create a placeholder drawable once per view holder
    View root = binding.root;
    Context context = root.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
    // Built once per holder from the row's context and reused for every image load across rebinds.
    this.placeholder = Dimens.placeholderDrawable(context);
  }
}
