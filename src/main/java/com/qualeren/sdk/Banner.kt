package com.qualeren.sdk

import androidx.annotation.Keep

/**
 * A banner from the SDK's content: its uid, timestamp, name, image and link.
 */
@Keep
public data class Banner(
    val uid: String,
    val timestamp: Long,
    val name: String,
    val imageUrl: String,
    val link: String,
)
