/*
 * An abstract binding for one sticker cell that passes its PlaceholderImageView up to ItemBinding.
 * DataBindingUtil resolves the layout to the concrete subclass.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.qualeren.keyboard.utils.PlaceholderImageView;
import com.redraw.keyboard.theme.newkeyboard2018.R;

import bindings.ItemBinding;

/** The data binding of layout main_app_stickers_sticker; the app's binder mapper builds the concrete class. */
public abstract class StickerItemBinding extends ItemBinding {

    public StickerItemBinding(Object bindingComponent, View root, PlaceholderImageView sticker) {
        super(bindingComponent, root, sticker);
    }

    public static StickerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, the root is added to parent at once; if false, parent only
        // supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.main_app_stickers_sticker, parent, attachToParent, null);
    }
}
