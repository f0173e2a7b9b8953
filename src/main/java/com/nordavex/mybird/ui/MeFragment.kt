package com.nordavex.mybird.ui

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.nordavex.mybird.App
import com.nordavex.mybird.R

/**
 * Shows the count bold and black, then a blank line, then the gray title, e.g. "12", "", "Fans".
 */
fun setTitleContent(tv: TextView, title: String, content: Int) {
    SpanUtils.with(tv)
        .append(content.toString())
        .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.black))
        .setBold()
        .appendLine()
        .appendLine()
        .append(title)
        .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.gray_999999))
        .create()
}
