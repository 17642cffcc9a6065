package app.collections

/**
 * Yields the non-null slots of map.data in index order; a map whose array is all null finishes on
 * the first call.
 */
class ArrayMapIterator<T : Any>(val map: ArrayMapImpl<T>) : AbstractIterator<T>() {
    var index = -1

    override fun computeNext() {
        // Skip empty slots until the next stored value or the end of the array
        do {
            this.index++
        } while (this.index < map.data.size && map.data[this.index] == null)
        if (this.index >= map.data.size) {
            done()
        } else {
            @Suppress("UNCHECKED_CAST")
            setNext(map.data[this.index] as T)
        }
    }
}
