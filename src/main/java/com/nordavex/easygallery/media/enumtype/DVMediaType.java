package com.nordavex.easygallery.media.enumtype;

/**
 * DVMediaType 媒体类型
 */
public enum DVMediaType {
    /**
     * 图片类型图片
     */
    PHOTO,
    /**
     * 视频类型图片
     */
    VIDEO,
    /**
     * 全部类型图片
     */
    ALL
}
