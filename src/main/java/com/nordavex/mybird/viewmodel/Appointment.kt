/*
 * Immutable appointment record of dates, duration, mode, price, gender and requirement fields;
 * implementing Serializable lets instances go through Java object serialization.
 */
package com.nordavex.mybird.viewmodel

import java.io.Serializable

 data class Appointment (
        val createTime: String,
        val duration: String,
        val endDate: String,
        val gender: Int,
        val mode: String,
        val pictures: String,
        val price: Int,
        val requirements: String,
        val startDate: String,
        val times: String,
        val updateTime: String
):Serializable
