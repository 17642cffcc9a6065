package app.themepicker.presenter;

import android.graphics.drawable.Drawable;

import analytics.Analytics;

import app.databinding.ThemePickerBinding;

import app.disposables.DisposableSet;
import app.theme2.ThemeRepository;
import app.themepicker.ThemePickerContract;
import app.themepicker.ThemePickerFragment;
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
    /** Whether the switch state has been set from the first loaded theme. */
    public boolean initialized;
    /** The view's subscriptions, disposed when its view is destroyed. */
    public DisposableSet disposable = new DisposableSet(0);

    public ThemePickerPresenter(SchedulerProvider schedulers, ErrorHandler errorHandler, ThemeRepository repository, Analytics analytics, ThemesCallbacks callbacks) {
        this.schedulers = schedulers;
        this.errorHandler = errorHandler;
        this.repository = repository;
        this.analytics = analytics;
        this.callbacks = callbacks;
    }

    /** The theme's preview, with key borders when the border switch is on; null until a theme is loaded. */
    public final Drawable previewDrawable() {
        BundledKeyboardTheme current = this.theme;
        if (current == null) {
            return null;
        }
        return Boolean.TRUE.equals(this.borderSwitched) ? current.resources.getPreviewBordered() : current.resources.getPreview();
    }

    /** Enables the picker's button only when the theme or border choice shown differs from the one applied. */
    public final void refresh() {
        BundledKeyboardTheme current = this.theme;
        if (!(this.view instanceof ThemePickerFragment) || current == null) {
            return;
        }
        ThemePickerFragment fragment = (ThemePickerFragment) this.view;
        ThemePickerBinding binding = fragment.getBinding();
        if (binding == null) {
            return;
        }
        boolean applied = repository.isSelectedTheme(current) && repository.isSelectedThemeBordered() == fragment.getBorderSwitched();
        binding.themePickerButton.setEnabled(!applied);
    }
}
