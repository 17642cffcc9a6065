/*
 * Shows vibe items as views whose width comes from each item's aspect ratio and a fixed item
 * width. getItemViewType maps GifVibeListItem to type 0 and GifVibeItem to type 1.
 * onCreateViewHolder builds a MediaViewHolder or an AdViewHolder for those types, and
 * onBindViewHolder relies on that pairing to cast the item at each position. List items load an
 * image from their creative URL. Ad items attach their native ad, record an impression and send ad
 * clicks to the shared callback.
 */
package vibes.view

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import listeners.ItemClickListener
import com.qualeren.keyboard.utils.PlaceholderImageView
import errors.UnsupportedPanelException
import kotlin.math.roundToInt
import shimmer.KeyboardBackgroundDrawables
import vibes.GifVibeItem
import vibes.GifVibeListItem
import vibes.VibeItem
import app.vibes.NativeVideoAdView
import app.datastore.DispatchLambda
import app.emoji.suggestions.BoundReferenceFunction as VibeClickHandler
import functions.Callback1
import diffing.ItemDiffCallback
import lists.Dimens

class VibeAdapter(
    val itemWidth: Int,
    callbacks: VibeClickHandler,
    val styles: KeyboardBackgroundDrawables
) :
    ListAdapter<VibeItem, ViewHolder>(ItemDiffCallback(4)) {

    /**
     * Every holder created below receives this same instance.
     */
    val callbacks: Callback1 = callbacks

    override fun getItemViewType(position: Int): Int {
        // Any other item type throws, so the list may hold only these two kinds; these numbers
        // must match the cases in onCreateViewHolder.
        return when (getItem(position)) {
            is GifVibeItem -> 1
            is GifVibeListItem -> 0
            else -> throw UnsupportedPanelException(12, 0)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is MediaViewHolder) {
            val vibeListItem = getItem(position) as GifVibeListItem
            val view: PlaceholderImageView = holder.view
            val layoutParams = view.layoutParams
            // The product is truncated: an itemWidth of 200 with aspectRatio 1.33 gives 266.
            layoutParams.width = (holder.itemWidth * vibeListItem.aspectRatio).toInt()
            view.layoutParams = layoutParams
            view.loadImage(
                holder.styles.errorBarDrawable,
                vibeListItem.creative.url,
                PlaceholderImageView.DEFAULT_SCALE_TYPE
            )
            view.setOnClickListener(ItemClickListener(6, holder, vibeListItem))
        } else if (holder is AdViewHolder) {
            val item = getItem(position) as GifVibeItem
            val creative = item.creative
            // Float division keeps the fraction: a 640x360 creative gives about 1.78, so an
            // itemWidth of 180 rounds to a width of 320.
            val aspectRatio = creative.width.toFloat() / creative.height
            val adView = holder.view
            val layoutParams = adView.layoutParams
            layoutParams.width = (aspectRatio * holder.itemWidth).roundToInt()
            adView.layoutParams = layoutParams
            // Throws IllegalArgumentException when an ad item has no native ad.
            val nativeAd = requireNotNull(item.nativeAd)
            adView.nativeAd = nativeAd
            val mediaContent = nativeAd.mediaContent
            adView.mediaView.setMediaContent(mediaContent)
            // This runs on every bind, so an item that is rebound after scrolling back records
            // another impression.
            nativeAd.recordImpression()
            // Ad clicks pass the bound item to the holder's callback.
            adView.setOnAdClicked(object : vj.a_2 { override fun c(): Any? = holder.callback.invoke(item) })
        } else {
            throw IllegalStateException("${holder.javaClass} unknown")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val callback = callbacks
        val itemWidth = itemWidth
        // Types follow getItemViewType: 0 for list items and 1 for ad items; only the media holder
        // receives styles.
        return when (viewType) {
            0 -> MediaViewHolder(
                view = PlaceholderImageView(parent.context),
                styles = styles,
                itemWidth = itemWidth,
                callback = callback
            )

            1 -> AdViewHolder(
                view = NativeVideoAdView(parent.context),
                itemWidth = itemWidth,
                callback = callback
            )

            else -> {
                throw IllegalArgumentException("$viewType not one of ${Dimens.listOf(0, 1)}")
            }
        }
    }
}
