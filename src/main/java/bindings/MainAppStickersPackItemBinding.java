/*
 * Binds a sticker pack row by tracking changes in a dirty-flag word and writing the pack's name
 * into the name view when the bindings run. Setting the item, or a change reported for it, sets
 * bit 1, and invalidateAll sets bit 2. executeBindings reads and clears the flags under the lock
 * before it reads the pack.
 */
package bindings;

import android.view.View;

import app.mivilor.SocialFilterBindings;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import keyboard.stickers.StickerPack;

/** The generated implementation of the sticker pack row's binding. Flag bits: 1 the pack, 2 a full rebind. */
public final class MainAppStickersPackItemBinding extends StickerPackItemBinding {
    /**
     * Starts at -1, so every bit counts as dirty until the constructor's invalidateAll replaces it
     * with 2.
     */
    public long dirtyFlags = -1L;

    public MainAppStickersPackItemBinding(SocialFilterBindings bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.name), root.findViewById(R.id.stickers));
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(StickerPack item) {
        updateRegistration(0, item);
        this.pack = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: it replaces every pending bit with the full-rebind
            // bit.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        StickerPack item = this.pack;
        // Mask 3 covers both bits, so either a new pack or a full rebind updates the name; a null
        // pack clears the text.
        if ((flags & 3L) != 0L) {
            name.setText(item != null ? item.stickerName : null);
        }
    }

    @Override
    protected boolean k(int localFieldId, int fieldId, Object object) {
        // Only local field 0, the pack registered in setItem, is watched; a change there marks bit
        // 1 and returns true.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }
}
