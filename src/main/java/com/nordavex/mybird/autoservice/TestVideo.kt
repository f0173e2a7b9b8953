/*
 * Opens VideoPlayActivity with the videoPath and cacheWithPlay extras. FLAG_ACTIVITY_NEW_TASK lets
 * it start from a Context that is not an Activity, such as the application.
 */
package com.nordavex.mybird.autoservice

import android.content.Context
import android.content.Intent
import com.google.auto.service.AutoService
import com.nordavex.commonlibrary.utils.ITestVideo
import com.nordavex.mybird.activity.VideoPlayActivity

@AutoService(ITestVideo::class)
class TestVideo : ITestVideo {

    override fun startVideo(context: Context, pathNew: String, cacheWithPlay: Boolean) {
        val intent = Intent(context, VideoPlayActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("videoPath", pathNew)
        intent.putExtra("cacheWithPlay", cacheWithPlay)
        context.startActivity(intent)
    }
}
