/*
 * Settings screen that fills a list of identical entry rows, sends each row to its own screen, and
 * runs a two-stage logout. The stored "gender" value decides whether the fee row appears at all.
 * Logout starts from a confirmation dialog whose right button calls the view model. Its
 * logoutSuccess event then logs out of the IM SDK, and app data is cleared and the login screen
 * opened only in that SDK call's success callback. A logoutFailure event dismisses the loading
 * dialog and shows the error as a toast.
 */
package com.nordavex.mybird.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.tencent.imsdk.common.IMLog
import com.tencent.imsdk.v2.V2TIMCallback
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivitySettingBinding
import com.nordavex.mybird.dialog.BlackFriendDialog
import com.nordavex.mybird.dialog.LoadingDialog
import com.nordavex.mybird.im.utils.TUIUtils
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.viewmodel.SettingViewModel

class SettingActivity : BaseActivity<SettingViewModel, ActivitySettingBinding>() {

    private val TAG = SettingActivity::class.java.simpleName

    /**
     * Holds Man until initView reads the stored value, so the fee row logic never sees an unset
     * gender.
     */
    private var gender:Int=Constant.GenderType.Man.gender

    override fun layoutId(): Int = R.layout.activity_setting

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).apply {
            //透明状态栏
            transparentBar()
                //底部导航栏图标深色
                .navigationBarDarkIcon(true)
                //状态栏字体是深色
                .statusBarDarkFont(true)
                .init()
        }
        // Read once per initView with key "gender", falling back to Man when nothing is stored; a
        // change saved elsewhere only affects the fee row after this screen is created again.
        gender=DataStoreBase.getInt(App.getInstance(),"gender",Constant.GenderType.Man.gender)
        mDatabind.includeNaviTop.tvCommonTitle.text="设置"
        mDatabind.includeNaviTop.ivCommonBack.visibility= View.VISIBLE
        mDatabind.includeNaviTop.ivCommonBack.setOnClickListener {
            finish()
        }

        // Man hides the fee row completely, while any other stored value, including one that
        // matches no known type, shows it with its title and arrow.
        if (gender==Constant.GenderType.Man.gender){
            mDatabind.includeSettingFee.constraintInfo.visibility= View.GONE
        }else{
            mDatabind.includeSettingFee.constraintInfo.visibility= View.VISIBLE
            mDatabind.includeSettingFee.tvInfoTitle.text="收费设置"
            mDatabind.includeSettingFee.ivInfoBack.visibility= View.VISIBLE
        }

        // Every row is the same included layout, so each one needs its own title text and arrow
        // visibility set here.
        mDatabind.includeSettingInfoMsg.tvInfoTitle.text="常用语设置"
        mDatabind.includeSettingInfoMsg.ivInfoBack.visibility= View.VISIBLE

        mDatabind.includeSettingMsgNotification.tvInfoTitle.text="消息通知设置"
        mDatabind.includeSettingMsgNotification.ivInfoBack.visibility= View.VISIBLE

        mDatabind.includeSettingAccountSafety.tvInfoTitle.text="账号与安全"
        mDatabind.includeSettingAccountSafety.ivInfoBack.visibility= View.VISIBLE

        mDatabind.includeSettingComment.tvInfoTitle.text="给予评价"
        mDatabind.includeSettingComment.ivInfoBack.visibility= View.VISIBLE

        mDatabind.includeSettingComplaintAdvice.tvInfoTitle.text="投诉与建议"
        mDatabind.includeSettingComplaintAdvice.ivInfoBack.visibility= View.VISIBLE

        mDatabind.includeSettingBlackName.tvInfoTitle.text="黑名单"
        mDatabind.includeSettingBlackName.ivInfoBack.visibility= View.VISIBLE

        mDatabind.includeSettingAboutMe.tvInfoTitle.text="关于我们"
        mDatabind.includeSettingAboutMe.ivInfoBack.visibility= View.VISIBLE

        mDatabind.includeSettingFee.constraintInfo.setOnClickListener {
            SettingFeeActivity.start(this)
        }

        mDatabind.includeSettingInfoMsg.constraintInfo.setOnClickListener {
            InfoCommonMsgActivity.start(this, 0,false)
        }

        mDatabind.includeSettingMsgNotification.constraintInfo.setOnClickListener {
            SettingMsgNotificationActivity.start(this)
        }

        mDatabind.includeSettingAccountSafety.constraintInfo.setOnClickListener {
            SettingAccountSafetyActivity.start(this)
        }

        mDatabind.includeSettingComment.constraintInfo.setOnClickListener {
            // The market URI needs an installed app store to handle it; with none, startActivity
            // throws, and the catch turns that into a toast instead of a crash.
            try {
                //跳转到应用市场
                val uri=Uri.parse("market://details?id=$packageName")
                val intent =Intent(Intent.ACTION_VIEW,uri)
                // Opens the store in its own task rather than stacking it on top of this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }catch (e:Exception){
                MyBirdUtils.showToast("您的手机没有安装Android应用市场")
                e.printStackTrace()
            }
        }

        mDatabind.includeSettingComplaintAdvice.constraintInfo.setOnClickListener {
            SettingComplaintAdviceActivity.start(this)
        }

        mDatabind.includeSettingBlackName.constraintInfo.setOnClickListener {
            SettingBlackNameActivity.start(this)
        }

        mDatabind.includeSettingAboutMe.constraintInfo.setOnClickListener {
            SettingAboutMeActivity.start(this)
        }

        // The dialog is a shared instance configured through chained setters before show, so every
        // option is set again on each tap; left and cancel only log, and right alone starts the
        // logout request.
        mDatabind.tvSettingLogout.setOnClickListener{
            BlackFriendDialog.instance
                .setCommonType(Constant.CommonType.Multiple)
                .setTextContentShowDelete("您确定要退出吗？","退出后，不会删除历史数据，下次登录需要手动输入手机号和验证码",false)
                .setTextMultiple("取消","确定")
                .setOnBlackFriendListener(object : BlackFriendDialog.OnBlackFriendListener{
                    override fun left() {
                        Log.e(TAG, "left: ")
                    }

                    override fun right() {
                        Log.e(TAG, "right: ")
                        mViewModel.logout()
                    }

                    override fun cancel() {
                        Log.e(TAG, "cancel: ")
                    }

                })
                .show(supportFragmentManager)
        }

    }

    override fun createObserver() {
        // Reached after the server-side logout succeeds; the IM logout must also succeed before
        // anything local is cleared.
        mViewModel.logoutSuccess.observe(this){
            TUIUtils.logout(object :V2TIMCallback{
                // On IM failure the user stays here with local data untouched and only sees a
                // toast.
                override fun onError(p0: Int, p1: String?) {
                    IMLog.i(TAG, "appDev tvSettingLogout onError: p0=$p0, p1=$p1")
                    MyBirdUtils.showToast("退出登录失败.")
                }

                override fun onSuccess() {
                    // Data is cleared before the login screen opens, and finish then drops this
                    // screen from the back stack.
                    App.getInstance().clearData()
                    goToLoginAgain()
                    finish()
                }
            })
        }

        // Dismisses the loading dialog and shows the error message carried by the failure event.
        mViewModel.logoutFailure.observe(this){
            LoadingDialog.instance.dismiss()
            MyBirdUtils.showToast(it?.errorMsg!!)
        }
    }

    companion object {
        /**
         * Builds a plain intent with no extras, so callers need only a context to open this
         * screen.
         */
        fun start(context: Context) {
            val intent = Intent(context, SettingActivity::class.java)
            context.startActivity(intent)
        }
    }

}
