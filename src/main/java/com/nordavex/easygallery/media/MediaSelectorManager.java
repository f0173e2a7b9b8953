/*
 * A single process-wide instance carries the picker's settings from the caller to the selection
 * screen. Each open method stores a config and a listener here and then launches the selection
 * activity, which reads them back through the getters. Album and camera requests share one
 * listener field, so opening either one replaces the listener of an earlier request. The image
 * loader is set separately and stays until it is replaced.
 */
package com.nordavex.easygallery.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.nordavex.easygallery.media.common.ImageLoader;
import com.nordavex.easygallery.media.config.DVCameraConfig;
import com.nordavex.easygallery.media.config.DVListConfig;
import com.nordavex.easygallery.media.listener.OnSelectMediaListener;
import com.nordavex.easygallery.media.ui.activity.MediaSelectActivity;

/**
 * 打开相册选择或拍摄, 结果交给OnSelectMediaListener
 */
public class MediaSelectorManager {
    /**
     * Created eagerly when the class loads; every static open method writes into this one
     * instance.
     */
    private static final MediaSelectorManager INSTANCE = new MediaSelectorManager();

    private ImageLoader imageLoader;
    private DVListConfig listConfig;
    private DVCameraConfig cameraConfig;
    private OnSelectMediaListener listener;

    public static MediaSelectorManager getInstance() {
        return INSTANCE;
    }

    public void initImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public DVListConfig getListConfig() {
        return listConfig;
    }

    public DVCameraConfig getCameraConfig() {
        return cameraConfig;
    }

    public OnSelectMediaListener getListener() {
        return listener;
    }

    public static DVListConfig.Builder getDefaultListConfigBuilder() {
        return new DVListConfig.Builder();
    }

    public static DVCameraConfig.Builder getDefaultCameraConfigBuilder() {
        return new DVCameraConfig.Builder();
    }

    public static void openSelectMediaWithConfig(Context context, DVListConfig config, OnSelectMediaListener listener) {
        INSTANCE.listConfig = config;
        INSTANCE.listener = listener;
        start(context, false);
    }

    public static void openCameraWithConfig(Context context, DVCameraConfig config, OnSelectMediaListener listener) {
        INSTANCE.cameraConfig = config;
        INSTANCE.listener = listener;
        start(context, true);
    }

    private static void start(Context context, boolean camera) {
        // The boolean extra tells the activity whether to start the camera or show the album.
        Intent intent = new Intent(context, MediaSelectActivity.class).putExtra(MediaSelectActivity.EXTRA_CAMERA, camera);
        // Starting an activity from a context that is not an activity requires a new task, so the
        // flag is added only in that case.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
