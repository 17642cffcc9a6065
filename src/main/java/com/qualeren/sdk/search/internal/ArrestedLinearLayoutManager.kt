package com.qualeren.sdk.search.internal

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager

internal class ArrestedLinearLayoutManager(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int,
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The list never scrolls vertically: the widget drops the results that do not fit its height.
     */
    override fun canScrollVertically() = false

}
