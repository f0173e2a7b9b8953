// Stands in for the chat UI kit's ConversationUtils: IM conversations to list rows.
package com.tencent.qcloud.tuikit.tuiconversation.util;

import com.tencent.imsdk.v2.V2TIMManager.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationUtils {
    public static List<ConversationInfo> convertV2TIMConversationList(List<V2TIMConversation> conversations) {
        List<ConversationInfo> infos = new ArrayList<>();
        for (V2TIMConversation c : conversations) {
            String last = c.getLastMessage() == null ? "" : ChatMessageBuilder.buildMessage(c.getLastMessage()).onGetDisplayString();
            infos.add(new ConversationInfo(c.getConversationID(), c.getUserID(), c.getShowName(), c.getFaceUrl(), last, c.getUnreadCount()));
        }
        return infos;
    }
}
