/*
 * Parcelable holder for one photo or video entry passed between screens; every field is nullable,
 * res defaults to zero, others to null.
 */
package com.nordavex.mybird.activity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoUploadBean(
        var videoPath: String? = null,
        var photo: String? = null,
        var res: Int? = 0,
        val createTime: String? = null,
        val id: Int? = null,
        val status: Int? = null,
        val userId: Int? = null,
        val sorts: Int? = null
) : Parcelable {

}
