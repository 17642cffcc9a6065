/*
 * Builds and holds the search feature's object graph. The constructor wraps each argument and each
 * SearchProvider id in provider objects and chains them, so that later providers take earlier ones
 * as inputs. The getters cast whatever those providers return. Three chains meet in the presenter:
 * the gifs service and sticker status feed the view model, and quick links, adverts, consent and a
 * shared dependency factory feed an interactor. The view model, the interactor and a native ad
 * loader then feed searchPresenterProvider. The theme and context getters read straight from the
 * context component.
 */
package com.qualeren.sdk.search.internal.di;

import android.content.Context;

import com.qualeren.sdk.gifs.di.GifsServiceFactory;
import com.qualeren.sdk.internal.framework.data.AppPreferences;
import com.qualeren.sdk.internal.repository.quicklinks.QuickLinksRepository;
import com.qualeren.sdk.search.SearchCallbackMarker;
import com.qualeren.sdk.search.internal.SearchStateHolder;
import com.qualeren.sdk.search.internal.impressions.ImpressionTracker;
import com.qualeren.sdk.search.internal.viewholder.ThumbnailHelper;
import com.qualeren.sdk.search.internal.vm.SearchViewModel;

import ii.b_2;
import ii.d_2;

import ij.a_2;

import jh.g0_2;

import pm.i0_2;

import errors.ServiceFactory;

import app.settings.ContextComponent;
import app.themes2.KeyboardThemesRepository;

import injection.AppComponent;

import app.viewstate.PresenterFactory;

import app.wiring.ModuleProvider;
import app.wiring.ProviderFactory;

public final class SearchComponent {
    public final SearchModule module;
    public final ContextComponent contextComponent;
    public final AppPreferences appPreferences;
    /**
     * Wraps SearchProvider id 1, which creates a new ImpressionTracker on each get;
     * searchWidgetProvider is built on top of it.
     */
    public a_2 searchImpressionsProvider;
    public a_2 searchWidgetProvider;
    public d_2 moshiFactory;
    public d_2 appPreferencesFactory;
    public a_2 gifsServiceProvider;
    public d_2 stickerStatusReceiverFactory;
    public a_2 viewModelProvider;
    /**
     * Kept as a field because this one instance is passed both to the interactor and to the
     * presenter factory.
     */
    public ProviderFactory dependencyFactory;
    public a_2 searchPresenterProvider;
    public a_2 thumbnailHelperProvider;

    public SearchComponent(SearchModule moduleArg,
                                           ContextComponent sdkDependenciesArg, AppPreferences frameworkDataArg,
                                           g0_2 moshiArg, i0_2 stickerStatusReceiverArg,
                                           QuickLinksRepository quickLinksRepositoryArg) {
        this.module = moduleArg;
        this.contextComponent = sdkDependenciesArg;
        this.appPreferences = frameworkDataArg;

        // Statements run in dependency order: each provider is created only after every provider
        // it takes as input, so reordering them would pass null inputs.
        this.searchImpressionsProvider = b_2.b(new SearchProvider(moduleArg, 1));
        this.searchWidgetProvider = b_2.b(new ModuleProvider(moduleArg, searchImpressionsProvider, 2));
        this.moshiFactory = d_2.a(moshiArg.moshi);
        this.appPreferencesFactory = d_2.a(frameworkDataArg);
        this.gifsServiceProvider = b_2.b(new GifsServiceFactory(moduleArg, moshiFactory, appPreferencesFactory, 2));
        this.stickerStatusReceiverFactory = d_2.a(stickerStatusReceiverArg);
        // The view model takes the gifs service, the sticker status receiver, SearchProvider id 2
        // and the preferences factory, and must be built before searchPresenterProvider, which
        // takes it.
        this.viewModelProvider = b_2.b(new PresenterFactory(gifsServiceProvider, stickerStatusReceiverFactory, b_2.b(new SearchProvider(moduleArg, 2)), appPreferencesFactory, 9));
        var quickLinksRepository = d_2.a(quickLinksRepositoryArg);
        var dependencies = new ProviderFactory(sdkDependenciesArg, 13);
        var adverts = new SearchProvider(moduleArg, 0);
        this.dependencyFactory = new ProviderFactory(sdkDependenciesArg, 14);
        var consent =  new SearchProvider(moduleArg, 4);
        // SearchProvider ids 0 and 4 hand the interactor the above-keyboard advert config and the
        // consent params read from MochaIMEHolder.
        var interactor = b_2.b(new vibes.ServiceFactory(quickLinksRepository, dependencies, adverts, dependencyFactory, consent, 4));
        // SearchProvider id 3 supplies the native ad loader to the presenter.
        this.searchPresenterProvider = b_2.b(new PresenterFactory(viewModelProvider, interactor, new SearchProvider(moduleArg, 3), dependencyFactory, 8));
        this.thumbnailHelperProvider = b_2.b(new ServiceFactory(new ProviderFactory(sdkDependenciesArg, 12), 16));
    }

    /** The search widget's impression tracker, one per component. */
    public final SearchCallbackMarker getWidgetImpressions() {
        // getImpressionTracker reads this same provider, so both getters return the object it
        // yields, cast to different types.
        return (SearchCallbackMarker) searchWidgetProvider.get();
    }

    public final SearchStateHolder getSearchStateHolder() {
        return (SearchStateHolder) searchPresenterProvider.get();
    }

    public final SearchViewModel getSearchViewModel() {
        return (SearchViewModel) viewModelProvider.get();
    }

    public final ImpressionTracker getImpressionTracker() {
        return (ImpressionTracker) searchWidgetProvider.get();
    }

    public final ThumbnailHelper getThumbnailHelper() {
        return (ThumbnailHelper) thumbnailHelperProvider.get();
    }

    public final KeyboardThemesRepository getThemeRepository() {
        // Throws ClassCastException if the context component is not an AppComponent; getAppContext
        // has the same requirement.
        return ((AppComponent) contextComponent).getSessionManager();
    }

    public final Context getAppContext() {
        return ((AppComponent) contextComponent).appContext;
    }
}
