/*
 * Data class holding one account's balances, phone, and bank card and alipay status fields, with
 * generated equals, hashCode and copy.
 */
package com.nordavex.mybird.viewmodel

data class AccountReturnBean(
    val accountBalance: Double,
    val alipayStatus: Int,
    val bankCardName: String,
    val bankCardNumber: String,
    val bankCardStatus: Int,
    val bankCardType: String,
    val goldcoinBalance: Double,
    val id: Int,
    val phone: String,
    val updateTime: String,
    val userId: Int
)
