/*
 * Draws a status badge for a theme list entry according to its ThemeState. Available and
 * Downloading draw nothing. Downloadable and Applied draw a tinted background, sized by a
 * dimension resource, and then a tinted icon at its own size, both centered in the view.
 */
package com.qualeren.keyboard.themesButton.internal.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.redraw.keyboard.theme.newkeyboard2018.R
import themes.ThemeState
import app.livescore.ui.ThemeStyles

internal class ThemeStateView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Must be assigned before the view draws a Downloadable or Applied state, because onDraw reads
     * it without a check.
     */
    lateinit var styles: ThemeStyles

    var state: ThemeState = ThemeState.Available
        set(state) {
            field = state
            // Invalidating makes the new state appear on the next draw pass.
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        when (state) {
            ThemeState.Available -> {}
            ThemeState.Downloading -> {}
            ThemeState.Downloadable -> {
                // mutate gives this background its own state, so the tint does not change other
                // drawables loaded from the same resource.
                val background = ContextCompat.getDrawable(styles.context, R.drawable.mocha_themes_button_background)!!.mutate().apply {
                    // A transparent color means no tint, which leaves the drawable's own colors.
                    styles.colors().downloadableBackgroundColor().takeIf { it != Color.TRANSPARENT }?.let { setTint(it) }
                }

                drawScaled(canvas, background)

                val icon = ContextCompat.getDrawable(styles.context, R.drawable.mocha_themes_button_downloadable)!!.apply {
                    styles.colors().iconColor().takeIf { it != Color.TRANSPARENT }?.let { setTint(it) }
                }

                drawCentered(canvas, icon)
            }
            ThemeState.Applied -> {
                val background = ContextCompat.getDrawable(styles.context, R.drawable.mocha_themes_button_background)!!.mutate().apply {
                    styles.colors().appliedBackgroundColor().takeIf { it != Color.TRANSPARENT }?.let { setTint(it) }
                }

                drawScaled(canvas, background)

                val icon = ContextCompat.getDrawable(styles.context, R.drawable.mocha_themes_button_applied)!!.apply {
                    styles.colors().iconColor().takeIf { it != Color.TRANSPARENT }?.let { setTint(it) }
                }

                drawCentered(canvas, icon)
            }
        }
    }

    fun drawCentered(canvas: Canvas, drawable: Drawable) {
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        // Centers by intrinsic size: a 24 px icon in a 40 px wide view gets left 8. An icon larger
        // than the view gets a negative offset and overflows both sides equally.
        val left = (getWidth() - width) / 2
        val top = (getHeight() - height) / 2
        drawable.setBounds(left, top, left + width, top + height)
        drawable.draw(canvas)
    }

    fun drawScaled(canvas: Canvas, drawable: Drawable) {
        // Unlike drawCentered, this takes its size from a dimension resource, so the background is
        // always a square of that size whatever its intrinsic bounds.
        val size = context.resources.getDimensionPixelSize(R.dimen.mocha_themes_button_background_icon_size)
        val left = (getWidth() - size) / 2
        val top = (getHeight() - size) / 2
        drawable.setBounds(left, top, left + size, top + size)
        drawable.draw(canvas)
    }
}
