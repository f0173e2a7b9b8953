/*
 * Holds camera settings, built by a fluent builder that mutates one instance. build returns that
 * same object, so later builder calls still change a config already handed out.
 */
package com.nordavex.easygallery.media.config;

import com.nordavex.easygallery.media.enumtype.DVMediaType;

/**
 * 拍摄设置: VIDEO录像, 其余拍照; maxDuration为录像时长上限(秒, 0不限)
 */
public class DVCameraConfig {
    public DVMediaType mediaType = DVMediaType.PHOTO;
    public int maxDuration;

    public static class Builder {
        private final DVCameraConfig config = new DVCameraConfig();

        public Builder mediaType(DVMediaType mediaType) {
            config.mediaType = mediaType;
            return this;
        }

        /**
         * Sent as the capture intent's duration limit only for video and only when above zero.
         */
        public Builder maxDuration(int seconds) {
            config.maxDuration = seconds;
            return this;
        }

        // The camera is the system one, started by intent: it keeps its own flash setting.

        public Builder isUseSystemCamera(boolean useSystemCamera) {
            return this;
        }

        public Builder flashLightEnable(boolean enable) {
            return this;
        }

        public DVCameraConfig build() {
            return config;
        }
    }
}
