package ai

import app.core.model.ButtonState
import app.core.model.KeyboardHost
import app.core.model.ScreenNavigator
import app.recompose.ChatScreenPresenter

/** The AI text button's state in the toolbar; the toolbar gives it the icon and title of its config. */
class Editor(private val host: KeyboardHost, private val chatScreen: (Editor) -> ChatScreenPresenter) : ButtonState() {
    /** A tap opens a new chat panel, or closes the one that shows (it marks this button active); the suggestion strip's AI button shows the tooltip bar. */
    override fun dismiss() {
        val navigator = host.navigator as ScreenNavigator
        if (active) navigator.clear() else navigator.push(chatScreen(this))
    }
}
