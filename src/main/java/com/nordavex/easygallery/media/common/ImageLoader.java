/*
 * Thumbnail loading supplied by the caller. When none is set, the selection screen loads the file
 * path with Glide instead.
 */
package com.nordavex.easygallery.media.common;

import android.content.Context;
import android.widget.ImageView;

import com.nordavex.easygallery.media.bean.MediaInfo;

/**
 * 相册列表的图片加载
 */
public interface ImageLoader {
    void displayImage(Context context, MediaInfo mediaInfo, ImageView imageView);
}
