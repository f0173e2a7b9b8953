/*
 * Shows the user's wallet: the cash balance, the gold-coin balance, the VIP state and a list of
 * coin recharge packages. The account is refreshed through mViewModel.accountBySearch in several
 * cases: on start, on swipe, when a child screen reports success, and after a wallet payment.
 * Tapping a package opens PayDialog, which stores the chosen pay type in payTypeCurrent before
 * accountPay runs. The accountRechargeSuccess observer reads that field to send the returned
 * string either to WeChat's sendReq or to Alipay's PayTask on a worker thread. Alipay results
 * return through mHandler, while PayResultEvent arrives over EventBus, which is registered in
 * initView and unregistered in onDestroy.
 */
package com.nordavex.mybird.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.modelpay.PayReq
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivityMyWalletBinding
import com.nordavex.mybird.dialog.LoadingDialog
import com.nordavex.mybird.dialog.PayDialog
import com.nordavex.mybird.im.utils.TUIUtils
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.viewmodel.AccountReturnBean
import com.nordavex.mybird.viewmodel.MyWalletViewModel
import com.nordavex.mybird.zbpay.AuthResult
import com.nordavex.mybird.zbpay.PayResult

import com.google.gson.reflect.TypeToken

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyWalletActivity : BaseActivity<MyWalletViewModel, ActivityMyWalletBinding>() {

    private val TAG = MyWalletActivity::class.java.simpleName

    /**
     * Request codes passed to startActivityForResult; onActivityResult matches on them to decide
     * whether to refresh balances or reload the VIP status.
     */
    private val REQUEST_CODE_MY_CASH = 111
    private val REQUEST_CODE_MY_COIN = 222
    private val REQUEST_CODE_VIP_SETTING = 333

    private var accountReturnBean: AccountReturnBean? = null
    /**
     * Cached from the last accountBySearch response and forwarded as extras to the cash and coin
     * screens; until the first response arrives they keep these defaults.
     */
    private var alipayStatus: Int = Constant.ALIPAY_STATUS.AlipayStatusNot.status
    private var accountBalance: Double = 0.00
    private var goldcoinBalance: Double = 0.00

    /**
     * Shared by reference with the adapter, so filling it and calling notifyDataSetChanged is what
     * makes packages appear; it is also passed whole to MyCoinActivity.
     */
    private val dataListCoinRecharge = arrayListOf<CoinRechargeBean>()
    var positionSelected = 0
    private var kotlinDataAdapter: KotlinDataAdapter<CoinRechargeBean>? = null

    /**
     * Written by the pay listener just before accountPay and read by the accountRechargeSuccess
     * observer; the response string is routed to a payment SDK according to this value.
     */
    var payTypeCurrent = PayDialog.PayType.PayWechat

    override fun layoutId(): Int = R.layout.activity_my_wallet

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Paired with the unregister in onDestroy so payResult only receives events while the
        // activity exists.
        EventBus.getDefault().register(this)

        ImmersionBar.with(this)
            .transparentBar()
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()

        mDatabind.includeNaviTop.tvCommonTitle.text = "我的账户"
        mDatabind.includeNaviTop.ivCommonBack.isVisible = true
        mDatabind.includeNaviTop.ivCommonBack.setOnClickListener { finish() }

        mDatabind.swipeLayout.setColorSchemeColors(App.instance.getBirdColor(R.color.red_FF5D86))
        // Pull-to-refresh re-queries the account; both the success and failure observers clear the
        // spinner.
        mDatabind.swipeLayout.setOnRefreshListener {
            mViewModel.accountBySearch()
        }

        // The extras carry the values cached from the last successful query, or the defaults if
        // none has arrived yet.
        mDatabind.tvMyChange.setOnClickListener {
            val intent = Intent(this, MyChangeNewActivity::class.java)
            intent.putExtra("alipayStatus", alipayStatus)
            intent.putExtra("accountBalance", accountBalance)
            startActivityForResult(intent, REQUEST_CODE_MY_CASH)
        }

        mDatabind.tvMyCoin.setOnClickListener {
            val intent = Intent(this, MyCoinActivity::class.java)
            intent.putExtra("dataListCoinRecharge", dataListCoinRecharge)
            intent.putExtra("goldcoinBalance", goldcoinBalance)
            startActivityForResult(intent, REQUEST_CODE_MY_COIN)
        }

        mDatabind.tvScoreSee.setOnClickListener {
            MyEarningsActivity.start(this)
        }

        // Loads the stored status into vipType, which the VIP click listener below forwards to
        // VipCenterActivity.
        setVipStatus()
        mDatabind.tvVipSee.setOnClickListener {
            val intent = Intent(this, VipCenterActivity::class.java)
            intent.putExtra("vipType", vipType)
            startActivityForResult(intent, REQUEST_CODE_VIP_SETTING)
        }

        mDatabind.tvContactService.setOnClickListener {
            TUIUtils.startChat("3dc8e8029c30921199405000c7f77336", 1)
        }

        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mDatabind.rcvView.layoutManager = linearLayoutManager

        kotlinDataAdapter = KotlinDataAdapter.Builder<CoinRechargeBean>()
            .setLayoutId(R.layout.item_my_wallet_coin_item)
            .setData(dataListCoinRecharge)
            .addBindView { view, data, position ->
                view.findViewById<TextView>(R.id.tv_coin_price).apply {
                    this.text = "${data.money}元"
                }

                val giveGoldCoin = data.giveGoldCoin
                // A null or zero bonus shows only the base coins; otherwise the bonus is appended
                // in red after an 8dp gap, e.g. goldCoin 100 and giveGoldCoin 20 render as 100金币
                // followed by 多送20金币.
                if (giveGoldCoin == null || giveGoldCoin == 0) {
                    view.findViewById<TextView>(R.id.tv_coin_num).apply {
                        this.text = "${data.goldCoin}金币"
                    }
                } else {
                    view.findViewById<TextView>(R.id.tv_coin_num).apply {
                        SpanUtils.with(this)
                            .append("${data.goldCoin}金币")
                            .appendSpace(App.instance.getBirdSize(R.dimen.dp_8))
                            .append("多送" + data.giveGoldCoin + "金币")
                            .setForegroundColor(App.instance.getBirdColor(R.color.red_FF5D86))
                            .create()
                    }
                }

                view.setOnClickListener {
                    PayDialog.instance
                        .setPrice(data.money.toDouble())
                        .setOnPayListener(object : PayDialog.OnPayListener {
                            // Records the row and pay type before the request, because the
                            // response observer only receives the server string and relies on
                            // payTypeCurrent. The user id falls back to -1 when none is stored.
                            override fun pay(price: Double, payType: PayDialog.PayType) {
                                positionSelected = position
                                payTypeCurrent = payType
                                mViewModel.accountPay(
                                    DataStoreBase.getInt(App.instance, "userId", -1),
                                    PayDialog.BizType.BizCoin.type,
                                    PayDialog.TradeType.TradeRecharge.type,
                                    0.01,
                                    payType.type
                                )
                            }
                        })
                        .show(supportFragmentManager)
                }

            }.create()
        mDatabind.rcvView.adapter = kotlinDataAdapter

        // Packages come from a JSON array cached under the coin-system config key; a missing or
        // empty value leaves the list empty.
        val paramValue =
            DataStoreBase.getString(App.instance, Constant.TypeConfig.TypeCoinSystem.type.toString(), "")

        if (!paramValue.isNullOrEmpty()) {
            val listType = object : TypeToken<ArrayList<CoinRechargeBean>>() {}.type
            val jsonBeanList = GsonUtils.fromJson<ArrayList<CoinRechargeBean>>(paramValue, listType)
            // Marks the first package as selected, so a non-empty list always starts with one
            // highlighted row.
            if (jsonBeanList.size > 0) {
                dataListCoinRecharge.addAll(jsonBeanList)

                dataListCoinRecharge[0].isSelected = true
                kotlinDataAdapter?.notifyDataSetChanged()
            }
        }

        // Initial account query; its observers fill the balances or close the screen.
        mViewModel.accountBySearch()
    }

    /**
     * Renders a small title, a blank line and a large bold value in one TextView; the true flag
     * makes 15 and 24 sp sizes.
     */
    fun setTitleContent(tv: TextView, title: String, content: String) {
        SpanUtils.with(tv)
            .append(title)
            .setFontSize(15, true)
            .appendLine()
            .appendLine()
            .append(content)
            .setFontSize(24, true)
            .setBold()
            .create()
    }

    /**
     * Only events whose payFrom is the wallet origin cause a refresh, and only on success;
     * TypeCoinWallet is the same value stored under pay_From before the WeChat request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payResult(payResultEvent: PayResultEvent) {
        if (payResultEvent.payFrom == Constant.PayFrom.TypeCoinWallet.type) {
            if (payResultEvent.isSuccess) {
                setPayResult()
            }
        }
    }

    private fun setPayResult() {
        mViewModel.accountBySearch()
    }

    private var vipType = VipCenterActivity.VipType.VipOpen.type

    /**
     * Maps the stored vipStatus to title and tip texts; a value matching none of the three types
     * still updates vipType but leaves the texts unchanged.
     */
    private fun setVipStatus() {
        vipType = DataStoreBase.getInt(App.instance, "vipStatus", 0)

        if (vipType==VipCenterActivity.VipType.VipOpen.type) {
            mDatabind.tvWalletVipTitle.text = "您当前还不是VIP"
            mDatabind.tvWalletVipTip.text = "开通VIP可获得更多特权"
        } else if (vipType==VipCenterActivity.VipType.VipContinuing.type) {
            mDatabind.tvWalletVipTitle.text = "您的会员已过期"
            mDatabind.tvWalletVipTip.text = "续费VIP继续享受更多特权"
        } else if (vipType==VipCenterActivity.VipType.VipRenew.type) {
            mDatabind.tvWalletVipTitle.text = "VIP用户"
            mDatabind.tvWalletVipTip.text = "您正在享受会员特权"
        }
    }

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG-> {
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    val resultInfo = payResult.result
                    val resultStatus = payResult.resultStatus
                    // Only status "9000" shows the success alert and refreshes balances; any other
                    // status only shows the failure alert.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showAlert(this@MyWalletActivity, getString(R.string.pay_success))
                        setPayResult()
                    } else {
                        showAlert(this@MyWalletActivity, getString(R.string.pay_failed))
                    }
                }
                SDK_AUTH_FLAG-> {
                    val authResult = AuthResult(msg.obj as Map<String, String>, true)
                    val resultStatus = authResult.resultStatus

                    // Authorization counts as successful only when the status is "9000" and
                    // resultCode is "200".
                    if (TextUtils.equals(resultStatus, "9000")
                        && TextUtils.equals(authResult.resultCode, "200")
                    ) {
                        showAlert(this@MyWalletActivity, getString(R.string.auth_success))
                    } else {
                        showAlert(this@MyWalletActivity, getString(R.string.auth_failed))
                    }
                }
            }
        }
    }

    /**
     * Declared after mHandler but read only when a message is handled, by which time both are
     * initialized.
     */
    private val SDK_PAY_FLAG = 1
    private val SDK_AUTH_FLAG = 2

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cash and coin screens trigger a refresh only with isOkay true, and the VIP screen
        // reloads VIP texts only with isVip true; cancelled results or a null intent change
        // nothing.
        if (resultCode== RESULT_OK) {
            if (requestCode==REQUEST_CODE_MY_CASH) {
                data?.run {
                    if (getBooleanExtra("isOkay", false)) {
                        mViewModel.accountBySearch()
                    }
                }
            } else if (requestCode==REQUEST_CODE_MY_COIN) {
                data?.run {
                    if (getBooleanExtra("isOkay", false)) {
                        mViewModel.accountBySearch()
                    }
                }
            } else if (requestCode==REQUEST_CODE_VIP_SETTING) {
                data?.run {
                    if (getBooleanExtra("isVip", false)) {
                        setVipStatus()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun createObserver() {
        // A null response is handled like a failure: a toast is shown and the screen closes.
        mViewModel.accountBySearchSuccess.observe(this) {
            mDatabind.swipeLayout.isRefreshing = false
            if (it == null) {
                MyBirdUtils.showToast("网络不稳定，请稍后再试")
                finish()
                return@observe
            }

            // Caches the values that the child-screen extras depend on, then renders them.
            accountReturnBean = it
            alipayStatus = it.alipayStatus
            accountBalance = it.accountBalance
            goldcoinBalance = it.goldcoinBalance

            // Doubles are printed with toString, so 12.5 shows as 12.5 and zero as 0.0, not with
            // two decimals.
            setTitleContent(mDatabind.tvMyChange, "账户余额 (元)", accountBalance.toString())
            setTitleContent(mDatabind.tvMyCoin, "金币", goldcoinBalance.toString())
        }

        // Unlike a recharge failure, a failed account query closes the screen.
        mViewModel.accountBySearchFailure.observe(this) {
            mDatabind.swipeLayout.isRefreshing = false
            MyBirdUtils.showToast(it!!.errorMsg)
            finish()
        }


        // The same success string is read by the last chosen pay type: for WeChat it is parsed
        // into a map of prepay fields, and for Alipay it is passed whole as the order string.
        mViewModel.accountRechargeSuccess.observe(this) {
            if (payTypeCurrent == PayDialog.PayType.PayWechat) {
                if (it.isNullOrEmpty()) {
                    Log.e(TAG, "xiaoXiao WeChat createObserver: it=null:"+(it==null || it.isEmpty()))
                } else {
                    // Tags the payment with the wallet origin; payResult filters incoming events
                    // on this same value.
                    DataStoreBase.putInt(App.instance, Constant.pay_From,
                        Constant.PayFrom.TypeCoinWallet.type)

                    val payMap = MyBirdUtils.getMap(it)
                    val req = PayReq()
                    req.appId = "YOUR_WECHAT_APP_ID"
                    req.partnerId = "YOUR_WECHAT_PARTNER_ID"
                    // A null map or a missing key becomes the text "null" through toString rather
                    // than throwing here.
                    req.prepayId = payMap?.get("prepayId").toString()
                    req.packageValue = "Sign=WXPay"
                    req.nonceStr = payMap?.get("nonceStr").toString()
                    req.timeStamp = payMap?.get("timeStamp").toString()
                    req.sign = payMap?.get("sign").toString()
                    App.instance.apiWechat.sendReq(req)
                }

            } else if (payTypeCurrent == PayDialog.PayType.PayZhifubao) {
                if (it.isNullOrEmpty()) {
                    Log.e(TAG, "xiaoXiao zhiFuBao createObserver: it=null:"+(it==null || it.isEmpty()))
                } else {
                    // payV2 blocks until the Alipay flow ends, so it runs on a new thread and
                    // posts its result map to mHandler with SDK_PAY_FLAG.
                    val payRunnable = Runnable {
                        val alipay = PayTask(this@MyWalletActivity)
                        val result = alipay.payV2(it, true)
                        val msg = Message()
                        msg.what = SDK_PAY_FLAG
                        msg.obj = result
                        mHandler.sendMessage(msg)
                    }

                    // 必须异步调用
                    val payThread = Thread(payRunnable)
                    payThread.start()
                }
            }

        }

        // Dismisses the shared LoadingDialog and shows the server message, but keeps the screen
        // open.
        mViewModel.accountRechargeFailure.observe(this) {
            LoadingDialog.instance.dismiss()
            MyBirdUtils.showToast(it!!.errorMsg)
        }
    }

    companion object {
        /**
         * Entry point for callers that need no result back; it adds no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, MyWalletActivity::class.java)
            context.startActivity(intent)
        }
    }
}
