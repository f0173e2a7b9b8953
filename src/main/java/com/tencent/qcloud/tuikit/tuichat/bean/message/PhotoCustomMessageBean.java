/*
 * Parses a custom IM message whose data is photo JSON into a server image path plus a width and
 * height. onProcessMessage resets the fields, decodes the bytes, parses them with Gson into a map
 * and copies values through the typed helpers. It then sets the picture label that
 * onGetDisplayString returns. Quoting goes through PhotoCustomReplyQuoteBean.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

import java.util.HashMap;

public class PhotoCustomMessageBean extends TUIMessageBean {

    private String photoServicePath;  // 服务器图片地址
    private int imgWidth;   // 图片宽
    private int imgHeight;   // 图片高

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        photoServicePath = "";
        imgWidth = 0;
        // Width and height stay 0 when a key is missing or the JSON is malformed, so a zero size
        // can reach the views.
        imgHeight = 0;

        byte[] data = message.getCustomElem().getData();
        String customStr = new String(data);
        HashMap<String, Object> customGiftLink = null;
        try {
            Gson gson = new Gson();
            customGiftLink = gson.fromJson(customStr, HashMap.class);
            if (customGiftLink != null) {
                // This is null when the key is absent or its value is not a string.
                photoServicePath = stringValue(customGiftLink.get("photoServicePath"));
                // The current value is passed as the default, so a missing key keeps 0, and a
                // parsed 1080.0 is stored as 1080.
                imgWidth = intValue(customGiftLink.get("imgWidth"), imgWidth);
                imgHeight = intValue(customGiftLink.get("imgHeight"), imgHeight);
            }
        } catch (JsonSyntaxException e) {

        }
        // This is set after the try block, so a malformed payload still leaves a picture label to
        // display.
        setExtra(TUIChatService.getAppContext().getString(R.string.picture_extra));
    }

    private static String stringValue(Object value) {
        return value instanceof String ? (String) value : null;
    }

    private static int intValue(Object value, int defaultValue) {
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public String getPhotoServicePath() {
        return photoServicePath;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return PhotoCustomReplyQuoteBean.class;
    }
}
