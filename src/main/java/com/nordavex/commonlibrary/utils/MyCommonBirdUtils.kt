/*
 * Shows toasts centred on the screen with white text on a black background, built on the utilcode
 * ToastUtils default maker. One overload takes a String and the other an Int, and both apply the
 * same styling.
 */
package com.nordavex.commonlibrary.utils

import android.graphics.Color
import android.view.Gravity
import com.blankj.utilcode.util.ToastUtils

/**
 * @describe 吐司帮助类
 */
object MyCommonBirdUtils {

    /**
     * 当前屏幕中间吐司
     */
    fun showToast(content: String) {
        ToastUtils.getDefaultMaker()
            .setTextColor(Color.WHITE)
            .setBgColor(Color.BLACK)
            .setGravity(Gravity.CENTER, 0, 0) //吐司显示位置
            .show(content)
    }

    /**
     * 当前屏幕中间吐司
     */
    fun showToast(content: Int) {
        // The styling here repeats the String overload, so change both together to keep the two
        // toasts looking the same.
        ToastUtils.getDefaultMaker()
            .setTextColor(Color.WHITE)
            .setBgColor(Color.BLACK)
            .setGravity(Gravity.CENTER, 0, 0) //吐司显示位置
            .show(content)
    }

}
