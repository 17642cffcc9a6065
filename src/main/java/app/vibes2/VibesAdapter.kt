/*
 * Shows vibe items in a grid of two row kinds: a GifVibeListItem becomes an image cell and a
 * GifVibeItem becomes a native video ad cell. Both kinds take one column width, computed from the
 * parent and passed into each holder. Each row's height follows its item's aspect ratio at bind
 * time. Clicks on either kind go to onItemClick with the bound item.
 */
package app.vibes2

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import diffing.ItemDiffCallback
import errors.UnsupportedPanelException
import app.vibes.NativeVideoAdView
import vibes.GifVibeItem
import vibes.GifVibeListItem
import vibes.VibeItem
import com.qualeren.keyboard.utils.PlaceholderImageView
import kotlin.math.round
import kotlin.math.roundToInt
import shimmer.KeyboardBackgroundDrawables
import shimmer.PulseAnimator

internal class VibesAdapter(
    private val vibeAnimatorFactory: PulseAnimator,
    private val onItemClick: (VibeItem) -> Unit,
    private val styles: KeyboardBackgroundDrawables,
    private val spanCount: Int
) : ListAdapter<VibeItem, RecyclerView.ViewHolder>(ItemDiffCallback(4)) {

    /**
     * Cached width of one column in pixels. 0 means it has not been worked out yet, so the next
     * onCreateViewHolder computes it.
     */
    private var columnWidth = 0

    override fun getItemViewType(position: Int): Int {
        // The returned type must match the cases in onCreateViewHolder and the casts in
        // onBindViewHolder. Any other item class throws.
        return when (getItem(position)) {
            is GifVibeItem -> 1
            is GifVibeListItem -> 0
            else -> throw UnsupportedPanelException(12, 0)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Cleared so the width is recomputed against the newly attached RecyclerView's parent.
        columnWidth = 0
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when(holder) {
            is MediaViewHolder -> {
                if (holder.animator.isRunning) {
                    holder.animator.end()
                }
            }
            is AdViewHolder -> {
                if (holder.animator.isRunning) {
                    holder.animator.end()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (columnWidth == 0) {
            // The parent's width, less its horizontal padding, is split over spanCount and
            // rounded. A width of 1080 with 20 padding on each side and spanCount 2 gives 520. A
            // parent that is not yet laid out gives 0, which leaves the width to be computed for
            // the next holder.
            columnWidth = round((parent.width.toFloat() - parent.paddingLeft - parent.paddingRight) / spanCount).toInt()
        }

        return when(viewType) {
            0 -> MediaViewHolder(
                imageView = PlaceholderImageView(parent.context),
                animatorFactory = vibeAnimatorFactory,
                columnWidth = columnWidth,
                styles = styles,
                onItemClick = onItemClick
            )
            1 -> AdViewHolder(
                adView = NativeVideoAdView(parent.context),
                animatorFactory = vibeAnimatorFactory,
                columnWidth = columnWidth,
                onItemClick = onItemClick
            )
            else -> throw IllegalArgumentException(viewType.toString() + " not one of " + listOf(0, 1))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is MediaViewHolder -> {
                val item = getItem(position) as GifVibeListItem
                val imageView = holder.imageView
                imageView.updateLayoutParams {
                    // Height is the column width divided by the aspect ratio, truncated: 520 / 1.3
                    // gives 400.
                    height = (holder.columnWidth / item.aspectRatio).toInt()
                }
                imageView.loadImage(holder.styles.errorBarDrawable, item.creative.url, PlaceholderImageView.DEFAULT_SCALE_TYPE)
                imageView.setOnClickListener { holder.onItemClick(item) }
            }
            is AdViewHolder -> {
                val item = getItem(position) as GifVibeItem
                val size = item.creative
                // Width over height of the creative: 1000 by 500 gives 2, so a 520 column yields
                // an ad view 260 pixels tall.
                val ratio = size.width.toFloat() / size.height
                val adView = holder.adView
                adView.updateLayoutParams {
                    height = (holder.columnWidth / ratio).roundToInt()
                }
                // Throws IllegalArgumentException when the item has no ad. An impression is
                // recorded on every bind, rebinds included.
                val ad = requireNotNull(item.nativeAd)
                adView.nativeAd = ad
                adView.mediaView.setMediaContent(ad.mediaContent)
                ad.recordImpression()
                adView.onAdClicked = object : vj.a_2 { override fun c(): Any? = holder.onItemClick(item) }
            }
            else -> throw IllegalStateException("${holder::class.java} unknown")
        }
    }
}
