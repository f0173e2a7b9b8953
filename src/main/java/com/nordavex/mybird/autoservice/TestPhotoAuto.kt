/*
 * Turns gallery picks into one-item PhotoVideoBean lists for an OnPhotoVideoListener.
 * setResultPhoto runs synchronously: it compresses each picked image into photoImgDirPathPhotoImg
 * and delivers only the first output that exists. setResultVideo works on a GlobalScope coroutine
 * and handles only the first pick. Small files, and files already in the temp video directory,
 * pass through unchanged. Other videos are transcoded at half resolution with a length cap of
 * videoTimeMax seconds. Both video paths end in addVideoToPhotoList, which dismisses the loading
 * dialog and calls the listener on the UI thread. Failures show a toast and never call the
 * listener.
 */
package com.nordavex.mybird.autoservice

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.LogUtils
import com.nordavex.commonlibrary.utils.OnPhotoVideoListener
import com.nordavex.commonlibrary.utils.PhotoVideoBean
import com.nordavex.easygallery.media.bean.PhotoVideoInfo
import com.nordavex.easygallery.videoscompress.VideoProcessor
import com.nordavex.mybird.R
import com.nordavex.mybird.activity.compressImg
import com.nordavex.mybird.activity.isVideoOkay
import com.nordavex.mybird.activity.photoDirPrePathTempImg
import com.nordavex.mybird.activity.photoDirPrePathTempVideo
import com.nordavex.mybird.activity.photoImgDirPathPhotoImg
import com.nordavex.mybird.activity.videoSizeCompressor
import com.nordavex.mybird.dialog.LoadingDialog
import com.nordavex.mybird.utils.MyBirdUtils
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TestPhotoAuto

fun setResultPhoto(
    context: Context,
    it: List<PhotoVideoInfo>,
    onPhotoVideoListener: OnPhotoVideoListener
) {
    if (!File(photoImgDirPathPhotoImg).exists()) {
        File(photoImgDirPathPhotoImg).mkdirs()
    }
    val photoPathDesList = ArrayList<String>()
    if (it.size > 0) {
        for (i in 0 until it.size) {
            // The name is a timestamp plus a 1-based index, for example IMG_<millis>_2.jpg for the
            // second pick, so picks handled within the same millisecond get distinct names.
            val photoDesPath = photoImgDirPathPhotoImg + "IMG_" + System.currentTimeMillis() + "_" + (i + 1) + ".jpg"
            val path = it[i].filePath
            val file = File(path)
            // From API 24 the source is read through the app's FileProvider authority; below that
            // a file:// Uri is built from the path.
            val photoDesUri = if (Build.VERSION.SDK_INT >= 24) {
                FileProvider.getUriForFile(
                    context,
                    "com.nordavex.mybird.contentProvider",
                    file
                )
            } else {
                Uri.fromFile(File(it[i].filePath))
            }
            compressImg(context.contentResolver, photoDesUri, File(photoDesPath))

            // A compression that left no file is skipped without any error.
            if (File(photoDesPath).exists()) {
                photoPathDesList.add(photoDesPath)
            }
        }
    }
    // Even with several picks, only the first output is delivered, and with no outputs the
    // listener is never called.
    if (photoPathDesList.size > 0) {
        val dataList = ArrayList<PhotoVideoBean>()
        dataList.add(PhotoVideoBean(photoPathDesList[0]))
        onPhotoVideoListener.photoVideo(dataList)
    }
}

