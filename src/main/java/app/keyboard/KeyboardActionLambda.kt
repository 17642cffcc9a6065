package app.keyboard

import android.content.Context
import app.core.model.ButtonState
import app.core.model.KeyboardHost
import com.jalbedor.buttons.ToolbarButtonAdapter
import com.qualeren.keyboard.framework.MochaIME
import com.qualeren.keyboard.framework.kbconfig.KeyboardToolbarButton
import androidx.preference.PreferenceManager
import app.core.model.ViewsHandler
import app.mocha.support.KeyboardSupport
import cf.VibeButtons
import com.jalbedor.sdk.VibeButtonAdapter

/**
 * The keyboard's action lambdas, chosen by kind. Kind 3 (set by the Jalbedor SDK) makes the
 * toolbar's buttons: each configured button through the adapter whose class its buttonType names
 * (a vibe type names the vibes adapter),
 * with the config's icon and tint on the state that the adapter gives. Kind 4 is the in-keyboard
 * browser's key-pressed callback: the first key typed into a page field dismisses the search
 * notice above the keyboard (target: the views handler) for good.
 */
class KeyboardActionLambda(private val context: Context, private val kind: Int, private val target: Any? = null) :
    callbacks.Callback2, vj.b_2 {

    override fun invoke(host: Any?, buttons: Any?): Any = when (kind) {
        3 -> {
            // The vibes buttons (buttonType "emoji", "gifs", "stickers") share one vibes graph of the keyboard.
            val vibes = lazy { VibeButtons(KeyboardSupport.createVibesComponent(((host as? MochaIME)?.imeComponent ?: host) as KeyboardHost)) }
            (buttons as List<*>).map { createButton(host as KeyboardHost, it as KeyboardToolbarButton, vibes) }
        }
        else -> throw IllegalArgumentException("Unknown keyboard action: $kind")
    }

    override fun invoke(text: Any?): Any = when (kind) {
        4 -> {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            if (!preferences.getBoolean("search_disclaimer", false)) {
                preferences.edit().putBoolean("search_disclaimer", true).apply()
                (target as ViewsHandler).removeViewAboveKeyboard()
            }
            Unit
        }
        else -> throw IllegalArgumentException("Unknown keyboard action: $kind")
    }

    private fun createButton(host: KeyboardHost, button: KeyboardToolbarButton, vibes: Lazy<VibeButtons>): ButtonState {
        val adapter = if (button.buttonType in VibeButtonAdapter.vibeTypes) VibeButtonAdapter(button.buttonType!!, vibes.value)
            else Class.forName(button.buttonType!!).getDeclaredConstructor().newInstance() as ToolbarButtonAdapter
        // The adapters reach the keyboard through the IME's component, which fails at once on a missing part.
        val components = (host as? MochaIME)?.imeComponent ?: host
        // The buttons and the screens they open live in the keyboard's window: they take the IME's context.
        val context = host as? Context ?: context
        return adapter.create(context, components, button).apply {
            tinted = button.useTint
            button.iconResource?.let { iconRes = context.resources.getIdentifier(it, "drawable", context.packageName) }
            labelRes = button.resolveTitleResource(context, labelRes)
        }
    }
}
