// Stands in for the chat UI kit's OfflineMessageContainerBean: the JSON wrapper of a push payload.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class OfflineMessageContainerBean {
    public OfflineMessageBean entity;
}
