package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import keyboard.stickers.StickerPack;

/** The data binding of layout main_app_stickers_pack_item, a sticker pack's row: its name and a row of sticker slots. */
public abstract class StickerPackItemBinding extends ViewDataBinding {
    public static final int layoutId = R.layout.main_app_stickers_pack_item;

    public final View root;
    public final TextView name;
    public final LinearLayout stickers;
    public StickerPack pack;

    protected StickerPackItemBinding(Object bindingComponent, View root, TextView name, LinearLayout stickers) {
        super(1, root, bindingComponent);
        this.root = root;
        this.name = name;
        this.stickers = stickers;
    }

    public abstract void setItem(StickerPack item);
}
