// A GIF vibe in the GIF panel's list: the creative to send, and the GIF shown at its aspect ratio.
package vibes

import com.qualeren.sdk.Vibe

class GifVibeListItem(
    val thumbnailUrl: String?,
    val aspectRatio: Float,
    private val vibe: Vibe,
    private val bestCreative: Vibe.Creative,
    private val position: Int,
    viewItem: Vibe.Creative,
) : VibeItem {
    /** The GIF shown in the list, which may differ from the creative sent. */
    val creative: Vibe.Creative = viewItem

    override fun getDescription(): String = vibe.type.toString()

    override fun getFormat(): Vibe.Creative = bestCreative

    override fun getIndex(): Int = position

    override fun getVibe(): Vibe = vibe
}
