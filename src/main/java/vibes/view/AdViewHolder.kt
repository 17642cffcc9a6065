package vibes.view

import androidx.recyclerview.widget.RecyclerView
import app.vibes.NativeVideoAdView
import functions.Callback1

/** Holds the GIF ad of the content preview list; a tap on the ad hands its item to callback. */
class AdViewHolder(
    val view: NativeVideoAdView,
    val itemWidth: Int,
    val callback: Callback1
) : RecyclerView.ViewHolder(view)
