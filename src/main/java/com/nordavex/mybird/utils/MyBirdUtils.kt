package com.nordavex.mybird.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nordavex.commonlibrary.utils.MyCommonBirdUtils

/**
 * @describe 吐司与支付参数解析
 */
object MyBirdUtils {

    /**
     * 当前屏幕中间吐司
     */
    fun showToast(content: String) = MyCommonBirdUtils.showToast(content)

    /**
     * 当前屏幕中间吐司，content 为字符串资源 id
     */
    fun showToast(content: Int) = MyCommonBirdUtils.showToast(content)

    /**
     * 服务端返回的支付参数(json 对象)转为 Map，数字等值按原文转为字符串；json 为空时返回 null
     */
    fun getMap(json: String?): Map<String, String>? =
        Gson().fromJson(json, object : TypeToken<Map<String, String>>() {}.type)
}
