package com.qualeren.sdk.internal.framework.di;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.lifecycle.m0_2;

import com.qualeren.sdk.internal.framework.analytics.AnalyticsHelper;
import com.qualeren.sdk.internal.framework.analytics.AnalyticsTracker;
import com.qualeren.sdk.internal.framework.api.ApiDefaults;
import com.qualeren.sdk.internal.framework.data.AppPreferences;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;
import com.qualeren.sdk.internal.framework.data.ConfigHolder;
import com.qualeren.sdk.internal.framework.data.LocaleKeyProvider;
import com.qualeren.sdk.internal.framework.data.StopwordsLoader;
import com.qualeren.sdk.internal.framework.database.DatabaseHolder;
import com.qualeren.sdk.internal.framework.database.sql.SqlQueryGenerator;
import com.qualeren.sdk.internal.framework.ime.ContextDetector;
import com.qualeren.sdk.internal.framework.links.SignedLinkBuilder;
import com.qualeren.sdk.internal.framework.links.ZsbLinkFactory;
import com.qualeren.sdk.internal.framework.ml.MlController;
import com.qualeren.sdk.internal.framework.route.DeepLinkHandler;
import com.qualeren.sdk.internal.framework.route.IntentLauncher;
import com.qualeren.sdk.internal.framework.route.Navigator;
import com.qualeren.sdk.internal.framework.route.BrandClickHandler;
import com.qualeren.sdk.internal.framework.route.PackageNameHandler;
import com.qualeren.sdk.internal.framework.route.ProductClickHandler;
import com.qualeren.sdk.internal.framework.route.QuickLinkClickHandler;
import com.qualeren.sdk.internal.framework.route.RouteConfigEventHolder;
import com.qualeren.sdk.internal.framework.route.RouteDebouncer;
import com.qualeren.sdk.internal.framework.route.RouteEvents;
import com.qualeren.sdk.internal.framework.security.KeyPairHolder;
import com.qualeren.sdk.internal.framework.security.SecurityKeys;
import com.qualeren.sdk.internal.framework.triggers.TriggerConditionEvaluator;
import com.qualeren.sdk.internal.framework.workers.WorkLauncher;
import com.qualeren.sdk.internal.repository.search.SearchDependencies2;
import com.qualeren.sdk.internal.repository.search.SearchEngine;
import com.qualeren.sdk.internal.repository.search.SearchGateway;
import com.qualeren.sdk.internal.repository.search.SearchQueryBuilder;
import com.qualeren.sdk.internal.repository.search.SearchLinkGateway;
import com.qualeren.sdk.ml.internal.framework.network.NetworkUserAgent;

import fg.TestVariant;

import hj.ContextSet;

import injection.AppComponent;

import json.JsonMapper;

import pm.MutableEventFlow;
import pm.i0_2;

/**
 * The SDK's framework graph: what MochaSdk.start hands in (the app component, preferences, the JSON
 * mapper, the root campaign id, the test variant, the API defaults, the database and the sync
 * status LiveData) and the singletons built from them on first use. One thing that the callers read
 * under several names is one provider here, held in each of those fields.
 */
public final class FrameworkComponent {
    public final Object module;
    /** The app component; core and appComponent are the same object. */
    public final AppComponent core;
    public final AppComponent appComponent;
    public final AppPreferences preferences;
    public final AppPreferences appPreferences;
    public final JsonMapper jsonMapper;
    public final JsonMapper moshi;
    public final String campaignId;
    public final TestVariant testVariant;
    public final ApiDefaults apiFactory;
    /** The content database; dao, databaseHolder, proxy and databaseProvider are the same object. */
    public final DatabaseHolder dao;
    public final DatabaseHolder databaseHolder;
    public final DatabaseHolder proxy;
    public final DatabaseHolder databaseProvider;
    /** The database holder once more, as the brand keyword lookup reads it. */
    public final DatabaseHolder scope;
    public final m0_2 syncStatusLiveData;

