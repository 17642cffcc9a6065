/*
 * create builds a fresh settings item on each call, from the app component held by
 * ContentPanelType and the keyboard host it is given. One themed drawable set is made and shared
 * by the view and the model. The view is wrapped in a provider, so a SettingsView is made only
 * when that provider is asked. The model and the error handler feed the presenter factory, which
 * goes to SettingsToolbarItem together with the host's navigator.
 */
package com.qualeren.keyboard.inputmethod.latin.settings

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import app.core.model.ButtonState
import app.core.model.KeyboardHost
import app.keyboard.styles.ColorBackgroundStyles
import app.provider.KeyboardComponentProvider
import app.provider.ThemedDrawables
import app.settings2.SettingsToolbarItem
import app.theme2.ThemeRepository
import app.utils.ToastHelper
import com.jalbedor.buttons.ToolbarButtonAdapter
import com.qualeren.keyboard.framework.kbconfig.KeyboardToolbarButton
import db.ContentPanelType
import errors.ContextHolder
import errors.ErrorHandler
import injection.AppComponent
import javax.inject.Provider

/**
 * The settings button of the toolbar: builds the settings screen's graph (view, model and
 * presenter) for the keyboard host; a tap pushes the presenter, which shows the panel.
 */
@Keep
class SettingsButtonAdapter : ToolbarButtonAdapter {
    override fun create(context: Context, components: KeyboardHost, button: KeyboardToolbarButton): ButtonState {
        val app = ContentPanelType.privateInstance as AppComponent
        val themes = app.getSessionManager()
        // The session manager is cast to ThemeRepository for the background styles, so the app
        // component must return one here.
        val styles = ThemedDrawables(app.appContext, themes, ColorBackgroundStyles(themes as ThemeRepository))
        // Each get on this provider makes a new SettingsView, bound to the context and host of
        // this create call.
        val view = Provider<SettingsContract.View> {
            SettingsView(context, components.getViewsHandler(), components.getEditor(), components.getLifecycleOwner(), styles)
        }
        // Analytics are read from the app component each time the provider is asked, not captured
        // once here.
        val model = SettingsModel_Factory(
            ii.d_2.a(context),
            ii.d_2.a(styles),
            Provider { app.getKeyboardAnalytics() },
            // The model reloads the keyboard through its host, the IME itself.
            di.d_2(dagger.internal.InstanceFactory.create((components as? injection.ImeComponent)?.mochaIme ?: components)),
            KeyboardComponentProvider(components, 3),
            KeyboardComponentProvider(components, 1),
        )
        // The toast helper gets a handler on the main looper, whatever thread create runs on.
        val errors = ErrorHandler(ToastHelper(context, Handler(Looper.getMainLooper())), ContextHolder(context))
        val presenter = SettingsPresenter_Factory(view, ii.d_2.a(errors), Provider { app.getKeyboardAnalytics() }, model)
        // Nothing is cached, so each call returns a new item with its own presenter graph.
        return SettingsToolbarItem(ii.b_2.a(presenter), components.getNavigator())
    }
}
