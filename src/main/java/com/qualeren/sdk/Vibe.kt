/*
 * Describes a GIF, sticker or wallpaper search result with its creatives, an internal score and a
 * rank; the analytics ID and first creative URL are computed lazily, once per instance.
 */
package com.qualeren.sdk

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
data class Vibe(
    val id : String,
    val type : Type,
    val createdAt : Long,
    val name : String?,
    val thumbnail : String?,
    val featured : Boolean?,
    val creatives : List<Vibe.Creative>?,
    @JvmField internal val score : Double,
    val rank : Int
) : SearchResult {

    @Keep
    enum class Type {
        GIF,
        STICKER,
        WALLPAPER;

        val isGif : Boolean
            get() = this == GIF

        /**
         * Gives lowercase names that match the TYPE_ string constants in the companion below.
         */
        override fun toString() : String = when (this) {
            GIF -> "gif"
            STICKER -> "sticker"
            WALLPAPER -> "wallpaper"
        }

        companion object
    }

    /**
     * Moshi generates the JSON adapter for this class at build time.
     */
    @JsonClass(generateAdapter = true)
    @Keep
    data class Creative(
        val url : String,
        val type : String,
        val width : Int,
        val height : Int
    )

    /**
     * Drops everything up to the first hyphen, so "gif-42" gives "42"; with no hyphen, indexOf is
     * -1 and the whole id is kept.
     */
    val analyticsID : String by lazy { id.substring(id.indexOf('-') + 1) }

    /**
     * URL of the first creative, if there is one.
     */
    val firstCreativeUrl : String? by lazy {
        creatives?.firstOrNull()?.url
    }

    override fun toString() : String = "Vibe(type=$type, name=$name)"

    companion object {
        const val FEATURED_IMAGE = "featured_image"
        const val TYPE_WALLPAPER = "wallpaper"
        const val TYPE_STICKER = "sticker"
        const val TYPE_GIF = "gif"
    }
}
