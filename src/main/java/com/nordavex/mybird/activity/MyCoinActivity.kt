/*
 * Lets the user buy gold coins: a three-column grid shows the recharge packages passed in through
 * start, and the button opens PayDialog for the selected package. The chosen pay type is kept in
 * payTypeCurrent, so the recharge observer knows whether to hand the returned order string to the
 * WeChat SDK or to the Alipay PayTask on a worker thread. Alipay outcomes come back through
 * mHandler and WeChat outcomes through the EventBus subscriber payResult. Both success paths call
 * setPayResult, which searches the account again and redraws the coin balance. Leaving with back
 * reports RESULT_OK with isOkay=true only if the balance changed while the screen was open.
 */
package com.nordavex.mybird.activity

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.nordavex.mybird.R
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.modelpay.PayReq
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.App
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivityMyCoinBinding
import com.nordavex.mybird.dialog.PayDialog
import com.nordavex.mybird.utils.GridSpacingItemDecoration
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.viewmodel.MyCoinViewModel
import com.nordavex.mybird.zbpay.AuthResult
import com.nordavex.mybird.zbpay.PayResult
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Shorthand for the three-argument showAlert with no dismiss listener.
 */
fun showAlert(ctx : Context, info : String): Unit {
    showAlert(ctx,info,null)
}

/**
 * Shows a message dialog whose only button is the confirm string, which closes it without other
 * action. onDismiss may be null, in which case nothing runs when the dialog is dismissed.
 */
fun showAlert(ctx : Context, info : String, onDismiss : DialogInterface.OnDismissListener?) : Unit{
    val alert = AlertDialog.Builder(ctx)
    alert.setMessage(info).setPositiveButton(R.string.confirm, null).setOnDismissListener(onDismiss).show()
}

class MyCoinActivity : BaseActivity<MyCoinViewModel, ActivityMyCoinBinding>() {

    /**
     * Current coin balance, updated by each successful account search. returnBack compares it with
     * goldcoinBalanceOrigin to decide whether to report a change.
     */
    private var goldcoinBalance = 0.0
    private var goldcoinBalanceOrigin = 0.0

    var kotlinDataAdapter: KotlinDataAdapter<CoinRechargeBean>? = null
    /**
     * Index of the package that the pay button uses. It starts at 0, so the first package is
     * charged until another cell is tapped.
     */
    var positionSelected = 0

    private val TAG = MyCoinActivity::class.java.simpleName

