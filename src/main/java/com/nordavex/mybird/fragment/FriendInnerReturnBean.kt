package com.nordavex.mybird.fragment

//接口返回对象(bean)

/**
 * 粉丝列表-单个item bean
 */
data class FriendInnerReturnBean(
    val age: String? = null,
    val birthday: String? = null,
    val gender: Int? = null,
    val headPortrait: String? = null,
    val id: Int? = null,
    val imUserId: String,
    val nickName: String? = null
)
