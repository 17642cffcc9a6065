/*
 * Holds the theme picker popup's views as public final fields, each set once in the constructor;
 * the root view also serves as overlay.
 */
package gg;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.k_2;

import com.redraw.keyboard.theme.newkeyboard2018.R;

/** The data binding of layout mocha_themes_button_picker: the theme picker popup's views; it binds no variables. */
public abstract class ThemesButtonPickerBinding extends k_2 {
    /** The layout this binding is inflated from. */
    public static final int y = R.layout.mocha_themes_button_picker;

    public final View overlay;
    public final View container;
    public final ImageView closeButton;
    public final TextView title;
    public final TextView tooltip;
    public final SwitchCompat themePickerSwitch;
    public final ImageView preview;
    public final Button applyButton;

    /**
     * Same-typed views sit side by side (title and tooltip are both TextView; closeButton and
     * preview are both ImageView), so swapping them still compiles but binds the wrong view.
     */
    protected ThemesButtonPickerBinding(Object component, View root, View container, ImageView closeButton, TextView title,
            TextView tooltip, SwitchCompat themePickerSwitch, ImageView preview, Button applyButton) {
        super(0, root, component);
        // overlay is the root view itself, so hiding overlay hides the whole popup.
        this.overlay = root;
        this.container = container;
        this.closeButton = closeButton;
        this.title = title;
        this.tooltip = tooltip;
        this.themePickerSwitch = themePickerSwitch;
        this.preview = preview;
        this.applyButton = applyButton;
    }
}
