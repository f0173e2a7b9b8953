/*
 * Hand-written Parcelable for two strings: writeToParcel writes them in order and CREATOR reads
 * them back the same way.
 */
package com.nordavex.mybird.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class QueryResult(
    val To_Account: String,
    val Status: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(To_Account)
        parcel.writeString(Status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QueryResult> {
        override fun createFromParcel(parcel: Parcel): QueryResult {
            // Read order must match write order; a null read throws through !!.
            return QueryResult(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<QueryResult?> {
            return arrayOfNulls(size)
        }
    }

}
