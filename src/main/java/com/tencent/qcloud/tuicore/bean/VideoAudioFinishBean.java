/*
 * Holds one boolean, set only by the constructor and read through isFinish().
 */
package com.tencent.qcloud.tuicore.bean;

public class VideoAudioFinishBean {
    private boolean isFinish;

    public VideoAudioFinishBean(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public boolean isFinish() {
        return isFinish;
    }
}
