/*
 * Throttles clicks across the whole app using one shared timestamp.
 */
package com.nordavex.mybird.utils

object FastClickUtils {
    // 上次点击的时间
    private var lastClickTime = 0L

    /**
     * 防止快速点击时，多次触发
     * @return true 为快速点击 false 没有快速点击
     */
    fun isFastDoubleClick(): Boolean {
        val time = System.currentTimeMillis()
        // Example: clicks at 1000 and 1300 ms return false, then true; a fast click leaves
        // lastClickTime unchanged.
        if (time - lastClickTime < 500) {
            return true
        }
        lastClickTime = time
        return false
    }
}
