package themes

import android.os.Handler
import android.os.Looper
import app.core.model.KeyboardHost
import app.keyboard.styles.ColorBackgroundStyles
import app.livescore.ui.ThemeStyles
import app.settings.ContextComponent
import app.theme2.ThemeRepository
import app.themes.ThemePickerPresenter
import app.themes.ThemeState
import app.utils.ToastHelper
import errors.ContextHolder
import errors.ErrorHandler
import injection.AppComponent
import injection.ProviderHolder
import network.connectivity.ConnectivityObserver
import schedulers.AppSchedulers
import ui.activation.ProviderFactory
import vibes.ServiceFactory
import javax.inject.Provider

/**
 * The keyboard themes button's object graph for one keyboard host, joined through the app's switching providers: the
 * connectivity observer (ProviderFactory kind 3), the theme picker's presenter (ProviderFactory kind 8) and view
 * (ServiceFactory kind 2), and the themes panel (ServiceFactory kind 3). modelProvider gives a new panel presenter on
 * each get().
 */
class ThemesButtonComponent(core: ContextComponent, host: KeyboardHost) {
    private val app = core as AppComponent
    private val context = app.appContext
    private val handler = Handler(Looper.getMainLooper())
    private val network = ProviderFactory(Provider { context }, Provider { handler }, 3).get() as ConnectivityObserver
    private val themeStyles = ThemeStyles(context, app.sessionManager, ColorBackgroundStyles(app.sessionManager as ThemeRepository))
    private val pickerPresenter = ProviderFactory(Provider { app.sessionManager }, Provider { app.keyboardAnalytics }, 8)
    private val pickerView = ServiceFactory(
        ij.a_2 { context }, ij.a_2 { host.viewsHandler }, ij.a_2 { host.lifecycleOwner }, ij.a_2 { pickerPresenter.get() }, ij.a_2 { themeStyles }, 2,
    )
    private val panel = ServiceFactory(
        ij.a_2 { context }, ij.a_2 { host.viewsHandler }, ij.a_2 { host.lifecycleOwner }, pickerView, ij.a_2 { themeStyles }, 3,
    )

    val modelProvider: Provider<ThemePickerPresenter> = Provider {
        ThemePickerPresenter(
            panel,
            app.sessionManager,
            AppSchedulers(),
            ErrorHandler(ToastHelper(context, handler), ContextHolder(context)),
            network,
            app.clockProvider.get() as ProviderHolder,
            host.lifecycleOwner,
            host.viewsHandler,
            ThemeState(),
            app.keyboardAnalytics,
        )
    }
}
