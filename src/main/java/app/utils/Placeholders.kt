// The grey rounded shape that image lists show while their pictures load.
@file:JvmName("Placeholders")

package app.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

fun Context.getPlaceholderDrawable(): Drawable = GradientDrawable().apply {
    setColor(0xFFE0E0E0.toInt())
    cornerRadius = 8 * resources.displayMetrics.density
}
