package com.nordavex.mybird.activity

/**
 * One bill row. Both red flags default to false and can be changed after creation.
 */
data class BillBean(
    val date: String,      // 日期
    val content: String,   // 内容
    val money: Double,     // 金额
    var isRedContent: Boolean = false,  // 内容是否为红色
    var isRedMoney: Boolean = false,    // 金额是否为红色
)
