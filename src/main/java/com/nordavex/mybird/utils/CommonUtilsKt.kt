/*
 * Grabs the first frame of a local or streamed video, then shrinks it or crops it to a square
 * according to a MediaStore thumbnail kind. Returns null when the source can't be read, a remote
 * URL is asked for while offline, or no frame comes back. The JvmName sets the class name Java
 * callers see.
 */
@file:JvmName("CommonUtilsKt")

package com.nordavex.mybird.utils

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.provider.MediaStore

import com.blankj.utilcode.util.ActivityUtils
import com.nordavex.mybird.activity.checkNetworkStatus

import java.util.Hashtable

import kotlin.math.roundToInt

fun createVideoThumb(filePath: String, kind: Int): Bitmap? {
    var bitmap: Bitmap? = null
    val retriever = MediaMetadataRetriever()
    try {
        // Remote schemes check the network first; the empty header map selects the URL overload of
        // setDataSource.
        if (filePath.startsWith("http://")
            || filePath.startsWith("https://")
            || filePath.startsWith("widevine://")
        ) {
            // 网络视频需要检查网络情况
            if (checkNetworkStatus(ActivityUtils.getTopActivity())) {
                retriever.setDataSource(filePath, Hashtable<String, String>())
            } else {
                // 网络不可用时直接返回
                return bitmap
            }
        } else {
            retriever.setDataSource(filePath)
        }
        // Takes the sync frame nearest to time zero.
        bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
    } catch (ex: IllegalArgumentException) {
        ex.printStackTrace()
    } catch (ex: RuntimeException) {
        ex.printStackTrace()
    } finally {
        // Runs on every path, including the offline return, and a failure to release is only
        // logged.
        try {
            retriever.release()
        } catch (ex: RuntimeException) {
            ex.printStackTrace()
        }

    }
    if (bitmap == null) {
        return null
    }

    when (kind) {
        // Bitmaps whose longer side exceeds 512 will be scaled down
        MediaStore.Images.Thumbnails.MINI_KIND -> {
            val width = bitmap!!.width
            val height = bitmap.height
            val max = Math.max(width, height)
            // Example: 1920x1080 gives scale 512/1920, so the result is 512x288; frames whose
            // longer side is 512 or less stay as they are.
            if (max > 512) {
                val scale = 512f / max
                val w = (width * scale).roundToInt()
                val h = (height * scale).roundToInt()
                bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true)
            }
        }
        // Center-crops and scales to 96x96, recycling the full frame; any other kind returns the
        // full frame unchanged.
        MediaStore.Images.Thumbnails.MICRO_KIND -> {
            // Crop to a 96x96 thumbnail.
            bitmap = ThumbnailUtils.extractThumbnail(
                bitmap,
                96, 96,
                ThumbnailUtils.OPTIONS_RECYCLE_INPUT
            )
        }
        else -> {}
    }

    return bitmap
}
