package w9

import android.content.Context
import android.widget.FrameLayout

/** The tooltip's own view, which app.layout2.ResizeOnLayoutListener shrinks to fit its parent. */
open class SizedView(context: Context) : FrameLayout(context)
