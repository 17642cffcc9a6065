/*
 * Fetches toolbar buttons on the g0_2.b context and lays them out on the toolbar, then sends
 * onStart and onStarted to every lifecycle listener.
 */
package app.core.model

import com.qualeren.keyboard.framework.MochaIME
import kotlinx.coroutines.withContext
import mm.g0_2

suspend fun MochaIME.startToolbar() {
    val buttons = withContext(g0_2.b) { invokeHost() }
    toolbarView.layoutButtons(Int.MAX_VALUE, 0, toolbarButtonsMapper(this, buttons))
    val listener = baseLifecycleListener
    listener.onStart()
    listener.onStarted()
    // Iterates a set copy, so each distinct listener is called once.
    for (eventListener in lifecycleEventListeners.toSet()) {
        eventListener.onStart()
        eventListener.onStarted()
    }
}
