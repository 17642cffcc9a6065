/*
 * Binds the wallpaper set dialog's layout. The constructor has k_2.j map the root's views by id
 * into a nine-slot array. It then passes the three set buttons, the options group, the status
 * container, the progress indicator, the done icon and the status text to the superclass in slot
 * order, tags the root and invalidates. b clears mDirtyFlags, f reports whether it is nonzero, and
 * h sets it to 1 before calling l, each under this object's lock.
 */
package hd;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.k_2;

import app.databinding.WallpaperDialogViews;
import app.mivilor.SocialFilterBindings;

import com.redraw.keyboard.theme.newkeyboard2018.R;

/** Slot mapping: 0 the root, 1 to 8 the views with ids; nothing is bound from data. */
public final class MainAppThemesWallpaperSetDialogBinding extends WallpaperDialogViews {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.set_home, 1);
        sViewsWithIds.put(R.id.set_lock, 2);
        sViewsWithIds.put(R.id.set_both, 3);
        sViewsWithIds.put(R.id.options_group, 4);
        sViewsWithIds.put(R.id.status_container, 5);
        sViewsWithIds.put(R.id.progress_indicator, 6);
        sViewsWithIds.put(R.id.done_icon, 7);
        sViewsWithIds.put(R.id.status_text, 8);
    }

    /**
     * Starts at -1, so f reports pending work even before h sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public MainAppThemesWallpaperSetDialogBinding(SocialFilterBindings component, View root) {
        // The count 9 is one slot for the root plus the eight ids mapped above; a smaller count
        // would leave no room for slot 8.
        this(component, root, k_2.j(component, root, 9, null, sViewsWithIds));
    }

    private MainAppThemesWallpaperSetDialogBinding(SocialFilterBindings component, View root, Object[] bindings) {
        super(component, root, (Button) bindings[1], (Button) bindings[2], (Button) bindings[3], (Group) bindings[4],
                (LinearLayout) bindings[5], (ProgressBar) bindings[6], (ImageView) bindings[7], (TextView) bindings[8]);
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