    companion object {

        /**
         * Opens the screen with the package list and the current balance; the list is put in as a
         * single Serializable extra.
         */
        fun start(
            context: Context,
            dataListCoinRecharge: ArrayList<CoinRechargeBean>,
            goldcoinBalance: Int,
        ) {
            val intent = Intent(context, MyCoinActivity::class.java)
            intent.putExtra("dataListCoinRecharge", dataListCoinRecharge as Serializable)
            // Read back with getDoubleExtra, so it has to be stored as a double
            intent.putExtra("goldcoinBalance", goldcoinBalance.toDouble())
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_my_coin
    }



    private val count = 3

    val dataListCoinRecharge = ArrayList<CoinRechargeBean>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Registered here and unregistered in onDestroy, so payResult receives events only while
        // this activity exists.
        EventBus.getDefault().register(this)
        ImmersionBar.with(this).apply {
            transparentBar()
            navigationBarDarkIcon(true)
            statusBarDarkFont(true)
            init()
        }

        goldcoinBalanceOrigin = intent.getDoubleExtra("goldcoinBalance", 0.00)
        goldcoinBalance = goldcoinBalanceOrigin
        setCoin()

        val dataListCoinRechargeTemp =
            intent.getParcelableArrayListExtra<CoinRechargeBean>("dataListCoinRecharge")
        // With no packages there is nothing to buy, so the screen closes. Otherwise the packages
        // are copied into the list that the adapter reads.
        if (dataListCoinRechargeTemp.isNullOrEmpty()) {
            LogUtils.e(TAG, "devLog initView: dataListCoinRechargeTemp 为 空数据源")
            finish()
        } else {
            dataListCoinRecharge.addAll(dataListCoinRechargeTemp)
        }




        mDatabind.includeNaviTop.tvCommonTitle.text = "金币充值"
        mDatabind.includeNaviTop.ivCommonBack.visibility = View.VISIBLE
        mDatabind.includeNaviTop.ivCommonBack.setOnClickListener {
            returnBack()
        }
        mDatabind.includeNaviTop.tvCommonOperating.text = "收支"
        mDatabind.includeNaviTop.tvCommonOperating.visibility = View.VISIBLE
        mDatabind.includeNaviTop.tvCommonOperating.setOnClickListener {
            MyBillCoinActivity.start(this)
        }
        mDatabind.tvOperating.setOnClickListener {
            val coin = dataListCoinRecharge[positionSelected].goldCoin
            val giveGoldCoin = dataListCoinRecharge[positionSelected].giveGoldCoin
            val coinGive: Int = if (giveGoldCoin == null) {
                coin
            } else {
                coin + giveGoldCoin
            }
            val price = dataListCoinRecharge[positionSelected].money
            // Builds the payment dialog from the selected package's money, and the dialog calls
            // pay back with the pay type the user chose.
            val dialog = PayDialog.instance
                .setPrice(price.toDouble())
                .setOnPayListener(object : PayDialog.OnPayListener {
                    override fun pay(price: Double, payType: PayDialog.PayType) {
                        // Recorded before the request because accountRechargeSuccess receives only
                        // the order string and needs this value to pick the SDK branch.
                        payTypeCurrent = payType
                        // The user id is read from DataStoreBase and falls back to -1 when none is
                        // stored.
                        mViewModel.accountPay(
                            DataStoreBase.getInt(App.getInstance(), "userId", -1),
                            PayDialog.BizType.BizCoin.type,
                            PayDialog.TradeType.TradeRecharge.type,
                            0.01,
                            payType.type
                        )
                    }
                })
            dialog.show(supportFragmentManager)
        }

        val gridLayoutManager = GridLayoutManager(this, count)
        gridLayoutManager.orientation = RecyclerView.VERTICAL
        mDatabind.rcvView.layoutManager = gridLayoutManager
        val spaceTop = resources.getDimensionPixelSize(R.dimen.dp_12)
        val spaceLeft = resources.getDimensionPixelSize(R.dimen.dp_12)
        val widthTemp = ScreenUtils.getScreenWidth() - spaceLeft * 2
        // Cell width is a third of the screen minus 12dp on each side. For example, (1080 - 72) /
        // 3 = 336 px when dp_12 is 36 px.
        val width = widthTemp / 3
        mDatabind.rcvView.addItemDecoration(GridSpacingItemDecoration(spaceTop, spaceLeft))
        val adapter = KotlinDataAdapter.Builder<CoinRechargeBean>()
            .setLayoutId(R.layout.item_coin_item)
            .setData(dataListCoinRecharge)
            .addBindView { itemView, itemData, position ->
                val constraintItemOuter =
                    itemView.findViewById<ConstraintLayout>(R.id.constraint_item_outer)
                val constraintItemInner =
                    itemView.findViewById<ConstraintLayout>(R.id.constraint_item_inner)
                val tvCoinNum = itemView.findViewById<TextView>(R.id.tv_coin_num)
                val tvCoinTip = itemView.findViewById<TextView>(R.id.tv_coin_tip)
                val tvCoinPrice = itemView.findViewById<TextView>(R.id.tv_coin_price)
                val lp = constraintItemOuter.layoutParams
                lp.width = width
                constraintItemOuter.layoutParams = lp
                tvCoinNum.text = "${itemData.goldCoin}"
                tvCoinPrice.text = "￥${itemData.money}"
                // The bonus tip shows only when giveGoldCoin is neither null nor 0; for example,
                // 10 gives "多送10金币".
                if (itemData.giveGoldCoin == null) {
                    tvCoinTip.visibility = View.GONE
                } else {
                    if (itemData.giveGoldCoin != 0) {
                        tvCoinTip.visibility = View.VISIBLE
                        tvCoinTip.text = "多送${itemData.giveGoldCoin}金币"
                    } else {
                        tvCoinTip.visibility = View.GONE
                    }
                }
                constraintItemInner.isSelected = itemData.isSelected
                tvCoinNum.isSelected = itemData.isSelected
                tvCoinPrice.isSelected = itemData.isSelected

                // Clears the old selection before setting the new one, so tapping the selected
                // cell again keeps it selected. Both cells are redrawn through kotlinDataAdapter,
                // which is assigned right after the adapter is attached.
                itemView.setOnClickListener {
                    dataListCoinRecharge[positionSelected].isSelected = false
                    kotlinDataAdapter?.notifyItemChanged(positionSelected)
                    dataListCoinRecharge[position].isSelected = true
                    kotlinDataAdapter?.notifyItemChanged(position)
                    positionSelected = position
                }

            }
            .create()
        mDatabind.rcvView.adapter = adapter
        kotlinDataAdapter = adapter

    }


