package app.prefs

/** A read-only set of stored preferences, by key. */
abstract class Preferences {
    abstract fun asMap(): Map<Any?, Any?>

    operator fun get(key: Any?): Any? = asMap()[key]
}
