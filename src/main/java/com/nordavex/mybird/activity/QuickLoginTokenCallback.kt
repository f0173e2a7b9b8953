/*
 * Receives the quick-login token result and closes the quick-login page in both cases. On success
 * it starts the server login through the view model.
 */
package com.nordavex.mybird.activity

import android.util.Log
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener
import com.nordavex.mybird.App
import com.nordavex.mybird.dialog.LoadingDialog

class QuickLoginTokenCallback(private val activity: AutoPollActivity) : QuickLoginTokenListener() {
    override fun onGetTokenSuccess(YDToken: String?, accessCode: String?) {
        App.getInstance().birdQuickLogin.quitActivity()
        LoadingDialog.instance.show()
        // The shared loading dialog stays up during quickLogin. Later steps such as
        // LoginStartCallback and InfoDesSaveTask dismiss the same instance.
        activity.mViewModel.quickLogin(YDToken!!, accessCode!!)
    }

    override fun onGetTokenError(YDToken: String?, msg: String?) {
        Log.e(
            activity.TAG,
            "onGetTokenError: msg=" + msg
        )
        App.getInstance().birdQuickLogin.quitActivity()
    }
}
