/*
 * Collects the app scope's flow into a FlowEmitAdapter for the owner, and the call never returns
 * normally.
 */
package app.support

import app.settings.CoroutineScopes
import kotlinx.coroutines.CoroutineScope

class ShortcutRefresher(
    private val owner: WorkStarter,
) {
    suspend fun CoroutineScope.refresh(): Nothing {
        CoroutineScopes.appScope.collect(
            app.keyboard.session.FlowEmitAdapter(owner, 1),
        )
    }
}
