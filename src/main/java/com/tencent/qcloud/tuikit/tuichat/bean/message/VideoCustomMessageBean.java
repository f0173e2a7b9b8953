/*
 * Parses a custom IM message carrying video JSON into a server video path, width, height and
 * duration. onProcessMessage resets all four fields, decodes the bytes, parses them with Gson into
 * a map and copies values through stringValue and intValue. It then sets the video label that
 * onGetDisplayString returns. Quoting goes through VideoCustomReplyQuoteBean.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

import java.util.HashMap;

public class VideoCustomMessageBean extends TUIMessageBean {

    private String videoServicePath;
    private int imgWidth;
    private int imgHeight;
    private int videoDuration;

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        videoServicePath = "";
        imgWidth = 0;
        imgHeight = 0;
        // All numeric fields start at 0, so a malformed or partial payload yields 0 for every
        // missing value.
        videoDuration = 0;
        String customStr = new String(message.getCustomElem().getData());
        HashMap<String, Object> customGiftLink = null;
        try {
            Gson gson = new Gson();
            customGiftLink = gson.fromJson(customStr, HashMap.class);
            if (customGiftLink != null) {
                // This is null when the key is absent or its value is not a string.
                videoServicePath = stringValue(customGiftLink.get("videoServicePath"));
                imgWidth = intValue(customGiftLink.get("imgWidth"), imgWidth);
                imgHeight = intValue(customGiftLink.get("imgHeight"), imgHeight);
                // A missing duration key leaves videoDuration at 0, and a parsed 15.0 is stored as
                // 15.
                Object dObj = customGiftLink.get("videoDuration");
                if (dObj != null) {
                    videoDuration = intValue(dObj, videoDuration);
                }
            }
        } catch (JsonSyntaxException ignored) {

        }
        // This is reached after success or after a caught JsonSyntaxException, so the label is set
        // in both cases.
        setExtra(TUIChatService.getAppContext().getString(R.string.video_extra));
    }

    private static String stringValue(Object value) {
        return value instanceof String ? (String) value : null;
    }

    private static int intValue(Object value, int defaultValue) {
        // Any Number is truncated toward zero, and a non-number such as "12" returns the default.
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public String getVideoServicePath() {
        return videoServicePath;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return VideoCustomReplyQuoteBean.class;
    }
}
