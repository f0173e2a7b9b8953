/*
 * A full-screen login landing screen that shows a carousel and offers three routes: one-key login
 * through a prefetched mobile number, code login through LoginActivity, and a WeChat button with
 * no action. A prefetch runs on create and after each quick-login failure. The one-key button
 * calls onePass only once prefetchResult is true, and after three failed taps it sends the user to
 * LoginActivity. The view model's LiveData results drive the rest of the flow. Success results go
 * to helper objects in GlobalScope coroutines, and every failure dismisses the shared
 * LoadingDialog and shows the error message.
 */
package com.nordavex.mybird.activity

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.hideStatusBar
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.tencent.imsdk.common.IMLog
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.adapter.AutoPollAdapter
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivityAutoPollBinding
import com.nordavex.mybird.dialog.LoadingDialog
import com.nordavex.mybird.im.utils.TUIUtils
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.viewmodel.AutoPollViewModel
import com.nordavex.mybird.viewmodel.UserBean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AutoPollActivity : BaseActivity<AutoPollViewModel, ActivityAutoPollBinding>() {
    val TAG = AutoPollActivity::class.java.simpleName
    private var isAgain = false
    private var prefetchResult = false
    /**
     * Counts the one-key taps left while no prefetch has succeeded, and resets to 3 when it runs
     * out. For example, tap 1 goes from 3 to 2 and tap 2 goes to 1, each showing the retry toast.
     * Tap 3 reaches 0, resets the count to 3 and opens LoginActivity.
     */
    private var prefetcthNum = 3
    /**
     * Must be set before getImUserSigSuccess fires, because loginStart treats null as a failed
     * login. getImUserSigFailure clears it again.
     */
    var userBean: UserBean? = null

    override fun layoutId() = R.layout.activity_auto_poll

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this)?.run {
            fullScreen(true)
            this@AutoPollActivity.hideStatusBar()
            init()
        }
        mDatabind.rcvViewAutoPoll.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mDatabind.rcvViewAutoPoll.adapter = AutoPollAdapter(this)

        // The "logout" extra marks a return to this screen after a logout. In that case openRenew
        // is called and dataListWelfareTask is emptied before login starts again.
        isAgain = intent.getBooleanExtra("logout", false)
        if (isAgain) {
            App.instance.openRenew()
            dataListWelfareTask.clear()
        }
        // Prefetches at once so the number can be ready before the first one-key tap.
        getPrefectResult()

        showAgreement(
            this,
            mDatabind.tvAgreementServicePrivate,
            Constant.Companion.AgreementType.AgreementLogin,
            getString(R.string.login_agreement_left_read),
            getString(R.string.login_agreement_content_service),
            getString(R.string.login_agreement_middle_and),
            getString(R.string.login_agreement_content_private)
        )
        mDatabind.tvLoginWechat.setOnClickListener {

        }
        mDatabind.tvLoginOneKey.setOnClickListener {
            // Nothing in this class sets prefetchResult back to false once a prefetch succeeds.
            if (prefetchResult) {
                App.instance.birdQuickLogin.onePass(QuickLoginTokenCallback(activity = this@AutoPollActivity))
            } else {
                // The prefetch answers asynchronously, so this tap still counts as a failure even
                // if the new prefetch later succeeds.
                getPrefectResult()
                prefetcthNum -= 1
                if (prefetcthNum == 0) {
                    prefetcthNum = 3
                    MyBirdUtils.showToast("一键登录取号失败，即将跳转到手机验证码登录")
                    LoginActivity.start(this)
                } else MyBirdUtils.showToast("一键登录取号失败，请重试")
            }
        }
        mDatabind.tvLoginCodeVerify.setOnClickListener {
            LoginActivity.start(this)
        }
        openPermission(*mListPermissionAll)
    }

    override fun onResume() {
        super.onResume()
        // The carousel runs only while the screen is in the foreground. onPause and onDestroy both
        // stop it.
        mDatabind.rcvViewAutoPoll.start()//轮播图
    }

    override fun onPause() {
        super.onPause()
        mDatabind.rcvViewAutoPoll.stop()//轮播图
    }

    override fun onDestroy() {
        super.onDestroy()
        mDatabind.rcvViewAutoPoll.stop()//轮播图
    }

    /**
     * 一键登录预取号，成功则将 prefetchResult 置为 true
     */
    private fun getPrefectResult() {
        App.instance.birdQuickLogin.prefetchMobileNumber(object : QuickLoginPreMobileListener {
            override fun onGetMobileNumberSuccess(YDToken: String?, mobileNumber: String?) {
                prefetchResult = true
            }

            override fun onGetMobileNumberError(YDToken: String?, msg: String?) {
                Log.e(TAG, "devNote onGetMobileNumberError: YDToken=$YDToken, msg=$msg")
            }
        })
    }


    private fun loginStart(imSecretKey: String?) {
        // A null userBean or a null or empty key ends the attempt here, closing the loading dialog
        // and showing a toast.
        if (userBean == null || imSecretKey.isNullOrEmpty()) {
            LoadingDialog.instance.dismiss()
            Log.e(TAG, "devNote loginStart: userBean == null:${userBean == null}, imSecretKey:$imSecretKey")
            MyBirdUtils.showToast("登录失败,请重试.")
            return
        }
        TUIUtils.login(userBean?.imUserId, imSecretKey, object : V2TIMCallback {
            override fun onSuccess() {
                val v2TIMUserFullInfo = V2TIMUserFullInfo()
                // Builds a fresh V2TIMUserFullInfo with only allowType set and passes it to
                // setSelfInfo. LoginStartCallback then carries on with this activity and the key,
                // which cannot be null here because of the early return above.
                v2TIMUserFullInfo.allowType = 1
                V2TIMManager.getInstance()
                    .setSelfInfo(v2TIMUserFullInfo, LoginStartCallback(this@AutoPollActivity, imSecretKey!!))
            }

            override fun onError(code: Int, desc: String) {
                // The dialog and toast work is posted with runOnUiThread, so the callback's thread
                // does not matter. The log call after it runs directly.
                runOnUiThread {
                    LoadingDialog.instance.dismiss()
                    MyBirdUtils.showToast("登录失败,请重试..")
                }
                IMLog.i(TAG, "devNote imLogin errorCode = $code, errorInfo = $desc")
            }
        })
    }

    override fun createObserver() {
        mViewModel.quickLoginSuccess.observe(this) { QuickLoginSuccess ->
            GlobalScope.launch {
                // AutoPollUserSaver.save runs in a GlobalScope coroutine, which is not tied to
                // this activity's lifecycle.
                AutoPollUserSaver(this@AutoPollActivity, QuickLoginSuccess).save()
            }
        }
        mViewModel.quickLoginFailure.observe(this) { QuickLoginFailure ->
            LoadingDialog.instance.dismiss()
            MyBirdUtils.showToast(QuickLoginFailure!!.errorMsg)
            // Starts a new prefetch after a failed quick login so the next one-key tap can try
            // again.
            getPrefectResult()
        }

        mViewModel.getImUserSigSuccess.observe(this) {
            // Stores the signature under "secretKey" before using it to log in to IM.
            DataStoreBase.putString(App.instance, "secretKey", it!!)
            loginStart(it)
        }
        mViewModel.getImUserSigFailure.observe(this) {
            LoadingDialog.instance.dismiss()
            // With userBean cleared, any later loginStart fails until a quick login sets it again.
            userBean = null
            MyBirdUtils.showToast(it?.errorMsg!!)
        }

        mViewModel.configBySearchSuccess.observe(this) { ConfigBySearchSuccess ->
            GlobalScope.launch {
                // ConfigLoadTask receives the search result and this activity, and runs in a
                // GlobalScope coroutine.
                ConfigLoadTask(ConfigBySearchSuccess, this@AutoPollActivity).load()
            }
        }
        mViewModel.configBySearchFailure.observe(this) { ConfigBySearchFailure ->
            LoadingDialog.instance.dismiss()
            Log.e(TAG, "获取系统及用户配置信息 createObserver: code=${ConfigBySearchFailure.errCode},message=${ConfigBySearchFailure.errorMsg}")
            MyBirdUtils.showToast(ConfigBySearchFailure!!.errorMsg)
        }

        mViewModel.infoDesSuccess.observe(this) { InfoDesSuccess ->
            GlobalScope.launch {
                // The result is unwrapped with !! before InfoDesSaveTask.save runs in a
                // GlobalScope coroutine.
                InfoDesSaveTask(this@AutoPollActivity, InfoDesSuccess!!).save()
            }
        }
        mViewModel.infoDesFailure.observe(this) { InfoDesFailure ->
            LoadingDialog.instance.dismiss()
            MyBirdUtils.showToast(InfoDesFailure!!.errorMsg)
        }
    }
}
