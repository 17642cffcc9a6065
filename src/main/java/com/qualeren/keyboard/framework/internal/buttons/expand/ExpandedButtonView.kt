/*
 * Draws one button of an expanded button grid: a tinted background tile with a centered icon, an
 * optional notification dot on the tile's top-right corner, and a title below it. Every color is
 * the selected theme's foreground color, read through the TaggedHolder built at construction.
 * Measuring stacks a band for the dot, the tile, a gap and the wrapped title height; drawing uses
 * the same offsets. Setting the title, icon, notification flag or enabled state triggers a redraw.
 */
package com.qualeren.keyboard.framework.internal.buttons.expand

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import core.ComponentHolder

import com.qualeren.sdk.internal.framework.database.TaggedHolder
import com.redraw.keyboard.theme.newkeyboard2018.R

import androidx.core.graphics.ColorUtils

import res.DrawableLoader

import app.themes2.KeyboardThemesRepository

import services.ThemeLookup as ThemesRepositoryAdapter

class ExpandedButtonView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Later code reads first as the themes repository and third as a Context.
     */
    private val database: TaggedHolder = ComponentHolder.component.let { component ->
        val themeRepository = component.themesProvider.get() as KeyboardThemesRepository
        val adapter = ThemesRepositoryAdapter(component.themesProvider.get() as KeyboardThemesRepository)
        TaggedHolder(component.appContext, themeRepository, adapter)
    }
    private val titlePaint = TextPaint().apply {
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
        color = (database.first as KeyboardThemesRepository).getSelectedThemeSettings().getForegroundColor()
        textSize = resources.getDimension(R.dimen.mocha_expanded_buttons_item_label_text_size)
    }
    private val itemWidth =
        resources.getDimension(R.dimen.mocha_expanded_buttons_item_background_width)
    private val itemHeight =
        resources.getDimension(R.dimen.mocha_expanded_buttons_item_background_height)
    private val notificationOuterRadius =
        resources.getDimension(R.dimen.mocha_expanded_buttons_item_notification_outer_radius)
    private val notificationRadius =
        resources.getDimension(R.dimen.mocha_expanded_buttons_item_notification_radius)
    private val labelGap =
        resources.getDimension(R.dimen.mocha_expanded_buttons_item_label_background_gap)
    private val clearPaint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        isAntiAlias = true
    }
    private val notificationPaint = Paint().apply {
        color = (database.first as KeyboardThemesRepository).getSelectedThemeSettings().getForegroundColor()
        isAntiAlias = true
    }
    private val background: Drawable = run {
        val ctx = database.third as Context
        val themeColor = (database.first as KeyboardThemesRepository).getSelectedThemeSettings().getForegroundColor()
        // Theme color at a tenth of its own alpha
        val tint = ColorUtils.setAlphaComponent(themeColor, (Color.alpha(themeColor) * 10 * 0.01f).toInt())
        val drawable = DrawableLoader.load(ctx, "context", ctx, R.drawable.mocha_more_item_background)
        if (tint != 0) {
            drawable.setTint(tint)
        }
        drawable
    }
    var title: String? = null
        set(value) {
            field = value
            invalidate()
        }
    private var iconDrawable: Drawable? = null
    var icon: Drawable?
        get() = iconDrawable
        set(value) {
            iconDrawable = value
            updateIconTint()
        }
    var hasNotifications: Boolean = false
        set(value) {
            field = value
            invalidate()
        }
    var useTint: Boolean = false
        set(value) {
            field = value
            updateIconTint()
        }

    init {
        // Software layer, so the CLEAR-mode badge ring erases pixels of this view's own layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * Mutating first keeps the tint and alpha off drawables that share state with this icon. A
     * disabled view shows the icon at about half opacity, 127 of 255.
     */
    fun updateIconTint() {
        iconDrawable = iconDrawable?.mutate()?.also { icon ->
            icon.setTint((database.first as KeyboardThemesRepository).getSelectedThemeSettings().getForegroundColor())
            icon.alpha = if (isEnabled) 255 else 127
        }
        invalidate()
    }

    public override fun onDraw(canvas: Canvas) {
        val background = background
        val width = getMeasuredWidth().toFloat()
        // left centers the tile horizontally, while left2 is the midpoint that the title is drawn
        // from, matching the paint's CENTER alignment.
        val left = (width - itemWidth) / 2
        val left2 = getMeasuredWidth() / 2f
        // The title starts below the badge band, the tile and the gap, the same sum onMeasure
        // uses.
        val top = notificationOuterRadius + itemHeight + labelGap
        repeat(1) {
            val saveCount = canvas.save()
            canvas.translate(left2, top)
            try {
                _title?.draw(canvas)
            } finally {
                canvas.restoreToCount(saveCount)
            }
        }
        repeat(1) {
            val saveCount = canvas.save()
            canvas.translate(left, notificationOuterRadius)
            try {
                val boundsWidth = itemWidth.toInt()
                val boundsHeight = itemHeight.toInt()
                background.setBounds(0, 0, boundsWidth, boundsHeight)
                background.draw(canvas)
                icon?.let { drawable ->
                    drawable.setBounds(
                        (itemWidth - drawable.intrinsicWidth).toFloat().div(2).toInt(),
                        (itemHeight - drawable.intrinsicHeight).toFloat().div(2).toInt(),
                        (itemWidth + drawable.intrinsicWidth).toFloat().div(2).toInt(),
                        (itemHeight + drawable.intrinsicHeight).toFloat().div(2).toInt(),
                    )
                    drawable.draw(canvas)
                }
                // Badge: clear a ring around the corner, then draw the dot
                if (hasNotifications) {
                    // The dot is centered on the tile's top-right corner, which is why a band of
                    // notificationOuterRadius is left above the tile. The outer clear circle
                    // leaves a transparent ring between the dot and the tile.
                    canvas.drawCircle(itemWidth, 0f, notificationOuterRadius, clearPaint)
                    canvas.drawCircle(itemWidth, 0f, notificationRadius, notificationPaint)
                }
            } finally {
                canvas.restoreToCount(saveCount)
            }
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width comes from the parent's spec. Height is computed after super, so the title layout
        // can wrap to the width just measured.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val height = notificationOuterRadius + itemHeight + labelGap + (_title?.height?.toFloat() ?: 0f)
        setMeasuredDimension(getMeasuredWidth(), height.toInt())
    }

    /**
     * A new StaticLayout is built on every read, wrapping at the current measured width. It is
     * null when title is null, which gives the title zero height.
     */
    private val _title: StaticLayout? get() = title?.let { title0 ->
        StaticLayout.Builder.obtain(title0, 0, title0.length, titlePaint, measuredWidth)
            .build()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateIconTint()
    }
}
