/*
 * Plain holder whose count is fixed at construction, while its selected flag can be changed later
 * with setSelected.
 */
package com.tencent.qcloud.tuikit.tuichat.component.gift;

/**
 * One entry of the gift count list: how many gifts are sent at once, and whether it is the chosen one.
 */
public class GiftNumBean {
    private int num;
    private boolean isSelected;

    public GiftNumBean(int num, boolean isSelected) {
        this.num = num;
        this.isSelected = isSelected;
    }

    public int getNum() {
        return num;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Nothing here clears the flag on other entries, so several entries can be selected at once.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
