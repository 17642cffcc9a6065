/*
 * Binds the wallpaper list layout. The constructor maps the root's views by id into a two-slot
 * array, passes the grid from slot 1 to the superclass, tags the root with this binding and calls
 * h to mark it dirty. Since no data is bound, b only clears mDirtyFlags, f reports whether it is
 * nonzero, and k ignores every field change.
 */
package hd;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.k_2;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.WallpapersFragmentBinding;
import app.mivilor.SocialFilterBindings;

import com.redraw.keyboard.theme.newkeyboard2018.R;

/** Slot mapping: 0 the root, 1 the wallpaper grid; nothing is bound from data. */
public final class MainAppThemesWallpapersFragmentBinding extends WallpapersFragmentBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public long mDirtyFlags = -1L;

    public MainAppThemesWallpapersFragmentBinding(SocialFilterBindings component, View root) {
        // The count 2 covers the root at slot 0 and the grid at slot 1.
        this(component, root, k_2.j(component, root, 2, null, sViewsWithIds));
    }

    private MainAppThemesWallpapersFragmentBinding(SocialFilterBindings component, View root, Object[] bindings) {
        super(component, root, (RecyclerView) bindings[1]);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public final void b() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        l();
    }

    @Override
    public final boolean k(int localFieldId, int bindableItemId, Object localFieldObj) {
        return false;
    }
}
