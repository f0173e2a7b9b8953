package com.nordavex.mybird.viewmodel

import java.io.Serializable

/**
 * 约拍详情
 */
data class DateDesReturnBean(
    val appointmentId: Int,
    val createTime: String,
    val duration: String,
    val endDate: String,
    val gender: Int,
    val latitude: Double,
    val longitude: Double,
    val mode: String,
    val pictures: String,
    val price: Int,
    val requirements: String,
    val shareUrl: String,
    val startDate: String,
    val times: String,
    val updateTime: String,
    val user: User,
    val userId: Int,
    val distance: Double,
    val distanceDescribe: String,
    val travelType: Int
) : Serializable
