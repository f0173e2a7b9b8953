/*
 * Collects two text fields, checks that each is non-blank, and sends the trimmed values to the
 * view model's realByAccountAlpay request, which createObserver then handles. The view model
 * exposes two observed results. A success value is shown as a toast and the screen closes. A
 * failure object has its errorMsg shown as a toast, and the screen stays open with the typed text
 * intact so the user can correct it and submit again. initView installs the submit listener and
 * gives each of the two reused row layouts its title and hint.
 */
package com.nordavex.mybird.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.nordavex.mybird.R
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivitySettingWithdrawBinding
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.viewmodel.SettingWithdrawViewModel

class SettingWithdrawActivity :
    BaseActivity<SettingWithdrawViewModel, ActivitySettingWithdrawBinding>() {
    private val TAG = SettingWithdrawActivity::class.java.simpleName

    override fun layoutId(): Int {
        return R.layout.activity_setting_withdraw
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        //沉浸式状态栏设置
        ImmersionBar.with(this)
            .transparentBar()               //状态栏和导航栏透明掉
            .navigationBarDarkIcon(true)   //底部导航栏图标深色模式
            .statusBarDarkFont(true)        //默认状态栏字体颜色为黑：true；false：白

            .init()

        // The shared top-bar include gets this screen's title and a visible back icon, which only
        // finishes the activity.
        mDatabind.includeNaviTop.tvCommonTitle.text = "提现账号认证"
        mDatabind.includeNaviTop.ivCommonBack.visibility =  View.VISIBLE
        mDatabind.includeNaviTop.ivCommonBack.setOnClickListener {
            finish()
        }


        mDatabind.includeAccountZhifubao.tvInfoTitle.text = "支付宝账号"
        mDatabind.includeAccountZhifubao.etInfo.hint = Editable.Factory.getInstance().newEditable("请输入支付宝账号")

        mDatabind.includeAccountRealName.tvInfoTitle.text = "姓名"
        mDatabind.includeAccountRealName.etInfo.hint = Editable.Factory.getInstance().newEditable("请输入支付宝持有者的真实姓名")
        
        // Validation stops at the first blank field, so each tap shows at most one toast. A value
        // made only of spaces counts as blank, and nothing is sent until both fields pass.
        mDatabind.tvSubmit.setOnClickListener {
            val zhifubao = mDatabind.includeAccountZhifubao.etInfo.text.toString()
            val realName = mDatabind.includeAccountRealName.etInfo.text.toString()

            if (zhifubao.isEmpty() || zhifubao.trim().isEmpty()) {
                MyBirdUtils.showToast("请输入支付宝账号")
                return@setOnClickListener
            }
            if (realName.isEmpty() || realName.trim().isEmpty()) {
                MyBirdUtils.showToast("请输入支付宝持有者的真实姓名")
                return@setOnClickListener
            }
            // Trimmed values are sent, so leading or trailing spaces the user typed never reach
            // the request.
            mViewModel.realByAccountAlpay(zhifubao.trim(), realName.trim())
        }
    }

    override fun createObserver() {
        mViewModel.realByAccountAlpaySuccess.observe(this) {
            // The success payload itself is the toast text, and the screen closes right after
            // showing it.
            MyBirdUtils.showToast(it)
            finish()
        }
        mViewModel.realByAccountAlpayFailure.observe(this) {
            MyBirdUtils.showToast(it.errorMsg)
        }
    }

    companion object {
        /**
         * 展示本页面，
         */
        fun start(context: Context) {
            // No extras are attached, so the screen always opens with empty fields.
            val intent = Intent(context,SettingWithdrawActivity::class.java)
            context.startActivity(intent)
        }
    }
}
