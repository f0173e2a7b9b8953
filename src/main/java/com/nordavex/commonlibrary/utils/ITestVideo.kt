/*
 * Plays the video at pathNew, and cacheWithPlay chooses whether it is cached while playing.
 */
package com.nordavex.commonlibrary.utils

import android.content.Context

/*
功能：视频播放
传递的参数：context，pathNew，cacheWithPlay
pathNew：视频路径
cacheWithPlay：是否缓存播放
*/
interface ITestVideo {
    fun startVideo(context:Context,pathNew:String,cacheWithPlay:Boolean)
}
