/*
 * One album entry with its path and kind. The thumbnail path is set in the constructor, and a
 * photo serves as its own thumbnail: a photo at a.jpg gets thumbPath a.jpg. equals isn't
 * overridden, so instances compare by identity.
 */
package com.nordavex.easygallery.media.bean;

import com.nordavex.easygallery.media.enumtype.PhotoVideoType;

/**
 * 相册中的一张图片或一个视频; 视频的thumbPath为空
 */
public class MediaInfo {
    private final String filePath;
    private final String thumbPath;
    private final PhotoVideoType photoVideoType;

    public MediaInfo(String filePath, PhotoVideoType photoVideoType) {
        this.filePath = filePath;
        this.photoVideoType = photoVideoType;
        this.thumbPath = photoVideoType == PhotoVideoType.PHOTO ? filePath : "";
    }

    public String getFilePath() {
        return filePath;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public PhotoVideoType getPhotoVideoType() {
        return photoVideoType;
    }
}
