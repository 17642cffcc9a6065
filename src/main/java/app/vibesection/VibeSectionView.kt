package app.vibesection

import android.animation.ValueAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import shimmer.PulseAnimator
import vibes.GifVibeListItem

/** A vibe cell whose view pulses when tapped and reports its vibe. */
class VibeSectionView(view: View, @JvmField val onVibeClick: (GifVibeListItem) -> Unit) : RecyclerView.ViewHolder(view) {
    @JvmField
    val animator: ValueAnimator = PulseAnimator.createPulseAnimator(view)
}
