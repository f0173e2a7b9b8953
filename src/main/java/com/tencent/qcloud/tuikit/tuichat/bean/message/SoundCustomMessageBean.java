/*
 * Parses a custom IM message that holds audio JSON into a server audio path and a duration.
 * onProcessMessage resets both fields, decodes the bytes, parses them with Gson into a map and
 * copies values through the typed helpers. It ends by setting the audio label that
 * onGetDisplayString returns. Quote replies use SoundCustomReplyQuoteBean.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

import java.util.HashMap;

public class SoundCustomMessageBean extends TUIMessageBean {

    private String soundServicePath;  // 服务器音频地址
    private int soundDuration;   // 音频时长

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        soundServicePath = "";
        // The duration stays 0 when the key is absent, is not numeric, or the JSON fails to parse.
        soundDuration = 0;

        byte[] data = message.getCustomElem().getData();
        String customStr = new String(data);
        HashMap<String, Object> customGiftLink = null;
        try {
            Gson gson = new Gson();
            customGiftLink = gson.fromJson(customStr, HashMap.class);
            if (customGiftLink != null) {
                // This is null when the key is missing or is not a string, which replaces the
                // empty default.
                soundServicePath = stringValue(customGiftLink.get("soundServicePath"));
                // Gson yields a Double here, so a soundDuration of 7.6 is truncated to 7.
                soundDuration = intValue(customGiftLink.get("soundDuration"), soundDuration);
            }
        } catch (JsonSyntaxException e) {

        }
        // This runs whether or not parsing succeeded, so the display string is always the audio
        // label once this method returns.
        setExtra(TUIChatService.getAppContext().getString(R.string.audio_extra));
    }

    private static String stringValue(Object value) {
        return value instanceof String ? (String) value : null;
    }

    private static int intValue(Object value, int defaultValue) {
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public String getSoundServicePath() {
        return soundServicePath;
    }

    public int getSoundDuration() {
        return soundDuration;
    }


    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return SoundCustomReplyQuoteBean.class;
    }
}
