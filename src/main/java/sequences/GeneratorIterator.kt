package sequences

import sequences.j_2
import sequences.k_2
import sequences.p_2
import java.util.NoSuchElementException

// Iterator over either a generated sequence (mode 0) or an index range of another sequence (mode 1).
class GeneratorIterator : Iterator<Any?> {

    @JvmField val mode: Int          // 0 = generated sequence, 1 = index range of a sequence
    @JvmField val source: k_2
    @JvmField var state: Int
    @JvmField var value: Any?

    // Mode 0: the first value comes from the initial function, later ones from the next-value function
    constructor(holder: j_2) {
        mode = 0
        source = holder
        state = -2     // not computed yet
        value = null
    }

    // Mode 1: state is the current index into the wrapped sequence
    constructor(store: p_2) {
        mode = 1
        source = store
        state = 0       // index
        value = store.a.iterator()
    }

    fun computeNext() {
        // mode 0 only
        val next = when {
            state == -2 -> ((source as j_2).c as vj.a_2).c()
            else -> (source as j_2).b.invoke(value!!)
        }
        value = next
        // A null from either function ends the sequence: state 0 means exhausted, 1 means value
        // holds an element not yet returned.
        state = if (next == null) 0 else 1
    }

    /**
     * Drops leading elements until the index reaches the start bound b, stopping early if the
     * wrapped sequence runs out.
     */
    fun skipToIndex() {
        // mode 1 only
        while (state < (source as p_2).b && (value as Iterator<*>).hasNext()) {
            (value as Iterator<*>).next()
            state++
        }
    }

    override fun hasNext(): Boolean = when (mode) {
        0 -> {
            if (state < 0) computeNext()
            state == 1
        }
        else -> {
            skipToIndex()
            // c is the exclusive end index; for example b = 2 and c = 5 yield the elements at
            // indices 2, 3 and 4.
            state < (source as p_2).c && (value as Iterator<*>).hasNext()
        }
    }

    override fun next(): Any? = when (mode) {
        0 -> {
            if (state < 0) computeNext()
            if (state == 0) throw NoSuchElementException()
            val r = value
            // -1 keeps the returned value as the seed, so the following element is computed from
            // it only when asked for.
            state = -1
            r
        }
        else -> {
            skipToIndex()
            if (state >= (source as p_2).c) throw NoSuchElementException()
            state++
            (value as Iterator<*>).next()
        }
    }
}
