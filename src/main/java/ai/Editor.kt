package ai

import app.core.model.ButtonState

/** The AI text button's state in the toolbar; the toolbar gives it the icon and title of its config. */
class Editor : ButtonState() {
    override fun dismiss() {
    }
}
