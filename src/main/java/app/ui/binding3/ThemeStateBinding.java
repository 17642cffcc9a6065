/*
 * Binds one theme list item, a placeholder image, a progress bar and a ThemeStateView, to a
 * ThemeItem. The inflate factory builds the item view and its implementation. Callers then hand
 * over the item through setThemeItem, which schedules the views to be updated from the item's
 * state.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.qualeren.keyboard.themesButton.internal.list.ThemeStateView;
import com.qualeren.keyboard.utils.PlaceholderImageView;

import themes.ThemeItem;

public abstract class ThemeStateBinding extends ViewDataBinding {
    public static final int VERSION = 0;

    public ThemeStateBinding(Object object, View view, PlaceholderImageView placeholderImageView,
                                ProgressBar progressBar, ThemeStateView themeStateView) {
        super(1, view, object);
         this.placeholderImage = placeholderImageView;
         this.progressBar = progressBar;
         this.themeStateView = themeStateView;
    }

    /**
     * The item last passed to setThemeItem. The binding pass reads it, and it may be null.
     */
    public ThemeItem themeItem;

    public abstract void setThemeItem(ThemeItem themeItem);

    /**
     * Inflates the themes button item layout and wraps it with no binding component.
     * attachToParent goes straight to LayoutInflater, so passing true also adds the item to
     * parent.
     */
    public static ThemeStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ThemeStateBindingImpl(null, inflater.inflate(
                com.redraw.keyboard.theme.newkeyboard2018.R.layout.mocha_themes_button_item, parent, attachToParent));
    }

     public final PlaceholderImageView placeholderImage;
    public final ProgressBar progressBar;
    public final ThemeStateView themeStateView;
}
