/*
 * Builds the toolbar state for the brand logo button. A SuggestionDao made from the app component
 * and the button's URL yields a storage object and a click URL. These are wrapped in a
 * LogoActionHandler inside a ReturnButtonState titled "logo".
 */
package com.qualeren.keyboard.brandLogoButton

import app.datastore.DispatchLambda as LogoActionHandler
import android.content.Context
import androidx.annotation.Keep
import com.qualeren.keyboard.framework.kbconfig.KeyboardToolbarButton
import com.qualeren.sdk.internal.framework.database.SuggestionDao
import com.qualeren.sdk.internal.framework.database.TaggedHolder
import com.jalbedor.buttons.ToolbarButtonAdapter
import db.ContentPanelType
import injection.AppComponent
import events.AnalyticsEventFactory
import app.core.model.ButtonState
import app.core.model.KeyboardHost
import app.core.model.ReturnButtonState

@Keep
class BrandLogoButtonAdapter : ToolbarButtonAdapter {
    override fun create(
        context: Context,
        components: KeyboardHost,
        button: KeyboardToolbarButton
    ): ButtonState {
        // The holder is filled with the component, the host and the button URL, in that order.
        val initialParams = TaggedHolder(null as Any?)
        val appComponent = ContentPanelType.privateInstance
        initialParams.first = appComponent
        initialParams.second = components
        val url = button.url
        initialParams.third = url
        val repository = SuggestionDao(AnalyticsEventFactory(24), appComponent, url)
        // primary must be an AppComponent whose getStorage() is non-null; otherwise a
        // ClassCastException or NullPointerException escapes create.
        val keyboardAnalytics = (repository.primary as AppComponent).getStorage()!!

        // secondary must be a String, or this cast throws ClassCastException.
        val clickUrl = repository.secondary as String

        return ReturnButtonState(
            LogoActionHandler(
                8, clickUrl, keyboardAnalytics
            )
        ).apply {
            title = "logo"
        }
    }
}
