/*
 * Sizes the pager to the height of one child instead of its own height spec. Each measure pass
 * records every child's unconstrained height in maps by child index. resetHeight picks the index
 * whose cached height is applied to the layout params and used on later passes.
 */
package com.nordavex.mybird.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

class MyViewPager : ViewPager {
    private val maps = hashMapOf<Int, Int>()
    private var position = 0

    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measure every child unconstrained in height and remember its height
        val count = childCount
        if (count > 0) {
            for (position in 0 until count) {
                val child = getChildAt(position)
                // Mode 0 is UNSPECIFIED, so each child reports its full content height.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, 0))
                val h = child.measuredHeight
                maps[position] = h
            }
        }
        var height = 0
        val current = getChildAt(position)
        if (current != null) {
            height = current.measuredHeight
        }


        // With no child at the stored index, the incoming height spec is used unchanged.
        val heightMeasureSpecs = if (current != null) MeasureSpec.makeMeasureSpec(height,MeasureSpec.EXACTLY) else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, heightMeasureSpecs)
    }

    fun resetHeight(position: Int) {
        this.position = position
        // Keys run from 0 to childCount - 1, so size > position means an entry exists; for
        // example, with 3 children, resetHeight(3) only stores the index.
        if (maps.size > position) {
            val layoutParams = this.layoutParams as ViewGroup.LayoutParams
            layoutParams.height = maps[position]!!
            // Reassigning the layout params requests a new layout with the cached height.
            this.layoutParams = layoutParams
        }
    }
}
