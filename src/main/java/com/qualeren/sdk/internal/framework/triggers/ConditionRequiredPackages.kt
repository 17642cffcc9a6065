package com.qualeren.sdk.internal.framework.triggers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A condition holding the package names given under "required_packages".
 */
@JsonClass(generateAdapter = true)
data class ConditionRequiredPackages(
    @Json(name = "required_packages")
    @JvmField val packages: Array<String>
) : Condition {

    // Arrays are compared and hashed by content.
    override fun equals(other: Any?): Boolean {
        // Equality and hashing go by array content, since data class defaults would compare array
        // identity.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ConditionRequiredPackages

        if (!packages.contentEquals(other.packages)) return false

        return true
    }

    override fun hashCode(): Int {
        // Must agree with equals: equal contents give equal hashes.
        return packages.contentHashCode()
    }
}
