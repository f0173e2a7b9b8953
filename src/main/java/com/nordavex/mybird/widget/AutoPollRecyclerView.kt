/*
 * Scrolls the list by itself as a marquee: start() posts a task that moves the content 2 pixels on
 * each axis and reposts itself every 16 ms until stop(). The running flag keeps start() from
 * queuing a second copy.
 */
package com.nordavex.mybird.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * 自动滚动的列表(轮播)：start() 开始，stop() 停止
 */
class AutoPollRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var running = false

    private val pollTask = object : Runnable {
        override fun run() {
            // A run that was already dequeued when stop() cleared the flag ends here without
            // reposting.
            if (!running) return
            scrollBy(STEP, STEP)
            postDelayed(this, DELAY)
        }
    }

    fun start() {
        if (running) return
        running = true
        postDelayed(pollTask, DELAY)
    }

    fun stop() {
        running = false
        removeCallbacks(pollTask)
    }

    companion object {
        private const val STEP = 2
        private const val DELAY = 16L
    }
}
