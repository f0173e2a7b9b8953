/*
 * Lets a list sit inside a ScrollView by measuring it at its full content height and turning off
 * nested scrolling, so the outer view handles drags and flings.
 */
package com.nordavex.mybird.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * 放在 ScrollView 里的列表：按全部内容的高度测量，滚动交给外层
 */
class MyRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    init {
        isNestedScrollingEnabled = false
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // shr 2 keeps the size inside the bits MeasureSpec leaves for size, because its top two
        // bits hold the mode.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
