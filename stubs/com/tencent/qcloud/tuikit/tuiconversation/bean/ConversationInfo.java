// Stands in for the chat UI kit's ConversationInfo: one row of the conversation list.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

public class ConversationInfo {
    private final String conversationId;
    private final String id;
    private final String title;
    private final String iconPath;
    private final String lastMessageText;
    private final int unRead;

    public ConversationInfo(String conversationId, String id, String title, String iconPath, String lastMessageText, int unRead) {
        this.conversationId = conversationId;
        this.id = id;
        this.title = title;
        this.iconPath = iconPath;
        this.lastMessageText = lastMessageText;
        this.unRead = unRead;
    }

    public String getConversationId() {
        return conversationId;
    }

    /** The other user's IM id. */
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getLastMessageText() {
        return lastMessageText;
    }

    public int getUnRead() {
        return unRead;
    }
}
