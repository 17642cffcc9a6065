// What a vibes panel shows before it has content: the logo, the search hint, the grid's span count and the list height.
package vibes

import android.graphics.drawable.Drawable

class PlaceholderState(
    drawable: Drawable?,
    @JvmField val message: String?,
    showImage: Boolean,
    messageLayoutId: Int,
    layoutManagerSpanLayoutResId: Int,
    recyclerViewHeight: Int,
) {
    @JvmField val logo: Drawable? = drawable
    @JvmField val showLogo: Boolean = showImage
    @JvmField val hintResource: Int = messageLayoutId
    @JvmField val columnCountResource: Int = layoutManagerSpanLayoutResId
    @JvmField val expandedHeight: Int = recyclerViewHeight

    /** Run with the panel's current item when the logo at the bottom right is clicked. */
    @JvmField var onBottomRightImageClicked: ((Any?) -> Unit)? = null
}
