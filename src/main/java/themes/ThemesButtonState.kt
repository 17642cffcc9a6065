package themes

import android.content.Context
import app.core.model.ButtonListenerRegistry
import app.core.model.ButtonState
import app.core.model.KeyboardMarker
import app.core.model.ScreenNavigator
import app.mivilor.ToolbarController
import app.theme2.ThemeRepository
import app.themes.ThemePickerPresenter
import app.themes2.KeyboardThemesRepository
import com.redraw.keyboard.theme.newkeyboard2018.R
import dagger.Lazy

/**
 * The themes button of the toolbar: a tap gives the themes panel's presenter this button and opens the panel. Each
 * time the keyboard starts, the button counts the new themes (not downloaded yet) that the panel has not shown.
 */
class ThemesButtonState(
    context: Context,
    lifecycleOwner: ButtonListenerRegistry,
    private val model: Lazy<ThemePickerPresenter>,
    private val navigator: KeyboardMarker,
    private val sessionManager: KeyboardThemesRepository,
) : ButtonState() {
    private val toolbarController = ToolbarController(context, lifecycleOwner, this, "themes") {
        (sessionManager as ThemeRepository).getNewThemes().map { it.themeId }.toSet()
    }

    init {
        setIconRes(R.drawable.mocha_toolbar_themes)
        setLabelRes(R.string.mocha_toolbar_themes_title)
        title = "themes"
    }

    override fun dismiss() {
        val presenter = model.get()
        presenter.button = this
        (navigator as ScreenNavigator).push(presenter)
        toolbarController.onShown()
    }
}
