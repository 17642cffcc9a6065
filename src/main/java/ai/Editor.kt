package ai

import app.core.model.ButtonState
import app.core.model.KeyboardHost
import app.core.model.ToolbarStateController
import app.toolbar.badge.TooltipShowAction

/** The AI text button's state in the toolbar; the toolbar gives it the icon and title of its config. */
class Editor(private val host: KeyboardHost) : ButtonState() {
    /** A tap shows the tooltip bar, as the suggestion strip's AI button does. */
    override fun dismiss() {
        TooltipShowAction((host.toolbar as ToolbarStateController).ime.toolbarView, 3).invoke()
    }
}
