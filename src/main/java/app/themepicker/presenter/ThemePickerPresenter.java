package app.themepicker.presenter;

import analytics.Analytics;

import app.disposables.DisposableSet;
import app.theme2.ThemeRepository;
import app.themepicker.ThemePickerContract;
import app.themes2.BundledKeyboardTheme;

import com.calsara.keyboard.features.mainApp.themes.themes.ThemesCallbacks;

import errors.ErrorHandler;

import schedulers.SchedulerProvider;

/** State of the main app's theme picker dialog: the theme shown, the key-border choice, and what applying it needs. */
public final class ThemePickerPresenter {
    public final SchedulerProvider schedulers;
    public final ErrorHandler errorHandler;
    public final ThemeRepository repository;
    public final Analytics analytics;
    public final ThemesCallbacks callbacks;

    /** Set from the fragment's "theme_id" argument. */
    public String themeId;
    /** The picker's view while it is shown, else null. */
    public ThemePickerContract view;
    /** The loaded theme; applying does nothing until it is set. */
    public BundledKeyboardTheme theme;
    /** The key-border switch as saved with the fragment's state; null until known. */
    public Boolean borderSwitched;
    /** The view's subscriptions, disposed when its view is destroyed. */
    public DisposableSet disposable = new DisposableSet(0);

    public ThemePickerPresenter(SchedulerProvider schedulers, ErrorHandler errorHandler, ThemeRepository repository, Analytics analytics, ThemesCallbacks callbacks) {
        this.schedulers = schedulers;
        this.errorHandler = errorHandler;
        this.repository = repository;
        this.analytics = analytics;
        this.callbacks = callbacks;
    }
}
