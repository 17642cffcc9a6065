/*
 * Pager subclass that accepts only a BaseInfinitePagerAdapter and returns its adapter already cast
 * to that type. At construction it registers an InfinitePageChangeListener built around itself.
 * onPageChanged must be assigned before it is read.
 */
package com.qualeren.keyboard.utils.infiniteViewPager

import android.content.Context
import android.util.AttributeSet
import f2.a_2
import f2.h_2
import infinitepager.BaseInfinitePagerAdapter
import infinitepager.InfinitePageChangeListener

internal class InfiniteViewPager : h_2 {

    /**
     * lateinit, so reading it before assignment throws.
     */
    lateinit var onPageChanged: (Int) -> Unit

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        b(InfinitePageChangeListener(this))
    }

    override fun setAdapter(adapter: a_2?) {
        // Any other adapter type, and also null, is rejected with IllegalArgumentException before
        // the base class sees it.
        if (adapter !is BaseInfinitePagerAdapter)
            throw IllegalArgumentException("This viewpager works only with BaseInfinitePagerAdapter")
        super.setAdapter(adapter)
        v = false
        v(1, 0, false, false)
    }

    override fun getAdapter(): BaseInfinitePagerAdapter? {
        // The safe cast returns null when no adapter has been set.
        return super.getAdapter() as? BaseInfinitePagerAdapter
    }
}
