/*
 * Starts MsgLocationShowActivity with the coordinates, title and snippet passed as intent extras.
 */
package com.nordavex.mybird.autoservice

import android.content.Context
import android.content.Intent
import com.google.auto.service.AutoService
import com.nordavex.commonlibrary.utils.ITestLocationShow
import com.nordavex.mybird.activity.MsgLocationShowActivity

@AutoService(ITestLocationShow::class)
class TestLocationShow : ITestLocationShow {
    override fun startLocationShow(
        context: Context,
        lat: Double,
        lon: Double,
        title: String,
        snippet: String
    ) {
        val intent = Intent(context, MsgLocationShowActivity::class.java)
        // The NEW_TASK flag lets any Context start the activity, including a non-activity one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The keys "lat", "lon", "title" and "snippet" must match the keys the target activity
        // reads.
        intent.putExtra("lat", lat)
        intent.putExtra("lon", lon)
        intent.putExtra("title", title)
        intent.putExtra("snippet", snippet)
        context.startActivity(intent)
    }
}
