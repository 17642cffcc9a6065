package app.banner

import android.content.Context
import android.widget.FrameLayout

/** The view a banner shows in. */
open class BannerView(context: Context) : FrameLayout(context)
