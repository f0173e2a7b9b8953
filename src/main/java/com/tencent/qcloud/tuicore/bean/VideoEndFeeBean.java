/*
 * Holds one boolean, set only by the constructor and read through isEnd().
 */
package com.tencent.qcloud.tuicore.bean;

public class VideoEndFeeBean {
    private boolean isEnd;

    public VideoEndFeeBean(boolean isEnd) {
        this.isEnd = isEnd;
    }

    public boolean isEnd() {
        return isEnd;
    }
}
