/*
 * Takes each item's column from its GridLayoutManager layout params and its row from the span-size
 * lookup. With any other layout manager, it treats the list as one column, so each item after the
 * first gets only the top gap.
 */
package com.nordavex.mybird.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格间距：行与行之间 topSpace，列与列之间 leftSpace(px)；首行无上间距，首列无左间距
 */
class GridSpacingItemDecoration(private val topSpace: Int, private val leftSpace: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val manager = parent.layoutManager as? GridLayoutManager
        val spanCount = manager?.spanCount ?: 1
        val spanIndex = (view.layoutParams as? GridLayoutManager.LayoutParams)?.spanIndex ?: 0
        // With three spans and every item one span wide, position 4 is column 1 of row 1 and gets
        // both gaps, while position 2 gets only the left one.
        val groupIndex = manager?.spanSizeLookup?.getSpanGroupIndex(position, spanCount) ?: position
        if (spanIndex > 0) outRect.left = leftSpace
        if (groupIndex > 0) outRect.top = topSpace
    }
}
