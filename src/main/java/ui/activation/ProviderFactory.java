/*
 * Builds one of 29 constructor branches from a pair of injected providers, choosing the branch by
 * an integer case id fixed at construction. Each call to get() reads the providers and builds a
 * new object for the current case. Ids 0 through 27 select specific branches, and any other id,
 * negative ones included, falls through to the default. The providers are held as raw
 * javax.inject.Provider, so each branch casts their values to the types its constructor needs. A
 * case id paired with the wrong providers therefore fails with a ClassCastException only when
 * get() runs, not when the factory is created.
 */
package ui.activation;

import android.content.Context;
import android.os.Handler;

import androidx.lifecycle.m0_2;

import app.mivilor.MiviLorApiClientFactory;
import app.mivilor.MiviLorProvider;

import analytics.Analytics;

import mivilor.cache.MiviLorCacheStore;

import com.qualeren.keyboard.framework.activation.internal.ActivationActivity;
import com.qualeren.keyboard.livescore.api.repository.LiveScoreSocketRepository;
import com.qualeren.keyboard.livescore.api.service.LiveScoreSocketApiService;
import com.qualeren.sdk.MochaSdkConfig;
import com.qualeren.sdk.di.RepositoryContainer;
import com.qualeren.sdk.internal.framework.analytics.AnalyticsTracker;
import com.qualeren.sdk.internal.framework.data.AppPreferences;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;
import com.qualeren.sdk.internal.framework.data.LocaleKeyProvider;
import com.qualeren.sdk.internal.framework.data.StopwordsLoader;
import com.qualeren.sdk.internal.framework.database.DatabaseHolder;
import com.qualeren.sdk.internal.framework.links.ZsbLinkFactory;
import com.qualeren.sdk.internal.framework.ml.MlController;
import com.qualeren.sdk.internal.framework.route.BrandClickHandler;
import com.qualeren.sdk.internal.framework.route.DeepLinkHandler;
import com.qualeren.sdk.internal.framework.route.IntentLauncher;
import com.qualeren.sdk.internal.framework.route.Navigator;
import com.qualeren.sdk.internal.framework.route.PackageNameHandler;
import com.qualeren.sdk.internal.framework.route.ProductClickHandler;
import com.qualeren.sdk.internal.framework.route.QuickLinkClickHandler;
import com.qualeren.sdk.internal.framework.route.RouteConfigEventHolder;
import com.qualeren.sdk.internal.framework.route.RouteConfigHolder;
import com.qualeren.sdk.internal.repository.search.SearchDependencies2;
import com.qualeren.sdk.internal.repository.search.SearchGateway;
import com.qualeren.sdk.internal.repository.search.SearchLinkGateway;
import com.qualeren.sdk.shop.MochaShopSdk;
import com.qualeren.sdk.sync.SyncSettings;
import com.qualeren.sdk.user.UserPreferences;
import com.qualeren.sdk.vibes.VibeRepository;

import app.keyboard.AnalyticsRecorder;

import analytics.datadog.DatadogAnalyticsLogger;

import di.Factory;

import java.util.concurrent.TimeUnit;

import themepicker.ThemePickerPresenter;

import app.telemetry.HttpClient;
import app.telemetry.HttpClientBuilder;

import app.utils.DateContext;
import app.utils.GestureHelper;
import app.utils.NetworkConnectivityInterceptor;
import app.utils.ToastHelper;

import errors.ContextHolder;
import errors.ErrorHandler;

import mm.IoDispatcher;

import network.connectivity.ConnectivityObserver;

import td.ActivationExtensions;

import app.themes2.KeyboardThemesRepository;

import wi.Intrinsics;

import app.di2.LoggingInterceptor;

import app.keyboard.styles.DrawableFactory;
import app.keyboard.styles.KeyboardDrawableStyles;

public final class ProviderFactory implements Factory {
    /**
     * Selects the branch in get(). It is final, so one instance always builds the same type. Valid
     * ids are 0 to 27; every other value builds SyncSettings.
     */
    public final int caseId;
    /**
     * Supplies the value for the first position of each branch. Cases 2 and 10 are the exceptions:
     * there it is passed as the constructor's second argument.
     */
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;

