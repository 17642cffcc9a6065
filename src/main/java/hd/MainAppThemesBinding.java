/*
 * Binds the main_app_themes layout. The constructor has the library map the root's views by id
 * into a two-slot array, keeps the grid from slot 1 and tags the root with this binding. The
 * overridden binding hooks do nothing, so the binding never reports pending work and ignores field
 * changes.
 */
package hd;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.redraw.keyboard.theme.newkeyboard2018.R;

/** The data binding of layout main_app_themes (slot 0 the root, 1 the themes grid); nothing is bound from data. */
public final class MainAppThemesBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public final RecyclerView recyclerView;

    public MainAppThemesBinding(Object component, View root) {
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private MainAppThemesBinding(Object component, View root, Object[] bindings) {
        super(0, root, component);
        this.recyclerView = (RecyclerView) bindings[1];
        // The root's plain tag is cleared, and the binding is then stored under R.id.dataBinding,
        // where the data binding library looks it up.
        root.setTag(null);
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
