/*
 * Shows a SurfaceView as a circle. The clip path is rebuilt on each size change as the largest
 * centred circle, and both draw and dispatchDraw clip to it.
 */
package com.nordavex.mybird.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.view.SurfaceView

/**
 * 圆形的 SurfaceView(相机预览显示为圆)
 */
class CircleSurfaceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : SurfaceView(context, attrs, defStyle) {

    private val clipPath = Path()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clipPath.reset()
        // The radius is half the shorter side, so a 300×400 view gets a 150-pixel circle centred
        // at (150, 200).
        clipPath.addCircle(w / 2f, h / 2f, minOf(w, h) / 2f, Path.Direction.CCW)
    }

    override fun draw(canvas: Canvas) {
        canvas.clipPath(clipPath)
        super.draw(canvas)
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
    }
}
