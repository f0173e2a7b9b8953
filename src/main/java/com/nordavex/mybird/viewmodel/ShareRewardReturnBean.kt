/*
 * Read-only entry with order number and description, a Double total price, timestamps kept as
 * plain strings, and a nested UserByShareBean.
 */
package com.nordavex.mybird.viewmodel

data class ShareRewardReturnBean(
    val bizType: Int,
    val createTime: String,
    val id: Int,
    val ordersDescription: String,
    val ordersNumber: String,
    val phone: String,
    val totalPrice: Double,
    val updateTime: String,
    val user: UserByShareBean,
    val userId: Int
)
