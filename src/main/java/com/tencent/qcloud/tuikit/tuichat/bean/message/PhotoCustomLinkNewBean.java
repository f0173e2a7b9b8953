/*
 * Public-field photo payload with businessID "text_photo"; its fields match the keys that
 * PhotoCustomMessageBean reads.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public class PhotoCustomLinkNewBean {
    public String businessID = "text_photo";
    public int version = 0;
    public String photoServicePath;
    public int imgWidth;
    public int imgHeight;
}
