package app.core.model

import android.view.View

/**
 * Places keyboard features' views in the input view: above the toolbar or the keyboard, in place
 * of the keys, over both, or over the whole input view. Written in Kotlin because its
 * implementation overrides the heights and content view as properties.
 */
interface ViewsHandler {
    val keyboardHeight: Int

    val keyboardContentView: View?

    val keyboardContentHeight: Int

    fun bringViewsToFront()

    fun setKeyboardHeight(height: Int, adjustInsets: Boolean)

    fun removeFullScreenView()

    fun removeKeyboardContent()

    fun removeViewAboveKeyboard()

    fun removeViewAboveToolbar()

    fun removeViewOverKeyboardAndToolbar()

    fun showFullScreenView(view: View)

    fun showKeyboardContent(view: View)

    fun showViewAboveKeyboard(view: View, adjustInsets: Boolean)

    fun showViewAboveToolbar(view: View, adjustInsets: Boolean)

    fun showViewOverKeyboardAndToolbar(view: View)
}
