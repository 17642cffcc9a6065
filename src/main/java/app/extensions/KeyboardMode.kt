package app.extensions

import android.content.Context
import android.content.res.Configuration

/** The keyboard floats above the app in portrait and is docked in landscape. */
fun isFloatingKeyboard(context: Context): Boolean =
    context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
