package com.qualeren.keyboard.inputmethod.latin.settings

import androidx.lifecycle.MutableLiveData
import app.core.model.ButtonState
import app.core.model.ToolbarController

/**
 * The contract between SettingsPresenter and the rest of the world.
 */

interface SettingsContract {

    /**
     * Implemented by SettingsPresenter.
     */
    interface Presenter : ToolbarController {
        /**
         * The toolbar button of the settings screen.
         */
        var button: ButtonState
    }

    /**
     * State the presenter watches; each LiveData may be null, and the presenter then skips it.
     */
    interface Model {
        /**
         * Get the keyboard enabled state.
         * @return flag on/off
         */
        val enabledState: MutableLiveData<Boolean>? get() = null

        /**
         * Get the text size state.
         */
        val textSizeState: MutableLiveData<String>? get() = null

        /**
         * Get the theme state.
         * @return name of the theme
         */
        val themeState: MutableLiveData<String>? get() = null

        /**
         * Get the keyboard layout state.
         * @return name of the layout.
         */
        val layoutState: MutableLiveData<String>? get() = null

        /**
         * @return the settings items to show.
         */
        val mainSettings: List<SettingItemData>
        val refreshAction: MutableLiveData<Unit>
        val closeAction: MutableLiveData<Unit>
        val backToMainSettingsAction: MutableLiveData<() -> List<SettingItemData>>
        val messageAction: MutableLiveData<String>
    }

    /**
     * Screen the presenter drives; the presenter fetches a new one on every reset.
     */
    interface View {
        /**
         * Set the items to be shown.
         * @param settingsItems the list of items.
         */
        var items: List<SettingItemData>

        /**
         * Stop showing a loading indicator.
         */
        fun hideLoading()

        /**
         * Put the screen in place of the keys.
         */
        fun show()

        /**
         * Set the presenter.
         * @param presenter the presenter to set.
         */
        var presenter: Presenter

        /**
         * clear the view.
         */
        fun clearView()
    }
}
