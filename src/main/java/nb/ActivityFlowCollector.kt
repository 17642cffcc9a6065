package nb

import android.app.Activity
import kotlinx.coroutines.flow.FlowCollector

/**
 * The main app activity's flow collectors, merged into one class; kind picks the collector. Kind 2
 * follows whether privacy options are required: the toolbar menu is rebuilt, so its privacy item
 * shows or hides with it.
 */
class ActivityFlowCollector(private val activity: Activity, private val kind: Int) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        when (kind) {
            2 -> activity.invalidateOptionsMenu()
            else -> throw IllegalStateException("kind $kind collects nothing")
        }
    }
}
