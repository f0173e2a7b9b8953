// Stands in for the chat UI kit's MessageClearBean: the event that a chat's history was cleared.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public class MessageClearBean {
    private final boolean isClear;

    public MessageClearBean(boolean isClear) {
        this.isClear = isClear;
    }

    public boolean isClear() {
        return isClear;
    }
}
