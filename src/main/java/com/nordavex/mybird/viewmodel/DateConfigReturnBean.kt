package com.nordavex.mybird.viewmodel

/**
 *邦公点设置参数bean
 */
data class DateConfigReturnBean(
    val commissionType: Int,//佣金类型
    val commissionValue: Double,//佣金比
    val companyId: Int,//公司id
    val createTime: String,//创建时间
    val duration: String,//时长
    val id: Int,//id
    val mode: String,//模式
    val price: Double,//价格
    val status: Int,//状态
    val userId: Int//用户id
)
