/*
 * Fan relation record holding its user's profile; only status can be reassigned after creation.
 */
package com.nordavex.mybird.viewmodel

data class FanOuterReturnBean(
    val createTime: String,
    val fansId: Int,
    val recordId: Int,
    var status: Int,
    val updateTime: String,
    val user: FanInnerReturnBean,
    val userId: Int
)