    public final ij.a_2<LocaleKeyProvider> localeProvider;
    public final ij.a_2<LocaleKeyProvider> localeKeysProvider;
    public final ij.a_2<ClientConfigHolder> clientConfigHolderLazy;
    public final ij.a_2<ClientConfigHolder> clientConfigProvider;
    public final ij.a_2<ZsbLinkFactory> zsbLinkFactoryProvider;
    public final ij.a_2<SecurityKeys> securityKeysProvider;
    public final ij.a_2<SignedLinkBuilder> signedLinkBuilder;
    public final ij.a_2<SignedLinkBuilder> signedLinkBuilderProvider;
    public final ij.a_2<ContextDetector> contextDetector;
    public final ij.a_2<ContextDetector> contextDetectorLazy;
    public final ij.a_2<ContextDetector> imeContextProvider;
    public final ij.a_2<StopwordsLoader> stopwordsLoaderLazy;
    public final ij.a_2<StopwordsLoader> stopwordsLoaderProvider;
    public final ij.a_2<TriggerConditionEvaluator> triggerConditionEvaluator;
    public final ij.a_2<TriggerConditionEvaluator> triggerConditionsStateLazy;
    public final ij.a_2<ContextSet> quickLinksSubject;
    public final ij.a_2<AnalyticsHelper> analyticsHelper;
    public final ij.a_2<AnalyticsTracker> analyticsTracker;
    public final ij.a_2<IntentLauncher> intentLauncher;
    public final ij.a_2<Navigator> navigator;
    public final ij.a_2<QuickLinkClickHandler> quickLinkClickHandler;
    public final ij.a_2<SearchGateway> searchGatewayProvider;
    public final ij.a_2<SearchLinkGateway> searchLinkGateway;
    public final ij.a_2<MlController> mlController;
    public final ij.a_2<MlController> mlServiceProvider;
    public final ij.a_2<MlController> mlEngineProvider;
    public final ij.a_2<WorkLauncher> workSchedulerProvider;
    public final ij.a_2<ConfigHolder> contentRepositoryProvider;
    public final ij.a_2<SqlQueryGenerator> sqlQueryGeneratorProvider;
    public final ij.a_2<SearchEngine> searchEngine;
    /** The User-Agent the SDK's API clients send; MochaSdk reads it as the client id. */
    public final ij.a_2<String> clientIdProvider;
    /** The search widget's submit-pressed events; one flow under both names. */
    public final ij.a_2<i0_2<kotlin.Unit>> onSubmitPressedEmitter;
    public final ij.a_2<i0_2<kotlin.Unit>> searchClientProvider;
    /** The routers the analytics component is built from. */
    public final ij.a_2<RouteDebouncer> routeHandlerProvider;
    public final ij.a_2<BrandClickHandler> routeResolverProvider;
    public final ij.a_2<ProductClickHandler> productRouterProvider;
    public final ij.a_2<QuickLinkClickHandler> routeTrackerProvider;
    public final ij.a_2<RouteConfigEventHolder> routeLoggerProvider;
    public final ij.a_2<RouteEvents> routeConfigProvider;

