/*
 * Shows the account and security settings screen. It reads the cached phone number and the two
 * verification status codes from DataStoreBase, fills the included row layouts with titles and
 * labels, and sends taps on each row to the matching settings screen. setAuthenticationStatus
 * turns a status code into a colored label and, for the in-review and verified states, disables
 * the row. Account cancellation runs through a confirmation dialog and then the view model's
 * request. Its success LiveData triggers an IM logout, clears local data and returns to login, and
 * its failure LiveData shows the server's message.
 */
package com.nordavex.mybird.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.gyf.immersionbar.ImmersionBar
import com.tencent.imsdk.common.IMLog
import com.tencent.imsdk.v2.V2TIMCallback
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivitySettingAccountSafetyBinding
import com.nordavex.mybird.dialog.BlackFriendDialog
import com.nordavex.mybird.im.utils.TUIUtils
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.viewmodel.SettingAccountSafetyViewModel

class SettingAccountSafetyActivity : BaseActivity<SettingAccountSafetyViewModel, ActivitySettingAccountSafetyBinding>() {

    val TAG = SettingAccountSafetyActivity::class.java.simpleName

    /**
     * Request codes that tell onActivityResult which verification screen has returned.
     */
    private val REQUEST_ACCOUNT_REAL_NAME = 111
    private val REQUEST_ACCOUNT_REALITY = 222

    /**
     * Cached status codes, loaded in initView with 0 as the default when nothing is stored, and
     * compared against Constant.AUTHENTICATION_STATUS values.
     */
    private var getBirdAuthenticationStatus: Int? = null
    private var getBirdPhone: String? = null
    private var getBirdRealAuthenticationStatus: Int? = null // 真人认证状态

