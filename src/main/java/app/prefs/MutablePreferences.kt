package app.prefs

import java.util.concurrent.atomic.AtomicBoolean

/** Preferences that can be changed until they are frozen, when a store hands them out. */
class MutablePreferences(val value: MutableMap<Any?, Any?>, startFrozen: Boolean) : Preferences() {
    val frozen = AtomicBoolean(startFrozen)

    constructor(startFrozen: Boolean) : this(LinkedHashMap(), startFrozen)

    override fun asMap(): Map<Any?, Any?> = java.util.Collections.unmodifiableMap(value)
}
