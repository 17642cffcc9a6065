package com.qualeren.keyboard.inputmethod.latin.settings

import androidx.lifecycle.MutableLiveData
import androidx.preference.Preference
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
        val enabledState: MutableLiveData<Boolean>?

        /**
         * Get the text size state.
         */
        val textSizeState: MutableLiveData<String>?

        /**
         * Get the theme state.
         * @return name of the theme
         */
        val themeState: MutableLiveData<String>?

        /**
         * Get the keyboard layout state.
         * @return name of the layout.
         */
        val layoutState: MutableLiveData<String>?

        /**
         * @return the settings items to show.
         */
        val settingsItems: List<Preference?>?
    }

    /**
     * Screen the presenter drives; the presenter fetches a new one on every reset.
     */
    interface View {
        /**
         * Set the items to be shown.
         * @param settingsItems the list of items.
         */
        fun setItems(settingsItems: List<Preference?>?)

        /**
         * Stop showing a loading indicator.
         */
        fun hideLoading()

        /**
         * Start showing a loading indicator.
         */
        fun showLoading()

        /**
         * Set the presenter.
         * @param presenter the presenter to set.
         */
        fun setPresenter(presenter: Presenter?)

        /**
         * clear the view.
         */
        fun clearView()
    }
}
