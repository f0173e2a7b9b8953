package com.nordavex.easygallery.media.enumtype;

/**
 * PhotoVideoType 媒体类型
 */
public enum PhotoVideoType {
    /**
     * 图片
     */
   PHOTO,
    /**
     * 视频
     */
    VIDEO
}
