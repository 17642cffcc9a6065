/*
 * Lays out RecyclerView items in one horizontal row and sets every child's width from the list's
 * inner width, hooking all three layout-params factories so each creation path gets the same
 * width.
 */
package com.calsara.keyboard.features.mainApp.home

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class AspectRatioHorizontalLayoutManager protected constructor(): LinearLayoutManager(null, RecyclerView.HORIZONTAL, false) {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return super.generateDefaultLayoutParams().also { applyItemWidth(it) }
    }

    override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(c, attrs).also { applyItemWidth(it) }
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        return super.generateLayoutParams(lp).also { applyItemWidth(it) }
    }

    fun applyItemWidth(params: RecyclerView.LayoutParams) {
        // Inner width is the manager's width minus left and right padding, read at the moment the
        // params are built rather than at measure time.
        val itemWidth = (width - paddingLeft - paddingRight) * 0f
        params.width = itemWidth.toInt()
    }
}