fun setResultVideo(
    context: Context,
    it: List<PhotoVideoInfo>,
    onPhotoVideoListener: OnPhotoVideoListener
) {
    GlobalScope.launch {
        if (!File(photoDirPrePathTempImg).exists()) {
            File(photoDirPrePathTempImg).mkdirs()
        }
        if (!File(photoDirPrePathTempVideo).exists()) {
            File(photoDirPrePathTempVideo).mkdirs()
        }
        // An empty path ends the job silently, before the loading dialog is shown.
        if (it[0].filePath.isNullOrEmpty()) {
            return@launch
        }
        val videoPath = it[0].filePath
        if (!isVideoOkay(context,videoPath)){
            MyBirdUtils.showToast(context.getString(R.string.company_manager_video_broken))
            return@launch
        }
        try {
            LoadingDialog.instance.setCancelableNot(true).show((context as AppCompatActivity).supportFragmentManager)
            // Integer division gives kilobytes, so 5,000,000 bytes becomes 4882 KB, which is then
            // compared with videoSizeCompressor.
            val videoSizeLong = File(videoPath).length() / 1024 //单位k
            if (videoSizeLong <= videoSizeCompressor) {
                addVideoToPhotoList(context, videoPath, videoPath, onPhotoVideoListener)
                return@launch
            }
            //已处理过的视频不再处理
            if (videoPath.contains(photoDirPrePathTempVideo!!)) {
                addVideoToPhotoList(context, videoPath, videoPath, onPhotoVideoListener)
                return@launch
            }

            val mmr = MediaMetadataRetriever()
            mmr.setDataSource(videoPath)
            val width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            val height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            val rotationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
            val pixelStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // The value is the duration in milliseconds. A missing value makes d null, which
            // throws at the d!! below and lands in the catch.
            val d = pixelStr?.toInt()
            val rotation: Int = Integer.valueOf(rotationStr)
            var srcWidth = Integer.valueOf(width)
            var srcHeight = Integer.valueOf(height)
            // Each dimension is halved, and the bitrate quarters that again: 1920x1080 becomes
            // 960x540 at 480*270*10 = 1,296,000.
            var destWidth = srcWidth / 2
            var destHeight = srcHeight / 2
            val biteTmpH264 = 10
            var bitrate =
                (destWidth / 2) * (destHeight / 2) * biteTmpH264
            // Below API 18, a portrait target is turned landscape. Above API 20, width and height
            // swap for rotation tags of 90 or 270, so 960x540 tagged 90 becomes 540x960. APIs 18
            // to 20 never swap.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                if (destHeight > destWidth && destWidth != srcWidth && destHeight != srcHeight) {
                    val temp = destHeight
                    destHeight = destWidth
                    destWidth = temp
                }
            } else if (Build.VERSION.SDK_INT > 20) {
                if (rotation == 90) {
                    val temp = destHeight
                    destHeight = destWidth
                    destWidth = temp;
                } else if (rotation == 180) {
                } else if (rotation == 270) {
                    val temp = destHeight
                    destHeight = destWidth
                    destWidth = temp;
                }
            }
            // The output is cut at videoTimeMax seconds: 90,000 ms becomes 60,000, while 45,000
            // stays as it is.
            val minDuration = if (d!! <= videoTimeMax * 1000) {
                d!!
            } else {
                videoTimeMax * 1000
            }

            // The timestamped name is meant to be new, but any existing file at that path is
            // deleted first anyway.
            val videoPathProcess =
                photoDirPrePathTempVideo + "VIDEO_P_" + System.currentTimeMillis() + ".mp4"
            if (File(videoPathProcess)!!.exists()) {
                File(videoPathProcess).delete()
            }

            VideoProcessor.processor(context)//context对象
                .input(videoPath)
                .output(videoPathProcess)
                .outWidth(destWidth)
                .outHeight(destHeight)
                .startTimeMs(0)
                .endTimeMs(minDuration)
                .bitrate(bitrate)
                .frameRate(25)
                .iFrameInterval(10)
                .progressListener {
                    // The output is checked and delivered only when progress reaches 1f. A broken
                    // result dismisses the dialog and shows a toast instead.
                    if (it == 1f) {
                        if (!isVideoOkay(context,videoPathProcess)){
                            LoadingDialog.instance.dismiss()
                            MyBirdUtils.showToast(context.getString(R.string.company_manager_video_broken))
                            return@progressListener
                        }
                        addVideoToPhotoList(
                            context,
                            videoPathProcess,
                            videoPath,
                            onPhotoVideoListener
                        )
                    }
                }
                .process()
        } catch (e: Exception) {
            // This catches metadata parsing errors, such as Integer.valueOf on a missing width,
            // and processor failures. The listener is not called.
            LoadingDialog.instance.dismiss()
            MyBirdUtils.showToast(context.getString(R.string.company_manager_video_broken))
            LogUtils.e("loadVideo " + "e:" + e.printStackTrace())
            e.printStackTrace()
        }
    }
}

/**
 * The work is posted to the UI thread because callers run on the coroutine or on the processor's
 * progress thread. Only videoPathNew reaches the listener, while videoPath is only logged.
 */
private fun addVideoToPhotoList(
    context: Context,videoPathNew:String,videoPath:String,onPhotoVideoListener: OnPhotoVideoListener
) {
    (context as AppCompatActivity).runOnUiThread {
        Log.e("InputView", "addVideoToPhotoList: videoPathNew="+videoPathNew)
        Log.e("InputView", "addVideoToPhotoList: videoPath="+videoPath)
        LoadingDialog.instance.dismiss()
        val dataList = ArrayList<PhotoVideoBean>()
        dataList.add(PhotoVideoBean(videoPathNew))
        onPhotoVideoListener.photoVideo(dataList)
    }
}



/**
 * The value is in seconds and is multiplied by 1000 to cap the transcode's end time in
 * milliseconds.
 */
private const val videoTimeMax = 60
