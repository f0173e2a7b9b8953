/*
 * Holds one cash bill entry as plain data: most fields are fixed at construction, while the date
 * part, time part and two Boolean flags stay mutable.
 */
package com.nordavex.mybird.viewmodel

/**
 * As a data class, equality and hashing cover every constructor property, so changing a var field
 * also changes equality.
 */
data class BillCashReturnBean(
    val bizType: Int,
    val createTime: String,
    val id: Int,
    val money: Double,
    val paymentType: Int,
    val status: Int,
    val tradeDescription: String,
    val tradeNumber: String,
    val tradeType: Int,
    val userId: Int,
    val userPhone: String,
    var createTimeDate: String,
    var createTimeTime: String,
    var isRedContent :Boolean=false,
    var isRedMoney :Boolean=false
)
