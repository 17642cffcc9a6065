package util

/**
 * kotlin-reflect's ArrayMap under an invented package: values kept by a small int index, in the cheapest form for
 * how many there are (none, one, or an array).
 */
sealed class ArrayMap<T : Any> : Iterable<T> {
    abstract val size: Int

    abstract operator fun set(index: Int, value: T)

    abstract operator fun get(index: Int): T?
}

/** No values. */
class EmptyArrayMap<T : Any> : ArrayMap<T>() {
    override val size: Int get() = 0

    override fun set(index: Int, value: T) = throw IllegalStateException()

    override fun get(index: Int): T? = null

    override fun iterator(): Iterator<T> = emptyList<T>().iterator()
}

/** One value at one index; a second value needs an [ArrayMapImpl]. */
class OneElementArrayMap<T : Any>(val value: T, val index: Int) : ArrayMap<T>() {
    override val size: Int get() = 1

    override fun set(index: Int, value: T) = throw IllegalStateException()

    override fun get(index: Int): T? = if (index == this.index) value else null

    override fun iterator(): Iterator<T> = listOf(value).iterator()
}

/** Values in an array that grows to fit the largest index; size counts the values set. */
class ArrayMapImpl<T : Any> : ArrayMap<T>() {
    private var data = arrayOfNulls<Any>(20)

    override var size: Int = 0
        private set

    override fun set(index: Int, value: T) {
        if (index >= data.size) {
            data = data.copyOf(maxOf(index + 1, data.size * 2))
        }
        if (data[index] == null) {
            size++
        }
        data[index] = value
    }

    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): T? = data.getOrNull(index) as T?

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<T> = data.filterNotNull().map { it as T }.iterator()
}
