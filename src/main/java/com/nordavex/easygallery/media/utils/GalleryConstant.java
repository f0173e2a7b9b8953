package com.nordavex.easygallery.media.utils;

/**
 * GalleryConstant
 */

public class GalleryConstant {
    /**
     * 包名
     */
    public static final String PACKAGE_NAME = "com.nordavex.mybird";
}
