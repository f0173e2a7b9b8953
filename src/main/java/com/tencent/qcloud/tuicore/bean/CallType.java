/*
 * Seven call origins, each paired with a fixed int from 1 to 7 that getType() returns; no two
 * constants share a value.
 */
package com.tencent.qcloud.tuicore.bean;

/**
 * Where a call was started; the name is the DataStore key and the type its stored value.
 */
public enum CallType {
    CallAudioFromBottom(1),
    CallAudioFromChatList(2),
    CallAudioTo(3),
    CallVideoFromBottom(4),
    CallVideoFromChatList(5),
    CallVideoFromDate(6),
    CallVideoTo(7);

    private final int type;

    CallType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
