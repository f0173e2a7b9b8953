package com.nordavex.mybird.viewmodel

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * 短视频相遇的一项(user/searchByVideo)：发布者资料与视频。
 * Parcelable 供 getParcelableArrayListExtra 读取，Serializable 供整表作为 Serializable 传入 Intent
 */
@Parcelize
data class VideoItemReturnBean(
    val id: Int? = null,
    val imUserId: String? = null,
    val nickName: String? = null,
    val headPortrait: String? = null,
    val city: String? = null,
    val distanceDescribe: String? = null,
    val personalProfile: String? = null, //个人简介
    val appointmentStatus: Int? = null,
    val video: String? = null,
    val videoCover: Int? = null,
    val configData: ConfigDataReturnBean? = null
) : Parcelable, Serializable
