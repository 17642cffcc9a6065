package app.livescore

import analytics.Analytics
import app.core.model.ButtonListenerRegistry
import app.core.model.ButtonState
import app.core.model.KeyboardMarker
import app.core.model.ScreenNavigator
import com.redraw.keyboard.theme.newkeyboard2018.R
import tracking.DatadogHandle

/** The live score button of the toolbar: a tap gives the presenter this button and opens its screen. */
class LiveScorePlugin(
    private val analytics: Analytics,
    private val navigator: KeyboardMarker,
    private val presenter: DatadogHandle,
    private val lifecycleOwner: ButtonListenerRegistry,
) : ButtonState() {
    init {
        setIconRes(R.drawable.mocha_toolbar_livescore)
        setLabelRes(R.string.mocha_toolbar_livescore_title)
        title = "livescore"
    }

    override fun dismiss() {
        val screen = presenter.get() as LiveScorePresenter
        screen.button = this
        (navigator as ScreenNavigator).push(screen)
    }
}
