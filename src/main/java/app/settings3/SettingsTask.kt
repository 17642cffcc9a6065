/*
 * Runs one of two jobs, chosen by kind, when invoked as a function. Kind 0 reads a version for the
 * store's owner and, only if one exists, loads items for item through the cache's editor, using
 * the ring or plain loader per useRing. Every other kind applies a Settings to a holder's
 * repository. It does this under the ring lock and then the repository lock: it merges or replaces
 * the state, measures the change in windowSize, queues an onSettings task and writes to the ring.
 * Listener capacities are adjusted only after both locks are released.
 */
package app.settings3

import actions.RefinementFunction
import deserialization.DeserializationComponents as Cache
import items.Item
import java.io.IOException
import kotlin.jvm.internal.Ref
import declarations.DeclarationRef as Owner
import sync.Settings
import sync.SettingsHolder
import sync.SettingsListener

/**
 * store and item are cast by kind: kind 0 expects a SettingsStore and an Item, other kinds a
 * SettingsHolder and a Settings; a mismatch throws ClassCastException.
 */
class SettingsTask(val store: Any?, val useRing: Boolean, val item: Any?, val kind: Int) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val settingsStore = store as SettingsStore
                val ver = settingsStore.read(settingsStore.context.owner as Owner)
                var list: List<Any?>? = null
                if (ver != null) {
                    val entry = item as Item
                    val editor = (settingsStore.context.cache as Cache).editor as Editor
                    list = when (useRing) {
                        true -> editor.loadRingItems(ver, entry).toList()
                        false -> editor.loadItems(ver, entry).toList()
                    }
                }
                // A missing version yields an empty list, never null.
                return list ?: emptyList<Any?>()
            }
            else -> {
                val holder = store as SettingsHolder
                var settings = item as Settings
                val newSettings = Ref.ObjectRef<Settings>()
                val repository = holder.repository
                var listeners: Array<SettingsListener>? = null
                val delta: Long
                synchronized(repository.ring) {
                    synchronized(repository) {
                        val current = repository.state
                        // Unless the incoming settings replace the current ones, merge them over the current ones
                        if (!useRing) {
                            val array = Settings()
                            // Bits 0 to 9 of mask mark which slots hold values. Current values are
                            // copied first, then incoming ones overwrite them; for example,
                            // current mask 0b011 and incoming mask 0b110 give slot 0 from current
                            // and slots 1 and 2 from incoming.
                            for (i in 0 until 10) {
                                if ((1 shl i) and current.mask != 0) {
                                    array.set(i, current.values[i])
                                }
                            }
                            for (j in 0 until 10) {
                                if ((1 shl j) and settings.mask != 0) {
                                    array.set(j, settings.values[j])
                                }
                            }
                            settings = array
                        }
                        newSettings.element = settings
                        // For example, a windowSize going from 100 to 150 gives a delta of 50.
                        delta = settings.windowSize().toLong() - current.windowSize()
                        if (delta != 0L && !repository.listeners.isEmpty()) {
                            // Listeners are copied only when the size changed, so the update loop
                            // below can run on the copy outside the locks.
                            listeners = repository.listeners.values.toTypedArray()
                        }
                        repository.state = newSettings.element
                        repository.queue.execute(repository.name + " onSettings", block = RefinementFunction(9, repository, newSettings))
                    }
                    try {
                        repository.ring.write(newSettings.element)
                    } catch (e: IOException) {
                        repository.fail(e)
                    }
                }
                // Apply the size change to every listener and wake up those waiting for room
                listeners?.forEach { listener ->
                    synchronized(listener) {
                        listener.capacity += delta
                        // Only growth wakes waiting threads; a shrink just lowers capacity.
                        if (delta > 0L) {
                            (listener as java.lang.Object).notifyAll()
                        }
                    }
                }
                return Unit
            }
        }
    }
}
