/*
 * Turns a custom IM message that carries gift JSON into a bean with thumbnail path, image path,
 * count, price and name. onProcessMessage resets every field, decodes the custom element's bytes,
 * parses them with Gson into a map, and copies each value through stringValue or intValue. It then
 * sets the extra text that onGetDisplayString returns. Quote replies are routed to
 * GiftReplyQuoteBean.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.GiftReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

import java.util.HashMap;

public class GiftMessageBean extends TUIMessageBean {

    private String giftLocalThumbPath;  // 本地缩略图本地地址
    private String giftLocalLink;   // 本地大图地址
    private int giftNum;
    private int giftPrice;
    private String giftName;

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        giftLocalThumbPath = "";
        giftLocalLink = "";
        // Count and price default to 1, so a payload that lacks them or fails to parse still
        // reports one gift priced at 1.
        giftNum = 1;
        giftPrice = 1;
        giftName = "";
        byte[] data = message.getCustomElem().getData();
        // The bytes are decoded with the platform default charset.
        String customStr = new String(data);
        HashMap<String, Object> customGiftLink = null;
        try {
            Gson gson = new Gson();
            // Gson puts JSON numbers from an untyped map in as Double, so a giftNum of 2 arrives
            // as 2.0, which intValue turns into 2. A JSON literal null gives a null map, and the
            // copy is then skipped.
            customGiftLink = gson.fromJson(customStr, HashMap.class);
            if (customGiftLink != null) {
                // stringValue returns null for a missing or non-string key, which replaces the
                // empty-string default set above.
                giftLocalThumbPath = stringValue(customGiftLink.get("giftLocalThumbPath"));
                giftLocalLink = stringValue(customGiftLink.get("giftLocalLink"));
                giftNum = intValue(customGiftLink.get("giftNum"), giftNum);
                giftPrice = intValue(customGiftLink.get("giftPrice"), giftPrice);
                giftName = stringValue(customGiftLink.get("giftName"));
            }
        } catch (JsonSyntaxException e) {

        }
        // This runs after a successful parse and after a caught JsonSyntaxException alike, so the
        // display string is the gift label either way.
        setExtra(TUIChatService.getAppContext().getString(R.string.gift_extra));
    }

    private static String stringValue(Object value) {
        return value instanceof String ? (String) value : null;
    }

    /**
     * Any Number is truncated toward zero, so 2.9 becomes 2. Other types, including the string
     * "3", fall back to the default.
     */
    private static int intValue(Object value, int defaultValue) {
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public String getGiftLocalThumbPath() {
        return giftLocalThumbPath;
    }

    public String getGiftLocalLink() {
        return giftLocalLink;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public int getGiftPrice() {
        return giftPrice;
    }

    public String getGiftName() {
        return giftName;
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return GiftReplyQuoteBean.class;
    }
}
