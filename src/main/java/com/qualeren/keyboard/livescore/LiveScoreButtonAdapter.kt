/*
 * Turns the keyboard host and a shared core instance into the live score toolbar button's state.
 * The core and the host are stored in a search query and read back, used to build a live score
 * component, and their navigator, analytics and lifecycle owner feed a quick-links object whose
 * members become the returned plugin.
 */
package com.qualeren.keyboard.livescore

import android.content.Context
import androidx.annotation.Keep
import com.qualeren.keyboard.framework.kbconfig.KeyboardToolbarButton
import com.qualeren.sdk.internal.framework.database.QuickLinksDao
import com.jalbedor.buttons.ToolbarButtonAdapter
import injection.AppComponent
import db.ContentPanelType
import holder.LiveScoreHolder
import ime.MochaIMEHolder
import app.livescore.LiveScoreComponent
import app.livescore.LiveScorePlugin
import app.core.model.ButtonListenerRegistry
import app.core.model.ButtonState
import app.core.model.KeyboardHost
import app.core.model.KeyboardMarker
import javax.inject.Provider
import search.SearchQuery
import app.settings.ContextComponent
import tracking.DatadogHandle

@Keep
class LiveScoreButtonAdapter : ToolbarButtonAdapter {
    override fun create(
        context: Context,
        components: KeyboardHost,
        button: KeyboardToolbarButton
    ): ButtonState {
        // Builds the live score component from the shared core component and the keyboard host
        val builder = SearchQuery(null)
        builder.first = ContentPanelType.privateInstance
        builder.second = components
        // Each cast throws ClassCastException if first or second holds another type.
        val core = builder.first as ContextComponent
        val host = builder.second as KeyboardHost
        val liveScoreComponent = LiveScoreComponent(core, host)
        val navigator = host.navigator
        MochaIMEHolder.checkNotNull(navigator)
        // The core must also be an AppComponent for this cast to succeed.
        val analytics = (core as AppComponent).keyboardAnalytics
        MochaIMEHolder.checkNotNull(analytics)
        // The holder gets the new component's navigator, not host.navigator from above.
        val holder = LiveScoreHolder(liveScoreComponent.keyboardNavigator)
        val lifecycleOwner = host.lifecycleOwner
        MochaIMEHolder.checkNotNull(lifecycleOwner)
        val dao = QuickLinksDao(navigator, analytics, holder, lifecycleOwner)
        // The helper's Provider.get() runs on every create call.
        return LiveScorePlugin(
            analytics,
            dao.database as KeyboardMarker,
            (dao.helper as Provider<*>).get() as DatadogHandle,
            dao.statementPool as ButtonListenerRegistry,
        )
    }

}
