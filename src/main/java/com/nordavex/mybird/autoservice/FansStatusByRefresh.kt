/*
 * Turns a refresh request into two EventBus posts, one FansStatusByRefreshBean and one
 * FriendsStatusByRefreshBean, so subscribers to either type are told.
 */
package com.nordavex.mybird.autoservice

import com.nordavex.commonlibrary.utils.ITestFansStatusByRefresh
import com.nordavex.mybird.fragment.FansStatusByRefreshBean
import com.nordavex.mybird.fragment.FriendsStatusByRefreshBean

import org.greenrobot.eventbus.EventBus

class FansStatusByRefresh : ITestFansStatusByRefresh {
    override fun fansStatusByRefresh(isRefresh: Boolean) {
        // A false flag posts nothing at all.
        if (isRefresh) {
            EventBus.getDefault().post(FansStatusByRefreshBean(isRefresh))
            EventBus.getDefault().post(FriendsStatusByRefreshBean(isRefresh))
        }
    }
}