    companion object {
        /**
         * Starts the screen with a plain intent and no extras, so all displayed state comes from
         * the stored values read in initView.
         */
        fun start(context: Context) {
            val intent = Intent(context, SettingAccountSafetyActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_setting_account_safety
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).apply {
            transparentBar()
            navigationBarDarkIcon(true)
            statusBarDarkFont(true)
        }.init()
        // The three keys are read once per creation, so a change made elsewhere shows up only
        // after the screen is recreated or a result callback updates the label.
        this.getBirdAuthenticationStatus = DataStoreBase.getInt(App.getInstance(), "authenticationStatus", 0)
        this.getBirdPhone = DataStoreBase.getString(App.getInstance(), "phone", "")
        getBirdRealAuthenticationStatus = DataStoreBase.getInt(App.getInstance(), "realAuthenticationStatus", 0)

        mDatabind.includeNaviTop.tvCommonTitle.text = "账号与安全"
        mDatabind.includeNaviTop.ivCommonBack.visibility = View.VISIBLE
        mDatabind.includeNaviTop.ivCommonBack.setOnClickListener { finish() }

        mDatabind.includeAccountPhone.tvInfoTitle.text = "手机号"
        mDatabind.includeAccountPhone.ivInfoBack.visibility = View.INVISIBLE
        mDatabind.includeAccountPhone.tvInfoRight.visibility = View.VISIBLE
        // Shows the stored phone number on the right of the row, which is an empty string when
        // none is stored.
        mDatabind.includeAccountPhone.tvInfoRight.text = getBirdPhone
        mDatabind.includeAccountRealName.tvInfoTitle.text = "实名认证"
        mDatabind.includeAccountRealName.ivInfoBack.visibility = View.VISIBLE
        mDatabind.includeAccountReality.tvInfoTitle.text = "真人认证"
        mDatabind.includeAccountReality.ivInfoBack.visibility = View.VISIBLE
        mDatabind.includeAccountWithdraw.tvInfoTitle.text = "提现账号认证"
        mDatabind.includeAccountWithdraw.ivInfoBack.visibility = View.VISIBLE
        mDatabind.includeAccountWithdraw.constraintInfo.visibility = View.GONE
        mDatabind.includeAccountBank.tvInfoTitle.text = "银行卡"
        mDatabind.includeAccountBank.ivInfoBack.visibility = View.VISIBLE
        mDatabind.includeAccountCancellation.tvInfoTitle.text = "注销账号"
        mDatabind.includeAccountCancellation.ivInfoBack.visibility = View.VISIBLE

        // Opened for result so that a successful submission can update the label right away,
        // without reading the stored status again.
        mDatabind.includeAccountRealName.constraintInfo.setOnClickListener {
            val intent = Intent(this, SettingRealNameActivity::class.java)
            startActivityForResult(intent, REQUEST_ACCOUNT_REAL_NAME)
        }
        mDatabind.includeAccountReality.constraintInfo.setOnClickListener {
            val intent = Intent(this, SettingRealVerifyActivity::class.java)
            startActivityForResult(intent, REQUEST_ACCOUNT_REALITY)
        }
        mDatabind.includeAccountWithdraw.constraintInfo.setOnClickListener {
            SettingWithdrawActivity.start(this)
        }
        mDatabind.includeAccountBank.constraintInfo.setOnClickListener {
            SettingBankActivity.start(this)
        }
        mDatabind.includeAccountCancellation.constraintInfo.setOnClickListener {
            // Only the right button sends the cancellation request. The left button and dismissal
            // just log the event.
            val dialog = BlackFriendDialog.instance.setCommonType(Constant.CommonType.Multiple)
                .setTextContentShowDelete("您确定要注销账号吗？", "注销账号后，您的所有的信息和数据都被系统回收", false)
                .setTextMultiple("取消", "确定")
                .setOnBlackFriendListener(object : BlackFriendDialog.OnBlackFriendListener{
                    override fun left() {
                        Log.e(TAG, "left: ")
                    }
                    override fun right() {
                        Log.e(TAG, "right: ")
                        // Sends the cancellation request. The outcome comes back through the two
                        // LiveData fields observed in createObserver.
                        mViewModel.logoutByCancellation()
                    }
                    override fun cancel() {
                        Log.e(TAG, "cancel: ")
                    }
                })
            dialog.show(supportFragmentManager)
        }

        // Both statuses are applied after the click listeners are set. The in-review and verified
        // states disable these rows, which stops those listeners from firing.
        setAuthenticationStatus(getBirdAuthenticationStatus!!, mDatabind.includeAccountRealName.tvInfoRight, mDatabind.includeAccountRealName.constraintInfo)
        setAuthenticationStatus(getBirdRealAuthenticationStatus!!, mDatabind.includeAccountReality.tvInfoRight, mDatabind.includeAccountReality.constraintInfo)
    }

    /**
     * Maps a status code onto one row. For example, the StatusDone value shows the verified label
     * in green and turns off clickable and enabled. A value that matches none of the four branches
     * leaves the views unchanged.
     */
    fun setAuthenticationStatus(authenticationStatus: Int, tv: TextView, constraintLayout: ConstraintLayout) {
        // Not started hides the label and leaves the row tappable, so the user can begin
        // verification.
        if (authenticationStatus == Constant.AUTHENTICATION_STATUS.StatusNot.status) {
            tv.visibility = View.GONE
        } else if (authenticationStatus == Constant.AUTHENTICATION_STATUS.StatusDoing.status) {
            tv.visibility = View.VISIBLE
            tv.text = "审核中"
            tv.setTextColor(App.getInstance().getBirdColor(R.color.red_FF5D86))
            constraintLayout.isClickable = false
            constraintLayout.isEnabled = false
        } else if (authenticationStatus == Constant.AUTHENTICATION_STATUS.StatusDone.status) {
            tv.visibility = View.VISIBLE
            tv.text = "已认证"
            tv.setTextColor(App.getInstance().getBirdColor(R.color.green_17BC42))
            constraintLayout.isClickable = false
            constraintLayout.isEnabled = false
        } else if (authenticationStatus == Constant.AUTHENTICATION_STATUS.StatusFailure.status) {
            tv.visibility = View.VISIBLE
            tv.text = "审核失败"
            tv.setTextColor(App.getInstance().getBirdColor(R.color.yellow_f9d462))
        }
    }

    override fun createObserver() {

        // The server-side cancellation has succeeded, so the IM session is logged out before the
        // local state is removed.
        mViewModel.logoutByCancellationSuccess.observe(this) {
            TUIUtils.logout(object : V2TIMCallback {
                override fun onSuccess() {
                    // Local data is cleared before the login screen opens, and then this screen
                    // finishes.
                    App.getInstance().clearData()
                    goToLoginAgain()
                    finish()
                }

                // If the IM logout fails, local data is kept and the user stays on this screen
                // with a toast.
                override fun onError(p0: Int, p1: String?) {
                    IMLog.i(TAG, "mingMing tvSettingLogout onError: " + "p0=" + p0 + ", p1=" + p1)
                    MyBirdUtils.showToast("注销账号失败.")
                }
            })
        }
        mViewModel.logoutByCancellationFailure.observe(this) {
            // Assumes the failure payload is non-null and shows its errorMsg.
            MyBirdUtils.showToast(it!!.errorMsg)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /*实名认证 Activity 回调*/
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the real-name request code with RESULT_OK is handled here. Other results just reach
        // the super call.
        if (resultCode == RESULT_OK && requestCode == REQUEST_ACCOUNT_REAL_NAME) {
            if (data != null) {
                // The called screen reports success through the boolean extra "isSuccess", which
                // is treated as false when absent.
                val isSuccess = data.getBooleanExtra("isSuccess", false)
                if (isSuccess) {
                    // A successful submission moves the row to the in-review state, which disables
                    // it. Only the in-memory field changes here, so DataStoreBase is not written.
                    getBirdAuthenticationStatus = Constant.AUTHENTICATION_STATUS.StatusDoing.status
                    setAuthenticationStatus(getBirdAuthenticationStatus!!, mDatabind.includeAccountRealName.tvInfoRight, mDatabind.includeAccountRealName.constraintInfo)
                }
            }
        }
    }
}
