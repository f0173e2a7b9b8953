/*
 * A named album group. Its media list starts empty and callers fill it in place through the
 * returned list.
 */
package com.nordavex.easygallery.media.bean;

import java.util.ArrayList;

/**
 * 相册文件夹
 */
public class FolderInfo {
    private final String name;
    private final ArrayList<MediaInfo> mediaInfos = new ArrayList<>();

    public FolderInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public ArrayList<MediaInfo> getMediaInfos() {
        return mediaInfos;
    }
}
