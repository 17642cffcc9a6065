/*
 * Holds one theme row's preview image, name and download progress bar, found once when the row is
 * inflated, along with the row model it is bound to; inflate builds such a row from its layout.
 */
package themesbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsara.keyboard.features.mainApp.themes.themes.ThemeItemViewModel;
import com.qualeren.keyboard.utils.PlaceholderImageView;
import com.redraw.keyboard.theme.newkeyboard2018.R;

/** The data binding of layout main_app_themes_item_theme: a theme row's preview, name and download progress; item is the bound row. */
public abstract class ItemThemeBinding extends ViewDataBinding {
    public final PlaceholderImageView preview;
    public final TextView name;
    public final ProgressBar progress;
    public ThemeItemViewModel item;

    public ItemThemeBinding(Object bindingComponent, View root, PlaceholderImageView preview, TextView name, ProgressBar progress) {
        super(1, root, bindingComponent);
        this.preview = preview;
        this.name = name;
        this.progress = progress;
    }

    public abstract void setItem(ThemeItemViewModel item);

    public static ItemThemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A null component means DataBindingUtil's default binding component is used; when
        // attachToParent is false, parent only supplies layout params, and the list adapter
        // attaches the row itself.
        return DataBindingUtil.inflate(inflater, R.layout.main_app_themes_item_theme, parent, attachToParent, null);
    }
}
