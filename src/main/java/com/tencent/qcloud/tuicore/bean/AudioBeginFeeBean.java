/*
 * Serializable holder of two flags for an audio call's fee state: whether charging has started and
 * whether this side is the receiving party of the call.
 */
package com.tencent.qcloud.tuicore.bean;

import java.io.Serializable;

public class AudioBeginFeeBean implements Serializable {

    private boolean isBegin;
    private boolean isCalled;//接受方

    /**
     * The no-argument constructor leaves both flags false until the setters are called.
     */
    public AudioBeginFeeBean() {
    }

    public AudioBeginFeeBean(boolean isBegin, boolean isCalled) {
        this.isBegin = isBegin;
        this.isCalled = isCalled;
    }

    public boolean isBegin() {
        return isBegin;
    }

    public void setBegin(boolean begin) {
        isBegin = begin;
    }

    public boolean isCalled() {
        return isCalled;
    }

    public void setCalled(boolean called) {
        isCalled = called;
    }
}
