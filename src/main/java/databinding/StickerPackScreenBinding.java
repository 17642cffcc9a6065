/*
 * An abstract binding for a sticker pack screen that holds its root, title and sticker grid. The
 * subclass constructor supplies all three views rather than looking them up by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.redraw.keyboard.theme.newkeyboard2018.R;

/**
 * The data binding of layout main_app_stickers_stickerpack_screen: the pack's title and its sticker
 * grid; the app's binder mapper builds the concrete class.
 */
public abstract class StickerPackScreenBinding extends ViewDataBinding {
    public final View root;
    public final TextView title;
    public final RecyclerView recyclerView;

    public StickerPackScreenBinding(Object bindingComponent, View root, TextView title, RecyclerView recyclerView) {
        super(0, root, bindingComponent);
        // The root is kept here as well as given to the superclass, so callers can read it
        // directly as a field.
        this.root = root;
        this.title = title;
        this.recyclerView = recyclerView;
    }

    public static StickerPackScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // No parent-independent variant exists. The null last argument selects the default binding
        // component.
        return DataBindingUtil.inflate(inflater, R.layout.main_app_stickers_stickerpack_screen, parent, attachToParent, null);
    }
}
