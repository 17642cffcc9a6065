/*
 * Builds the clipboard toolbar button state from the host's editor and lifecycle owner and the
 * shared component's analytics tracker.
 */
package com.qualeren.keyboard.clipboardButton

import android.content.Context
import androidx.annotation.Keep
import clipboard.ClipboardButtonState
import com.qualeren.keyboard.framework.kbconfig.KeyboardToolbarButton
import com.jalbedor.buttons.ToolbarButtonAdapter
import db.ContentPanelType
import holders.ComponentHolder
import app.core.model.ButtonState
import app.core.model.KeyboardHost

@Keep
class ClipboardButtonAdapter : ToolbarButtonAdapter {
    override fun create(
        context: Context,
        components: KeyboardHost,
        button: KeyboardToolbarButton
    ): ButtonState {
        val appComponent = ContentPanelType.privateInstance
        val holder = ComponentHolder(appComponent, components)
        // Each !! throws if the host has no editor or lifecycle owner, or the component has no
        // analytics tracker, so create fails instead of building the state.
        return ClipboardButtonState(
            holder.host.getEditor()!!,
            holder.host.getLifecycleOwner()!!,
            holder.appComponent.getKeyboardAnalytics()!!
        )
    }
}
