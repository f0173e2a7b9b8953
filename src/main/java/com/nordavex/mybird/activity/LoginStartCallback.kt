/*
 * Handles the outcome of the IM login. On success it stores the IM session in UserInfo, registers
 * the push token and user ID, then routes by profile state. On failure it dismisses the loading
 * dialog, logs the error and shows a toast. It reads userBean and mViewModel from the activity
 * that created it.
 */
package com.nordavex.mybird.activity

import com.tencent.imsdk.common.IMLog
import com.tencent.imsdk.v2.V2TIMCallback
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.App
import com.nordavex.mybird.dialog.LoadingDialog
import com.nordavex.mybird.im.bean.UserInfo
import com.nordavex.mybird.im.thirdpush.ThirdPushTokenMgr
import com.nordavex.mybird.utils.MyBirdUtils

/**
 * IM 登录回调
 * 处理登录成功/失败后的业务逻辑
 */
class LoginStartCallback(
    private val activity: AutoPollActivity,
    private val imSecretKey: String,
) : V2TIMCallback {

    override fun onSuccess() {
        App.getInstance().initForeground()
        // 设置 IM 登录数据
        UserInfo.getInstance().isAutoLogin = true
        UserInfo.getInstance().userId = activity.userBean?.imUserId
        UserInfo.getInstance().userSig = imSecretKey
        // 设置推送 token
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM()
        // 绑定用户 ID
        App.getInstance().bindUserID(activity.userBean?.imUserId)

        // A null gender means the profile is incomplete, so the user goes to InfoAddActivity
        // instead of loading data.
        if (activity.userBean?.gender == null) {
            // 未设置性别，跳入资料填写页面
            LoadingDialog.instance.dismiss()
            InfoAddActivity.start(activity, false)
        } else {
            val isLoadConfig = DataStoreBase.getBoolean(App.getInstance(), "isLoadConfig", false)
            val userId = DataStoreBase.getInt(App.getInstance(), "userId", -1)
            // ConfigLoadTask.load sets this flag. Once it is set, config fetching is skipped and
            // user details are requested directly with the stored userId, or -1 if none was saved.
            if (isLoadConfig) {
                activity.mViewModel.getUserDetailBySearch(userId)
            } else {
                activity.mViewModel.configBySearch()
            }
        }
    }

    override fun onError(code: Int, desc: String) {
        LoadingDialog.instance.dismiss()
        IMLog.i(activity.TAG, "xiaoXiao setSelfInfo errorCode = $code, errorInfo = $desc")
        MyBirdUtils.showToast("登录失败,请重试...")
    }
}
