/*
 * Shows an image over a placeholder inside a FrameLayout and can tie height to width through an
 * aspect ratio. loadImage either shows the placeholder alone or pulses it while Glide fetches a
 * URL. This view is the Glide listener, so success switches to the image layer and failure leaves
 * a steady placeholder. showImage sets a drawable directly. state records which layer is showing,
 * so attach and detach can resume or stop the pulse.
 */
package com.qualeren.keyboard.utils

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.redraw.keyboard.theme.newkeyboard2018.R
import placeholder.PlaceholderState

internal class PlaceholderImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), RequestListener<Drawable> {

    val image: ImageView
    @JvmField val placeholderView: ImageView
    @JvmField var state: PlaceholderState = PlaceholderState.NONE

    /**
     * -1 means no fixed ratio. Any other value must lie in (0, 1] and gives height as a fraction
     * of width. This initializer bypasses the setter, which validates the value and requests a new
     * layout.
     */
    private var aspectRatio = 0 - 1f
        set(value) {
            if (value != 0 - 1f && (value <= 0 || value > 1)) throw IllegalArgumentException()
            field = value
            requestLayout()
        }

    /**
     * Fades the placeholder alpha from 1 to 0.5 and back, taking 500 ms each way, until cancelled.
     */
    @JvmField val pulseAnimator = ValueAnimator.ofFloat(1f, 0.5f).apply {
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
        duration = 500L
        addUpdateListener {
            placeholderView.alpha = it.animatedValue as Float
        }
    }

    /**
     * Returning false lets Glide go on to put the drawable into the image view.
     */
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        state = PlaceholderState.IMAGE
        showImageLayer(true)
        pulseAnimator.cancel()
        return false
    }

    /**
     * Returning true stops Glide from passing the failure on to the target, so the placeholder
     * stays visible at full alpha.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        state = PlaceholderState.PLACEHOLDER
        placeholderView.alpha = 1f
        pulseAnimator.cancel()
        return true
    }

    fun showImage(image: Drawable, scaleType: ScaleType) {
        // Clearing any Glide request first keeps a load that is still in flight from replacing
        // this drawable.
        Glide.with(context).clear(this.image)
        state = PlaceholderState.IMAGE
        showImageLayer(true)
        this.image.setImageDrawable(image)
        this.image.scaleType = scaleType
        pulseAnimator.cancel()
    }
    private fun showImageLayer(isShown: Boolean) {
        if (isShown) {
            placeholderView.visibility = View.INVISIBLE
            image.visibility = View.VISIBLE
        } else {
            image.visibility = View.INVISIBLE
            placeholderView.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the placeholder alone when [url] is empty, otherwise pulses it while [url] is loaded into the image.
     */
    fun loadImage(placeholder: Drawable, url: String?, scaleType: ScaleType) {
        // Null and empty URLs both take this path. It also clears any earlier request so that
        // request cannot show an image later.
        if (url == null || url.isEmpty()) {
            Glide.with(context).clear(image)
            pulseAnimator?.cancel()
            placeholderView.alpha = 1f
            state = PlaceholderState.PLACEHOLDER
            placeholderView.setImageDrawable(placeholder)
            showImageLayer(false)
        } else {
            // The pulse starts before the request is made, and the listener callbacks stop it when
            // Glide finishes.
            showPlaceholder(placeholder, isAnimated = true)
            Glide.with(context)
                .asDrawable()
                .load(url)
                .listener(this)
                .into(image)
            image.scaleType = scaleType
        }
    }

    fun showPlaceholder(placeholder: Drawable, isAnimated: Boolean) {
        state = if (isAnimated) PlaceholderState.ANIMATED_PLACEHOLDER else PlaceholderState.PLACEHOLDER
        placeholderView.setImageDrawable(placeholder)
        showImageLayer(false)
        if (isAnimated) {
            // Skipping start while the animator is already running avoids restarting the fade from
            // alpha 1.
            if (!pulseAnimator.isRunning) {
                pulseAnimator.start()
            }
        } else {
            pulseAnimator.cancel()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only an animated placeholder resumes pulsing after reattachment, while detaching always
        // cancels the pulse.
        if (state == PlaceholderState.ANIMATED_PLACEHOLDER) pulseAnimator?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pulseAnimator?.cancel()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (aspectRatio == 0 - 1f) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // When no width is given, width follows height: height 100 and ratio 0.5 give width 200.
        // Otherwise height follows width: width 300 gives height 150. Both sizes become EXACTLY
        // specs.
        if (width == 0)
            super.onMeasure(
                MeasureSpec.makeMeasureSpec((height / aspectRatio).toInt(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
        else
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec((width * aspectRatio).toInt(), MeasureSpec.EXACTLY)
            )
    }

    companion object {
        @JvmField val DEFAULT_SCALE_TYPE = ScaleType.FIT_XY
    }

    init {
        // The placeholder is added first, so the image, added second, draws on top of it.
        placeholderView = ImageView(context).apply { scaleType = DEFAULT_SCALE_TYPE }.also {
            addView(it)
        }
        image = ImageView(context).apply { scaleType = DEFAULT_SCALE_TYPE }.also {
            addView(it)
        }

        // In the layout editor preview, the image layer shows a lock icon.
        if (isInEditMode) {
            image.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.mocha_ic_lock, context.theme))
        }

        // The ratio comes from the mocha_utils_placeholder_aspect_ratio attribute at index 0 and
        // defaults to -1. The assignment goes through the setter, so an out-of-range value throws
        // here.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(R.attr.mocha_utils_placeholder_aspect_ratio), 0, 0)
        aspectRatio = a.getFloat(0, 0 - 1f)
        a.recycle()
    }
}
