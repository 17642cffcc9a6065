package events

/** The one event that FilteringCollector's trigger branches let through (a Kotlin object: the collector tests for it by type and by identity). */
object TriggerEvent : Event
