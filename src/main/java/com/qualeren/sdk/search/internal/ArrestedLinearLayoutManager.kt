/*
 * LinearLayoutManager subclass that passes all four constructor arguments through unchanged and
 * overrides only g() to return false.
 */
package com.qualeren.sdk.search.internal

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager

internal class ArrestedLinearLayoutManager(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int,
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    override fun g() = false

}
