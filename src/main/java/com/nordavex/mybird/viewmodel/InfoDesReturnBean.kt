/*
 * Holds one user's profile as a single value object, with Java serialization allowed via
 * Serializable. Serializing it also writes the nested configData, so ConfigDataReturnBean must be
 * serializable too.
 */
package com.nordavex.mybird.viewmodel

import java.io.Serializable

/**
 * equals, hashCode and copy cover every constructor property, including the mutable, nullable
 * interest, so changing interest alters hashCode and can strand instances already stored in hashed
 * collections.
 */
data class InfoDesReturnBean(
    val age: String,
    val area: String,
    val authenticationStatus: Int,
    val birthday: String,
    val charmValue: Int,
    val city: String,
    val createTime: String,
    val education: Int,
    val gender: Int,
    val haveCar: Int,
    val haveHouse: Int,
    val headPortrait: String,
    val height: Int,
    val id: Int,
    val imUserId: String,
    val income: String,
    var interest: String? = null,
    val marriage: Int,
    val nickName: String,
    val occupation: String,
    val personalProfile: String,
    val phone: String,
    val province: String,
    val qrCode: String,
    val realAuthenticationStatus: Int,
    val requirement: String,
    val richValue: Int,
    val updateTime: String,
    val video: String,
    val vipStatus: Int,
    val voice: String,
    val weight: Int,
    val appointmentStatus: Int,
    val videoCover: Int,
    val voiceDuration: Int,
    val configData: ConfigDataReturnBean,
    val vipValidity: String,
    val appointmentCount: Int,
    val attentionCount: Int,
    val fansCount: Int,
    val browserCount: Int
) : Serializable
