/*
 * Drives the themes picker shown inside the keyboard area. bind posts a screen event, shows the
 * button, registers this presenter and the panel for lifecycle callbacks, and wires the panel's
 * adapter and no-internet banner. It then subscribes to connectivity changes and to a load that
 * merges the repository's cached themes with freshly queried ones, keeping each subscription in a
 * CompositeDisposable. onPause re-marks which item is applied, download results go through
 * DownloadCallback, and unbind disposes the subscriptions and undoes the view and listener
 * registrations. button must be assigned before bind or unbind, and bind must run before unbind.
 */
package app.themes;

import android.view.View;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsEventType;

import app.emoji.suggestions.BoundReferenceFunction;
import app.emoji.suggestions.CallbackAdapter;

import com.calsara.keyboard.features.mainApp.themes.themes.DelegatingFunction;
import com.calsara.keyboard.features.mainApp.themes.themes.ThemesCombiner;

import collections.Iterables;

import network.connectivity.ConnectivityListener;
import network.connectivity.ConnectivityObserver;

import app.core.model.ButtonState;
import app.core.model.ImeViewLayoutManager;
import app.core.model.LifecycleListener;
import app.core.model.LifecycleListenerRegistry;
import app.core.model.ButtonListenerRegistry;
import app.core.model.ViewsHandler;

import coroutines.ViewUtilsKt;

import app.themes.databinding.MochaThemesButtonListBinding;

import disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import errors.ErrorHandler;

import events.AnalyticsEventFactory;

import javax.inject.Provider;

import java.util.ArrayList;
import java.util.List;

import observers.CallbackPair;

import io.reactivex.Single;

import rxschedulers.SchedulerSource;

import schedulers.SchedulerProvider;

import app.rx.ScheduledSingle;

import injection.ProviderHolder;

import app.themes2.BundledKeyboardTheme;
import app.themes2.DownloadableKeyboardTheme;
import app.themes2.KeyboardTheme2;
import app.themes2.KeyboardThemesRepository;

import themes.ThemeItem;
import themes.ThemeState;
import app.livescore.ui.ThemeStyles;

import app.theme2.ThemeRepository;
import app.theme2.ThemesQuery;

import app.keyboard.AnalyticsTracker;

import util.Intrinsics;

public final class ThemePickerPresenter implements ThemesPresenter, LifecycleListener {
    /**
     * Must be assigned before bind or unbind, both of which throw an uninitialized-property
     * exception while it is null; bind makes it visible and unbind hides it.
     */
    public ButtonState button;
    /**
     * Set to the panel near the end of bind and cleared at the end of unbind; the theme load and
     * the panel teardown only run while it is non-null.
     */
    public ThemesPanel itemController;
    public ThemeItem selectedItem;
    public final Provider viewProvider;
    public final KeyboardThemesRepository themesRepo;
    public final SchedulerProvider schedulers;
    public final ErrorHandler simpleErrorPresenter;
    public final ConnectivityListener networkObserver;
    public final ProviderHolder syncStatusContext;
    public final ButtonListenerRegistry lifecycleOwner;
    public final ViewsHandler viewsHandler;
    public final app.themes.ThemeState model;
    public final Analytics analytics;
    /**
     * When set, unbind removes it from the sync provider's listeners and then resets it to null.
     */
    public ThemeSubscriber themeSubscription;
    /**
     * Created anew on each bind and never reset, so a null value means bind has not run; it holds
     * the connectivity and theme-load subscriptions and, when it exists, those of downloaded-theme
     * reads.
     */
    public CompositeDisposable compositeDisposable;
    public Disposable pendingDisposable;

