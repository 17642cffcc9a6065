/*
 * Holds the views of the wallpaper fragment's screen: the content container, the preview image and
 * the button that sets the wallpaper. The constructor takes them already found, so this class
 * looks nothing up itself.
 */
package bindings;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.k_2;

import com.qualeren.keyboard.utils.PlaceholderImageView;

/** Binding of main_app_themes_wallpaper_fragment: the preview and its set button inside the content. */
public abstract class WallpaperFragmentBinding extends k_2 {
    public final ConstraintLayout content;
    public final PlaceholderImageView preview;
    public final Button applyButton;

    public WallpaperFragmentBinding(Object component, View root, ConstraintLayout content, PlaceholderImageView preview,
            Button applyButton) {
        super(0, root, component);
        this.content = content;
        this.preview = preview;
        this.applyButton = applyButton;
    }
}
