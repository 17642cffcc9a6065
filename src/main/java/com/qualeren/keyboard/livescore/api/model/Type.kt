/*
 * Holds one compile-time string constant, aggregate, inlined wherever it is referenced.
 */
package com.qualeren.keyboard.livescore.api.model

class Type {
    companion object {
        const val AGGREGATE = "aggregate"
    }
}
