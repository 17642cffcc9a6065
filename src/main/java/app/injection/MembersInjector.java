/*
 * Fills the injectable fields of fragments and dialogs, choosing the target type by an integer
 * kind that is set at construction. Kinds 0 to 4 are built from an AppModule (first) and a
 * MainAppComponent (second) for main-app screens, and kinds 5 to 10 from an AppComponent and an
 * ActivationComponent for activation screens. injectMembers casts the target and both stored
 * objects to the types its kind expects, so the constructor overload must match both the
 * components and the target. createContextHelper and createHelper cast first to AppComponent, are
 * called only from the activation cases, and build new helpers on every call.
 */
package app.injection;

import android.content.Context;

import androidx.lifecycle.l0_2;

import analytics.Analytics;

import app.activation.ActivationViewModelHolder;
import app.activation.ViewModelFactory;
import app.keyboard.config.ConfigStore;
import app.model.StickerPackFragment;
import app.pager.CoroutineController;
import app.pager.ThemesFragment2;
import app.settings.ContextComponent;
import app.ui.adapters.HomeScreenConfig;
import app.ui.adapters.HomeFragment;
import app.ui.adapters.SharedDefaults;
import app.ui.binding2.ActivationPresenter;
import app.wallpaper.WallpaperController;
import app.wallpaper.WallpaperPreviewDialog;

import appmodule.AppModule;

import checks.NullChecks;

import com.google.android.material.datepicker.d_2;

import com.calsara.keyboard.CalsaraApplication;

import com.qualeren.keyboard.framework.activation.internal.ActivationActivity;

import com.qualeren.sdk.di.DependencyModule;

import com.qualeren.sdk.events.internal.data.EventDao;

import app.keyboard.activation.AddKeyboardPresenter;
import com.qualeren.sdk.internal.framework.database.QuickLinksDao;

import app.utils.LinkNavigator;
import schedulers.SchedulerProvider;

import core.Checks;
import coroutines.IoDispatcher;

import db.ContentPanelType;

import scopes.BoundScope;

import errors.FullScreenErrorPresenter;

import events.AnalyticsEventFactory;

import javax.inject.Provider;

import injection.AppComponent;
import injection.ProviderHolder;

import injector.Injector;

import json.JsonParser;

import keyboard.stickers.StickerPacksFragment;
import keyboard.stickers.StickerViewModelFactory;

import limits.RateLimiter;

import schedulers.AppSchedulers;
import locator.ServiceLocator;

import events.StickerEvents;

import stickerpack.StickerPackViewModelFactory;

import app.holder.TaggedHolder;

import activation.CollectDataFragment;
import app.keyboard.activation.ActivationAddKeyboardFragment;
import splash.SplashFragment;
import ui.activation.ActivationHistory;
import activation.data.DataSource;
import activation.di.ActivationComponent;
import activation.profile.ProfileFragment;
import activation.profile.ProfilePresenter;
import activation2.ActivationSuccessFragment;

public final class MembersInjector implements Injector {
    // Selects which target type injectMembers fills in.
    public int kind;
    public final Object first;
    public final Object second;

