/*
 * An immutable pair of path and type, handed to the selection listener. One is built from each
 * chosen MediaInfo or from a freshly captured camera file.
 */
package com.nordavex.easygallery.media.bean;

import com.nordavex.easygallery.media.enumtype.PhotoVideoType;

/**
 * 选择或拍摄的结果
 */
public class PhotoVideoInfo {
    private final String filePath;
    private final PhotoVideoType photoVideoType;

    public PhotoVideoInfo(String filePath, PhotoVideoType photoVideoType) {
        this.filePath = filePath;
        this.photoVideoType = photoVideoType;
    }

    public String getFilePath() {
        return filePath;
    }

    public PhotoVideoType getPhotoVideoType() {
        return photoVideoType;
    }
}
