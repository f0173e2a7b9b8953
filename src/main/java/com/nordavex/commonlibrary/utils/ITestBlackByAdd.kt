package com.nordavex.commonlibrary.utils

/*
功能：拉黑指定用户
传递的参数：blacklistUserId blacklistUserName blacklistUserIcon?
blacklistUserId：黑名单用户ID
blacklistUserName：黑名单用户名称
blacklistUserIcon：黑名单用户头像
*/
interface ITestBlackByAdd {
    /**
     * The icon is optional and comes last. The outcome arrives only through onBlackByAddListener.
     */
    fun blackByAdd(blacklistUserId: Int, blacklistUserName: String, onBlackByAddListener: OnBlackByAddListener, blacklistUserIcon: String? = null)
}
