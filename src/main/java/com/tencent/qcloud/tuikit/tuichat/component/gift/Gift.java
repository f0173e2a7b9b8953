/*
 * Holds one selectable gift. GiftManager reads these from gift.json through Gson, and each carries
 * a selection flag that GiftManager sets on the first entry. It is Serializable so instances can
 * travel in Intent or Bundle extras.
 */
package com.tencent.qcloud.tuikit.tuichat.component.gift;

import java.io.Serializable;

public class Gift implements Serializable {

    private int giftRes;
    private String giftThumb;
    private String giftLink;
    private String giftName;
    private int giftPrice;
    /**
     * The five-argument constructor leaves this false. Gson fills it only from a JSON key named
     * exactly "isSelected", because Gson maps keys to field names.
     */
    private boolean isSelected;

    /**
     * No-argument constructor. Gson can use it when building gifts from JSON, and any field with
     * no matching key keeps its default.
     */
    public Gift() {
    }

    public Gift(int giftRes, String giftThumb, String giftLink, String giftName, int giftPrice) {
        this.giftRes = giftRes;
        this.giftThumb = giftThumb;
        this.giftLink = giftLink;
        this.giftName = giftName;
        this.giftPrice = giftPrice;
    }

    /**
     * Same as the five-argument form, but it also sets the selection state.
     */
    public Gift(int giftRes, String giftThumb, String giftLink, String giftName, int giftPrice, boolean isSelected) {
        this.giftRes = giftRes;
        this.giftThumb = giftThumb;
        this.giftLink = giftLink;
        this.giftName = giftName;
        this.giftPrice = giftPrice;
        this.isSelected = isSelected;
    }

    public int getGiftRes() {
        return giftRes;
    }

    public void setGiftRes(int giftRes) {
        this.giftRes = giftRes;
    }

    public String getGiftThumb() {
        return giftThumb;
    }

    public void setGiftThumb(String giftThumb) {
        this.giftThumb = giftThumb;
    }

    public String getGiftLink() {
        return giftLink;
    }

    public void setGiftLink(String giftLink) {
        this.giftLink = giftLink;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(int giftPrice) {
        this.giftPrice = giftPrice;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
