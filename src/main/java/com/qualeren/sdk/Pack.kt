/*
 * Describes a pack; its index is read from the pack id on first access, then cached.
 */
package com.qualeren.sdk

import androidx.annotation.Keep

/**
 * Information about a pack.
 */
@Keep
public data class Pack(
    val id: String,
    val createdAt: Long,
    val updatedAt: Long,
    val featuredImageUrl: String?,
    val name: String,
) {

    public val index: Int by lazy {
        VibesIndexReader.read(id)
    }
}
