package util

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.KClass

/**
 * kotlin-reflect's AttributeArrayOwner under an invented package: attributes kept in an [ArrayMap] at the index
 * registered for their class.
 */
abstract class AttributeArrayOwner<T : Any> {
    var array: ArrayMap<T> = EmptyArrayMap()

    /** The index of a class's attribute: the same class always gets the same index. */
    fun indexOf(kClass: KClass<*>): Int = indexes.getOrPut(kClass.java.name) { nextIndex.getAndIncrement() }

    private companion object {
        val indexes = ConcurrentHashMap<String, Int>()
        val nextIndex = AtomicInteger(0)
    }
}
