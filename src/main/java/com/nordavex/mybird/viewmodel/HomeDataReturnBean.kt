package com.nordavex.mybird.viewmodel

/**
 * 用途：首页返回实体类
 */
data class HomeDataReturnBean(
    val age: String? = null,
    val authenticationStatus: Int? = null,
    val birthday: String? = null,
    val city: String? = null,
    val distance: Double? = null,
    val distanceDescribe: String? = null,
    val education: Int? = null,
    val gender: Int? = null,
    val headPortrait: String? = null,
    val height: Int? = null,
    val id: Int? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val marriage: Int? = null,
    val nickName: String? = null,
    val occupation: String? = null,
    val phone: String? = null,
    val province: String? = null,
    val realAuthenticationStatus: Int? = null,
    val vipStatus: Int? = null,
    val voice: String? = null,
    val weight: Int? = null,
    val videoCover: Int? = null,
    val voiceDuration: Int? = null,
    val appointmentStatus: Int? = null,
    val imUserId: String? = null,
    val personalProfile: String? = null, //个人简介

    var isStop: Boolean = false
)
