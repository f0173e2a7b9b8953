/*
 * Screen for binding a bank card. initView sets up the title bar, the three input rows and the
 * submit button, then asks the view model to look up the existing binding. The outcomes arrive
 * through the view model's LiveData, which createObserver subscribes to. A lookup result picks
 * between the entry form and a summary of the bound card. A submit result either returns to the
 * caller or shows the error.
 */
package com.nordavex.mybird.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.View
import androidx.lifecycle.Observer

import com.gyf.immersionbar.ImmersionBar
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivitySettingBankBinding
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.utils.MyGlideUtils
import com.nordavex.mybird.viewmodel.SettingBankViewModel

/**
 * Description : 绑定银行卡界面
 */
class SettingBankActivity : BaseActivity<SettingBankViewModel, ActivitySettingBankBinding>() {

    private val TAG = SettingBankActivity::class.java.simpleName

    /**
     * Uses a plain startActivity, so the "isOkay" result set after a successful binding reaches
     * only callers that launch this screen for a result.
     */
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SettingBankActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int = R.layout.activity_setting_bank


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        ImmersionBar.with(this)
                .transparentBar()
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init()


        mDatabind.includeNaviTop.tvCommonTitle.text = "绑定银行卡"
        mDatabind.includeNaviTop.ivCommonBack.visibility = View.VISIBLE
        mDatabind.includeNaviTop.ivCommonBack.setOnClickListener {
            finish()
        }

        mDatabind.includeBankUsername.tvInfoTitle.text = "持卡人姓名"
        mDatabind.includeBankUsername.etInfo.hint = Editable.Factory.getInstance().newEditable("请输入持卡人姓名")

        mDatabind.includeBankId.tvInfoTitle.text = "银行卡账号"
        mDatabind.includeBankId.etInfo.hint = Editable.Factory.getInstance().newEditable("请输入银行卡账号")
        // Limits the card number to 20 characters, and characters typed or pasted past that are
        // dropped. This replaces any filters the layout set on this field.
        mDatabind.includeBankId.etInfo.filters = arrayOf(InputFilter.LengthFilter(20))


        mDatabind.includeBankType.tvInfoTitle.text = "银行类型"
        mDatabind.includeBankType.etInfo.hint = Editable.Factory.getInstance().newEditable("请输入银行类型")

        mDatabind.tvOkay.setOnClickListener {
            onOkayClick()

        }

        // The lookup outcome, handled in createObserver, decides through isShowBank whether the
        // form or the summary is shown.
        mViewModel.accountBySearch()

    }

    private fun onOkayClick() {

        val etInfoBankUsername = mDatabind.includeBankUsername.etInfo.text.toString()
        val etInfoBankId = mDatabind.includeBankId.etInfo.text.toString()
        val etInfoBankType = mDatabind.includeBankType.etInfo.text.toString()

        // The checks run in order and only the first failure is toasted; for example, a name of "
        // " trims to empty and reports the missing name before the number is checked.
        when {
            etInfoBankUsername.isEmpty() || etInfoBankUsername.trim().isEmpty() -> {
                MyBirdUtils.showToast("请输入持卡人姓名")
            }
            etInfoBankId.isEmpty() || etInfoBankId.trim().isEmpty() -> {
                MyBirdUtils.showToast("请输入银行卡账号")
            }
            etInfoBankType.isEmpty() || etInfoBankType.trim().isEmpty() -> {
                MyBirdUtils.showToast("请输入银行类型")
            }
            else -> {

                // The name and card number are sent trimmed, while the bank type is sent as typed.
                mViewModel.accountCardByBinding(
                        etInfoBankUsername.trim(), etInfoBankId.trim(), etInfoBankType
                )

            }
        }
    }


    /**
     * Treats the form and the summary as mutually exclusive: true shows the three input rows, the
     * submit button and the tip, and hides constraintItem; false does the reverse.
     */
    private fun isShowBank(isShow: Boolean) {

        val visi = if (isShow) View.VISIBLE else View.GONE
        val gone = if (isShow) View.GONE else View.VISIBLE

        mDatabind.includeBankUsername.constraintInfo.visibility = visi

        mDatabind.includeBankId.constraintInfo.visibility = visi

        mDatabind.includeBankType.constraintInfo.visibility = visi

        mDatabind.tvOkay.visibility = visi

        mDatabind.tvBankTip.visibility = visi

        mDatabind.constraintItem.visibility = gone

    }

    override fun createObserver() {

        //绑定银行卡成功的回调
        mViewModel.accountCardByBindingSuccess.observe(this, Observer {
            MyBirdUtils.showToast(it)
            val intent = Intent()
            intent.putExtra("isOkay", true)
            // RESULT_OK with "isOkay" set to true tells a caller that launched this screen for a
            // result that the binding succeeded.
            setResult(Activity.RESULT_OK, intent)
            finish()
        })
        //绑定银行卡失败的回调
        mViewModel.accountCardByBindingFailure.observe(this, Observer {
            MyBirdUtils.showToast(it.errorMsg)

        })


        //查询绑定银行卡信息成功回调
        mViewModel.accountBySearchSuccess.observe(this, Observer {

            // Only a status equal to AlipayStatusNot's value opens the form. Any other value goes
            // to the summary, and so does a null result unless that status value is itself null.
            if (it?.bankCardStatus == Constant.Companion.ALIPAY_STATUS.AlipayStatusNot.status) {
                isShowBank(true)
            } else {
                isShowBank(false)

                // The avatar URL comes from local storage under "headPortrait"; when it is null or
                // empty, Glide is not called and the layout's own image stays.
                val headPortrait = DataStoreBase.getString(App.getInstance(), "headPortrait", "")
                if (!headPortrait.isNullOrEmpty()) {
                    MyGlideUtils.loadPhotoService(
                            mDatabind.ivHead,
                            headPortrait,
                            R.mipmap.icon_head_default,
                            R.mipmap.icon_head_default,
                            0,
                            true
                    )
                }

                mDatabind.tvBankName.text = it?.bankCardType
                // A null result or missing card number leaves the card number field unset.
                it?.bankCardNumber?.let { number ->
                    mDatabind.tvBankId.text = strAddSpace(number, 4)
                }
            }
        })

        //查询绑定银行卡信息失败回调
        mViewModel.accountBySearchFailure.observe(this, Observer {
            MyBirdUtils.showToast(it.errorMsg)
            // A failed lookup closes the screen, so the form is reachable only after a successful
            // lookup.
            finish()
        })

    }

}
