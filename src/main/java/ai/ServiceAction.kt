package ai

import app.core.model.KeyboardHost
import db.ContentPanelType

/**
 * The AI text plug-in's entry point: the toolbar button adapter builds the plug-in's component from
 * the keyboard host, and the tooltip bar reads it from here (as TooltipRegistry).
 */
object ServiceAction {
    @JvmStatic
    var component: JalbedorTextComponent? = null
        private set

    /** Builds the component for this keyboard host; a new host (a restarted keyboard) gets a new one. */
    @JvmStatic
    fun initialize(host: KeyboardHost) {
        if (component?.host !== host) {
            component = JalbedorTextComponent(ContentPanelType.privateInstance, host)
        }
    }
}

typealias TooltipRegistry = ServiceAction
