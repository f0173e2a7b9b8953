/*
 * Centers a single left or right compound drawable and its text as one block. It shifts the canvas
 * by half the free width before the normal text drawing runs.
 */
package com.nordavex.commonlibrary.utils

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * 左(或右)侧图标与文字作为一个整体水平居中显示
 */
class DrawableLeftRightCenterTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        val left = compoundDrawables[0]
        val right = compoundDrawables[2]
        val drawable = left ?: right
        // The view takes this path only when exactly one side has a drawable; with both sides or
        // neither, it draws as usual.
        if (drawable != null && (left == null || right == null)) {
            val bodyWidth = paint.measureText(text.toString()) + drawable.bounds.width() + compoundDrawablePadding
            // Half the free content width: a 100 px block in a 300 px content area gives an offset
            // of 100 px.
            val offset = (width - paddingLeft - paddingRight - bodyWidth) / 2
            // The text sits next to its drawable, then both move to the middle.
            gravity = (gravity and Gravity.VERTICAL_GRAVITY_MASK) or (if (left != null) Gravity.LEFT else Gravity.RIGHT)
            // Right-gravity content has to move left, so the offset is negated.
            canvas.translate(if (left != null) offset else -offset, 0f)
        }
        super.onDraw(canvas)
    }
}
