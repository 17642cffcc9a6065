package app.keyboard

import android.content.Context
import app.core.model.ButtonState
import app.core.model.KeyboardHost
import com.jalbedor.buttons.ToolbarButtonAdapter
import com.qualeren.keyboard.framework.MochaIME
import com.qualeren.keyboard.framework.kbconfig.KeyboardToolbarButton

/**
 * The keyboard's action lambdas that the Jalbedor SDK sets, chosen by kind. Kind 3 makes the
 * toolbar's buttons: each configured button through the adapter whose class its buttonType names,
 * with the config's icon and tint on the state that the adapter gives.
 */
class KeyboardActionLambda(private val context: Context, private val kind: Int) : callbacks.Callback2 {

    override fun invoke(host: Any?, buttons: Any?): Any = when (kind) {
        3 -> (buttons as List<*>).map { createButton(host as KeyboardHost, it as KeyboardToolbarButton) }
        else -> throw IllegalArgumentException("Unknown keyboard action: $kind")
    }

    private fun createButton(host: KeyboardHost, button: KeyboardToolbarButton): ButtonState {
        val adapter = Class.forName(button.buttonType!!).getDeclaredConstructor().newInstance() as ToolbarButtonAdapter
        // The adapters reach the keyboard through the IME's component, which fails at once on a missing part.
        val components = (host as? MochaIME)?.imeComponent ?: host
        return adapter.create(context, components, button).apply {
            tinted = button.useTint
            button.iconResource?.let { iconRes = context.resources.getIdentifier(it, "drawable", context.packageName) }
            labelRes = button.resolveTitleResource(context, labelRes)
        }
    }
}
