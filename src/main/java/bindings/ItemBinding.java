package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qualeren.keyboard.utils.PlaceholderImageView;

/** Views of one sticker cell (layout main_app_stickers_sticker): the root and the sticker image; no bound variables. */
public abstract class ItemBinding extends ViewDataBinding {
    public final View root;
    public final PlaceholderImageView sticker;

    public ItemBinding(Object bindingComponent, View root, PlaceholderImageView sticker) {
        super(0, root, bindingComponent);
        this.root = root;
        this.sticker = sticker;
    }
}