    /**
     * The case id is the last argument, after both providers. Callers must pair it with providers
     * whose values match that branch's casts.
     */
    public ProviderFactory(javax.inject.Provider provider, javax.inject.Provider provider2, int i) {
        this.caseId = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    /**
     * Shorthand for building a ToastHelper, with the Context provider first and the Handler
     * provider second.
     */
    public static ProviderFactory createCase11(javax.inject.Provider provider, javax.inject.Provider provider2) {
        return new ProviderFactory(provider, provider2, 11);
    }

    /**
     * Shorthand for building an ErrorHandler, with the ToastHelper provider first and the
     * ContextHolder provider second.
     */
    public static ProviderFactory createCase12(javax.inject.Provider provider, javax.inject.Provider provider2) {
        return new ProviderFactory(provider, provider2, 12);
    }

    /**
     * Each call creates a new object and calls get() on the providers again. No result is cached
     * here, so repeated calls give distinct instances.
     */
    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0:
                return new ActivationNavigator((ActivationActivity) this.firstProvider.get(), (ActivationExtensions) this.secondProvider.get());
            case 1:
                return new AnalyticsRecorder((Context) this.firstProvider.get(), (MochaSdkConfig) this.secondProvider.get());
            case 2: {
                // Reading into locals keeps the first provider resolved before the second. The
                // constructor itself takes the Context first and the Analytics second.
                Analytics analytics = (Analytics) this.firstProvider.get();
                Context context = (Context) this.secondProvider.get();
                return new DatadogAnalyticsLogger(context, analytics);
            }
            // Builds the same type as case 13. This branch also checks both values for null before
            // constructing; case 13 passes them through unchecked.
            case 3: {
                Context context = (Context) this.firstProvider.get();
                Handler handler = (Handler) this.secondProvider.get();
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(handler, "handler");
                return new ConnectivityObserver(context, handler);
            }
            case 4:
                return new DrawableFactory((Context) this.firstProvider.get(), (KeyboardDrawableStyles) this.secondProvider.get());
            case 5: {
                // A new LiveScoreSocketApiService is built on each call and wrapped straight into
                // the repository. The service takes the dispatcher first and the client second.
                HttpClient client = (HttpClient) this.firstProvider.get();
                IoDispatcher dispatcher = (IoDispatcher) this.secondProvider.get();
                Intrinsics.checkNotNullParameter(client, "client");
                Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
                return new LiveScoreSocketRepository(new LiveScoreSocketApiService(dispatcher, client));
            }
            case 6: {
                NetworkConnectivityInterceptor noNetworkInterceptor = (NetworkConnectivityInterceptor) this.firstProvider.get();
                LoggingInterceptor loggingInterceptor = (LoggingInterceptor) this.secondProvider.get();
                Intrinsics.checkNotNullParameter(noNetworkInterceptor, "noNetworkInterceptor");
                Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
                // Both interceptors are added in this order, so the builder holds the no-network
                // interceptor ahead of the logging one.
                HttpClientBuilder builder = new HttpClientBuilder();
                builder.addInterceptor(noNetworkInterceptor);
                builder.addInterceptor(loggingInterceptor);
                // Connect and read timeouts are both 10 seconds. No write timeout is set here.
                TimeUnit unit = TimeUnit.SECONDS;
                builder.connectTimeout(10L, unit);
                builder.readTimeout(10L, unit);
                return new HttpClient(builder);
            }
            case 7:
                return new MiviLorProvider((MiviLorApiClientFactory) this.firstProvider.get(), (MiviLorCacheStore) this.secondProvider.get());
            case 8:
                return new ThemePickerPresenter((KeyboardThemesRepository) this.firstProvider.get(), (Analytics) this.secondProvider.get());
            case 9:
                // Only the Context provider is resolved here. The second provider object itself is
                // cast and passed without calling get(), so DateContext receives the provider
                // rather than a value from it.
                return new DateContext((Context) this.firstProvider.get(), (ij.a_2) this.secondProvider);
            case 10: {
                // The Handler is read before the Context. The constructor then takes them in the
                // opposite order: context, then handler.
                Handler handler = (Handler) this.firstProvider.get();
                Context context = (Context) this.secondProvider.get();
                return new GestureHelper(context, handler);
            }
            case 11:
                return new ToastHelper((Context) this.firstProvider.get(), (Handler) this.secondProvider.get());
            case 12:
                return new ErrorHandler((ToastHelper) this.firstProvider.get(), (ContextHolder) this.secondProvider.get());
            case 13:
                // Same type as case 3, built without the explicit null checks.
                return new ConnectivityObserver((Context) this.firstProvider.get(), (Handler) this.secondProvider.get());
            case 14:
                return new RepositoryContainer((UserPreferences) this.firstProvider.get(), (VibeRepository) this.secondProvider.get());
            case 15:
                return new LocaleKeyProvider((Context) this.firstProvider.get(), (AppPreferences) this.secondProvider.get());
            case 16:
                return new MlController((DatabaseHolder) this.firstProvider.get(), (m0_2) this.secondProvider.get());
            case 17:
                return new BrandClickHandler((Navigator) this.firstProvider.get(), (AnalyticsTracker) this.secondProvider.get());
            case 18:
                return new DeepLinkHandler((Context) this.firstProvider.get(), (IntentLauncher) this.secondProvider.get());
            case 19:
                return new PackageNameHandler((Context) this.firstProvider.get(), (IntentLauncher) this.secondProvider.get());
            case 20:
                return new ProductClickHandler((Navigator) this.firstProvider.get(), (AnalyticsTracker) this.secondProvider.get());
            case 21:
                return new QuickLinkClickHandler((Navigator) this.firstProvider.get(), (AnalyticsTracker) this.secondProvider.get());
            case 22:
                return new RouteConfigHolder((ClientConfigHolder) this.firstProvider.get(), (Navigator) this.secondProvider.get());
            case 23:
                return new RouteConfigEventHolder((ClientConfigHolder) this.firstProvider.get(), (Navigator) this.secondProvider.get());
            case 24:
                return new SearchGateway((DatabaseHolder) this.firstProvider.get(), (ZsbLinkFactory) this.secondProvider.get());
            case 25:
                return new SearchLinkGateway((DatabaseHolder) this.firstProvider.get(), (ZsbLinkFactory) this.secondProvider.get());
            case 26:
                return new SearchDependencies2((StopwordsLoader) this.firstProvider.get(), (DatabaseHolder) this.secondProvider.get());
            case 27:
                // Takes the ProductClickHandler instance that the second provider yields. Whether
                // that is the same object case 20 produces depends on how the provider is wired.
                return new MochaShopSdk((AppPreferences) this.firstProvider.get(), (ProductClickHandler) this.secondProvider.get());
            // Reached for any case id outside 0 to 27.
            default:
                return new SyncSettings((AppPreferences) this.firstProvider.get(), (ClientConfigHolder) this.secondProvider.get());
        }
    }
}
