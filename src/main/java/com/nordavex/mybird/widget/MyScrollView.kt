/*
 * ScrollView that tells a listener when a downward scroll reaches the end of its single child; the
 * listener can be replaced or cleared with null.
 */
package com.nordavex.mybird.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * 滚动到底部时回调 OnScrollBottomListener
 */
class MyScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ScrollView(context, attrs, defStyle) {

    private var onScrollBottomListener: OnScrollBottomListener? = null

    interface OnScrollBottomListener {
        fun onScrollBottom()
    }

    fun setOnScrollBottomListener(listener: OnScrollBottomListener?) {
        onScrollBottomListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Without a child nothing is reported. With a 2000-pixel child in an 800-pixel view, the
        // end is reached once t reaches 1200.
        val child = getChildAt(0) ?: return
        // Only a downward move that reaches the end reports, so sitting at the bottom does not repeat it.
        if (t > oldt && t + height >= child.measuredHeight) onScrollBottomListener?.onScrollBottom()
    }
}
