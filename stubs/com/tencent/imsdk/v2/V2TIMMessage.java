// Stands in for the Tencent IM SDK (com.tencent.imsdk.v2): a one-to-one message with one element (text, custom
// data, image, sound or location). isSelf and getUserID are seen from the logged-in user.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_PRIORITY_DEFAULT = 0;
    private static long lastSeq;

    long seq;
    private String msgID;
    String sender;
    String receiver;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;
    V2TIMImageElem imageElem;
    V2TIMSoundElem soundElem;
    V2TIMLocationElem locationElem;
    private boolean excludedFromUnreadCount;
    private boolean excludedFromLastMessage;

    /** The stored copy of this message as sent from sender to receiver, with its own id. */
    V2TIMMessage copy(String sender, String receiver) {
        V2TIMMessage m = new V2TIMMessage();
        m.seq = ++lastSeq;
        m.msgID = sender + "-" + m.seq;
        m.sender = sender;
        m.receiver = receiver;
        m.textElem = textElem;
        m.customElem = customElem;
        m.imageElem = imageElem;
        m.soundElem = soundElem;
        m.locationElem = locationElem;
        m.excludedFromUnreadCount = excludedFromUnreadCount;
        m.excludedFromLastMessage = excludedFromLastMessage;
        return m;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public boolean isSelf() {
        return sender != null && sender.equals(V2TIMManager.loginUser);
    }

    /** The other side of the conversation this message belongs to. */
    public String getUserID() {
        return isSelf() ? receiver : sender;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    public V2TIMSoundElem getSoundElem() {
        return soundElem;
    }

    public V2TIMLocationElem getLocationElem() {
        return locationElem;
    }

    public boolean isExcludedFromUnreadCount() {
        return excludedFromUnreadCount;
    }

    public void setExcludedFromUnreadCount(boolean excludedFromUnreadCount) {
        this.excludedFromUnreadCount = excludedFromUnreadCount;
    }

    public boolean isExcludedFromLastMessage() {
        return excludedFromLastMessage;
    }

    public void setExcludedFromLastMessage(boolean excludedFromLastMessage) {
        this.excludedFromLastMessage = excludedFromLastMessage;
    }

    public static class V2TIMTextElem {
        private final String text;

        V2TIMTextElem(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    public static class V2TIMCustomElem {
        private final byte[] data;

        V2TIMCustomElem(byte[] data) {
            this.data = data;
        }

        public byte[] getData() {
            return data;
        }
    }

    /**
     * This stub keeps only a local path, while the SDK's image element also lists its original,
     * large and thumbnail images through getImageList.
     */
    public static class V2TIMImageElem {
        private final String path;

        V2TIMImageElem(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }

    public static class V2TIMSoundElem {
        private final String path;
        private final int duration;

        V2TIMSoundElem(String path, int duration) {
            this.path = path;
            this.duration = duration;
        }

        public String getPath() {
            return path;
        }

        public int getDuration() {
            return duration;
        }
    }
}