    /**
     * Redraws the whole balance label from goldcoinBalance, a double, so 120 coins reads "120.0"
     * followed by the coin icon.
     */
    private fun setCoin() {
        SpanUtils.with(mDatabind.tvCoin)
            .append("金币余额:")
            .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.black_333333))
            .appendSpace(resources.getDimensionPixelSize(R.dimen.dp_15))
            .append("${goldcoinBalance}")
            .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.red_FF5D86))
            .setBold()
            .appendSpace(resources.getDimensionPixelSize(R.dimen.dp_5))
            .appendImage(R.mipmap.icon_my_coin40, SpanUtils.ALIGN_BASELINE)
            .create()
    }

    var payTypeCurrent = PayDialog.PayType.PayWechat

    /**
     * Both payment success paths end here. The account is searched again, and the search observer
     * then updates goldcoinBalance and the label.
     */
    private fun setPayResult() {
        mViewModel.accountBySearch()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payResult(payResultEvent: PayResultEvent) {
        // The WeChat branch below saves TypeCoinMy under Constant.pay_From before sending its
        // request. Only events that carry that same type and a success flag lead to a refresh
        // here.
        if (payResultEvent.payFrom == Constant.Companion.PayFrom.TypeCoinMy.type) {
            if (payResultEvent.isSuccess) {
                setPayResult()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun returnBack() {
        val intent = Intent()
        // Reports isOkay=true only when a refresh has changed the balance from the value passed
        // in; otherwise the screen finishes with no result set.
        if (goldcoinBalanceOrigin != goldcoinBalance) {
            intent.putExtra("isOkay", true)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Routes the back key through returnBack so that a balance change is reported; returning
        // true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun createObserver() {
        mViewModel.accountBySearchSuccess.observe(this) {
            // A null result leaves the balance unchanged and only shows the network toast.
            if (it == null) {
                MyBirdUtils.showToast("网络不稳定，请稍后再试")
            } else {
                goldcoinBalance = it.goldcoinBalance
                setCoin()
            }
        }
        // Any failed search closes the screen.
        mViewModel.accountBySearchFailure.observe(this) {
            MyBirdUtils.showToast(it.errorMsg)
            finish()
        }

        mViewModel.accountRechargeSuccess.observe(this) {
            if (payTypeCurrent == PayDialog.PayType.PayWechat) {
                // An empty order string is only logged; no payment starts and the user sees no
                // toast.
                if (it.isNullOrEmpty()) {
                    Log.e(TAG, "devLog WeChat createObserver: it=null:${it.isNullOrEmpty()}")
                } else {
                    DataStoreBase.putInt(
                        App.getInstance(),
                        Constant.pay_From,
                        Constant.Companion.PayFrom.TypeCoinMy.type
                    )
                    // The order string is parsed with MyBirdUtils.getMap, and its prepayId,
                    // nonceStr, timeStamp and sign fill the PayReq sent through the app's WeChat
                    // API. The outcome arrives later as a PayResultEvent.
                    val payMap = MyBirdUtils.getMap(it)
                    val payReq = PayReq()
                    payReq.appId = "YOUR_WECHAT_APP_ID"
                    payReq.partnerId = "YOUR_WECHAT_PARTNER_ID"
                    payReq.prepayId = payMap?.get("prepayId").toString()
                    payReq.packageValue = "Sign=WXPay"
                    payReq.nonceStr = payMap?.get("nonceStr").toString()
                    payReq.timeStamp = payMap?.get("timeStamp").toString()
                    payReq.sign = payMap?.get("sign").toString()
                    App.getInstance().apiWechat.sendReq(payReq)
                }
            } else if (payTypeCurrent == PayDialog.PayType.PayZhifubao) {
                if (it.isNullOrEmpty()) {
                    Log.e(TAG, "devLog zhiFuBao createObserver: it=null:${it.isNullOrEmpty()}")
                } else {
                    // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread.
                    // The result map is posted to mHandler under SDK_PAY_FLAG to get back to the
                    // main thread.
                    val payRunnable = Runnable {
                        val alipay = PayTask(this)
                        val result = alipay.payV2(it, true)
                        val msg = Message()
                        msg.what = SDK_PAY_FLAG
                        msg.obj = result
                        mHandler.sendMessage(msg)
                    }
                    val payThread = Thread(payRunnable)
                    payThread.start()
                }
            }
        }
        mViewModel.accountRechargeFailure.observe(this) {
            MyBirdUtils.showToast(it.errorMsg)
        }
    }


    /**
     * Message code that tags results posted to mHandler by the Alipay thread.
     */
    private val SDK_PAY_FLAG = 1

    private val SDK_AUTH_FLAG = 2

    /**
     * Built with the no-argument Handler constructor while the activity is being constructed, so
     * it is bound to the main looper and its alerts run on the UI thread.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    val resultStatus = payResult.resultStatus
                    // Only the status string "9000" counts as paid: it shows the success alert and
                    // refreshes the balance. Every other status shows the failure alert and
                    // changes nothing.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showAlert(
                            this@MyCoinActivity,
                            getString(R.string.pay_success)
                        )
                        setPayResult()
                    } else {
                        showAlert(this@MyCoinActivity, getString(R.string.pay_failed))
                    }
                }

                SDK_AUTH_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val authResult = AuthResult(msg.obj as Map<String, String>, true)
                    val resultStatus = authResult.resultStatus

                    // Authorisation needs both resultStatus "9000" and resultCode "200"; if either
                    // differs, the failure alert is shown.
                    if (TextUtils.equals(resultStatus, "9000")
                        && TextUtils.equals(authResult.resultCode, "200")
                    ) {
                        showAlert(
                            this@MyCoinActivity,
                            getString(R.string.auth_success)
                        )
                    } else {
                        showAlert(
                            this@MyCoinActivity,
                            getString(R.string.auth_failed)
                        )
                    }
                }
                else -> {}
            }
        }
    }
}
