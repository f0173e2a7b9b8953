/*
 * Opens PhotoZoomActivity to view one image path in chat zoom mode. The path is wrapped in a
 * one-item PhotoUploadBean list and opened at position 0.
 */
package com.nordavex.mybird.autoservice

import android.content.Context
import android.content.Intent

import com.google.auto.service.AutoService
import com.nordavex.commonlibrary.utils.ITestPhotoWatch
import com.nordavex.mybird.activity.PhotoUploadBean
import com.nordavex.mybird.activity.PhotoZoomActivity
import com.nordavex.mybird.api.Constant

@AutoService(ITestPhotoWatch::class)
class TestPhotoWatch : ITestPhotoWatch {
    override fun startPhoto(context: Context, pathNew: String) {
        var photoList = ArrayList<PhotoUploadBean>()
        // The list holds exactly one entry built from pathNew, so 0 is the only valid position
        // below.
        photoList.add(PhotoUploadBean("", pathNew, 0))
        val intent = Intent(context, PhotoZoomActivity::class.java)
        // Android requires NEW_TASK when startActivity is called from a Context that is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("photoList", photoList)
        intent.putExtra("position", 0)
        intent.putExtra("fromType", Constant.Companion.PhotoZoom.ZoomPhotoChat.fromType)
        context.startActivity(intent)
    }
}
