package app.vibes2

import android.animation.ValueAnimator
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

    val onItemClick: (VibeItem) -> Unit = { item ->
        animator.start()
        onItemClick(item)
    }
}
