// The SDK's GIF facade (MochaSdk.Gifs()): Tenor categories, featured, search, share registration, recents and ads.
package com.qualeren.sdk.gifs

import androidx.annotation.Keep
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.qualeren.sdk.Pack
import com.qualeren.sdk.Vibe
import com.qualeren.sdk.gifs.internal.TenorAdConfigs
import com.qualeren.sdk.gifs.internal.TenorAdLoader
import com.qualeren.sdk.gifs.internal.TenorApi

@Keep
class MochaGifsSdk internal constructor(
    private val userAgent: String,
    internal val adLoader: TenorAdLoader,
    private val api: TenorApi,
    internal val adConfigs: TenorAdConfigs,
) {
    private val recentGifIds = ArrayList<String>()

    // The GIFs handed out so far by id, so the recent ids can be shown again.
    private val shownGifs = HashMap<String, Vibe>()

    // Only the two formats that Vibe conversion reads are asked for.
    private val params = mapOf("media_filter" to "gif,nanogif")

    suspend fun getCategories(): List<Pack> =
        api.categories(userAgent, params, "featured", "high").tags
            .map { Pack(it.searchTerm, 0L, 0L, it.image, it.name) }

    suspend fun getGifsForCategory(pack: Pack): List<Vibe> = searchGifs(pack.id)

    suspend fun getContentPreviewGifs(): List<Vibe> =
        remember(api.featured(userAgent, params).results.orEmpty().mapNotNull { it.toVibe("featured") })

    suspend fun searchGifs(query: String): List<Vibe> =
        remember(api.search(userAgent, params + ("q" to query)).results.orEmpty().mapNotNull { it.toVibe(query) })

    private fun remember(gifs: List<Vibe>): List<Vibe> {
        synchronized(recentGifIds) { gifs.forEach { shownGifs[it.id] = it } }
        return gifs
    }

    suspend fun registerGifShare(vibe: Vibe) {
        api.registerShare(userAgent, params, vibe.id, vibe.name.orEmpty())
    }

    fun addRecentGif(id: String) {
        synchronized(recentGifIds) {
            recentGifIds.remove(id)
            recentGifIds.add(0, id)
        }
    }

    fun hasRecentGifs(): Boolean = synchronized(recentGifIds) { recentGifIds.isNotEmpty() }

    /** The recent GIFs, newest first. */
    fun getRecentGifs(): List<Vibe> = synchronized(recentGifIds) { recentGifIds.mapNotNull { shownGifs[it] } }

    @JvmName("getAd_gIAlu_s")
    suspend fun getAd(query: String): Result<NativeCustomFormatAd> = loadNativeAd(this, query)
}

/** Suspends on the loader's featured ad for the given search term. */
internal suspend fun TenorAdLoader.loadAd(searchTerm: String): NativeCustomFormatAd =
    featured(searchTerm) as NativeCustomFormatAd
