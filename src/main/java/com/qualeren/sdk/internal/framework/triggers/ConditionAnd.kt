/*
 * Condition whose JSON key "and" holds a nullable array of nested conditions; equals and hashCode
 * are overridden because the data-class versions would compare the array by reference.
 */
package com.qualeren.sdk.internal.framework.triggers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConditionAnd(
    @Json(name = "and")
    @JvmField val conditions: Array<Condition>?,
) : Condition {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ConditionAnd

        // Null matches only null, and two arrays match element by element.
        if (conditions != null) {
            if (other.conditions == null) return false
            if (!conditions.contentEquals(other.conditions)) return false
        } else if (other.conditions != null) return false

        return true
    }

    override fun hashCode(): Int {
        // A null array hashes to 0, in line with the null case in equals.
        return conditions?.contentHashCode() ?: 0
    }
}
