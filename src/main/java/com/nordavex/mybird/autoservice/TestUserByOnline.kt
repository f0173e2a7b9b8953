/*
 * Implements ITestUserByOnline through AutoService. It asks the server whether one IM user is
 * online and reports a boolean plus a message for the user. The id is sent in a
 * UserByOnlineParamBean, and a 9200 response's data is a JSON string that GsonUtils parses into
 * UserByOnlineReturnBean. The call runs in GlobalScope, so onUserOnlineListener is invoked off the
 * main thread, and each path ends in one online call.
 */
package com.nordavex.mybird.autoservice

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.auto.service.AutoService
import com.nordavex.commonlibrary.utils.ITestUserByOnline
import com.nordavex.commonlibrary.utils.OnUserOnlineListener
import com.nordavex.mybird.api.ApiManager
import com.nordavex.mybird.viewmodel.UserByOnlineParamBean
import com.nordavex.mybird.viewmodel.UserByOnlineReturnBean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AutoService(ITestUserByOnline::class)
class TestUserByOnline : ITestUserByOnline {

    override fun userByOnline(imUserId: String, onUserOnlineListener: OnUserOnlineListener) {
        GlobalScope.launch {
            try {
                val userByOnlineParamBean = UserByOnlineParamBean()
                userByOnlineParamBean.add(imUserId)
                val response = ApiManager.apiService.userByOnline(userByOnlineParamBean)
                if (response.code == 9200) {

                    val data = response.data as String

                    val userByOnlineReturnBean = GsonUtils.fromJson(data, UserByOnlineReturnBean::class.java)
                    // Only the first QueryResult entry is checked. The user counts as online only
                    // when its Status is exactly "Online"; any other status, an empty list or a
                    // null parse result reports offline.
                    if (userByOnlineReturnBean?.QueryResult != null && userByOnlineReturnBean.QueryResult.size > 0
                            && userByOnlineReturnBean.QueryResult[0]?.Status != null
                            && userByOnlineReturnBean.QueryResult[0]?.Status == "Online") {
                        onUserOnlineListener.online(true , "可以正常通话")
                        return@launch
                    }
                    onUserOnlineListener.online(false , "对方不在线哟~")
                    return@launch
                }
                // Non-9200 codes and exceptions, including a data value that is not a String, get
                // the same try-again message.
                LogUtils.e(TAG, "xiaoXiao userByOnline: code=${response.code}, message=${response.message}")
                onUserOnlineListener.online(false, "网络不稳定，请稍后再试")
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.e(TAG, "xiaoXiao userByOnline: e=" + e.message)
                onUserOnlineListener.online(false, "网络不稳定，请稍后再试")
            }
        }
    }

}
