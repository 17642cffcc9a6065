package com.qualeren.keyboard.miviLor.internal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.redraw.keyboard.theme.newkeyboard2018.R
import app.ui.binding.MiviLorInfoItemBinding

class MiviLorInfoItemView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(
    context,
    attrs
) {

    lateinit var binding: MiviLorInfoItemBinding

    /**
     * If the measured height of the [binding.description] is not less than the available height then
     * keep increasing the width of the view so that measured height of [binding.description] could reduce.
     */
    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        val width = resources.getDimensionPixelSize(R.dimen.mocha_social_hub_info_width)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)
        // The width is a fixed dimension whatever the parent offers; only the height comes from
        // the parent.
        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )

        val verticalMargin = resources.getDimensionPixelSize(R.dimen.mocha_social_hub_content_vertical_margin)
        val descriptionMarginTop = resources.getDimensionPixelSize(R.dimen.mocha_social_hub_info_description_margin_top)
        // This is the height left for the description after the vertical margin, the title and the
        // gap above the description.
        val expectedTotalHeight =
            measuredHeight - verticalMargin - binding.title.measuredHeight - descriptionMarginTop
        val description = binding.description
        // When the description already fits below the title, the first measurement stands and the
        // view keeps its fixed width.
        if (description.measuredHeight < expectedTotalHeight) return

        // The width grows in steps of 10dp, for example 30 pixels per step at density 3.0.
        val minimumExtraWidth = (resources.displayMetrics.density * 10).toInt()
        var calculatedWidth = description.measuredWidth
        val originalWidth = calculatedWidth
        description.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val unconstrainedWidth = description.measuredWidth
        // The loop runs at least once and ends when the description fits or is already as wide
        // as its text needs unconstrained.
        do {
            calculatedWidth += minimumExtraWidth
            description.measure(
                View.MeasureSpec.makeMeasureSpec(calculatedWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(expectedTotalHeight, View.MeasureSpec.AT_MOST)
            )
        } while (description.measuredHeight >= expectedTotalHeight && calculatedWidth < unconstrainedWidth)
        // The whole view grows by exactly the width added to the description, keeping its other
        // content as first measured.
        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec(measuredWidth + calculatedWidth - originalWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
    }

}
