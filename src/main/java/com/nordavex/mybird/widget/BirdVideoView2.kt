package com.nordavex.mybird.widget

import android.content.Context
import android.util.AttributeSet

/**
 * 短视频整页播放器(VideoNew2Activity)，页面信息为布局里放在它内部的子控件
 */
class BirdVideoView2 : BirdVideoView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
