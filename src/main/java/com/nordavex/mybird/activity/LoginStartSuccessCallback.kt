/*
 * Completes login after the IM self-profile update succeeds. It dismisses the dialog, records the
 * IM user id and signature, registers push, and binds the user id. It then routes: users with no
 * gender go to profile setup, and others request config first unless it was already loaded. On
 * failure it dismisses the dialog and shows a toast.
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

class LoginStartSuccessCallback(
    private val activity: LoginActivity,
    private val imSecretKey: String?
) : V2TIMCallback {
    override fun onSuccess() {
        LoadingDialog.instance.dismiss()
        App.getInstance().initForeground()
        UserInfo.getInstance().setAutoLogin(true)
        UserInfo.getInstance().setUserId(activity.userBean?.imUserId)
        UserInfo.getInstance().setUserSig(imSecretKey)
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM()
        App.getInstance().bindUserID(activity.userBean?.imUserId)
        // No gender yet means the profile still has to be filled in
        if (activity.userBean?.gender == null) {
            InfoAddActivity.start(activity, false)
        } else {
            // syncConfig sets this flag, so later logins skip the config fetch and go straight to
            // user detail.
            val isConfigSelected = DataStoreBase.getBoolean(
                App.getInstance(),
                "isLoadConfig",
                false
            )
            if (isConfigSelected) {
                activity.mViewModel.getUserDetailBySearch(
                    DataStoreBase.getInt(
                        App.getInstance(),
                        "userId", -1
                    )
                )
            } else {
                // configBySearch leads, through LoginActivity's observer, to syncConfig, which
                // then requests user detail itself.
                activity.mViewModel.configBySearch()
            }
        }
    }

    override fun onError(errorCode: Int, errorInfo: String) {
        LoadingDialog.instance.dismiss()
        IMLog.i(
            activity.TAG,
            ("kestrel setSelfInfo errorCode = " + errorCode + ", errorInfo = " + errorInfo)
        )
        MyBirdUtils.showToast("登录失败,请重试...")
    }
}
