package com.qualeren.sdk.content

import androidx.annotation.Keep

import com.qualeren.sdk.Vibe

/**
 *  SDK events - Information about which types of content have been updated.
 */
@Keep
data class ContentNotification(

    public val uuid: String,

    /** Set of updated content types */
    public val contentTypes: Set<Vibe.Type>
)
