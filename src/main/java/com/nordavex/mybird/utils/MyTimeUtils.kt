/*
 * Turns a Date into a short relative-time label in Chinese, by comparing it with the current time
 * through fixed millisecond constants.
 */
package com.nordavex.mybird.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 时间的工具类
 */
class MyTimeUtils {
    companion object {

        private val minute = 60 * 1000L//分
        private val hour = 60 * minute//小时
        private val day = 24 * hour//天
        private val month = 31 * day//月份
        private val year = 12 * month//年

        /**
         * 返回文字描述的日期
         *
         * @param date 需要处理的日期
         * @return 返回文字描述的日期
         */
        fun getTimeFormatText(date: Date): String {
            var r: Long
            // A future date gives a negative diff and falls through to "刚刚". The thresholds are
            // strict, so a date exactly one day old yields "24小时前".
            val diff = Date().time - date.time
            if (diff > day) {//天以前
                r = diff / day
                // Six or more whole days show the full date and time. For example, 5 days 23 hours
                // gives r = 5 and returns "5天前".
                if (r > 5) {//时间大于5天，返回具体的时间
                    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
                    return formatter.format(date)
                }
                return r.toString() + "天前"
            }
            if (diff > hour) {//小时前
                r = diff / hour
                return r.toString() + "小时前"
            }
            if (diff > minute) {//分钟前
                r = diff / minute
                return r.toString() + "分钟前"
            }
            return "刚刚"
        }
    }
}
