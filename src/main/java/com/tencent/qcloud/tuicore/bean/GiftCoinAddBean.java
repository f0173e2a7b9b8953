/*
 * Pairs a coin amount with a flag that says whether the amount is an addition; unlike the fee
 * beans, it is not Serializable.
 */
package com.tencent.qcloud.tuicore.bean;

public class GiftCoinAddBean {

    private boolean isAdd;
    /**
     * This is a boxed Double, so it stays null after the no-argument constructor unless setCoinNum
     * is called.
     */
    private Double coinNum;

    public GiftCoinAddBean() {
    }

    public GiftCoinAddBean(boolean isAdd, Double coinNum) {
        this.isAdd = isAdd;
        this.coinNum = coinNum;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public Double getCoinNum() {
        return coinNum;
    }

    public void setCoinNum(Double coinNum) {
        this.coinNum = coinNum;
    }
}
