package vibes.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualeren.keyboard.utils.PlaceholderImageView
import functions.Callback1
import shimmer.KeyboardBackgroundDrawables

/** Holds one GIF of the content preview list; a tap hands its item to callback. */
internal class MediaViewHolder(
    val view: PlaceholderImageView,
    val styles: KeyboardBackgroundDrawables,
    val itemWidth: Int,
    @JvmField val callback: Callback1
) : RecyclerView.ViewHolder(view) {
    init {
        // The preview list's row is itemWidth high; the adapter sets the width from the item's aspect ratio.
        view.layoutParams = ViewGroup.LayoutParams(itemWidth, itemWidth)
    }
}
