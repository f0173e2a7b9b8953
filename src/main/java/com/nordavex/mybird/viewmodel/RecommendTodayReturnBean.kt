package com.nordavex.mybird.viewmodel

/**
 * 今日推荐的一位用户(user/searchByRecommend)；isSelected 为弹窗里的勾选状态
 */
data class RecommendTodayReturnBean(
    val headPortrait: String? = null,
    val city: String? = null,
    val imUserId: String? = null,
    val nickName: String? = null,
    var isSelected: Boolean = false
)
