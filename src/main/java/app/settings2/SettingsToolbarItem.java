/*
 * Settings button for the keyboard toolbar: it sets its icon, label and title. On dismiss it
 * fetches the settings presenter, links this button to it, and pushes the presenter onto the
 * navigator.
 */
package app.settings2;

import app.core.model.ButtonState;
import app.core.model.KeyboardMarker;
import app.core.model.ScreenNavigator;

import com.qualeren.keyboard.inputmethod.latin.settings.SettingsContract;
import com.redraw.keyboard.theme.newkeyboard2018.R;

import providers.DatadogHandle;

import util.Intrinsics;

public final class SettingsToolbarItem extends ButtonState {
  public final DatadogHandle presenterProvider;
  public final KeyboardMarker navigator;

  public SettingsToolbarItem(
      DatadogHandle presenter, KeyboardMarker navigator) {
    Intrinsics.checkNotNullParameter(presenter, "presenter");
    this.presenterProvider = presenter;
    this.navigator = navigator;

    this.setIconRes(R.drawable.mocha_toolbar_settings);
    this.setLabelRes(R.string.mocha_settings_label);
    // Title "settings" identifies this item among the toolbar buttons.
    this.title = "settings";
  }

  @Override
  public final void dismiss() {
    SettingsContract.Presenter presenter =
        (SettingsContract.Presenter) this.presenterProvider.get();
    presenter.setButton(this);
    ((ScreenNavigator) this.navigator).push(presenter);
  }

}
