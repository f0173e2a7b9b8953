/*
 * Grid layout whose scrolling can be switched off. The flag is ANDed with the grid's own answer,
 * so disabling blocks both axes and enabling restores the normal orientation.
 */
package com.nordavex.mybird.widget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * 可关闭滚动的网格布局(嵌在可滚动的列表里时关闭)
 */
class CustomGridLayoutManager(context: Context?, spanCount: Int) : GridLayoutManager(context, spanCount) {
    private var isScrollEnabled = true

    fun setScrollEnabled(flag: Boolean) {
        isScrollEnabled = flag
    }

    override fun canScrollVertically(): Boolean = isScrollEnabled && super.canScrollVertically()

    override fun canScrollHorizontally(): Boolean = isScrollEnabled && super.canScrollHorizontally()
}
