package app.vibes2

import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualeren.keyboard.utils.PlaceholderImageView
import shimmer.KeyboardBackgroundDrawables
import shimmer.PulseAnimator
import vibes.VibeItem

/** Holds one vibe of the grid; a tap pulses the image and hands the item on. */
internal class MediaViewHolder(
    val imageView: PlaceholderImageView,
    animatorFactory: PulseAnimator,
    val columnWidth: Int,
    val styles: KeyboardBackgroundDrawables,
    onItemClick: (VibeItem) -> Unit
) : RecyclerView.ViewHolder(imageView) {
    val animator: ValueAnimator = PulseAnimator.createPulseAnimator(imageView)

    init {
        // One column wide; the adapter sets the height from the item's aspect ratio.
        imageView.layoutParams = ViewGroup.LayoutParams(columnWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    val onItemClick: (VibeItem) -> Unit = { item ->
        animator.start()
        onItemClick(item)
    }
}
