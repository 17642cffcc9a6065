/*
 * Handles clicks in the theme picker: an instance built with action 0 applies the presenter's
 * chosen bundled theme and closes the picker, and any other action value only closes it. Applying
 * posts an "apply" analytics event, hands the theme to the repository, dismisses the fragment and
 * then fires the presenter's onLoaded callback if one is set.
 */
package app.themepicker;

import android.view.View;

import actions.ClickAction;

import analytics.AnalyticsEvent;
import analytics.AnalyticsEventType;

import app.keyboard.AnalyticsTracker;
import app.theme2.ThemeRepository;
import app.themes2.BundledKeyboardTheme;
import app.themes2.KeyboardThemesRepository;

import com.calsara.keyboard.features.mainApp.themes.themes.ThemesCallbacks;

import events.AnalyticsEventFactory;

import app.themepicker.presenter.ThemePickerPresenter;

import wi.q_2;

public final class ThemeClickListener implements View.OnClickListener {
  /**
   * 0 selects the apply path; every other value falls to the default branch, which only dismisses.
   */
  public final int action;
  public final ThemePickerFragment host;

  public ThemeClickListener(ThemePickerFragment themePickerFragment, int i) {
    this.action = i;
    this.host = themePickerFragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.action) {
      case 0:
        int i = ThemePickerFragment.DEFAULT_VALUE;
        q_2.q(this.host, "this$0");
        ThemePickerPresenter presenter = this.host.getPresenter();
        BundledKeyboardTheme bundledKeyboardTheme = (BundledKeyboardTheme) presenter.theme;
        // With no selected theme, or no attached view on the next check, the click does nothing:
        // no event, no selection and no dismiss.
        if (bundledKeyboardTheme != null) {
          ThemePickerContract themePickerContract = (ThemePickerContract) presenter.view;
          if (themePickerContract != null) {
            AnalyticsEventFactory factory = AnalyticsEvent.factory;
            Object companion = AnalyticsEventType.Companion;
            String str2 = AnalyticsEventType.source.screenName;
            String str3 = presenter.themeId;
            // The event needs the theme id; when it is null the method never posts, selects or
            // dismisses, and reaching throw null raises a NullPointerException.
            if (str3 == null) {
              q_2.w0("themeId");
              throw null;
            }
            AnalyticsEvent create =
                AnalyticsEventFactory.create(
                    factory, "apply", new AnalyticsEventType(str2, str3), null, null, 12);
            ((AnalyticsTracker) presenter.analytics).postEvent(create, false);
            KeyboardThemesRepository keyboardThemesRepository =
                (KeyboardThemesRepository) presenter.repository;
            boolean z = q_2.d((Boolean) presenter.borderSwitched, Boolean.TRUE);
            ((ThemeRepository) keyboardThemesRepository).selectTheme(bundledKeyboardTheme, z);
            ((ThemePickerFragment) themePickerContract).dismiss();
            vj.a_2 onLoaded = ((ThemesCallbacks) presenter.callbacks).onLoaded;
            if (onLoaded != null) {
              onLoaded.c();
            }
            return;
          }
          return;
        }
        return;
      default:
        int i2 = ThemePickerFragment.DEFAULT_VALUE;
        q_2.q(this.host, "this$0");
        this.host.dismiss();
        return;
    }
  }
}
