/*
 * Names the channel that a search is tagged with. The companion holds four preset channels as
 * shared instances returned by static accessors, and any other name can be built directly.
 */
package com.qualeren.sdk

import androidx.annotation.Keep

/**
 * Specifies the search channel that gets attached to searches to track different sources of search.
 */
@Keep
public data class SearchChannel(
    val name: String
) {
    public companion object {
        @JvmStatic
        public fun defaultChannel(): SearchChannel = defaultChannel

        @JvmStatic
        public fun vibesSdkChannel(): SearchChannel = vibesSdkChannel

        @Suppress("unused")
        @JvmStatic
        public fun vibesChannel(): SearchChannel = vibesChannel

        @JvmStatic
        public fun shopSdkChannel(): SearchChannel = shopSdkChannel

        /**
         * Fields are internal, so outside code reaches presets through the accessors; a new
         * SearchChannel with the same name still equals the preset.
         */
        @JvmField
        internal val defaultChannel = SearchChannel("default")

        @JvmField
        internal val vibesSdkChannel = SearchChannel("vibes_sdk")

        @JvmField
        internal val vibesChannel = SearchChannel("vibes")

        @JvmField
        internal val shopSdkChannel = SearchChannel("shop_sdk")
    }
}
