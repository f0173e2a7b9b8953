/*
 * Public-field video payload with businessID "text_video", a thumbnail size and a duration; its
 * field names match the keys that VideoCustomMessageBean reads.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public class VideoCustomLinkNewBean {
    public String businessID = "text_video";
    public int version = 0;
    public String videoServicePath;
    public int imgWidth;
    public int imgHeight;
    public int videoDuration;
}
