// Tints a view's own background drawable; the drawable is mutated first so other users of it keep their colours.
@file:JvmName("BackgroundTint")

package app.view

import android.view.View

fun View.tintBackground(color: Int) {
    background?.mutate()?.setTint(color)
}
