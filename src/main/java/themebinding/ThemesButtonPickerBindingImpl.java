/*
 * Passes the seven views found under the root to the base binding, then tags the root with this
 * binding; the overrides do no work.
 */
package themebinding;

import android.view.View;

import app.mivilor.SocialFilterBindings;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import gg.ThemesButtonPickerBinding;

/** The generated implementation of the theme picker popup's binding: it finds the views by id and has nothing to bind. */
public final class ThemesButtonPickerBindingImpl extends ThemesButtonPickerBinding {
    public ThemesButtonPickerBindingImpl(SocialFilterBindings bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.pickerContainer), root.findViewById(R.id.close),
                root.findViewById(R.id.title), root.findViewById(R.id.discreteKeysText),
                root.findViewById(R.id.themePickerSwitch), root.findViewById(R.id.themePickerImage),
                root.findViewById(R.id.themePickerButton));
        // The tag under R.id.dataBinding links the root view back to this binding object.
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void h() {
    }

    @Override
    public boolean f() {
        return false;
    }

    @Override
    public void b() {
    }

    @Override
    protected boolean k(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
