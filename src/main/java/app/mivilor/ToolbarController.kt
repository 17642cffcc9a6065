package app.mivilor

import android.content.Context
import app.core.model.ButtonListenerRegistry
import app.core.model.ButtonState
import app.core.model.LifecycleListener
import keyboard.ScreenTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger

/**
 * A toolbar screen's button controller: each time the keyboard starts it loads the screen's item titles and shows
 * how many are new on the button; once the screen is shown they count as seen.
 */
class ToolbarController(
    context: Context,
    lifecycleOwner: ButtonListenerRegistry,
    private val button: ButtonState,
    @JvmField val screenKey: String,
    private val loadTitles: suspend (CoroutineScope) -> Set<String>,
) : LifecycleListener {
    @JvmField
    val tracker: Any = ScreenTracker(context)
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private var titles: Set<String> = emptySet()

    init {
        lifecycleOwner.addLifecycleListener(this)
    }

    fun logEvent(name: String) {
        Logger.log("$screenKey: $name")
    }

    fun onShown() {
        (tracker as ScreenTracker).markSeen(screenKey, titles)
        button.notificationCount = 0
        button.notifyChanged()
    }

    override fun onStart() {
        scope.launch {
            val loaded = withContext(Dispatchers.IO) { loadTitles(this) }
            titles = loaded
            button.notificationCount = (loaded - (tracker as ScreenTracker).seen(screenKey)).size
            button.notifyChanged()
        }
    }

    override fun onInit() {}
    override fun onResume() {}
    override fun onPause() {}
    override fun onStop() {}
    override fun onDestroy() {}
    override fun onReset() {}
    override fun onFinish() {}
}
