/*
 * Builds and maintains the theme list shown by a ThemesView. bind registers a repository update
 * listener, pairs the repository's themes with a query run on its IO dispatcher, and on success
 * replaces items, pushes them to the view, then starts a ThemesLoadAction; errors go to the
 * ErrorHandler. toThemeItems turns themes into view models whose status comes from selection and
 * type, while refresh re-derives that status for pendingItems against the repository's current
 * selection. unbind removes the same listener instance, disposes the subscriptions and clears
 * callback.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

import analytics.Analytics;
import schedulers.SchedulerProvider;
import errors.ErrorHandler;
import injection.ProviderHolder;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import app.dispatch2.SwitchLambda;
import app.theme2.ThemeRepository;
import app.theme2.ThemesQuery;
import io.reactivex.Single;
import app.themes2.BundledKeyboardTheme;
import app.themes2.DownloadableKeyboardTheme;
import app.themes2.KeyboardTheme2;
import app.themes2.KeyboardThemesRepository;

public final class ThemesPresenter implements ThemesListener {
    public ThemesView callback;
    /**
     * A LinkedHashSet keeps insertion order and holds no duplicates; refresh walks this set.
     */
    public final LinkedHashSet<ThemeItemViewModel> pendingItems;
    public final ArrayList<ThemeItemViewModel> items;
    public final Analytics preferences;
    public final ErrorHandler analytics;
    /**
     * Created anew in each bind, disposed and set to null in unbind.
     */
    public li.a_2 disposables;
    public boolean initialized;
    public final SwitchLambda updateCallback;
    public final KeyboardThemesRepository repository;
    public final SchedulerProvider schedulers;
    public final ThemesCallbacks themesObserver;
    public final ProviderHolder themeStore;
    public ThemeItemViewModel selectedTheme;
    public io.reactivex.disposables.Disposable disposable;
    public ThemesAdapter adapter;

    public ThemesPresenter(final KeyboardThemesRepository repository, final SchedulerProvider schedulers, final Analytics preferences, final ThemesCallbacks themesObserver, final ErrorHandler analytics, final ProviderHolder themeStore) {
        this.repository = repository;
        this.schedulers = schedulers;
        this.preferences = preferences;
        this.themesObserver = themesObserver;
        this.analytics = analytics;
        this.themeStore = themeStore;
        this.pendingItems = new LinkedHashSet<ThemeItemViewModel>();
        this.items = new ArrayList<ThemeItemViewModel>();
        // Built once, so bind and unbind pass the very same instance to addOnUpdateListener and
        // removeOnUpdateListener.
        this.updateCallback = new SwitchLambda(this, 14);
    }

    /**
     * Keeps the input order. The selected theme gets FAILED, any other DownloadableKeyboardTheme
     * gets LOADING, and everything else gets IDLE; because the selection check runs first, a
     * selected downloadable theme is FAILED.
     */
    public static final ArrayList toThemeItems(final ThemesPresenter themesPresenter, final List list) {
        final Iterable iterable = list;
        final ArrayList result = new ArrayList<>(kj.m_2.I0(iterable, 10));
        for (KeyboardTheme2 theme : (Iterable<KeyboardTheme2>) iterable) {
            final boolean selected = ((ThemeRepository) themesPresenter.repository).isSelectedTheme(theme);
            final ThemeStatus status;
            if (selected) {
                status = ThemeStatus.FAILED;
            }
            else if (theme instanceof DownloadableKeyboardTheme) {
                status = ThemeStatus.LOADING;
            }
            else {
                status = ThemeStatus.IDLE;
            }
            final ThemeItemViewModel themeItemViewModel = new ThemeItemViewModel(theme, status);
            result.add(themeItemViewModel);
        }
        return result;
    }

    public final void refresh() {
        final ThemesPresenter themesPresenter = this;
        // Walks pendingItems, not items.
        List<ThemeItemViewModel> snapshot = kj.p_2.z1(themesPresenter.pendingItems);
        final ThemeRepository themeRepository = (ThemeRepository) themesPresenter.repository;

        final BundledKeyboardTheme selectedTheme = themeRepository.getSelectedTheme();

        for (ThemeItemViewModel model : snapshot) {
            String themeId = model.theme.getId();

            ThemeStatus updateStatus = null;

            // Only two transitions happen: a FAILED item whose id is no longer selected drops to
            // IDLE, and a non-FAILED item with the selected id becomes FAILED. For example, when
            // the selection moves from theme A to theme B, A goes from FAILED to IDLE and B from
            // IDLE to FAILED; every other item keeps its state, and setState is skipped.
            if (Objects.equals(model.state, ThemeStatus.FAILED) && !Objects.equals(themeId, selectedTheme.themeId)) {
                updateStatus = ThemeStatus.IDLE;
            } else if (!Objects.equals(model.state, ThemeStatus.FAILED) && Objects.equals(themeId, selectedTheme.themeId)) {
                updateStatus = ThemeStatus.FAILED;
            }

            if (updateStatus != null) {
                model.setState(updateStatus);
            }
        }
    }

    /**
     * Shows the default and the downloaded themes under their headers, then adds the featured themes of the SDK
     * (ThemesLoadAction); while bound, the repository's updates refresh the selection.
     */
    public final void bind(final ThemesView view) {
        callback = view;
        final li.a_2 disposables = new li.a_2(0);
        this.disposables = disposables;
        repository.addOnUpdateListener(updateCallback);
        final ThemeRepository themeRepository = (ThemeRepository) repository;
        // Passed into ThemesMergeLambda; its b field is read when ThemesLoadAction is built.
        final wj.v_2 downloadedCount = new wj.v_2();
        ji.a0_2 downloaded = dk.f0_2.c1(themeRepository.ioDispatcher, new ThemesQuery(themeRepository, null));
        // Pairs the repository's themes field with the downloaded query result; ThemesCombiner
        // with ThemesMergeLambda yields the single list the observer receives.
        Single zipped = Single.just(themeRepository.themes).zipWith(downloaded, new ThemesCombiner(new ThemesMergeLambda(0, this, downloadedCount), 0));
        ji.a0_2 observed = new xi.f_2(new xi.f_2(zipped, schedulers.io(), 0), schedulers.ui(), 1);
        ri.i_2 observer = new ri.i_2(allItems -> {
            // Cleared and refilled rather than reassigned, since items is final and this same list
            // is what setData hands to the view.
            items.clear();
            items.addAll((List) allItems);
            view.setData(items);
            // Starts only after the first list is shown and gets this bind's disposables, the same
            // container that unbind disposes.
            new ThemesLoadAction(this, disposables, downloadedCount.b, view).c();
        }, error -> analytics.showError((Throwable) error));
        observed.c(observer);
        // Added so that unbind's dispose reaches this subscription.
        disposables.a(observer);
    }

    /**
     * Runs even without a prior bind, since disposables is null-checked; removeOnUpdateListener is
     * called either way.
     */
    public final void unbind() {
        repository.removeOnUpdateListener(updateCallback);
        if (disposables != null) {
            disposables.dispose();
        }
        disposables = null;
        callback = null;
    }
}
