/*
 * Reads the ad's media_formats text as JSON, picks the entry named formatName, and builds a GifAd
 * from dims[0], dims[1], its url and the ad's id text.
 */
package vibes

import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import org.json.JSONObject
import vibes.GifAd as GifCreative

object NativeAdMediaParser {
    fun parseMediaFormat(ad: NativeCustomFormatAd, formatName: String): GifCreative? = runCatching {
        // Any missing key, short dims array, non-string text or malformed JSON is caught by
        // runCatching, so the parser returns null.
        val data = JSONObject(ad.getText("media_formats") as String)
        val media = data.getJSONObject("media_formats").getJSONObject(formatName)
        GifCreative(
            media.getJSONArray("dims").getInt(0),
            media.getJSONArray("dims").getInt(1),
            media.getString("url"),
            "${ad.getText("id")}"
        )
    }.getOrNull()
}
