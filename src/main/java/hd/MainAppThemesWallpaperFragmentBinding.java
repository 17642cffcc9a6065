/*
 * Binds the wallpaper screen's layout. The constructor maps the root's views by id into a
 * four-slot array, passes the content, preview and set button to the superclass, tags the root
 * with this binding and marks it dirty. b, f and h are the library's bind, has-pending and
 * invalidate steps, and each one touches mDirtyFlags under this object's lock. b only clears the
 * flag, because nothing is bound from data.
 */
package hd;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.k_2;

import app.mivilor.SocialFilterBindings;

import bindings.WallpaperFragmentBinding;

import com.qualeren.keyboard.utils.PlaceholderImageView;
import com.redraw.keyboard.theme.newkeyboard2018.R;

/** Slot mapping: 0 the root, 1 the content, 2 the preview, 3 the set button; nothing is bound from data. */
public final class MainAppThemesWallpaperFragmentBinding extends WallpaperFragmentBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.preview, 2);
        sViewsWithIds.put(R.id.apply_button, 3);
    }

    public long mDirtyFlags = -1L;

    public MainAppThemesWallpaperFragmentBinding(SocialFilterBindings component, View root) {
        this(component, root, k_2.j(component, root, 4, null, sViewsWithIds));
    }

    private MainAppThemesWallpaperFragmentBinding(SocialFilterBindings component, View root, Object[] bindings) {
        super(component, root, (ConstraintLayout) bindings[1], (PlaceholderImageView) bindings[2], (Button) bindings[3]);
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
        // Returning false reports that no field change needs a rebind, since this binding observes
        // no fields.
        return false;
    }
}
