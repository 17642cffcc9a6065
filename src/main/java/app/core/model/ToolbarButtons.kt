package app.core.model

import com.qualeren.keyboard.framework.MochaIME
import com.qualeren.keyboard.framework.kbconfig.KeyboardToolbarButton
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The toolbar's buttons as configured: KeyboardDefaults.emptyCoroutine loads them (no buttons until
 * the Jalbedor SDK starts and sets its config loader).
 */
@Suppress("UNCHECKED_CAST")
suspend fun toolbarButtonsLoader(host: KeyboardHost): List<KeyboardToolbarButton> =
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        KeyboardDefaults.emptyCoroutine.invoke(host, continuation)
    } as List<KeyboardToolbarButton>

/** The configured buttons made into toolbar button states by KeyboardDefaults.defaultCoroutine. */
@Suppress("UNCHECKED_CAST")
fun toolbarButtonsMapper(ime: MochaIME, buttons: List<KeyboardToolbarButton>): List<ButtonState> =
    KeyboardDefaults.defaultCoroutine.invoke(ime, buttons) as List<ButtonState>
