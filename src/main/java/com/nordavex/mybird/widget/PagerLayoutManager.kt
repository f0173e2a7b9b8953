/*
 * Vertical linear layout that snaps to one item per page through a PagerSnapHelper attached while
 * the list is on screen. The last scroll delta is kept so a page leaving the window can be
 * reported as moving forward or back. A child-attach listener reports the first page and each
 * released page, and an idle scroll state reports the page the snap helper has centred.
 */
package com.nordavex.mybird.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * 竖向整页滑动的列表布局：每次停在一页上，页面完成、离开、选中时回调 OnPageChangedListener
 */
class PagerLayoutManager(context: Context?) : LinearLayoutManager(context, VERTICAL, false) {

    interface OnPageChangedListener {
        /** 第一页显示出来 */
        fun onPageInitComplete()

        /** position 页离开屏幕；isNext 为 true 表示向下一页滑动 */
        fun onPageRelease(position: Int, isNext: Boolean)

        /** 停在 position 页；isLast 表示是最后一页 */
        fun onPageSelected(position: Int, isLast: Boolean)
    }

    private val snapHelper = PagerSnapHelper()
    private var listener: OnPageChangedListener? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Holds the last dy passed to scrollVerticallyBy. A positive value moves toward later items,
     * so drift >= 0 reports isNext as true.
     */
    private var drift = 0

    private val childAttachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // Reported when the attached view is the only child, as when the first page appears.
            if (childCount == 1) listener?.onPageInitComplete()
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            listener?.onPageRelease(getPosition(view), drift >= 0)
        }
    }

    fun setOnPageChangedListener(listener: OnPageChangedListener?) {
        this.listener = listener
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        // The helper and listener are removed again in onDetachedFromWindow, so reattaching the
        // list does not add a second listener.
        snapHelper.attachToRecyclerView(view)
        view.addOnChildAttachStateChangeListener(childAttachListener)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        view.removeOnChildAttachStateChangeListener(childAttachListener)
        snapHelper.attachToRecyclerView(null)
        recyclerView = null
        super.onDetachedFromWindow(view, recycler)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        drift = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // A page is selected only when scrolling has fully settled; then the view the snap helper
        // would centre is looked up.
        if (state != RecyclerView.SCROLL_STATE_IDLE) return
        val snapView = snapHelper.findSnapView(this) ?: return
        val position = getPosition(snapView)
        // With 10 items, stopping on position 9 reports isLast as true.
        listener?.onPageSelected(position, position == itemCount - 1)
    }
}
