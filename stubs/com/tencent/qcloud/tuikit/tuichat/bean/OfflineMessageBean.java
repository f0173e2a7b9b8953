// Stands in for the chat UI kit's OfflineMessageBean: what a push notification of a message carries.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class OfflineMessageBean {
    public String content;
    public String sender;
    public String nickname;
    public String faceUrl;
}
