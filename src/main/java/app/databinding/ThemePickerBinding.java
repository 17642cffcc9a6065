/*
 * Binds the theme picker dialog's six views by their ids from an inflated main_app_themes_picker
 * layout. inflate is the entry point; it hands the inflated view to the constructor with no
 * binding component. The layout has no variables and no observed fields, so every data-binding
 * hook is empty or answers false, and the fields are the whole of the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.mivilor.SocialFilterBindings;

import com.redraw.keyboard.theme.newkeyboard2018.R;

/** The data binding of layout main_app_themes_picker: the theme picker dialog's overlay, preview, key-border switch and apply button; it binds no variables. */
public class ThemePickerBinding extends ViewDataBinding {
    public final View themePickerOverlay;
    public final ConstraintLayout themePickerContainer;
    public final ImageView themePickerPreview;
    public final TextView themePickerSwitchLabel;
    public final SwitchCompat themePickerSwitch;
    public final Button themePickerButton;

    /**
     * Each view is looked up once, at construction, within root. root must therefore hold these
     * ids, or the matching field is left null.
     */
    public ThemePickerBinding(SocialFilterBindings bindingComponent, View root) {
        super(0, root, bindingComponent);
        this.themePickerOverlay = root.findViewById(R.id.themePickerOverlay);
        this.themePickerContainer = root.findViewById(R.id.themePickerContainer);
        this.themePickerPreview = root.findViewById(R.id.themePickerPreview);
        this.themePickerSwitchLabel = root.findViewById(R.id.themePickerSwitchLabel);
        this.themePickerSwitch = root.findViewById(R.id.themePickerSwitch);
        this.themePickerButton = root.findViewById(R.id.themePickerButton);
    }

    public static ThemePickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent goes straight to the inflater, so the caller decides whether the view is
        // added to parent.
        return new ThemePickerBinding(null, inflater.inflate(R.layout.main_app_themes_picker, parent, attachToParent));
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since there are no variables whose changes could wait to be bound.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean k(int localFieldId, int fieldId, Object object) {
        // Reports no change for any field id, so no rebind is ever scheduled from an observed
        // field.
        return false;
    }
}
