/*
 * Holds a query's status, error text, optional error code and QueryResult list, and implements
 * Parcelable by hand. writeToParcel writes the fields in a fixed order and the Parcel constructor
 * reads them back in that same order, so the two must change together. The nullable code is stored
 * as a flag int, followed by the value only when the flag is 1.
 */
package com.nordavex.mybird.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class UserByOnlineReturnBean(
        val ActionStatus: String,
        val ErrorInfo: String,
        val ErrorCode: Int?=null,
        val QueryResult: ArrayList<QueryResult>
        ):Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            // a 0 flag marks a missing error code
            if (parcel.readInt() == 0) null else parcel.readInt(),
            kotlin.run {
                // The count comes first so the list can be sized; for example, two results are
                // written as 2, then each entry.
                val size = parcel.readInt()
                val list = ArrayList<com.nordavex.mybird.viewmodel.QueryResult>(size)
                for (i in 0 until size) {
                    // Each entry must consume exactly what its writeToParcel wrote, or the entries
                    // after it are misread.
                    list.add(com.nordavex.mybird.viewmodel.QueryResult.CREATOR.createFromParcel(parcel))
                }
                list
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ActionStatus)
        parcel.writeString(ErrorInfo)
        if (ErrorCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ErrorCode)
        }
        parcel.writeInt(this.QueryResult.size)
        for (result in this.QueryResult) {
            result.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserByOnlineReturnBean> {
        override fun createFromParcel(parcel: Parcel): UserByOnlineReturnBean {
            return UserByOnlineReturnBean(parcel)
        }

        override fun newArray(size: Int): Array<UserByOnlineReturnBean?> {
            return arrayOfNulls(size)
        }
    }


}
