/*
 * Holds match status codes as compile-time string constants in a companion object, so each
 * reference is inlined where it is used; canceled has two spellings, kept as separate constants.
 */
package com.qualeren.keyboard.livescore.api.model

class Status {
    companion object {
        const val FULL_TIME = "FT"
        const val AFTER_EXTRA_TIME = "AET"
        const val PENALTIES = "Pen."
        const val PENALTIES_ONGOING = "P"
        const val BREAK = "Break"
        const val POSTPONED = "Postp."
        const val CANCELED = "Canceled"
        const val CANCELED_VARIANT = "Cancl."
        const val EXTRA_TIME = "ET"
        const val HALF_TIME = "HT"
        const val FIRST_LEG = "FL"
        const val TBA = "TBA"
    }
}
