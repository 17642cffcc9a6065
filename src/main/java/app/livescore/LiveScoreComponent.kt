/*
 * Builds the live score screen's dependencies once per component and exposes keyboardNavigator,
 * which assembles a new LiveScorePresenter on each get(). The handler, IO dispatcher, connectivity
 * observer, interceptor, theme styles, preferences and API client factory are made once, when the
 * component is built, and reused by every presenter. The error handler, toast helpers, socket
 * repository and REST repository are made again for each presenter, and the view is built each
 * time its provider is read.
 */
package app.livescore

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import app.core.model.KeyboardHost
import app.di2.LoggingInterceptor
import app.keyboard.SdkFactory
import app.keyboard.styles.ColorBackgroundStyles
import app.livescore.ui.CardStyler
import app.livescore.ui.ThemeStyles
import app.settings.ContextComponent
import app.startup.DependencyProvider
import app.theme2.ThemeRepository
import app.utils.NetworkConnectivityInterceptor
import app.utils.ToastHelper
import com.qualeren.keyboard.livescore.api.factory.LiveScoreApiClientFactory
import com.qualeren.keyboard.livescore.api.repository.LiveScoreRepository
import com.qualeren.keyboard.livescore.api.repository.LiveScoreSocketRepository
import mm.IoDispatcher
import errors.ContextHolder
import errors.ErrorHandler
import injection.AppComponent
import kotlinx.coroutines.Dispatchers
import livescore.LiveScoreViewContract
import network.connectivity.ConnectivityObserver
import retrofit2.converter.gson.GsonConverterFactory
import schedulers.AppSchedulers
import sports.LiveScoreStyles
import ui.activation.ProviderFactory
import javax.inject.Provider

/**
 * The live score screen's object graph for one keyboard host, joined through the app's switching providers: the
 * connectivity observer (kind 3), HTTP client (6) and socket repository (5), the preferences (21) and REST
 * repository (20), and the view (SdkFactory kind 1). keyboardNavigator gives a new presenter on each get().
 */
class LiveScoreComponent(core: ContextComponent, host: KeyboardHost) {
    /**
     * Throws ClassCastException at construction if core is not an AppComponent.
     */
    private val app = core as AppComponent
    private val context = app.appContext
    /**
     * One main-looper handler, shared by the connectivity observer and the toast helpers.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val ioDispatcher = IoDispatcher(Dispatchers.IO)
    /**
     * Resolved once; the same observer feeds the interceptor and every presenter.
     */
    private val network = ProviderFactory(Provider { context }, Provider { handler }, 3).get() as ConnectivityObserver
    private val noNetworkInterceptor = NetworkConnectivityInterceptor(network)
    /**
     * Kept as the unresolved factory and handed on as a provider to the socket repository factory
     * (kind 5).
     */
    private val httpClient = ProviderFactory(Provider { noNetworkInterceptor }, Provider { LoggingInterceptor() }, 6)
    /**
     * sessionManager must also be a ThemeRepository, or construction fails on this cast.
     */
    private val themeStyles = ThemeStyles(context, app.sessionManager, ColorBackgroundStyles(app.sessionManager as ThemeRepository))
    /**
     * The host's views handler and lifecycle owner are read when the view is built, not when the
     * component is made.
     */
    private val view = Provider<LiveScoreViewContract> {
        SdkFactory(
            Provider { context }, Provider { host.viewsHandler }, Provider { host.lifecycleOwner }, Provider { themeStyles },
            Provider { LiveScoreStyles(context, themeStyles) }, Provider { CardStyler(themeStyles) }, 1,
        ).get() as LiveScoreViewContract
    }
    /**
     * Read once; the same preferences back the cache of every presenter.
     */
    private val preferences = DependencyProvider(ij.a_2 { context }, 21).get() as SharedPreferences
    private val apiClientFactory = LiveScoreApiClientFactory(noNetworkInterceptor, LoggingInterceptor(), GsonConverterFactory.create())

    /**
     * Presenters share the observer, view provider, dispatcher and preferences, but each gets its
     * own repositories and toast helpers.
     */
    val keyboardNavigator: Provider<LiveScorePresenter> = Provider {
        LiveScorePresenter(
            ErrorHandler(ToastHelper(context, handler), ContextHolder(context)),
            AppSchedulers(),
            network,
            view,
            host.editor,
            context,
            app.keyboardAnalytics,
            ProviderFactory(httpClient, Provider { ioDispatcher }, 5).get() as LiveScoreSocketRepository,
            ioDispatcher,
            LiveScorePreferenceCache(preferences),
            DependencyProvider(ij.a_2 { apiClientFactory }, 20).get() as LiveScoreRepository,
            ToastHelper(context, handler),
        )
    }
}
