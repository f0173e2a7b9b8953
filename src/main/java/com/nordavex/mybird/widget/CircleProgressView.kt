/*
 * Draws a ring that fills clockwise from the top to a 0–100 value. setProgress animates the stored
 * float value and redraws on every frame, while onDraw paints a faint full ring with the pink
 * progress arc over it.
 */
package com.nordavex.mybird.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * 圆环进度(0-100)，从顶部顺时针绘制
 */
class CircleProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val strokeWidth = 3 * resources.displayMetrics.density
    private val paintBack = ringPaint(Color.parseColor("#33FF5D86"))
    private val paintProgress = ringPaint(Color.parseColor("#FF5D86"))
    private val oval = RectF()
    /**
     * Kept as a float so frames between whole percentages draw smoothly; onDraw reads it as the
     * sweep percentage.
     */
    private var progress = 0f
    private var animator: ValueAnimator? = null

    private fun ringPaint(color: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = this@CircleProgressView.strokeWidth
        this.color = color
    }

    /**
     * 在 time 毫秒内从当前进度过渡到 progress
     */
    fun setProgress(progress: Int, time: Long) {
        // Cancelling first makes the new animation start from the value drawn at that moment, so a
        // jump to 10 midway through 40→80 starts from there.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(this.progress, progress.coerceIn(0, 100).toFloat()).apply {
            duration = time
            addUpdateListener {
                this@CircleProgressView.progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        // Stops animation frames from invalidating a view that is no longer on screen.
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // Insetting by half the stroke width keeps the round stroke inside the view's bounds.
        val half = strokeWidth / 2
        oval.set(paddingLeft + half, paddingTop + half, width - paddingRight - half, height - paddingBottom - half)
        canvas.drawArc(oval, 0f, 360f, false, paintBack)
        // -90 degrees is the top, so progress 25 sweeps 90 degrees and ends at the right.
        canvas.drawArc(oval, -90f, 360f * progress / 100, false, paintProgress)
    }
}
