/*
 * Lays children out in rows from left to right, starting a new row when the next child would
 * overflow the available width. onMeasure rebuilds the list of rows and sums their heights.
 * onLayout then places each row below the previous one, so it depends on the rows built by the
 * latest measure pass. Children sit edge to edge with no spacing, and the reported width is always
 * the size from the width spec.
 */
package com.nordavex.mybird.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import kotlin.math.max

class FlowLayout @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attr, defStyleAttr) {

    private val lines: MutableList<Line> = mutableListOf()
    private var line: Line? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        @Suppress("UNUSED_VARIABLE")
        val heightSize = MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom
        @Suppress("UNUSED_VARIABLE")
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        @Suppress("UNUSED_VARIABLE")
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // Rows are rebuilt on every pass because onMeasure may run several times before layout.
        lines.clear()
        line = null
        val count = childCount
        if (count > 0) {
            for (position in 0 until count) {
                val child = getChildAt(position)
                measureChild(child, widthMeasureSpec, heightMeasureSpec)
                if (line == null) {
                    newLine()
                }
                val childW = child.measuredWidth
                // The first child of a row is always taken, so a child wider than the row still
                // gets a row of its own instead of forcing endless wrapping.
                if (line!!.children.isEmpty()) {
                    line!!.addChild(child)
                } else {
                    // Wrap to a new line when the child no longer fits
                    if (line!!.width + childW > widthSize) {
                        // With 200 px available and a row already 150 px wide, a 60 px child gives
                        // 210 > 200 and starts a new row.
                        newLine()
                    }
                    line!!.addChild(child)
                }
            }
        }

        // Height is the vertical padding plus each row's height, then resolved against the height
        // spec's mode and size.
        var measuredHeight = paddingTop + paddingBottom
        for (l in lines) {
            measuredHeight += l.height
        }
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            resolveSize(measuredHeight, heightMeasureSpec)
        )
    }

    private fun newLine() {
        line = Line()
        lines.add(line!!)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Rows start below the top padding and each begins at the left padding.
        var curTop = paddingTop
        for (line in lines) {
            line.layout(paddingLeft, curTop)
            curTop += line.height
        }
    }

    /**
     * One row of children, with its running total width and the height of its tallest child.
     */
    inner class Line {
        var height = 0
        var width = 0
        val children = mutableListOf<View>()

        fun addChild(child: View) {
            children.add(child)
            // Shorter children are placed at the row's top, not centred.
            height = max(height, child.measuredHeight)
            width += child.measuredWidth
        }

        fun layout(l: Int, t: Int) {
            var curLeft = l
            for (child in children) {
                child.layout(curLeft, t, curLeft + child.measuredWidth, t + child.measuredHeight)
                curLeft += child.measuredWidth
            }
        }
    }
}
