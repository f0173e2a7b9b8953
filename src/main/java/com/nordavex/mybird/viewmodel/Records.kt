package com.nordavex.mybird.viewmodel

/**
 * 邀请奖励的一页账单(bill/searchByInvitation)
 */
data class Records(
    val hasNextPage: Boolean,
    val list: List<ShareRewardReturnBean>
)
