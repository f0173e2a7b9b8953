/*
 * Builds the absolute paths of the photo, temporary image, temporary video, recording and version
 * folders and keeps them in static fields. They are null until onCreate has run, and each ends
 * with "/", so a file name can be appended directly.
 */
package com.nordavex.mvvm.base;

import android.app.Application;

import java.io.File;

/**
 * The application base: it fixes the app's working folders (under the app's own files folder) once the
 * application is created.
 */
public class BaseApp extends Application {

    public static String photoImgDirPathPhotoImg;
    public static String photoDirPrePathTempImg;
    public static String photoDirPrePathTempVideo;
    public static String appRecordingPath;
    private static String appVersionPath;

    @Override
    public void onCreate() {
        super.onCreate();
        // Only the path strings are built here; the folders themselves are not created.
        String base = getFilesDir().getAbsolutePath() + File.separator;
        photoImgDirPathPhotoImg = base + "photo/img/";
        photoDirPrePathTempImg = base + "temp/img/";
        photoDirPrePathTempVideo = base + "temp/video/";
        appRecordingPath = base + "recording/";
        appVersionPath = base + "version/";
    }

    public static String getPhotoDirPrePathTempImg() {
        return photoDirPrePathTempImg;
    }

    public static String getAppVersionPath() {
        return appVersionPath;
    }
}
