/*
 * BirdVideoView whose init inflates the bird_video_data_none_new_2 layout into itself after either
 * constructor's super call.
 */
package com.nordavex.mybird.widget

import android.content.Context
import android.util.AttributeSet
import com.nordavex.mybird.R

/**
 * 短视频整页播放器(VideoNew2Activity)，页面信息为它内部 bird_video_data_none_new_2 布局里的子控件
 */
class BirdVideoView2 : BirdVideoView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        inflate(context, R.layout.bird_video_data_none_new_2, this)
    }
}
