/*
 * Feeds a RecyclerView with two row kinds: loaded sticker packs first, then a tail of placeholder
 * rows. getItemViewType splits by position against items.size(), and onCreateViewHolder and
 * getItemId follow that split. showStickerPacks replaces the list, zeroes placeholderCount and
 * refreshes everything at once. Binding a pack row fills the row's placeholder image views with
 * that pack's sticker URLs and hides and resets the leftovers.
 */
package keyboard.stickers;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.datastore.IndexedDispatch;
import app.lambda.DispatchLambda;

import app.ui.adapters.CallbackAdapter;

import com.qualeren.keyboard.utils.PlaceholderImageView;
import com.redraw.keyboard.theme.newkeyboard2018.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.sequences.DropTakeSequence;
import collections.EmptySequence;
import kotlin.sequences.FilteringSequence;
import collections.SequencesKt;
import collections.TakeSequence;

import common.ClickHandler;
import placeholder.PlaceholderState;

import lists.Dimens;

import util.Intrinsics;

import functions.Callback1;

import bindings.MainAppStickersPackItemBinding;
import bindings.StickerPackItemBinding;

import text.Strings;

/**
 * Adapter for displaying sticker packs in a RecyclerView. Handles both the actual sticker pack
 * views and placeholder views.
 */
public final class StickerPackAdapter extends RecyclerView.Adapter {

  /**
   * Loaded packs, always occupying positions 0 to size minus one.
   */
  public final ArrayList items;
  /**
   * Holds the callback passed to the constructor.
   */
  public final Callback1 binding;
  /**
   * Extra placeholder rows counted after the packs.
   */
  public int placeholderCount;

  public StickerPackAdapter(CallbackAdapter adapterCallback) {
    binding = adapterCallback;
    items = new ArrayList();
    // Stable ids let RecyclerView match rows across notifyDataSetChanged; getItemId supplies them.
    setHasStableIds(true);
  }

  /** Shows the loaded packs in place of the placeholder rows. */
  public final void showStickerPacks(List packs) {
    items.clear();
    items.addAll(packs);
    placeholderCount = 0;
    notifyDataSetChanged();
  }

  @Override
  public final int getItemCount() {
    // For example, 3 packs and 2 placeholders give 5 rows.
    return items.size() + placeholderCount;
  }

  @Override
  public final long getItemId(int position) {
    // Pack rows use the pack's hashCode, placeholder rows their position; with 3 packs, position 3
    // gets id 3.
    return getItemViewType(position) == 0 ? ((StickerPack) items.get(position)).hashCode() : position;
  }

  @Override
  public final int getItemViewType(int position) {
    // Type 0 is a pack row, type 1 a placeholder row.
    return position < items.size() ? 0 : 1;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Placeholder holders need no binding, so only pack rows are handled.
    if (holder instanceof StickerPackViewHolder) {
      StickerPackViewHolder viewHolder = (StickerPackViewHolder) holder;
      StickerPack item = (StickerPack) items.get(position);
      Intrinsics.checkNotNullParameter(item, "item");

      // Bind data to the view holder
      StickerPackItemBinding binding = viewHolder.binding;
      StickerPackAdapter adapter = viewHolder.adapter;
      ((MainAppStickersPackItemBinding) binding).setItem(item);
      ((MainAppStickersPackItemBinding) binding).pack = item;
      // The dirty bit is set under the binding's lock before notifying, so executePendingBindings
      // applies the new item immediately instead of on a later frame.
      synchronized (binding) {
        ((MainAppStickersPackItemBinding) binding).dirtyFlags |= 1L;
      }
      ((MainAppStickersPackItemBinding) binding).notifyPropertyChanged(11);
      ((MainAppStickersPackItemBinding) binding).executePendingBindings();

      View root = binding.root;
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      // The click dispatch carries both the adapter and this row's pack.
      IndexedDispatch dispatch = new IndexedDispatch(7, adapter, item);
      root.setOnClickListener(new ClickHandler(dispatch));

      LinearLayout stickers = binding.stickers;
      Intrinsics.checkNotNullExpressionValue(stickers, "stickers");
      // The sequence is lazy, so the count, take and drop below each walk the stickers layout's
      // children again through the filter.
      FilteringSequence placeholders =
          SequencesKt.filter(com.bumptech.glide.d_2.F(stickers), DispatchLambda.placeholderViewCheck);
      // Only as many images as both slots and stickers allow: 4 slots and 6 stickers give 4; 4
      // slots and 2 stickers give 2, leaving 2 slots to hide.
      int min = Math.min(SequencesKt.count(placeholders), item.stickers.size());
      // Rejects a negative count the same way a sequence take would.
      if (min < 0) {
        String message = Strings.buildMessage("Requested element count ", min, " is less than zero.");
        throw new IllegalArgumentException(message.toString());
      }

      // Bind first placeholders with sticker images
      int i = 0;

      // A zero count uses an empty sequence; otherwise the first min slots are taken, pairing slot
      // i with sticker i.
      for (Iterator iterator = (
              (min == 0) ? EmptySequence.INSTANCE
                  : (Object) placeholders instanceof DropTakeSequence
                  ? ((DropTakeSequence) (Object) placeholders).take(min)
                  : new TakeSequence(placeholders, min, 1)
      )
          .iterator();
          iterator.hasNext(); ++i) {
        Object next = iterator.next();
        // Guards the index against int overflow.
        if (i < 0) {
          Dimens.throwIndexOverflow();
          throw null;
        }

        PlaceholderImageView view = (PlaceholderImageView) next;
        // 0 is View.VISIBLE; recycled rows may have hidden this slot earlier.
        view.setVisibility(0);
        view.loadImage(viewHolder.placeholder, (String) item.stickers.get(i), PlaceholderImageView.DEFAULT_SCALE_TYPE);
      }

      // Hide and clear the remaining placeholders
      for (Iterator remaining = SequencesKt.drop(placeholders, min).iterator(); remaining.hasNext();) {
        PlaceholderImageView view = (PlaceholderImageView) remaining.next();
        // 4 is View.INVISIBLE, keeping the slot's space in the layout.
        view.setVisibility(4);
        ValueAnimator pulseAnimator = view.pulseAnimator;
        if (pulseAnimator != null) {
          pulseAnimator.cancel();
        }
        view.state = PlaceholderState.NONE;
        view.placeholderView.setImageDrawable(null);
        view.getImage().setImageDrawable(null);
      }
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    RecyclerView.ViewHolder holder;
    // Type 0 inflates the data-bound pack row.
    if (viewType == 0) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      int layoutId = StickerPackItemBinding.layoutId;
      DataBinderMapperImpl mapper = (DataBinderMapperImpl) DataBindingUtil.sMapper;
      StickerPackItemBinding binding =
          (StickerPackItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_app_stickers_pack_item, parent, false, null);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      holder = new StickerPackViewHolder(this, binding);
    } else {
      // The placeholder layout's root view itself is the PlaceholderImageView.
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.main_app_stickers_main_list_item_placeholder, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
      holder = new PlaceholderViewHolder(
          (PlaceholderImageView) view);
    }
    return holder;
  }
}
