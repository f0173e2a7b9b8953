/*
 * Immutable, Java-serializable data holder for one appointment record, carrying its location,
 * schedule, price and owning user.
 */
package com.nordavex.mybird.viewmodel

import java.io.Serializable

/**
 * Only mode is nullable and defaulted; every other field must be supplied.
 */
data class DateListReturnBean(
    val appointmentId: Int, val createTime: String, val distance: Double, val distanceDescribe: String,
    val duration: String, val endDate: String, val gender: Int, val latitude: Double, val longitude: Double,
    val mode: String? = null, val pictures: String, val price: Double, val requirements: String, val startDate: String,
    val times: String, val updateTime: String, val user: User, val userId: Int
):Serializable
