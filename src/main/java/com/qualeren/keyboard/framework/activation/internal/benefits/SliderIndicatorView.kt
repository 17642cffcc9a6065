/*
 * Configures the page indicator for the benefits slider from themed attributes: the dot radius and
 * the selected colour come from the theme, and the unselected colour is derived from the selected
 * one.
 */
package com.qualeren.keyboard.framework.activation.internal.benefits

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import com.rd.PageIndicatorView
import com.redraw.keyboard.theme.newkeyboard2018.R
import e0.a_2

class SliderIndicatorView(context: Context, attributeSet: AttributeSet?) :
  PageIndicatorView(context, attributeSet) {

  init {
    isDynamicCount = true

    val attr = ContextThemeWrapper(context, R.style.mocha_activation_benefits_slider_indicator)
      .obtainStyledAttributes(
        attributeSet,
        intArrayOf(R.attr.mocha_activation_benefits_slider_dot_radius, R.attr.mocha_activation_benefits_slider_dot_color),
        0,
        0
      )

    val borderWidth = attr.getDimension(0, 1f)
    val device = Resources.getSystem()

    // getDimension returns pixels, so dividing by the system density gives dp, truncated by toInt;
    // for example, 9px at density 2 gives 4.
    radius = (borderWidth / device.displayMetrics.density).toInt()

    selectedColor = attr.getColor(1, Color.TRANSPARENT)
    // The alpha passed along is 20 percent of the selected colour's alpha: 255 becomes 51, and the
    // transparent default stays 0.
    unselectedColor = selectedColor.let { a_2.c(it, (Color.alpha(it) * 20 * 0.01f).toInt()) }

    attr.recycle()
  }
}
