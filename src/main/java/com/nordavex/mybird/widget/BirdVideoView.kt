/*
 * StandardGSYVideoPlayer subclass used by the video lists, offering the two constructors Android
 * needs for code and XML inflation.
 */
package com.nordavex.mybird.widget

import android.content.Context
import android.util.AttributeSet
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 视频列表的播放器(VideoNewActivity、VideoFragment)，页面信息为布局里放在它内部的子控件
 */
open class BirdVideoView : StandardGSYVideoPlayer {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
