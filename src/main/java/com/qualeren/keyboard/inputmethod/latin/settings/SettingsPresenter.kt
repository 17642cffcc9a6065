/*
 * Runs the settings screen and the shared button. reset() takes a new model and view from the
 * providers, shows the main items and attaches observers. Those observers turn the model's
 * LiveData into changes to the button's label, visibility and back icon, and send messages to the
 * error handler. dismiss() clears the view, removes those observers, restores the plain button and
 * drops the model and view. observeForever subscriptions last until removed, so each reset needs a
 * matching dismiss.
 */
package com.qualeren.keyboard.inputmethod.latin.settings

import analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsEventType
import androidx.lifecycle.Observer
import errors.ErrorHandler
import javax.inject.Provider
import app.core.model.ButtonState
import callbacks.ClickAction

/**
 * Presenter for the settings screen.
 */
class SettingsPresenter(
    private val viewProvider: Provider<SettingsContract.View>,
    private val simpleErrorPresenter: ErrorHandler, private val analytics: Analytics,
    private val modelProvider: Provider<SettingsContract.Model>
) : SettingsContract.Presenter {
    private var model: SettingsContract.Model? = null
    private var view: SettingsContract.View? = null
    private val themeObserver: Observer<String> = Observer { state: String -> setThemeState(state) }
    private val layoutObserver: Observer<String> =
        Observer { state: String -> setLayoutState(state) }
    private val enabledObserver: Observer<Boolean> =
        Observer { state: Boolean -> setEnabledState(state) }
    private val loadingObserver: Observer<String> = Observer { state: String -> setLoadingState(state) }
    private val messageObserver: Observer<String> = Observer { message: String? -> message?.let { simpleErrorPresenter.showError(Throwable(it)) } }
    /**
     * Assigns the current items back to the view, so its items setter runs again on the same list.
     */
    private val refreshObserver: Observer<Unit> = Observer { view?.let { it.items = it.items } }
    /**
     * While a sub-screen shows, the button shows its back icon; its tap puts the action's list back
     * and the plain icon returns.
     */
    private val backObserver: Observer<() -> List<SettingItemData>> = Observer { back ->
        button.secondaryListener = ClickAction { view?.items = back(); button.isBackButtonShown = false; button.notifyChanged() }
        button.isBackButtonShown = true
        button.notifyChanged()
    }
    /**
     * Must be assigned before reset or dismiss runs; reading an unset lateinit property throws.
     */
    override lateinit var button: ButtonState


    override fun reset() {
        analytics.postEvent(AnalyticsEvent.create(category, null), false)
        button.visible = true
        // Each call takes fresh instances; observers on an earlier model are removed only in
        // dismiss.
        model = modelProvider.get()
        val newView: SettingsContract.View = viewProvider.get()
        newView.presenter = this
        newView.show()
        view = newView
        model?.mainSettings?.let { view!!.items = it }
        view!!.hideLoading()
        // layoutState feeds loadingObserver, so each non-null value turns the label into "...".
        // The textSizeState values below become the label itself.
        model?.layoutState?.observeForever(loadingObserver)
        model?.enabledState?.observeForever(enabledObserver)
        model?.textSizeState?.observeForever(layoutObserver)
        model?.themeState?.observeForever(themeObserver)
        model?.messageAction?.observeForever(messageObserver)
        model?.refreshAction?.observeForever(refreshObserver)
        model?.backToMainSettingsAction?.observeForever(backObserver)
    }

    override fun getCategory(): AnalyticsEventType =
        AnalyticsEventType.SETTINGS

    override fun dismiss() {
        if (view != null) {
            view!!.clearView()
        }
        button?.visible = false
        if (model != null) {
            model!!.layoutState?.removeObserver(loadingObserver)
            model!!.enabledState?.removeObserver(enabledObserver)
            model!!.textSizeState?.removeObserver(layoutObserver)
            model!!.themeState?.removeObserver(themeObserver)
            model!!.messageAction.removeObserver(messageObserver)
            model!!.refreshAction.removeObserver(refreshObserver)
            model!!.backToMainSettingsAction.removeObserver(backObserver)
        }
        // Undoes what backObserver installed, so the next reset starts with the plain icon and no
        // back action.
        button?.secondaryListener = null
        button?.isBackButtonShown = false
        button?.notifyChanged()
        model = null
        view = null
    }

    private fun setEnabledState(isEnabled: Boolean?) {
        if (isEnabled != null) {
            // Null is ignored; false hides the button and true shows it.
            button?.visible = isEnabled
        }
    }

    private fun setLayoutState(layout: String?) {
        if (layout != null) {
            button?.setLabel(layout)
        }
    }

    private fun setLoadingState(state: String?) {
        if (state != null) {
            // The value's text is not used: a value such as "qwerty" still yields "...", and only
            // null leaves the label unchanged.
            button?.setLabel("...")
        }
    }

    private fun setThemeState(theme: String?) {
        if (theme != null) {
            button?.setLabel(theme)
        }
    }
}
