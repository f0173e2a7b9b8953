/*
 * Holds one coin bill entry as plain data, with order, account and target fields fixed at
 * construction and the date, time and flag fields left mutable.
 */
package com.nordavex.mybird.viewmodel

/**
 * Both Boolean flags default to false when omitted, but the date and time parts have no default
 * and must always be passed.
 */
data class BillCoinReturnBean(
    val accountId: Int,
    val actualMoney: Double,
    val bizId: Int,
    val bizType: Int,
    val completeTime: String,
    val createTime: String,
    val id: Int,
    val name: String,
    val ordersDescription: String,
    val ordersNumber: String,
    val phone: String,
    val targeterId: Int,
    val targeterPhone: String,
    val tradeStatus: Int,
    val tradeType: Int,
    val userId: Int,
    var createTimeDate: String,
    var createTimeTime: String,
    var isRedContent :Boolean=false,
    var isRedMoney :Boolean=false

    )
