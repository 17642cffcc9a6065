package sync

/**
 * OkHttp's HTTP/2 Settings under an invented name (a decompiled library piece): up to ten values by setting id,
 * mask marking the ids that are set.
 */
class Settings {
    @JvmField var mask = 0
    @JvmField val values = IntArray(10)

    fun set(id: Int, value: Int): Settings {
        if (id < 0 || id >= values.size) return this
        mask = mask or (1 shl id)
        values[id] = value
        return this
    }

    /** The initial window size (id 7); 65535 when it is not set. */
    fun windowSize(): Int = if (mask and (1 shl 7) != 0) values[7] else 65535
}
