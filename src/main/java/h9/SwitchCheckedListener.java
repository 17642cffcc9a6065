package h9;

import android.widget.CompoundButton;

import themepicker.ThemePickerPresenter;
import themepicker.ThemePickerView;

/**
 * The app's merged switch listeners under an obfuscated name; kind picks the body. 2: the theme picker's key-border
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
