package h9;

import android.widget.CompoundButton;

import app.databinding.ThemePickerBinding;
import app.themepicker.ThemePickerFragment;

import themepicker.ThemePickerPresenter;
import themepicker.ThemePickerView;

/**
 * The app's merged switch listeners under an obfuscated name; kind picks the body. 1: the main app's theme picker's key-border switch,
 * which stores the choice and shows the matching preview. 2: the keyboard theme picker's key-border
 * switch, which stores the choice, shows the matching preview and updates the Apply button.
 */
public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Object owner;
    public final int kind;

    public SwitchCheckedListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 1: {
                ThemePickerFragment fragment = (ThemePickerFragment) owner;
                fragment.setBorderSwitched(isChecked);
                app.themepicker.presenter.ThemePickerPresenter picker = fragment.getPresenter();
                picker.borderSwitched = isChecked;
                ThemePickerBinding binding = fragment.getBinding();
                if (picker.theme != null && binding != null) {
                    binding.themePickerPreview.setImageDrawable(isChecked
                            ? picker.theme.resources.getPreviewBordered() : picker.theme.resources.getPreview());
                }
                return;
            }
            case 2:
            default: {
                ThemePickerView view = (ThemePickerView) owner;
                ThemePickerPresenter presenter = view.presenter;
                presenter.setChecked(isChecked);
                view.setPreviewImage(presenter.getThemeDrawable());
                presenter.updateButton();
                return;
            }
        }
    }
}
