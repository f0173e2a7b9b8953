/*
 * Read-only sign record whose start, end and update dates stay unparsed strings.
 */
package com.nordavex.mybird.viewmodel

data class SignReturnBean(
    val endDate: String,
    val id: Int,
    val signedDays: Int,
    val signedDetail: String,
    val startDate: String,
    val status: Int,
    val userId: Int,
    val updateTime: String
)