    public ThemePickerPresenter(Provider viewProvider, KeyboardThemesRepository themesRepo, SchedulerProvider schedulers, ErrorHandler simpleErrorPresenter, ConnectivityListener networkObserver, ProviderHolder syncStatusContext, ButtonListenerRegistry lifecycleOwner, ViewsHandler viewsHandler, app.themes.ThemeState model, Analytics analytics) {
        Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
        Intrinsics.checkNotNullParameter(themesRepo, "themesRepo");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(simpleErrorPresenter, "simpleErrorPresenter");
        Intrinsics.checkNotNullParameter(networkObserver, "networkObserver");
        Intrinsics.checkNotNullParameter(syncStatusContext, "syncStatusContext");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(viewsHandler, "viewsHandler");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.viewProvider = viewProvider;
        this.themesRepo = themesRepo;
        this.schedulers = schedulers;
        this.simpleErrorPresenter = simpleErrorPresenter;
        this.networkObserver = networkObserver;
        this.syncStatusContext = syncStatusContext;
        this.lifecycleOwner = lifecycleOwner;
        this.viewsHandler = viewsHandler;
        this.model = model;
        this.analytics = analytics;
    }

    /**
     * Of the lifecycle callbacks only onPause acts; the presenter receives them because bind
     * registers it with lifecycleOwner and unbind removes it.
     */
    @Override
    public final void onResume() {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onInit() {
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void bind() {
        // The themes screen event is posted on every bind, before any view work.
        AnalyticsEvent create = AnalyticsEventFactory.create(AnalyticsEventType.THEMES_SCREEN, null);
        ((AnalyticsTracker) this.analytics).postEvent(create, false);
        ButtonState button = this.button;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("button");
            throw null;
        }
        button.setVisible(true);
        // Created before any subscription is added; unbind treats a null container as bind never
        // having run.
        this.compositeDisposable = new CompositeDisposable(0);
        ((LifecycleListenerRegistry) this.lifecycleOwner).addLifecycleListener(this);
        ThemesPanel themesPanel = (ThemesPanel) this.viewProvider.get();
        ThemesButtonPanel themesButtonPanel = (ThemesButtonPanel) themesPanel;
        // The presenter must be set on the panel first: the adapter's DelegatingFunction below
        // reads it back and would throw if it were unset.
        themesButtonPanel.presenter = this;
        ImeViewLayoutManager imeViewLayoutManager = (ImeViewLayoutManager) themesButtonPanel.viewsHandler;
        // Any full-screen view is removed before the panel's root is shown as the keyboard
        // content.
        imeViewLayoutManager.removeFullScreenView();
        MochaThemesButtonListBinding messageListBinding = themesButtonPanel.binding;
        View root = messageListBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        imeViewLayoutManager.showKeyboardContent(root);
        ((LifecycleListenerRegistry) themesButtonPanel.lifecycleOwner).addLifecycleListener(themesButtonPanel.networkCallback);
        ThemesPresenter presenter = themesButtonPanel.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        DelegatingFunction delegatingFunction = new DelegatingFunction(presenter, 7);
        ThemeStyles themeStyles = themesButtonPanel.styles;
        ThemesAdapter themesAdapter = new ThemesAdapter(delegatingFunction, themeStyles);
        themesButtonPanel.themesAdapter = themesAdapter;
        messageListBinding.theItems.setAdapter(themesAdapter);
        themesButtonPanel.configureGridLayout();
        ConnectivityObserver connectivityObserver = (ConnectivityObserver) this.networkObserver;
        // The banner starts from the current state, so no network gives showNoInternet(true);
        // later changes arrive through the subscription below.
        themesButtonPanel.showNoInternet(!connectivityObserver.isNetworkAvailable());
        this.itemController = themesPanel;
        SchedulerSource schedulerSource = (SchedulerSource) this.schedulers;
        // Connectivity changes are delivered on the main thread to a bound reference on this
        // presenter, and stream errors go to simpleErrorPresenter.
        Disposable subscribe = connectivityObserver.observeConnectivity().observeOn(schedulerSource.mainThread()).subscribe(new CallbackAdapter(14, new BoundReferenceFunction(this, 21)), new CallbackAdapter(15, new BoundReferenceFunction(this.simpleErrorPresenter, 22)));
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        if (compositeDisposable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("compositeDisposable");
            throw null;
        }
        compositeDisposable.add(subscribe);
        ThemesPanel themesPanel2 = this.itemController;
        if (themesPanel2 != null) {
            ThemeRepository repository = (ThemeRepository) this.themesRepo;
            // The cached list must exist when bind runs; a null cache aborts bind with a
            // NullPointerException before any load starts.
            List cachedThemes = (List) repository.themes;
            if (cachedThemes == null) {
                throw new NullPointerException("item is null");
            }
            // The cached themes are combined with the ones loaded on the IO dispatcher
            Single cachedSingle = Single.just(cachedThemes);
            ThemesQuery themesQuery = new ThemesQuery(repository, null);
            // rxSingle turns the query into a Single that runs on the repository's IO dispatcher.
            Single loadedSingle = ViewUtilsKt.rxSingle(repository.ioDispatcher, themesQuery);
            MergeThemeListsFn mergeThemeListsFn = new MergeThemeListsFn(this);
            // zipWith emits once both Singles succeed, passing the cached and loaded lists to
            // MergeThemeListsFn; if either fails, the error callback receives that failure
            // instead.
            Single zippedSingle = cachedSingle.zipWith(loadedSingle, new ThemesCombiner(mergeThemeListsFn, 2));
            // The zipped Single is wrapped twice, once with the main-thread scheduler and once
            // with the IO scheduler, and these wrappers decide where the work and the callbacks
            // run.
            ScheduledSingle scheduledSingle = new ScheduledSingle(zippedSingle, schedulerSource.mainThread(), 0);
            Single themesSingle = new ScheduledSingle(scheduledSingle, schedulerSource.io(), 1);
            // Success and failure each go to a ThemeLoader that holds both the panel and this
            // presenter.
            ThemeLoader themeLoader = new ThemeLoader(themesPanel2, this);
            CallbackAdapter onSuccess = new CallbackAdapter(10, themeLoader);
            ThemeLoader themeLoader2 = new ThemeLoader(this, themesPanel2, 2);
            CallbackAdapter onError = new CallbackAdapter(11, themeLoader2);
            CallbackPair observer = new CallbackPair(onSuccess, onError);
            themesSingle.subscribe(observer);
            // Adding the observer to the container lets unbind's dispose reach a load still in
            // flight.
            CompositeDisposable compositeDisposable2 = this.compositeDisposable;
            if (compositeDisposable2 != null) {
                compositeDisposable2.add(observer);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("compositeDisposable");
                throw null;
            }
        }
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final AnalyticsEventType getScreen() {
        return AnalyticsEventType.THEMES_SCREEN;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onPause() {
        // Runs on every pause of the registered lifecycle, so the picker shows the repository's
        // current choice when it comes back.
        BundledKeyboardTheme selectedTheme = ((ThemeRepository) this.themesRepo).getSelectedTheme();
        app.themes.ThemeState themesModel = this.model;
        Intrinsics.checkNotNullParameter(selectedTheme, "selectedTheme");
        // Moves the selected mark to the repository's current theme
        for (ThemeItem themeItem : (ArrayList<ThemeItem>) themesModel.getThemes()) {
            String id = themeItem.theme.getId();
            ThemeState selected = ThemeState.Applied;
            boolean wasSelected = themeItem.state == selected;
            String str = selectedTheme.themeId;
            // Only items whose mark is wrong change and are notified: with A Applied and B
            // selected in the repository, A becomes Available and B becomes Applied, while items
            // already right are left alone.
            if (wasSelected && !Intrinsics.areEqual(id, str)) {
                themeItem.state = ThemeState.Available;
                themeItem.notifyPropertyChanged(16);
            } else if (!wasSelected && Intrinsics.areEqual(id, str)) {
                themeItem.state = selected;
                themeItem.notifyPropertyChanged(16);
            }
        }
    }

    @Override
    public final void unbind() {
        // The downloaded-themes list is cleared first, even when the method then throws because
        // bind never ran.
        this.model.downloadedThemes.clear();
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        if (compositeDisposable != null) {
            // Disposing ends the connectivity watch, any theme load still running and any tracked
            // download reads.
            compositeDisposable.dispose();
            ThemeSubscriber themeSubscriber = this.themeSubscription;
            if (themeSubscriber != null) {
                this.syncStatusContext.secondaryProvider.removeSyncListener(themeSubscriber);
            }
            this.themeSubscription = null;
            ((ImeViewLayoutManager) this.viewsHandler).removeKeyboardContent();
            ((LifecycleListenerRegistry) this.lifecycleOwner).removeLifecycleListener(this);
            ButtonState button = this.button;
            if (button == null) {
                Intrinsics.throwUninitializedPropertyAccessException("button");
                throw null;
            }
            button.setVisible(false);
            // Panel teardown mirrors bind: the panel's content and full-screen views are removed
            // and its network callback is unregistered, then the reference is dropped so a later
            // bind can set a new panel.
            ThemesPanel themesPanel = this.itemController;
            if (themesPanel != null) {
                ThemesButtonPanel themesButtonPanel = (ThemesButtonPanel) themesPanel;
                ImeViewLayoutManager imeViewLayoutManager = (ImeViewLayoutManager) themesButtonPanel.viewsHandler;
                imeViewLayoutManager.removeKeyboardContent();
                imeViewLayoutManager.removeFullScreenView();
                ((LifecycleListenerRegistry) themesButtonPanel.lifecycleOwner).removeLifecycleListener(themesButtonPanel.networkCallback);
            }
            this.itemController = null;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("compositeDisposable");
        throw null;
    }

    /** A theme of the panel is installed: the installed theme, read back on the IO scheduler, joins the downloaded themes and is offered (DownloadCallback). */
    public final void onThemeDownloaded(ThemeItem item, DownloadableKeyboardTheme theme) {
        SchedulerSource schedulerSource = (SchedulerSource) this.schedulers;
        Disposable disposable = ((ThemeRepository) this.themesRepo).getThemeFlow(theme.getId())
                .subscribeOn(schedulerSource.io()).observeOn(schedulerSource.mainThread())
                .subscribe(installed -> new DownloadCallback(item, this).invoke(installed),
                        error -> new DownloadCallback(this, item).invoke(error));
        // Reads started while no container exists are not tracked, so unbind does not dispose
        // them.
        if (this.compositeDisposable != null) {
            this.compositeDisposable.add(disposable);
        }
    }

    /** A theme of the panel failed to download: the error is logged and shown, and the theme is downloadable again (DownloadCallback). */
    public final void onThemeDownloadFailed(ThemeItem item, Throwable error) {
        new DownloadCallback(this, item).invoke(error);
    }

    // Wraps each theme in a list item whose state reflects selection and availability
    public static final ArrayList toThemeItems(ThemePickerPresenter presenter, List list) {
        Iterable iterable = (Iterable) list;
        // The list is presized from the input through collectionSizeOrDefault, with 10 as the
        // fallback.
        ArrayList themeItems = new ArrayList<>(Iterables.collectionSizeOrDefault(iterable, 10));
        for (KeyboardTheme2 theme : (Iterable<KeyboardTheme2>) iterable) {
            // The selected check comes first, so a selected downloadable theme is shown as
            // Applied, not Downloadable.
            ThemeState themeState = ((ThemeRepository) presenter.themesRepo).isSelectedTheme(theme) ? ThemeState.Applied
                    : theme instanceof DownloadableKeyboardTheme ? ThemeState.Downloadable : ThemeState.Available;
            // Output keeps input order with one item per theme; a selected downloadable, another
            // downloadable and a bundled theme become Applied, Downloadable and Available.
            themeItems.add(new ThemeItem(theme, themeState));
        }
        return themeItems;
    }
}
