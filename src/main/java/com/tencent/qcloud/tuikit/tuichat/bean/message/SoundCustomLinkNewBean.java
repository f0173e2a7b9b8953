/*
 * Public-field audio payload with businessID "text_audio"; its fields match the keys that
 * SoundCustomMessageBean reads.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public class SoundCustomLinkNewBean {
    public String businessID = "text_audio";
    public int version = 0;
    public String soundServicePath;
    public int soundDuration;
}
