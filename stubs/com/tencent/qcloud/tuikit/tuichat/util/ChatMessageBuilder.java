// Stands in for the chat UI kit's ChatMessageBuilder: makes IM messages and the beans the chat shows them as; a
// custom message becomes the first commit's bean named by its JSON "businessID".
package com.tencent.qcloud.tuikit.tuichat.util;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GiftMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.PhotoCustomMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundCustomMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoCustomMessageBean;

import java.util.Map;

public class ChatMessageBuilder {
    public static TUIMessageBean buildTextMessage(String text) {
        return buildMessage(V2TIMManager.getMessageManager().createTextMessage(text));
    }

    public static TUIMessageBean buildImageMessage(Uri uri) {
        return buildMessage(V2TIMManager.getMessageManager().createImageMessage(uri.getPath()));
    }

    /** duration in milliseconds; the message keeps whole seconds. */
    public static TUIMessageBean buildAudioMessage(String recordPath, int duration) {
        return buildMessage(V2TIMManager.getMessageManager().createSoundMessage(recordPath, duration / 1000));
    }

    public static TUIMessageBean buildCustomMessage(String data) {
        return buildMessage(V2TIMManager.getMessageManager().createCustomMessage(data.getBytes()));
    }

    public static TUIMessageBean buildMessage(V2TIMMessage message) {
        TUIMessageBean bean;
        switch (message.getCustomElem() == null ? "" : businessID(message.getCustomElem().getData())) {
            case "text_gift":
                bean = new GiftMessageBean();
                break;
            case "text_photo":
                bean = new PhotoCustomMessageBean();
                break;
            case "text_audio":
                bean = new SoundCustomMessageBean();
                break;
            case "text_video":
                bean = new VideoCustomMessageBean();
                break;
            default:
                bean = new TUIMessageBean();
        }
        bean.setV2TIMMessage(message);
        return bean;
    }

    private static String businessID(byte[] data) {
        try {
            Map<?, ?> map = new Gson().fromJson(new String(data), Map.class);
            Object id = map == null ? null : map.get("businessID");
            return id instanceof String ? (String) id : "";
        } catch (JsonSyntaxException e) {
            return "";
        }
    }
}
