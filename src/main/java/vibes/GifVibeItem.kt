// A Tenor ad GIF in the GIF panel's list: the ad's GIF format, the vibe made from it and the native ad that VibeAdapter binds.
package vibes

import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.qualeren.sdk.Vibe

class GifVibeItem(
    format: GifAd,
    private val vibe: Vibe,
    bestCreative: Vibe.Creative,
    ad: NativeCustomFormatAd?,
) : VibeItem {
    val data: GifAd = format
    val creative: Vibe.Creative = bestCreative
    val nativeAd: NativeCustomFormatAd? = ad

    override fun getDescription(): String = "gifad"

    override fun getFormat(): Vibe.Creative = creative

    // Ads are not counted among the list positions.
    override fun getIndex(): Int = -1

    override fun getVibe(): Vibe = vibe
}
