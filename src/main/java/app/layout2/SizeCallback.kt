package app.layout2

import android.graphics.Rect
import tooltip.TooltipPlacement

/** A tooltip placed over an anchor: the anchor's bounds on screen. */
class SizeCallback(@JvmField val anchor: Rect) : TooltipPlacement()