    /**
     * first and second are stored as Object and cast in injectMembers according to kind, so a
     * mismatch shows up only at injection time, as ClassCastException.
     */
    public MembersInjector(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public MembersInjector(AppComponent app, ActivationComponent activation) {
        this((Object) app, (Object) activation, 5);
    }

    /**
     * The third arguments of the AppComponent overloads are never stored: no third argument gives
     * 5, int 6, Object 7, ApiEnums 8, SessionToken 9 and StickerPacksViewModel 10. The ApiEnums
     * overload gives kind 8 here but kind 3 with an AppModule pair, so the first two argument
     * types matter too.
     */
    public MembersInjector(AppComponent app, ActivationComponent activation, int i) {
        this((Object) app, (Object) activation, 6);
    }

    public MembersInjector(AppComponent app, ActivationComponent activation, Object obj) {
        this((Object) app, (Object) activation, 7);
    }

    public MembersInjector(AppComponent app, ActivationComponent activation, StickerPacksViewModel viewModel) {
        this((Object) app, (Object) activation, 10);
    }

    public MembersInjector(AppComponent app, ActivationComponent activation, ApiEnums apiEnums) {
        this((Object) app, (Object) activation, 8);
    }

    public MembersInjector(AppComponent app, ActivationComponent activation, SessionToken sessionToken) {
        this((Object) app, (Object) activation, 9);
    }

    /**
     * Main-app overloads: no third argument gives 0, int 1, Object 2, ApiEnums 3 and
     * DownloadSession 4, which are the kinds InjectorFactory.createInjector relies on.
     */
    public MembersInjector(AppModule module, MainAppComponent component) {
        this((Object) module, (Object) component, 0);
    }

    public MembersInjector(AppModule module, MainAppComponent component, int i) {
        this((Object) module, (Object) component, 1);
    }

    public MembersInjector(AppModule module, MainAppComponent component, Object obj) {
        this((Object) module, (Object) component, 2);
    }

    public MembersInjector(AppModule module, MainAppComponent component, ApiEnums apiEnums) {
        this((Object) module, (Object) component, 3);
    }

    public MembersInjector(AppModule module, MainAppComponent component, DownloadSession downloadSession) {
        this((Object) module, (Object) component, 4);
    }

    /**
     * Every branch builds the same ActivationHistory from the app context, so kind does not change
     * the result, and each call returns a new instance.
     */
    public final ActivationHistory createContextHelper() {
        switch (this.kind) {
            case 5:
                return new ActivationHistory(((AppComponent) this.first).appContext);
            case 7:
                return new ActivationHistory(((AppComponent) this.first).appContext);
            case 8:
                return new ActivationHistory(((AppComponent) this.first).appContext);
            case 9:
                return new ActivationHistory(((AppComponent) this.first).appContext);
            default:
                return new ActivationHistory(((AppComponent) this.first).appContext);
        }
    }

    /**
     * Wraps a newly created ActivationHistory, so a case that calls both createContextHelper and
     * createHelper hands out two separate ActivationHistory objects.
     */
    public final TaggedHolder createHelper() {
        switch (this.kind) {
            case 5:
                return new TaggedHolder(createContextHelper());
            case 7:
                return new TaggedHolder(createContextHelper());
            case 8:
                return new TaggedHolder(createContextHelper());
            case 9:
                return new TaggedHolder(createContextHelper());
            default:
                return new TaggedHolder(createContextHelper());
        }
    }

    @Override
    public final void injectMembers(Object obj) {
        // obj3 is first, an AppModule or an AppComponent, and obj2 is second, a MainAppComponent
        // or an ActivationComponent, depending on the kind.
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (this.kind) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) obj;
                MainAppComponent mainAppComponent = (MainAppComponent) obj2;
                homeFragment.presenterProvider = mainAppComponent.presenterFactory;
                // The component's fragment factories are wrapped together with the argument 3, and
                // the result is later passed to QuickLinksDao together with the navigator.
                l0_2 lifecycleFactory = new l0_2(3, mainAppComponent.createFragmentFactories());
                // If the static ContentPanelType.privateInstance is still null, injection ends at
                // throwUninitialized. presenterProvider has already been assigned by then, but
                // none of the fields below have.
                ContextComponent contextComponent = ContentPanelType.privateInstance;
                if (contextComponent != null) {
                    // The static instance is cast to AppComponent, so any other ContextComponent
                    // fails here with ClassCastException.
                    LinkNavigator navigator = ((AppComponent) contextComponent).getStorage();
                    Checks.requireProvided(navigator);
                    RateLimiter defaults = SharedDefaults.defaults;
                    homeFragment.navigator = new QuickLinksDao(lifecycleFactory, navigator);
                    new FullScreenErrorPresenter(25, null);
                    homeFragment.getClass();
                    new RateLimiter(13);
                    homeFragment.getClass();
                    new RateLimiter(14);
                    homeFragment.getClass();
                    new AnalyticsEventFactory(14);
                    homeFragment.getClass();
                    homeFragment.homeScreenConfig = new HomeScreenConfig();
                    homeFragment.mainAppToolbar = mainAppComponent.activity;
                    homeFragment.analytics = ServiceLocator.analytics();
                    return;
                }
                // The throw null that follows guarantees this case never falls through into case
                // 1, even if throwUninitialized returns.
                NullChecks.throwUninitialized("privateInstance");
                throw null;
            case 1:
                WallpaperPreviewDialog wallpaperPreviewDialog = (WallpaperPreviewDialog) obj;
                AppModule appModule = (AppModule) obj3;
                // The SchedulerProvider is fetched from the provider on each injection, and the
                // application is cast to CalsaraApplication, so a different application type fails
                // here.
                wallpaperPreviewDialog.presenter = new WallpaperController((CalsaraApplication) appModule.application, (SchedulerProvider) ((Provider) appModule.schedulersProvider).get(), MainAppComponent.createRepository((MainAppComponent) obj2));
                return;
            case 2:
                StickerPackFragment stickerPackFragment = (StickerPackFragment) obj;
                stickerPackFragment.mainAppToolbar = ((MainAppComponent) obj2).activity;
                stickerPackFragment.analytics = ServiceLocator.analytics();
                stickerPackFragment.viewModelFactory = new StickerPackViewModelFactory(3);
                return;
            case 3:
                StickerPacksFragment stickerPacksFragment = (StickerPacksFragment) obj;
                stickerPacksFragment.fullScreenErrorPresenter = new FullScreenErrorPresenter(25, null);
                stickerPacksFragment.analytics = ServiceLocator.analytics();
                stickerPacksFragment.mainAppToolbar = ((MainAppComponent) obj2).activity;
                // The sticker events provider is queried on every injection, so each fragment's
                // factory gets whatever that provider returns at that moment.
                stickerPacksFragment.viewModelFactory = new StickerViewModelFactory((CalsaraApplication) ((AppModule) obj3).application, (StickerEvents) ((Provider) ((AppModule) obj3).stickerEventsProvider).get());
                return;
            case 4:
                ThemesFragment2 pagerFragment = (ThemesFragment2) obj;
                pagerFragment.mainAppToolbar = ((MainAppComponent) obj2).activity;
                ProviderHolder providerHolder = ServiceLocator.themePreferences();
                ((DependencyModule) com.qualeren.sdk.di.ProviderHolder.provider.getValue()).getClass();
                // The scope is bound to the kotlinx main dispatcher, so the presenter's coroutine
                // work runs on the main thread.
                BoundScope dispatcher = tasks.Scopes.create(kotlinx.coroutines.Dispatchers.getMain());
                pagerFragment.presenter = new CoroutineController(providerHolder, dispatcher);
                return;
            case 5: {
                ActivationAddKeyboardFragment activationAddKeyboardFragment = (ActivationAddKeyboardFragment) obj;
                AppComponent app = (AppComponent) obj3;
                // Analytics comes from themeProvider and the data source from the
                // ActivationComponent's dataProvider; both are fetched fresh on each injection,
                // along with a new editor service and helper.
                activationAddKeyboardFragment.presenter = new AddKeyboardPresenter((Analytics) app.themeProvider.get(), (DataSource) ((Provider) ((ActivationComponent) obj2).dataProvider).get(), app.createEditorService(), createHelper());
                return;
            }
            case 6:
                ActivationViewModelHolder activationViewModelHolder = (ActivationViewModelHolder) obj;
                // This is the only activation case that uses neither helper; ConfigStore takes the
                // app context plus the values fetched from cacheProvider and keyboardProvider.
                AppSchedulers createRegistry = new AppSchedulers();
                AppComponent appComponent = (AppComponent) obj3;
                Analytics themeProvider = (Analytics) appComponent.themeProvider.get();
                DataSource dataSource = (DataSource) ((Provider) ((ActivationComponent) obj2).dataProvider).get();
                jh.g0_2 parser = (jh.g0_2) appComponent.cacheProvider.get();
                IoDispatcher ioDispatcher = (IoDispatcher) appComponent.keyboardProvider.get();
                Context context = appComponent.appContext;
                activationViewModelHolder.viewModelFactory = new ViewModelFactory(createRegistry, themeProvider, dataSource, new ConfigStore(context, parser, ioDispatcher));
                return;
            case 7: {
                CollectDataFragment collectDataFragment = (CollectDataFragment) obj;
                AppComponent app = (AppComponent) obj3;
                // Both helpers are created here, so the presenter receives two separate
                // ActivationHistory instances, one directly and one wrapped in a TaggedHolder.
                collectDataFragment.presenter = new d_2((Analytics) app.themeProvider.get(), (DataSource) ((Provider) ((ActivationComponent) obj2).dataProvider).get(), app.createEditorService(), app.appContext, createContextHelper(), createHelper());
                return;
            }
            case 8: {
                ProfileFragment profileFragment = (ProfileFragment) obj;
                AppComponent app = (AppComponent) obj3;
                profileFragment.presenter = new ProfilePresenter(app.appContext, app.createEditorService(), (DataSource) ((Provider) ((ActivationComponent) obj2).dataProvider).get(), (Analytics) app.themeProvider.get(), createHelper());
                return;
            }
            case 9: {
                ActivationSuccessFragment activationSuccessFragment = (ActivationSuccessFragment) obj;
                AppComponent app = (AppComponent) obj3;
                // Here the dataProvider value is cast to ActivationNavigator instead of
                // DataSource, and the component's activity is cast to ActivationActivity.
                activationSuccessFragment.presenter = new ActivationPresenter((Analytics) app.themeProvider.get(), (ui.activation.ActivationNavigator) ((Provider) ((ActivationComponent) obj2).dataProvider).get(), app.createEditorService(), app.appContext, (ActivationActivity) ((ActivationComponent) obj2).activity, createHelper(), createContextHelper());
                return;
            }
            // Kind 10 and any unknown kind land here and are treated as a SplashFragment.
            default:
                // A target that is not a SplashFragment fails here with ClassCastException;
                // eventDao gets both helpers plus analytics and the data source.
                SplashFragment fragmentInjector = (SplashFragment) obj;
                fragmentInjector.eventDao = new EventDao(createContextHelper(), createHelper(), (Analytics) ((AppComponent) obj3).themeProvider.get(), (DataSource) ((Provider) ((ActivationComponent) obj2).dataProvider).get());
        }
    }
}
