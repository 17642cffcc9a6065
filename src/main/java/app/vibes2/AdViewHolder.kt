package app.vibes2

import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.vibes.NativeVideoAdView
import shimmer.PulseAnimator
import vibes.VibeItem

/** Holds the GIF ad of the grid; a tap pulses the ad and hands the item on. */
internal class AdViewHolder(
    val adView: NativeVideoAdView,
    animatorFactory: PulseAnimator,
    val columnWidth: Int,
    onItemClick: (VibeItem) -> Unit
) : RecyclerView.ViewHolder(adView) {
    val animator: ValueAnimator = PulseAnimator.createPulseAnimator(adView)

    init {
        // One column wide; the adapter sets the height from the item's aspect ratio.
        adView.layoutParams = ViewGroup.LayoutParams(columnWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    val onItemClick: (VibeItem) -> Unit = { item ->
        animator.start()
        onItemClick(item)
    }
}
