/*
 * Gallery image loader that loads a media item's filePath into an ImageView through MyGlideUtils.
 * It treats an item with no thumbnail path as a video and any other item as a photo.
 */
package com.nordavex.mybird.activity

import android.content.Context
import android.widget.ImageView

import com.nordavex.easygallery.media.bean.MediaInfo
import com.nordavex.easygallery.media.common.ImageLoader
import com.nordavex.mybird.R
import com.nordavex.mybird.utils.MyGlideUtils

internal object PhotoVideoImageLoader : ImageLoader {
    override fun displayImage(context: Context, mediaInfo: MediaInfo, imageView: ImageView) {
        // An item whose thumbPath is null or empty takes the video loader; one with any thumbPath
        // takes the photo loader. In both cases the same default icon is passed for both drawable
        // arguments.
        if (mediaInfo.thumbPath.isNullOrEmpty()) {
            MyGlideUtils.loadVideoLocal(
                imageView,
                mediaInfo.filePath,
                R.mipmap.icon_others_default,
                R.mipmap.icon_others_default
            )
        } else {
            MyGlideUtils.loadPhotoLocal(
                imageView,
                mediaInfo.filePath,
                R.mipmap.icon_others_default,
                R.mipmap.icon_others_default
            )
        }
    }
}
