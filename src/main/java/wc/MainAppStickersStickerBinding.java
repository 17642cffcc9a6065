/*
 * Wraps a sticker item view and finds its sticker child once, at construction. Every binding hook
 * is empty and reports no pending work or field changes.
 */
package wc;

import android.view.View;

import app.mivilor.SocialFilterBindings;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import databinding.StickerItemBinding;

/** The generated implementation of layout main_app_stickers_sticker's binding; it binds no variables. */
public final class MainAppStickersStickerBinding extends StickerItemBinding {

    public MainAppStickersStickerBinding(SocialFilterBindings bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.sticker));
        // The tag lets a lookup from the root view return this same binding.
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean k(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
