package com.qualeren.sdk

/**
 * Reads the sort index that a pack id carries before its first "*" ("3*party" is 3); an id without one, or with no
 * number there, sorts last.
 */
internal object VibesIndexReader {
    fun read(id: String): Int {
        val star = id.indexOf('*')
        if (star < 0) return Int.MAX_VALUE
        return id.substring(0, star).toIntOrNull() ?: Int.MAX_VALUE
    }
}
