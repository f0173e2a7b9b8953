package com.tencent.imsdk.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** A message sent by user A reaches user B's message listener and B's conversation list. */
public class V2TIMDeliveryTest {

    @Test
    public void messageFromAReachesListenerAndConversationListOfB() {
        V2TIMManager.getInstance().login("userB", "sigB", null);
        List<V2TIMMessage> received = new ArrayList<>();
        List<String> changed = new ArrayList<>();
        V2TIMManager.V2TIMAdvancedMsgListener msgListener = received::add;
        V2TIMManager.V2TIMConversationListener conversationListener = list -> {
            for (V2TIMManager.V2TIMConversation c : list) changed.add(c.getConversationID());
        };
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
        try {
            V2TIMMessage hello = V2TIMManager.getMessageManager().createTextMessage("hello B");
            V2TIMManager.getMessageManager().sendMessageAs("userA", hello, "userB", null);

            assertEquals(1, received.size());
            V2TIMMessage got = received.get(0);
            assertEquals("hello B", got.getTextElem().getText());
            assertEquals("userA", got.getSender());
            assertEquals("userA", got.getUserID());
            assertFalse(got.isSelf());
            assertTrue(changed.contains("c2c_userA"));

            List<V2TIMConversationResult> pages = new ArrayList<>();
            V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
                @Override
                public void onSuccess(V2TIMConversationResult result) {
                    pages.add(result);
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
            assertEquals(1, pages.size());
            V2TIMManager.V2TIMConversation withA = null;
            for (V2TIMManager.V2TIMConversation c : pages.get(0).getConversationList()) {
                if (c.getUserID().equals("userA")) withA = c;
            }
            assertEquals("c2c_userA", withA.getConversationID());
            assertEquals(1, withA.getUnreadCount());
            assertEquals("hello B", withA.getLastMessage().getTextElem().getText());
        } finally {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
            V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
            V2TIMManager.getInstance().logout(null);
        }
    }
}
