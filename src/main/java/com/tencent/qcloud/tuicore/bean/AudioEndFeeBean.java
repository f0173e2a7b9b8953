/*
 * Holds one boolean, fixed at construction and read back through isEnd().
 */
package com.tencent.qcloud.tuicore.bean;

public class AudioEndFeeBean {
    private boolean isEnd;

    public AudioEndFeeBean(boolean isEnd) {
        this.isEnd = isEnd;
    }

    public boolean isEnd() {
        return isEnd;
    }
}
