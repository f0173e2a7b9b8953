/*
 * Forwards show and hide changes of the collapsing toolbar's scrims to one listener, calling it
 * only when the shown state actually flips.
 */
package com.nordavex.mybird.widget

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.appbar.CollapsingToolbarLayout

class ScrollCollapsingToolbarLayout : CollapsingToolbarLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle)

    private var isShow = false
    /**
     * Must be set before the first scrim change, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var showListener: OnShowListener

    override fun setScrimsShown(shown: Boolean, animate: Boolean) {
        super.setScrimsShown(shown, animate)
        // isShow starts false, so a first call with false does not notify.
        if (isShow != shown) {
            isShow = shown
            showListener.onShowChange(this, shown)
        }
    }

    fun setOnShowListener(listener: OnShowListener) {
        showListener = listener
    }

    interface OnShowListener {
        fun onShowChange(scrollCollapsingToolbarLayout: ScrollCollapsingToolbarLayout, isShow: Boolean)
    }

}
