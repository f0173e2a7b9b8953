package com.nordavex.mybird.ui

import android.content.Context
import android.graphics.Color
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.activity.InfoDesActivity

/**
 * Builds e.g. "Ann送给Bo一个[rose礼物]": the two names are red and clickable, the joining words gray and
 * the gift pink.
 */
fun sendGift(context: Context, tvMsgHorn: TextView, nameFrom: String, nameTo: String, giftName: String) {
    // Transparent highlight stops a tapped name from keeping a coloured background after the
    // click.
    tvMsgHorn.setHighlightColor(Color.TRANSPARENT)
    SpanUtils.with(tvMsgHorn)
        .append(nameFrom)
        .setClickSpan(ContextCompat.getColor(App.getInstance(), R.color.red_FB1657), false
        ) {
            // Both names open the same screen with false; neither name is passed to it.
            InfoDesActivity.start(context, false)
        }
        .append("送给")
        .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.gray_999999))
        .append(nameTo)
        .setClickSpan(ContextCompat.getColor(App.getInstance(), R.color.red_FB1657), false
        ) { InfoDesActivity.start(context, false) }
        .append("一个")
        .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.gray_999999))
        .append("[${giftName}礼物]")
        .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.red_FF5D86))
        .create()
}
