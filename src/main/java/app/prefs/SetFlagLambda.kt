/*
 * Runs a suspend transform, then freezes its result; the cast throws on other types.
 */
package app.prefs

class SetFlagLambda(val value: suspend (Preferences) -> Preferences) {

    suspend operator fun invoke(preferences: Preferences): Preferences {
        val result = value(preferences)
        (result as MutablePreferences).frozen.set(true)
        return result
    }
}
