/*
 * Public-field gift payload with fixed businessID "text_gift" and version 0; its field names match
 * the keys that GiftMessageBean reads back.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public class GiftLinkNewBean {
    public String businessID = "text_gift";
    public int version = 0;
    public String giftLocalLink;
    public String giftLocalThumbPath;
    public int giftNum;
    public int giftPrice;
    public String giftName;
}
