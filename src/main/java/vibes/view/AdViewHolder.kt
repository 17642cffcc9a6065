package vibes.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.vibes.NativeVideoAdView
import functions.Callback1

/** Holds the GIF ad of the content preview list; a tap on the ad hands its item to callback. */
class AdViewHolder(
    val view: NativeVideoAdView,
    val itemWidth: Int,
    val callback: Callback1
) : RecyclerView.ViewHolder(view) {
    init {
        // The preview list's row is itemWidth high; the adapter sets the width from the item's aspect ratio.
        view.layoutParams = ViewGroup.LayoutParams(itemWidth, itemWidth)
    }
}
