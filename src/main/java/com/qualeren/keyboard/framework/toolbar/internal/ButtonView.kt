/*
 * Draws a toolbar icon button that paints a tab-shaped highlight behind its icon while activated,
 * and a notification dot ringed by a transparent gap when flagged. A software layer lets the
 * CLEAR-mode paint punch transparent holes. Callers must assign the pressed-color lambda before
 * the first activated draw.
 */
package com.qualeren.keyboard.framework.toolbar.internal

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.redraw.keyboard.theme.newkeyboard2018.R
import core.ComponentHolder

class ButtonView(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs, 0) {
    var hasNotification: Boolean = false
        set(value) {
            field = value
            // Redraw at once so the dot appears or disappears without waiting for another state
            // change.
            invalidate()
        }

    private val theme = ComponentHolder.component.createThemeService()

    private val notificationPaint: Paint = Paint().apply {
        isAntiAlias = true
    }

    private val clearPaint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        isAntiAlias = true
    }

    private val highlightPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    private val path = Path()

    init {
        // Use a separate draw layer to support the clear paint xfermode
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * If this is still unassigned when an activated button draws, the lateinit access throws.
     */
    lateinit var getPressedBackgroundColor: () -> Int

    override fun onDraw(canvas: Canvas) {
        if (isActivated) {
            highlightPaint.color = getPressedBackgroundColor()
            path.reset()
            val offsetY = resources.getDimension(R.dimen.mocha_toolbar_button_highlight_top_offset)

            // For example, a height of 40 with an offset of 8 gives a radius of 8, so the bottom
            // strip spans y 32 to 40.
            val cornerRadius = (height - offsetY) * 0.25f
            // Draw the bottom rectangle
            canvas.drawRect(
                0f,
                height - cornerRadius,
                width.toFloat(),
                height.toFloat(),
                highlightPaint
            )
            // Clear bottom rounded corners
            canvas.drawRoundRect(
                -cornerRadius,
                0f,
                cornerRadius,
                height.toFloat(),
                cornerRadius,
                cornerRadius,
                clearPaint
            )
            // Same cut at the right edge; centering it on the width puts half of the round rect
            // outside the view.
            canvas.drawRoundRect(
                width - cornerRadius,
                0f,
                width + cornerRadius,
                height.toFloat(),
                cornerRadius,
                cornerRadius,
                clearPaint
            )
            // Draw the top rounded rectangle
            canvas.drawRoundRect(
                cornerRadius,
                offsetY,
                width - cornerRadius,
                height.toFloat(),
                cornerRadius,
                cornerRadius,
                highlightPaint
            )
        }
        // The icon is drawn after the highlight so that it sits on top, and before the dot so that
        // the clearing ring can cut into it.
        super.onDraw(canvas)
        // A button that is neither enabled nor activated hides the dot even when the flag is set.
        if (hasNotification && (isActivated || isEnabled)) {
            val r = context.resources
            val innerRadius =
                r.getDimension(R.dimen.mocha_toolbar_button_notification_inner_circle_radius)
            val outerRadius =
                r.getDimension(R.dimen.mocha_toolbar_button_notification_outer_circle_radius)
            // If the drawable is centered horizontally, this puts the dot at its right edge.
            val cx = (canvas.width + drawable.intrinsicWidth) / 2f
            val cy = r.getDimension(R.dimen.mocha_toolbar_button_padding_vertical)
            notificationPaint.color = theme.colors().notificationColor()
            // The outer ring clears a gap around the dot.
            canvas.drawCircle(cx, cy, outerRadius, clearPaint)
            canvas.drawCircle(cx, cy, innerRadius, notificationPaint)
        }
    }
}