    public FrameworkComponent(Object module, AppComponent core, AppPreferences preferences, JsonMapper jsonMapper,
            String campaignId, TestVariant testVariant, ApiDefaults apiFactory, DatabaseHolder dao, m0_2 syncStatusLiveData) {
        this.module = module;
        this.core = core;
        this.appComponent = core;
        this.preferences = preferences;
        this.appPreferences = preferences;
        this.jsonMapper = jsonMapper;
        this.moshi = jsonMapper;
        this.campaignId = campaignId;
        this.testVariant = testVariant;
        this.apiFactory = apiFactory;
        this.dao = dao;
        this.databaseHolder = dao;
        this.proxy = dao;
        this.databaseProvider = dao;
        this.scope = dao;
        this.syncStatusLiveData = syncStatusLiveData;

        Context context = core.appContext;
        localeProvider = localeKeysProvider = ii.b_2.b(() -> new LocaleKeyProvider(context, preferences));
        clientConfigHolderLazy = clientConfigProvider =
                ii.b_2.b(() -> new ClientConfigHolder(preferences, campaignId, localeProvider.get()));
        zsbLinkFactoryProvider = ii.b_2.b(() -> new ZsbLinkFactory(preferences));
        securityKeysProvider = ii.b_2.b(() -> new SecurityKeys(new KeyPairHolder()));
        signedLinkBuilder = signedLinkBuilderProvider = ii.b_2.b(() ->
                new SignedLinkBuilder(clientConfigHolderLazy.get(), securityKeysProvider.get(), preferences, apiFactory));
        contextDetector = contextDetectorLazy = imeContextProvider = ii.b_2.b(ContextDetector::new);
        stopwordsLoaderLazy = stopwordsLoaderProvider = ii.b_2.b(() -> new StopwordsLoader(context));
        triggerConditionEvaluator = triggerConditionsStateLazy = ii.b_2.b(() -> new TriggerConditionEvaluator(context));
        quickLinksSubject = ii.b_2.b(ContextSet::new);
        analyticsHelper = ii.b_2.b(AnalyticsHelper::new);
        analyticsTracker = ii.b_2.b(() -> new AnalyticsTracker(dao));
        intentLauncher = ii.b_2.b(() -> new IntentLauncher(context));
        navigator = ii.b_2.b(() -> new Navigator(new DeepLinkHandler(context, intentLauncher.get()),
                new PackageNameHandler(context, intentLauncher.get()), intentLauncher.get()));
        quickLinkClickHandler = ii.b_2.b(() -> new QuickLinkClickHandler(navigator.get(), analyticsTracker.get()));
        searchGatewayProvider = ii.b_2.b(() -> new SearchGateway(dao, zsbLinkFactoryProvider.get()));
        searchLinkGateway = ii.b_2.b(() -> new SearchLinkGateway(dao, zsbLinkFactoryProvider.get()));
        mlController = mlServiceProvider = mlEngineProvider = ii.b_2.b(() -> new MlController(dao, syncStatusLiveData));
        workSchedulerProvider = ii.b_2.b(() -> new WorkLauncher(context));
        contentRepositoryProvider = ii.b_2.b(ConfigHolder::new);
        sqlQueryGeneratorProvider = ii.b_2.b(SqlQueryGenerator::new);
        searchEngine = ii.b_2.b(() -> new SearchEngine(new SearchQueryBuilder(new SearchDependencies2(stopwordsLoaderLazy.get(), dao))));
        clientIdProvider = ii.b_2.b(() -> {
            try {
                return new NetworkUserAgent(context).userAgent;
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        onSubmitPressedEmitter = searchClientProvider = ii.b_2.b(MutableEventFlow<kotlin.Unit>::new);
        routeHandlerProvider = ii.b_2.b(RouteDebouncer::new);
        routeResolverProvider = ii.b_2.b(() -> new BrandClickHandler(navigator.get(), analyticsTracker.get()));
        productRouterProvider = ii.b_2.b(() -> new ProductClickHandler(navigator.get(), analyticsTracker.get()));
        routeTrackerProvider = quickLinkClickHandler;
        routeLoggerProvider = ii.b_2.b(() -> new RouteConfigEventHolder(clientConfigHolderLazy.get(), navigator.get()));
        routeConfigProvider = ii.b_2.b(RouteEvents::new);
        com.qualeren.sdk.internal.SdkUtilsKt.frameworkBuilt = true;
    }

    /** The client config holder; also read as clientConfigHolder(), getDataRepository() and scopeProvider(). */
    public final ClientConfigHolder getClientConfigHolder() {
        return clientConfigHolderLazy.get();
    }

    public final ClientConfigHolder clientConfigHolder() {
        return clientConfigHolderLazy.get();
    }

    public final ClientConfigHolder getDataRepository() {
        return clientConfigHolderLazy.get();
    }

    public final ClientConfigHolder scopeProvider() {
        return clientConfigHolderLazy.get();
    }

    /** The zsb link factory, one instance; also read as linkFactory(). */
    public final ZsbLinkFactory zsbLinkFactory() {
        return zsbLinkFactoryProvider.get();
    }

    public final ZsbLinkFactory linkFactory() {
        return zsbLinkFactoryProvider.get();
    }

    /** The zsb link factory once more, as the brand keyword lookup builds its links with it. */
    public final ZsbLinkFactory build() {
        return zsbLinkFactoryProvider.get();
    }
}
