/*
 * Reloads toolbar buttons on the g0_2.b context and lays them out, then sends onStopped to the
 * base listener and each registered one.
 */
package app.core.model

import com.qualeren.keyboard.framework.MochaIME
import kotlinx.coroutines.withContext
import mm.g0_2

suspend fun MochaIME.stopToolbar() {
    val buttons = withContext(g0_2.b) { invokeHost() }
    toolbarView.layoutButtons(Int.MAX_VALUE, 0, toolbarButtonsMapper(this, buttons))
    baseLifecycleListener.onStopped()
    // A set copy means each distinct listener is called once.
    for (eventListener in lifecycleEventListeners.toSet()) {
        eventListener.onStopped()
    }
}
