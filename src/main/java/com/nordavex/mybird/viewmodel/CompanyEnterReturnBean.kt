/*
 * Holds one company entry record; status is its only var, so it alone can change after the object
 * is built.
 */
package com.nordavex.mybird.viewmodel

data class CompanyEnterReturnBean(
    val companyId: Int,
    val companyName: String,
    val createTime: String,
    val duration: String,
    val mode: String,
    val phone: String,
    val price: Double,// 卖价
    var status: Int,
    val userId: Int,
    val userName: String,
    val remarks: String,
)
