/*
 * Applies a suspend edit to a copy of a preferences map and returns the edited copy.
 */
package app.prefs

import java.util.Collections

class PreferencesCopyLambda(val value: suspend (MutablePreferences) -> Unit) {

    suspend operator fun invoke(preferences: Preferences): Preferences {
        val instance = preferences as MutablePreferences
        val copy = Collections.unmodifiableMap(instance.value)
        // toMutableMap creates a separate map, so edits never reach the input.
        val newInstance = MutablePreferences(copy.toMutableMap(), false)
        value.invoke(newInstance)
        return newInstance
    }

}
