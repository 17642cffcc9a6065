/*
 * Binds the sticker packs screen's RecyclerView, found by id in the constructor, and offers
 * inflate from a LayoutInflater. No variables are bound, so its binding hooks do nothing and it
 * never reports pending work.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.mivilor.SocialFilterBindings;

import com.redraw.keyboard.theme.newkeyboard2018.R;

/** The data binding of layout main_app_stickers_main_list: the list of sticker packs; it binds no variables. */
public class MainAppStickersMainListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public MainAppStickersMainListBinding(SocialFilterBindings bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }

    public static MainAppStickersMainListBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the caller must add the returned binding's
        // root to a view hierarchy itself. The final null selects the default binding component.
        return DataBindingUtil.inflate(inflater, R.layout.main_app_stickers_main_list, null, false, null);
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
        // Always false: no observed field change triggers a rebind.
        return false;
    }
}
