/*
 * An abstract binding holder exposing the wallpaper grid's RecyclerView, plus a static helper that
 * inflates the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.k_2;
import androidx.recyclerview.widget.RecyclerView;

import com.redraw.keyboard.theme.newkeyboard2018.R;

/** Binding of main_app_themes_wallpapers_fragment: the wallpaper grid. */
public abstract class WallpapersFragmentBinding extends k_2 {
    public final RecyclerView recyclerView;

    public WallpapersFragmentBinding(Object component, View root, RecyclerView recyclerView) {
        super(0, root, component);
        this.recyclerView = recyclerView;
    }

    public static WallpapersFragmentBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller has to add the binding's root
        // view to a container itself.
        return (WallpapersFragmentBinding) k_2.g(inflater, R.layout.main_app_themes_wallpapers_fragment, null, false, null);
    }
}
