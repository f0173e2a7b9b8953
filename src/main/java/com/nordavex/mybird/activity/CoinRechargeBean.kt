/*
 * Carries one recharge option, made up of an amount, its coin count, an optional bonus and a
 * selection flag, and makes it Parcelable so it can travel in Intents or Bundles. writeToParcel
 * and the Parcel constructor must write and read the fields in the same order, or every later
 * value shifts.
 */
package com.nordavex.mybird.activity

import android.os.Parcel
import android.os.Parcelable

data class CoinRechargeBean(
    val money: Int, //金额
    val goldCoin: Int, //东币
    val giveGoldCoin: Int? = null,
    var isSelected: Boolean = false
) : Parcelable {
    // giveGoldCoin is preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(money)
        parcel.writeInt(goldCoin)
        if (giveGoldCoin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(giveGoldCoin)
        }
        // The Boolean is stored as an int. For example, money 30, goldCoin 300, no bonus and
        // selected writes the ints 30, 300, 0, 1.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoinRechargeBean> {
        override fun createFromParcel(parcel: Parcel): CoinRechargeBean {
            return CoinRechargeBean(parcel)
        }

        override fun newArray(size: Int): Array<CoinRechargeBean?> {
            return arrayOfNulls(size)
        }
    }
}
