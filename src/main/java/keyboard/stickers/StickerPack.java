/*
 * Describes a sticker pack by id, name, sticker list and count, with identity based only on the
 * id. Two packs with the same id are equal and hash alike even if their names or stickers differ,
 * and this id-derived hash is what the adapter uses as the pack's stable item ID.
 */
package keyboard.stickers;

import android.graphics.drawable.ShapeDrawable;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

import util.Intrinsics;

/**
 * Represents a pack of stickers, identified by its id.
 */
public final class StickerPack extends BaseObservable {

  public final String stickerId;
  public final String stickerName;
  public final List stickers;
  public final int count;

  public StickerPack(ArrayList stickers, int count, String id, String name) {
    super();
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(name, "name");
    this.stickerId = id;
    this.stickerName = name;
    this.stickers = stickers;
    this.count = count;
    new ShapeDrawable(); // Created and discarded
  }

  @Override
  public final boolean equals(Object other) {
    boolean isSamePack =
        other instanceof StickerPack && Intrinsics.areEqual(((StickerPack) other).stickerId, this.stickerId);
    return isSamePack;
  }

  @Override
  public final int hashCode() {
    return stickerId.hashCode();
  }
}
