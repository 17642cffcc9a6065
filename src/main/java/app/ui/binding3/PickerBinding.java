/*
 * Holds typed references to the views of a picker layout so callers reach them without lookups.
 * The concrete subclass finds the views and passes them to the constructor, which stores each one
 * in a final field.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PickerBinding extends ViewDataBinding {
    public static final int VERSION = 0;

    /**
     * Parameter order does not follow field order. The first TextView becomes discreteKeysText and
     * the last becomes text. The first ImageView becomes image and the second becomes themeImage.
     * Subclasses must pass views in this order.
     */
    public PickerBinding(Object object, View view, ImageView imageView, TextView textView,
                            ConstraintLayout constraintLayout, FrameLayout frameLayout, Button button,
                            ImageView imageView2, SwitchCompat style3Switch, TextView textView2) {
        super(0, view, object);
        this.image = imageView;
        this.text = textView2;
        this.root = constraintLayout;
        this.container = frameLayout;
        this.button = button;
        this.themeImage = imageView2;
        this.themeSwitch = style3Switch;
        this.discreteKeysText = textView;
    }

    public final Button button;
     public final FrameLayout container;
    public final ConstraintLayout root;
    public final TextView discreteKeysText;
    public final ImageView image;
    public final ImageView themeImage;
    public final SwitchCompat themeSwitch;
    public final TextView text;
}
