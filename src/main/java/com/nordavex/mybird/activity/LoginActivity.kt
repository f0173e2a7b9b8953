/*
 * Runs phone-number and SMS-code login: it checks the formatted phone input, asks the view model
 * to log in or send a code, and drives a 60-second resend countdown through CodeCountdownObserver.
 * The rest of login runs through LiveData observers. A fetched IM signature is stored and used to
 * log into the IM SDK. LoginStartSuccessCallback handles that success and either opens profile
 * setup or requests config or user detail. syncConfig and enterMain finish the chain on
 * GlobalScope. The shared LoadingDialog shown on submit is dismissed on login, signature and IM
 * failures, and once IM setup succeeds.
 */
package com.nordavex.mybird.activity

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.api.Constant
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.tencent.imsdk.common.IMLog
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivityLoginBinding
import com.nordavex.mybird.dialog.LoadingDialog
import com.nordavex.mybird.im.utils.TUIUtils
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.viewmodel.LoginViewModel
import com.nordavex.mybird.viewmodel.UserBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Builds a four-part spannable on tv: gray lead-in, a red clickable first link, gray middle text
 * and a red clickable second link. agreementType picks which AgreementStatus each link passes to
 * AgreementActivity.start.
 */
fun showAgreement(
    context: Context,
    tv: TextView,
    agreementType: Constant.AgreementType,
    strStart: String,
    strClickFirst: String,
    strMiddle: String,
    strClickSecond: String
) {
    // A transparent highlight colour means tapping a clickable span shows no coloured press
    // background.
    tv.highlightColor = Color.TRANSPARENT
    SpanUtils.with(tv)
        .append(strStart)
        .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.gray_999999))
        .append(strClickFirst)
        .setClickSpan(
            ContextCompat.getColor(App.getInstance(), R.color.red_FF5D86),
            false
        ) {
            // First link: the login type opens the user agreement, the remember type opens the
            // remember agreement and the date type opens the date agreement. Any other type does
            // nothing.
            when (agreementType) {
                Constant.AgreementType.AgreementLogin -> {
                    AgreementActivity.start(context, Constant.AgreementStatus.AgreementUser.status)
                }

                Constant.AgreementType.AgreementRemember -> {
                    AgreementActivity.start(
                        context,
                        Constant.AgreementStatus.AgreementRemember.status
                    )
                }

                Constant.AgreementType.AgreementDate -> {
                    AgreementActivity.start(context, Constant.AgreementStatus.AgreementDate.status)
                }

                else -> {}
            }
        }
        .append(strMiddle)
        .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.gray_999999))
        .append(strClickSecond)
        .setClickSpan(
            ContextCompat.getColor(App.getInstance(), R.color.red_FF5D86),
            false
        ) { textView: View ->
            (textView as TextView).highlightColor = Color.TRANSPARENT
            // Second link: the same three types open the private, auto-fee and date-tip pages
            // instead. The clicked view also has its highlight cleared.
            when (agreementType) {
                Constant.AgreementType.AgreementLogin -> {
                    AgreementActivity.start(context, Constant.AgreementStatus.AgreementPrivate.status)
                }

                Constant.AgreementType.AgreementRemember -> {
                    AgreementActivity.start(context, Constant.AgreementStatus.AgreementFeeAuto.status)
                }

                Constant.AgreementType.AgreementDate -> {
                    AgreementActivity.start(context, Constant.AgreementStatus.AgreementDateTip.status)
                }

                else -> {}
            }
        }
        .create()
}

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {
    private var isSelectedAgreement: Boolean = false
    /**
     * Read by loginStart and LoginStartSuccessCallback for the IM user id and gender. Set to null
     * when login or the signature fetch fails.
     */
    internal var userBean: UserBean? = null
    /**
     * Also used as the log tag by LoginStartSuccessCallback.
     */
    val TAG = LoginActivity::class.java.simpleName
    // 带空格的手机号长度
    private val phoneNum = 13

    override fun layoutId() = R.layout.activity_login

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        var barConfig = ImmersionBar.with(this)
        barConfig.transparentBar()
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
        mDatabind.ivBack.setOnClickListener {
            setResult(RESULT_OK, Intent())
            finish()
        }
        mDatabind.ivAgreementServicePrivate.setOnClickListener {
            // Toggles the agreement flag and mirrors it in the checkbox's selected state, which
            // the login click checks first.
            isSelectedAgreement = !isSelectedAgreement
            mDatabind.ivAgreementServicePrivate.setSelected(isSelectedAgreement)
        }
        showAgreement(
            this@LoginActivity,
            mDatabind.tvAgreementServicePrivate,
            Constant.Companion.AgreementType.AgreementLogin,
            getString(R.string.login_agreement_left_read),
            getString(R.string.login_agreement_content_service),
            getString(R.string.login_agreement_middle_and),
            getString(R.string.login_agreement_content_private)
        )

        // 预填验证码
        mDatabind.etCode.text = Editable.Factory.getInstance().newEditable("8888")
        // Starts with the agreement ticked, so the first check in the login click passes unless
        // the user unticks it.
        isSelectedAgreement = true
        mDatabind.ivAgreementServicePrivate.setSelected(isSelectedAgreement)

        //登录
        mDatabind.tvLoginOperating.setOnClickListener {
            var phoneNum = mDatabind.etPhone.text.toString()
            var phoneCode = mDatabind.etCode.text.toString()
            if (!isSelectedAgreement) {
                MyBirdUtils.showToast("请勾选同意后在进行登录")
                return@setOnClickListener
            }
            if (phoneNum.isEmpty()) {
                MyBirdUtils.showToast(R.string.login_phone)
                return@setOnClickListener
            }
            // The check is made on the formatted text, spaces included, against the 13-character
            // field (11 digits plus the two spaces the watcher inserts). For example, "138 1234
            // 5678" passes the length check.
            if (phoneNum.length != this@LoginActivity.phoneNum
                || !phoneNum.startsWith(getString(R.string.login_phone_start_one))
            ) {
                MyBirdUtils.showToast(R.string.login_phone_right)
                return@setOnClickListener
            }
            if (phoneCode.isEmpty()) {
                MyBirdUtils.showToast(R.string.login_code)
                return@setOnClickListener
            }
            if (!isSelectedAgreement) {
                MyBirdUtils.showToast(R.string.login_agreement_selecting)
                return@setOnClickListener
            }
            // The shared dialog stays up until a failure observer, loginStart, or the IM callbacks
            // dismiss it.
            var loadingDialog = LoadingDialog.instance.setCancelableNot(true)
            loadingDialog.show(supportFragmentManager)
            // Spaces are stripped here, so the request carries only the 11 digits.
            mViewModel.login(phoneNum.replace(" ", ""), phoneCode)
        }

        //发送验证码
        mDatabind.tvCodeSend.setOnClickListener {
            var phoneNum = mDatabind.etPhone.text.toString()
            if (phoneNum.isEmpty()) {
                MyBirdUtils.showToast(R.string.login_phone)
                return@setOnClickListener
            }
            if (phoneNum.length != this@LoginActivity.phoneNum
                || !phoneNum.startsWith(getString(R.string.login_phone_start_one))
            ) {
                MyBirdUtils.showToast(R.string.login_phone_right)
                return@setOnClickListener
            }
            // The countdown starts straight away and does not wait for smsSendSuccess or
            // smsSendFailure.
            mViewModel.smsSend(phoneNum.replace(" ", ""))
            // With count = 60, the first tick is immediate and take(61) yields indices 0..60,
            // which map to 60, 59, …, 0, one per second. The ticks are produced on the io
            // scheduler and observed on the main thread so the button can be updated.
            Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1L)
                .map { aLong -> count - aLong }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CodeCountdownObserver(this@LoginActivity))
        }
        // Reformats the phone field to the 3-4-4 pattern as the user types and keeps the cursor in
        // a sensible place.
        mDatabind.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                Log.e(TAG, "beforeTextChanged: ")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty or null field needs no formatting.
                if (s == null || s.isEmpty()) return
                var sb = StringBuilder()
                var index = 0;
                // 按 3-4-4 格式重新插入空格
                for (i in index..s.length - 1) {
                    // Characters are kept if they are non-spaces, or if they sit at index 3 or 8,
                    // where an existing separator may be. Any other stray space is dropped.
                    if (i == 3 || i == 8 || s[i] != ' ') {
                        sb.append(s[i])
                        // When the rebuilt text reaches 4 or 9 characters without a separator in
                        // the last slot, a space is inserted before the last character. For
                        // example, typing "1381" becomes "138 1".
                        if (sb.length == 4 || sb.length == 9) {
                            if (sb[sb.length - 1] != ' ') {
                                sb.insert(sb.length - 1, ' ');
                            }
                        }
                    }
                }
                // Only rewrites the field when the text changed. setText fires this watcher again,
                // and the second pass finds the text already formatted, which stops the recursion.
                if (sb.toString() != s.toString()) {
                    // Cursor placement example: typing '1' at start 3 in "138" (before = 0) gives
                    // sb "138 1". sb[3] is a space, so index goes from 4 to 5, after the new
                    // digit. Deleting the space in "138 1234" (start 3, before = 1) rebuilds the
                    // space and moves the cursor back to 3.
                    var index = start + 1
                    if (start < sb.length && sb[start] == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        if (before == 1) {
                            index--;
                        }
                    }
                    mDatabind.etPhone.setText(sb.toString())
                    // Clamped so that a shorter rebuilt text cannot push the selection past its
                    // end.
                    mDatabind.etPhone.setSelection(index.coerceAtMost(sb.length))
                }
            }

            override fun afterTextChanged(s: Editable?) {
                Log.e(TAG, "afterTextChanged: ")
            }
        })
    }

    /**
     * Needs both userBean and a non-empty signature. Without them it dismisses the dialog and
     * shows a toast instead of calling the IM SDK.
     */
    private fun loginStart(imSecretKey: String) {
        if (userBean == null || imSecretKey.isEmpty()) {
            LoadingDialog.instance.dismiss()
            Log.e(
                TAG,
                "xiaoXiao loginStart: userBean == null:${userBean == null}, imSecretKey empty:${imSecretKey.isEmpty()}"
            )
            MyBirdUtils.showToast("登录失败,请重试.")
            return
        }
        // After the IM login succeeds, the self profile is updated. Post-login routing happens
        // only when that update succeeds, in LoginStartSuccessCallback.
        TUIUtils.login(userBean?.imUserId, imSecretKey, object : V2TIMCallback {
            override fun onSuccess() {
                var info = V2TIMUserFullInfo()
                info.setAllowType(1)
                V2TIMManager.getInstance()
                    .setSelfInfo(info, LoginStartSuccessCallback(this@LoginActivity, imSecretKey))
            }

            override fun onError(code: Int, desc: String) {
                // Dialog and toast work is posted to the UI thread from this SDK callback.
                runOnUiThread {
                    LoadingDialog.instance.dismiss()
                    MyBirdUtils.showToast("登录失败,请重试..")
                }
                IMLog.i(TAG, "xiaoXiao imLogin errorCode = $code, errorInfo = $desc")
            }
        })
    }

    /**
     * take reads this when the subscription starts, and the map lambda reads it on every tick.
     * codeSend resets it to 60.
     */
    private var count = 60
    var disposable: Disposable? = null
    /**
     * Ends a countdown: it disposes the current subscription, restores the count and re-enables
     * the send button with resend text. CodeCountdownObserver calls it when the value reaches 0.
     */
    fun codeSend() {
        disposable?.dispose()
        disposable = null
        count = 60
        mDatabind.tvCodeSend.setEnabled(true)
        mDatabind.tvCodeSend.setText(getString(R.string.login_code_send_again))
    }

    /**
     * Disposing here stops pending ticks from touching the views of a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.let {
            it.dispose()
            disposable = null
        }
    }

    override fun createObserver() {
        mViewModel.loginSuccess.observe(this, Observer {
            // GlobalScope coroutines run on Dispatchers.Default and are not cancelled with this
            // activity, so anything they touch on the UI has to hop back to the main thread.
            GlobalScope.launch {
                UserSaver(this@LoginActivity, it).save();
            }
        })
        mViewModel.loginFailure.observe(this, Observer {
            LoadingDialog.instance.dismiss()
            userBean = null
            MyBirdUtils.showToast(it.errorMsg)
        })
        mViewModel.smsSendSuccess.observe(this, Observer {
            MyBirdUtils.showToast(it)
        })

        mViewModel.smsSendFailure.observe(this, Observer {
            MyBirdUtils.showToast(it.errorMsg)
        })

        // The signature is saved under "secretKey" before it is used for the IM login.
        mViewModel.getImUserSigSuccess.observe(this, Observer { sig ->
            val insta = App.getInstance()
            DataStoreBase.putString(insta, "secretKey", sig)
            loginStart(sig)
        })
        mViewModel.getImUserSigFailure.observe(this, Observer {
            LoadingDialog.instance.dismiss()
            userBean = null
            MyBirdUtils.showToast(it.errorMsg)
        })

        // On success, syncConfig refills the local lists, saves the prices and then requests user
        // detail.
        mViewModel.configBySearchSuccess.observe(this, Observer {
            GlobalScope.launch {
                syncConfig(it)
            }
        })
        mViewModel.configBySearchFailure.observe(this, Observer {
            Log.e(
                TAG,
                "获取系统及用户配置信息 createObserver: code=${it.errCode},message=${it.errorMsg}"
            )
            MyBirdUtils.showToast(it.errorMsg)
        })

        // enterMain saves the user info, opens the main screen and finishes this activity.
        mViewModel.infoDesSuccess.observe(this, Observer {
            GlobalScope.launch {
                enterMain(it)
            }
        })

        mViewModel.infoDesFailure.observe(this, Observer { err ->
            MyBirdUtils.showToast(err.errorMsg)
        })
    }

    companion object {
        /**
         * Opens the login screen from any Context.
         */
        fun start(context: Context) {
            val starter = Intent(context, LoginActivity::class.java)
            context.startActivity(starter)
        }
    }

}
