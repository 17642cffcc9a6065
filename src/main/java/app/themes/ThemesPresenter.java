package app.themes;

import analytics.AnalyticsEventType;

/** The keyboard themes panel's presenter: binds and unbinds the panel and names its analytics screen; ThemePickerPresenter is one. */
public interface ThemesPresenter {
    void bind();

    AnalyticsEventType getScreen();

    void unbind();
}
