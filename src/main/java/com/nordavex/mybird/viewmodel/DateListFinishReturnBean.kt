/*
 * Serializable record of a finished date order that links an appointment, its publisher and its
 * user, with a status for each side and optional travel-fee details.
 */
package com.nordavex.mybird.viewmodel

import java.io.Serializable

data class DateListFinishReturnBean(
    val appointment: Appointment,
    val appointmentId: Int,
    val createTime: String,
    val id: Int,
    val orderNumber: String,
    val publisherId: Int,
    val updateTime: String,
    val user: User,
    val userId: Int,
    val publisherStatus: Int,
    val payerStatus: Int,
    val userAddress: String,
    val travelPrice: Int? = null, // 出行费价格
    val travelPriceDescription: String? = null,// 出行费描述
    val appointmentTime: String? = null,// 赴约时间

) : Serializable
