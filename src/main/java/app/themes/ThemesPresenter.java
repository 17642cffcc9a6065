package app.themes;

import analytics.AnalyticsEventType;

import app.core.model.ToolbarController;

/**
 * The keyboard themes panel's presenter, a screen of the keyboard's navigator: it binds (shows) the panel when the
 * screen starts, unbinds it when the screen is dismissed, and names its analytics screen; ThemePickerPresenter is one.
 */
public interface ThemesPresenter extends ToolbarController {
    void bind();

    AnalyticsEventType getScreen();

    void unbind();

    @Override
    default AnalyticsEventType getCategory() {
        return getScreen();
    }

    @Override
    default void dismiss() {
        unbind();
    }

    @Override
    default void reset() {
        bind();
    }
}
