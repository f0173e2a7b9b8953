// Stands in for the Tencent IM SDK (com.tencent.imsdk.v2.V2TIMManager with its message, conversation and friendship
// managers): an in-memory chat host for the users of this process. A sent message is stored in the sender's and in
// the receiver's conversation; the message listeners get it when the logged-in user is its receiver, the
// conversation listeners whenever a conversation of the logged-in user changes. Callbacks run at once, on the
// caller's thread.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class V2TIMManager {
    public static final int ERR_NOT_LOGGED_IN = 6014;
    public static final int ERR_INVALID_PARAMETERS = 6017;
    public static final int ERR_IN_BLACKLIST = 20007;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    private static final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager();
    private static final Map<String, Account> accounts = new HashMap<>();
    private static final List<V2TIMAdvancedMsgListener> msgListeners = new ArrayList<>();
    private static final List<V2TIMConversationListener> conversationListeners = new ArrayList<>();
    static String loginUser;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return friendshipManager;
    }

    /**
     * This stub needs no initSDK call first and only checks that userSig is not empty, while the
     * SDK must be initialised before login and verifies the UserSig with its server.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            fail(callback, ERR_INVALID_PARAMETERS, "userID and userSig are required");
            return;
        }
        account(userID);
        loginUser = userID;
        ok(callback);
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        ok(callback);
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        Account me = self(callback);
        if (me == null) return;
        me.info.merge(info);
        ok(callback);
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (self(callback) == null) return;
        List<V2TIMUserFullInfo> infos = new ArrayList<>();
        for (String id : userIDList) infos.add(account(id).info);
        ok(callback, infos);
    }

    /**
     * What the app's server does through the IM service's REST API (account import): makes the user's account with
     * this nickname and avatar. A profile the user sets later replaces them.
     */
    public static void importAccount(String userID, String nickname, String faceUrl) {
        V2TIMUserFullInfo info = account(userID).info;
        info.setNickname(nickname);
        info.setFaceUrl(faceUrl);
    }

    private static Account account(String id) {
        return accounts.computeIfAbsent(id, Account::new);
    }

    private static Account self(Object callback) {
        if (loginUser == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        return account(loginUser);
    }

    private static void fail(Object callback, int code, String desc) {
        if (callback instanceof V2TIMCallback) ((V2TIMCallback) callback).onError(code, desc);
        else if (callback instanceof V2TIMValueCallback) ((V2TIMValueCallback<?>) callback).onError(code, desc);
    }

    private static void ok(V2TIMCallback callback) {
        if (callback != null) callback.onSuccess();
    }

    private static <T> void ok(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) callback.onSuccess(value);
    }

    private static String peer(String conversationID) {
        return conversationID != null && conversationID.startsWith("c2c_") ? conversationID.substring(4) : conversationID;
    }

    /**
     * In the SDK, V2TIMAdvancedMsgListener and V2TIMConversationListener are abstract classes of
     * their own in com.tencent.imsdk.v2, with more callbacks than the single method each has here.
     */
    public interface V2TIMAdvancedMsgListener {
        void onRecvNewMessage(V2TIMMessage msg);
    }

    /**
     * The SDK reports a conversation that did not exist before through onNewConversation, whereas
     * here it arrives through onConversationChanged as well.
     */
    public interface V2TIMConversationListener {
        /** New, changed and deleted conversations of the logged-in user. */
        void onConversationChanged(List<V2TIMConversation> conversationList);
    }

    private static class Account {
        final String id;
        final V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        final Map<String, V2TIMConversation> conversations = new HashMap<>();
        final Set<String> blackList = new HashSet<>();
        final Map<String, String> remarks = new HashMap<>();

        Account(String id) {
            this.id = id;
            info.userID = id;
        }

        V2TIMConversation conversation(String userID) {
            return conversations.computeIfAbsent(userID, u -> new V2TIMConversation(this, u));
        }

        void changed(List<V2TIMConversation> list) {
            if (!id.equals(loginUser) || list.isEmpty()) return;
            for (V2TIMConversationListener l : new ArrayList<>(conversationListeners)) l.onConversationChanged(list);
        }
    }

    /**
     * In the SDK, V2TIMConversation is a class of its own in com.tencent.imsdk.v2 rather than a
     * nested class of V2TIMManager.
     */
    public static class V2TIMConversation {
        private final Account owner;
        private final String userID;
        private final List<V2TIMMessage> messages = new ArrayList<>();
        private V2TIMMessage lastMessage;
        private int unreadCount;
        private boolean pinned;

        V2TIMConversation(Account owner, String userID) {
            this.owner = owner;
            this.userID = userID;
        }

        public String getConversationID() {
            return "c2c_" + userID;
        }

        public String getUserID() {
            return userID;
        }

        /** The remark given to the other user, else their nickname, else their id. */
        public String getShowName() {
            String remark = owner.remarks.get(userID);
            if (!TextUtils.isEmpty(remark)) return remark;
            String nickname = account(userID).info.getNickname();
            return TextUtils.isEmpty(nickname) ? userID : nickname;
        }

        public String getFaceUrl() {
            return account(userID).info.getFaceUrl();
        }

        public int getUnreadCount() {
            return unreadCount;
        }

        public V2TIMMessage getLastMessage() {
            return lastMessage;
        }

        public boolean isPinned() {
            return pinned;
        }

        private long lastSeq() {
            return lastMessage == null ? 0 : lastMessage.seq;
        }
    }

    public static class V2TIMMessageManager {
        public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
            msgListeners.add(listener);
        }

        public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
            msgListeners.remove(listener);
        }

        public V2TIMMessage createTextMessage(String text) {
            V2TIMMessage m = new V2TIMMessage();
            m.textElem = new V2TIMMessage.V2TIMTextElem(text);
            return m;
        }

        public V2TIMMessage createCustomMessage(byte[] data) {
            V2TIMMessage m = new V2TIMMessage();
            m.customElem = new V2TIMMessage.V2TIMCustomElem(data);
            return m;
        }

        public V2TIMMessage createImageMessage(String imagePath) {
            V2TIMMessage m = new V2TIMMessage();
            m.imageElem = new V2TIMMessage.V2TIMImageElem(imagePath);
            return m;
        }

        public V2TIMMessage createSoundMessage(String soundPath, int duration) {
            V2TIMMessage m = new V2TIMMessage();
            m.soundElem = new V2TIMMessage.V2TIMSoundElem(soundPath, duration);
            return m;
        }

        public V2TIMMessage createLocationMessage(String desc, double longitude, double latitude) {
            V2TIMMessage m = new V2TIMMessage();
            m.locationElem = new V2TIMLocationElem(desc, longitude, latitude);
            return m;
        }

        /** Sends from the logged-in user to receiver; there are no groups and no push here. */
        public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                                  V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
            // priority, onlineUserOnly and offlinePushInfo are ignored here, so the message is
            // always stored and counted as unread, whereas the SDK keeps no copy of an
            // onlineUserOnly message and does not deliver it to users who are offline.
            if (self(callback) == null) return null;
            return sendMessageAs(loginUser, message, receiver, callback);
        }

        /** Sends as the given user, logged in or not: this is how another user's message reaches this device. */
        public String sendMessageAs(String sender, V2TIMMessage message, String receiver, V2TIMSendCallback<V2TIMMessage> callback) {
            if (TextUtils.isEmpty(sender) || TextUtils.isEmpty(receiver) || message == null) {
                fail(callback, ERR_INVALID_PARAMETERS, "sender, receiver and message are required");
                return null;
            }
            Account to = account(receiver);
            if (to.blackList.contains(sender)) {
                fail(callback, ERR_IN_BLACKLIST, "the receiver has blocked the sender");
                return null;
            }
            V2TIMMessage sent = message.copy(sender, receiver);
            add(account(sender).conversation(receiver), sent, false);
            add(to.conversation(sender), sent, !sent.isExcludedFromUnreadCount());
            ok(callback, sent);
            if (receiver.equals(loginUser)) deliver(sent);
            return sent.getMsgID();
        }

        /** Stores a message from sender to userID (the receiver) in the logged-in user's conversation with the other one only; listeners are told. */
        public void insertC2CMessageToLocalStorage(V2TIMMessage message, String userID, String sender,
                                                   V2TIMValueCallback<V2TIMMessage> callback) {
            Account me = self(callback);
            if (me == null) return;
            if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(sender) || message == null) {
                fail(callback, ERR_INVALID_PARAMETERS, "userID, sender and message are required");
                return;
            }
            V2TIMMessage m = message.copy(sender, userID);
            add(me.conversation(sender.equals(loginUser) ? userID : sender), m, false);
            ok(callback, m);
            deliver(m);
        }

        /** The last count messages with userID, oldest first. */
        public void getC2CHistoryMessageList(String userID, int count, V2TIMValueCallback<List<V2TIMMessage>> callback) {
            // Unlike the SDK, which takes a lastMsg to page back from and returns the newest
            // message first, this stub has no paging and always gives the latest count messages.
            Account me = self(callback);
            if (me == null) return;
            V2TIMConversation c = me.conversations.get(userID);
            List<V2TIMMessage> all = c == null ? Collections.emptyList() : c.messages;
            ok(callback, new ArrayList<>(all.subList(Math.max(0, all.size() - count), all.size())));
        }

        public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
            Account me = self(callback);
            if (me == null) return;
            V2TIMConversation c = me.conversations.get(userID);
            if (c != null && c.unreadCount > 0) {
                c.unreadCount = 0;
                me.changed(Collections.singletonList(c));
            }
            ok(callback);
        }

        public void markAllMessageAsRead(V2TIMCallback callback) {
            Account me = self(callback);
            if (me == null) return;
            List<V2TIMConversation> read = new ArrayList<>();
            for (V2TIMConversation c : me.conversations.values()) {
                if (c.unreadCount > 0) {
                    c.unreadCount = 0;
                    read.add(c);
                }
            }
            me.changed(read);
            ok(callback);
        }

        public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
            Account me = self(callback);
            if (me == null) return;
            V2TIMConversation c = me.conversations.get(userID);
            if (c != null) {
                c.messages.clear();
                c.lastMessage = null;
                c.unreadCount = 0;
                me.changed(Collections.singletonList(c));
            }
            ok(callback);
        }

        private static void add(V2TIMConversation c, V2TIMMessage m, boolean unread) {
            c.messages.add(m);
            if (!m.isExcludedFromLastMessage()) c.lastMessage = m;
            if (unread) c.unreadCount++;
            c.owner.changed(Collections.singletonList(c));
        }

        private static void deliver(V2TIMMessage m) {
            for (V2TIMAdvancedMsgListener l : new ArrayList<>(msgListeners)) l.onRecvNewMessage(m);
        }
    }

    public static class V2TIMConversationManager {
        public void addConversationListener(V2TIMConversationListener listener) {
            conversationListeners.add(listener);
        }

        public void removeConversationListener(V2TIMConversationListener listener) {
            conversationListeners.remove(listener);
        }

        /** Pinned conversations first, then the latest message first; nextSeq is the index where a page starts. */
        public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
            // In the SDK, nextSeq is a cursor returned by the server: pass 0 for the first page
            // and then the value the previous page returned, rather than a list index.
            Account me = self(callback);
            if (me == null) return;
            List<V2TIMConversation> all = new ArrayList<>(me.conversations.values());
            all.sort((a, b) -> a.pinned != b.pinned ? (a.pinned ? -1 : 1) : Long.compare(b.lastSeq(), a.lastSeq()));
            int from = (int) Math.min(nextSeq, all.size());
            int to = (int) Math.min(all.size(), (long) from + count);
            ok(callback, new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to == all.size()));
        }

        public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
            Account me = self(callback);
            if (me == null) return;
            V2TIMConversation c = me.conversations.get(peer(conversationID));
            if (c == null) fail(callback, ERR_INVALID_PARAMETERS, "no conversation " + conversationID);
            else ok(callback, c);
        }

        public void deleteConversation(String conversationID, V2TIMCallback callback) {
            Account me = self(callback);
            if (me == null) return;
            V2TIMConversation c = me.conversations.remove(peer(conversationID));
            if (c != null) me.changed(Collections.singletonList(c));
            ok(callback);
        }

        public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
            Account me = self(callback);
            if (me == null) return;
            V2TIMConversation c = me.conversations.get(peer(conversationID));
            if (c == null) {
                fail(callback, ERR_INVALID_PARAMETERS, "no conversation " + conversationID);
                return;
            }
            c.pinned = isPinned;
            me.changed(Collections.singletonList(c));
            ok(callback);
        }
    }

    public static class V2TIMFriendshipManager {
        /** Messages from the listed users to the logged-in user are refused. */
        public void addToBlackList(List<String> userIDList, V2TIMCallback callback) {
            // The SDK reports a result for each user through a V2TIMValueCallback of
            // V2TIMFriendOperationResult, while this stub takes a plain V2TIMCallback and, once a
            // user is logged in, always succeeds.
            Account me = self(callback);
            if (me == null) return;
            me.blackList.addAll(userIDList);
            ok(callback);
        }

        public void deleteFromBlackList(List<String> userIDList, V2TIMCallback callback) {
            Account me = self(callback);
            if (me == null) return;
            me.blackList.removeAll(userIDList);
            ok(callback);
        }

        /** The name the logged-in user sees for userID in the conversation list. */
        public void setFriendRemark(String userID, String remark, V2TIMCallback callback) {
            Account me = self(callback);
            if (me == null) return;
            me.remarks.put(userID, remark);
            V2TIMConversation c = me.conversations.get(userID);
            if (c != null) me.changed(Collections.singletonList(c));
            ok(callback);
        }
    }
}
