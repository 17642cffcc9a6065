package keyboard

import android.content.Context

/** Which item titles of each toolbar screen (by its key) the user has seen, kept in the app's preferences. */
class ScreenTracker(context: Context) {
    private val preferences = context.getSharedPreferences("toolbar_screen_tracker", Context.MODE_PRIVATE)

    /** Starts tracking a screen; a screen tracked for the first time has seen nothing yet. */
    fun track(key: String) {
        if (!preferences.contains(key)) preferences.edit().putStringSet(key, emptySet()).apply()
    }

    fun seen(key: String): Set<String> = preferences.getStringSet(key, null) ?: emptySet()

    fun markSeen(key: String, titles: Set<String>) {
        preferences.edit().putStringSet(key, seen(key) + titles).apply()
    }
}
