// Loads a drawable resource that must exist, as the keyboard's themes panel does for its notices.
@file:JvmName("DrawableLoading")

package app.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

fun loadDrawable(context: Context, resId: Int): Drawable = checkNotNull(ContextCompat.getDrawable(context, resId))
