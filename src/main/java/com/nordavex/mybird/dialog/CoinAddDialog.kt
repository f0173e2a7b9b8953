/*
 * A bottom dialog that lets the user pick a gold-coin recharge package and pay for it with Alipay
 * or WeChat. onResume draws the balance and a three-column grid of packages read from stored JSON.
 * The pay button calls accountPay on a coroutine, then either sends a WeChat PayReq or runs
 * Alipay's payV2 on a worker thread whose result returns through mHandler. A successful payment
 * comes back as a PayResultEvent, which notifies OnPayListener and closes the dialog. One shared
 * instance lives in the companion object, so callers chain setCoinNum and setOnPayListener before
 * show, and isShown guards against adding it twice.
 */
package com.nordavex.mybird.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.gson.reflect.TypeToken
import com.tencent.mm.opensdk.modelpay.PayReq
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.activity.CoinRechargeBean
import com.nordavex.mybird.activity.PayResultEvent
import com.nordavex.mybird.activity.doubleLeftScale
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.api.ApiManager
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.databinding.DialogCoinAddBinding
import com.nordavex.mybird.utils.GridSpacingItemDecoration
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.zbpay.AuthResult
import com.nordavex.mybird.zbpay.PayResult
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// 用户充值 金币
class CoinAddDialog : DialogFragment() {
    /**
     * Serves both as the log tag and as the fragment tag that show(manager) passes on.
     */
    val TAG = CoinAddDialog::class.java.simpleName

    //3列
    private val count = 3

    /**
     * Balance drawn in tvCoinLeft; only setCoinNum writes it, after passing it through
     * doubleLeftScale with 2.
     */
    private var coinNum: Double = 0.0
    private lateinit var dataBinding: DialogCoinAddBinding
    private var ft: FragmentTransaction? = null
    /**
     * Guard read by isShowing so show does not add the fragment again; show sets it, and dismiss,
     * onDismiss, onDestroyView and setCoinNum clear it.
     */
    private var isShown: Boolean = false
    /**
     * Captured in onStart; onDismiss dereferences it with !!, so it must be set before any
     * dismissal goes through onDismiss.
     */
    private var mDialog: Dialog? = null

    // 付款方式
    var payType: PayDialog.PayType = PayDialog.PayType.PayZhifubao
    /**
     * Backing list for the grid; because the dialog is a shared singleton, it keeps its packages
     * and selection flags between showings.
     */
    val dataListCoinVideo = ArrayList<CoinRechargeBean>()
    var kotlinDataAdapter: KotlinDataAdapter<CoinRechargeBean>? = null
    /**
     * Index of the one package marked isSelected; it starts at 0 to match the item preselected
     * when the list is first filled.
     */
    var positionSelected = 0
    private var payMoney: Double? = 0.0

    /**
     * Message.what values that tell mHandler whether msg.obj holds a pay result or an auth result.
     */
    val SDK_PAY_FLAG = 1
    private val SDK_AUTH_FLAG = 2

    // 处理支付宝支付、授权的结果
    val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    val resultInfo: String = payResult.result
                    val resultStatus: String = payResult.resultStatus
                    // Only resultStatus "9000" is treated as success; any other value shows the
                    // failure toast, and both branches close the dialog.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        MyBirdUtils.showToast(getString(R.string.pay_success))
                        // The source stored in pay_From before payment started is read back (-1 if
                        // absent) so subscribers can tell which screen the event is for.
                        val payFrom = DataStoreBase.getInt(App.instance, Constant.pay_From, -1)
                        EventBus.getDefault().post(PayResultEvent(payFrom, true))
                        onDismiss()
                    } else {
                        MyBirdUtils.showToast(getString(R.string.pay_failed))
                        onDismiss()
                    }
                }
                SDK_AUTH_FLAG -> {
                    val authResult = AuthResult(msg.obj as Map<String?, String?>, true)
                    val resultStatus: String = authResult.resultStatus
                    // Authorisation counts as successful only when resultStatus is "9000" and
                    // resultCode is "200" together.
                    if (TextUtils.equals(resultStatus, "9000")
                        && TextUtils.equals(authResult.resultCode, "200")
                    ) {
                        MyBirdUtils.showToast(getString(R.string.auth_success))
                        onDismiss()
                    } else {
                        MyBirdUtils.showToast(getString(R.string.auth_failed))
                        onDismiss()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Fragment's own onCreateView returns null unless a layout id was given to its
        // constructor, so the layout is inflated into dataBinding here on each view creation.
        mView = super.onCreateView(inflater, container, savedInstanceState)

        if (mView == null) {
            dataBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.dialog_coin_add, null, false)
            mView = dataBinding.root
        }
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
    }


    /**
     * Runs after onCreateView, so dataBinding is initialised before these listeners touch it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The two channel buttons always toggle each other, so exactly one shows as selected and
        // payType matches it.
        dataBinding.tvPayZhifubao.setOnClickListener {
            payType = PayDialog.PayType.PayZhifubao
            dataBinding.tvPayZhifubao.isSelected = true
            dataBinding.tvPayWechat.isSelected = false
        }
        dataBinding.tvPayWechat.setOnClickListener {
            payType = PayDialog.PayType.PayWechat
            dataBinding.tvPayZhifubao.isSelected = false
            dataBinding.tvPayWechat.isSelected = true
        }
        dataBinding.tvCoinAdd.setOnClickListener {
            GlobalScope.launch {
                try {
                    // Requests an order using the stored userId (-1 if none), the coin business
                    // type, the recharge trade type and the chosen channel.
                    val result = ApiManager.apiService.accountPay(
                        DataStoreBase.getInt(App.instance, "userId", -1),
                        PayDialog.BizType.BizCoin.type,
                        PayDialog.TradeType.TradeRecharge.type,
                        0.01,
                        payType.type
                    )
                    // Only code 9200 continues to a payment SDK; any other code shows the server's
                    // message and closes the dialog.
                    if (result.code == 9200) {
                        if (payType == PayDialog.PayType.PayWechat) {
                            // Empty data means there is no order to launch, so the dialog closes
                            // and the coroutine ends early.
                            if (result.data.isNullOrEmpty()) {
                                Log.e(TAG, "xiaoXiao WeChat onActivityCreated: it=null:${result.data.isNullOrEmpty()}")
                                MyBirdUtils.showToast("支付失败.")
                                onDismiss()
                                return@launch
                            }
                            // pay_From is stored before the SDK call so the later PayResultEvent
                            // can be matched to this dialog in payResult.
                            DataStoreBase.putInt(App.instance, Constant.pay_From, Constant.Companion.PayFrom.TypeCoinVideo.type)
                            val payMap = MyBirdUtils.getMap(result.data)
                            val req = PayReq()
                            req.appId = "YOUR_WECHAT_APP_ID"
                            req.partnerId = "YOUR_WECHAT_PARTNER_ID"
                            // When payMap is null or a key is missing, toString on the null value
                            // gives the text "null" rather than throwing.
                            req.prepayId = payMap?.get("prepayId").toString()
                            req.packageValue = "Sign=WXPay"
                            req.nonceStr = payMap?.get("nonceStr").toString()
                            req.timeStamp = payMap?.get("timeStamp").toString()
                            req.sign = payMap?.get("sign").toString()
                            App.instance.apiWechat.sendReq(req)
                        } else if (payType == PayDialog.PayType.PayZhifubao) {
                            if (result.data.isNullOrEmpty()) {
                                //支付失败!
                                Log.e(
                                    TAG,
                                    "xiaoXiao zhiFuBao onActivityCreated: it=null:${result.data.isNullOrEmpty()}"
                                )
                                MyBirdUtils.showToast("支付失败..")
                                onDismiss()
                            } else {
                                DataStoreBase.putInt(App.instance, Constant.pay_From, Constant.Companion.PayFrom.TypeCoinVideo.type)
                                // payV2 blocks until the user finishes in Alipay, so it runs on
                                // its own thread and posts its result map to mHandler as an
                                // SDK_PAY_FLAG message.
                                val payThread = Thread {
                                    val alipay = PayTask(ActivityUtils.getTopActivity())
                                    val payResult: Map<String, String> = alipay.payV2(result.data, true)

                                    val msg = Message()
                                    msg.what = SDK_PAY_FLAG
                                    msg.obj = payResult
                                    mHandler.sendMessage(msg)
                                }
                                payThread.start()
                            }
                        }
                    } else {
                        Log.e(TAG, "xiaoXiao onActivityCreated: code=${result.code}, errMsg=${result.message}")
                        MyBirdUtils.showToast(result.message)
                        onDismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e(TAG, "xiaoXiao onActivityCreated: e=${e.message}")
                    MyBirdUtils.showToast("支付失败...")
                    onDismiss()
                }
            }
        }

    }

    /**
     * EventBus delivers this on the main thread; onCreate registers the dialog and onDestroy
     * unregisters it, so events arrive only between those two calls.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payResult(payResultEvent: PayResultEvent) {
        // Reacts only to successful events whose payFrom is TypeCoinVideo, the value both pay
        // paths store before launching their SDK.
        if (payResultEvent.payFrom == Constant.Companion.PayFrom.TypeCoinVideo.type
            && payResultEvent.isSuccess
        ) {
            onPayListener?.payResult(coinNum + 0.1)
            onDismiss()
        }
    }

    /**
     * Callback that callers set through setOnPayListener to learn the balance value after a
     * successful recharge.
     */
    interface OnPayListener {
        fun payResult(coinNum: Double)
    }

    private var onPayListener: OnPayListener? = null

    override fun onDestroyView() {
        super.onDestroyView()
        isShown = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the style here because the dialog is created after onCreate, so it uses this style
        // and has no title bar.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    companion object {

        /**
         * One dialog shared by all callers, created lazily under a lock; its fields therefore
         * carry over from one showing to the next.
         */
        val instance: CoinAddDialog by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            CoinAddDialog()
        }

        /**
         * Held in the companion, so it is shared by every instance rather than owned by one view.
         */
        private var mView: View? = null
    }

    override fun onStart() {
        // Keeps the dialog for onDismiss, then makes it a full-width, content-height sheet with a
        // transparent background, anchored to the bottom.
        mDialog = dialog
        if (mDialog != null) {
            mDialog?.setContentView(dataBinding.root)
            mDialog?.setCancelable(true)
            mDialog?.setCanceledOnTouchOutside(true)

            val window = mDialog?.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setGravity(Gravity.BOTTOM)
                val lp = window.attributes
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }



            mDialog?.setOnShowListener(null)
            // Both cancelling and dismissing go through onDismiss, so isShown is cleared however
            // the dialog closes.
            mDialog?.setOnCancelListener { onDismiss() }
            mDialog?.setOnDismissListener { onDismiss() }
        }
        super.onStart()
    }

    override fun onResume() {
        super.onResume()

        // Skipped until onStart has captured a dialog.
        if (mDialog != null) {

            payType = PayDialog.PayType.PayZhifubao
            dataBinding.tvPayZhifubao.isSelected = true
            dataBinding.tvPayWechat.isSelected = false
            // Builds the balance line as a grey label, a gap, the balance in bold red, a smaller
            // gap, then the coin icon centred on the text.
            SpanUtils.with(dataBinding.tvCoinLeft)
                .append("余额:")
                .setForegroundColor(ContextCompat.getColor(App.instance, R.color.black_333333))
                .appendSpace(resources.getDimensionPixelSize(R.dimen.dp_10))
                .append(coinNum.toString())
                .setForegroundColor(ContextCompat.getColor(App.instance, R.color.red_FF5D86))
                .setBold()
                .appendSpace(resources.getDimensionPixelSize(R.dimen.dp_3))
                .appendImage(
                    ContextCompat.getDrawable(App.instance, R.mipmap.icon_my_coin36)!!,
                    SpanUtils.ALIGN_CENTER
                )
                .create()

            val manager = GridLayoutManager(requireContext(), count)
            manager.orientation = GridLayoutManager.VERTICAL
            dataBinding.rcvView.layoutManager = manager
            // For example, if dp_12 resolves to 36 px on a 1080 px screen, spaceTop is 18,
            // widthTemp is 1080 − 108 = 972 and each cell is 324 px wide.
            val spaceTop = resources.getDimensionPixelSize(R.dimen.dp_12) / 2// px
            val spaceLeft = resources.getDimensionPixelSize(R.dimen.dp_12) // px
            val widthTemp = ScreenUtils.getScreenWidth() - spaceLeft * 3
            val width = widthTemp / 3

            // onResume runs each time the dialog returns to the foreground; without this check
            // decorations would pile up and the spacing would grow.
            if (dataBinding.rcvView.itemDecorationCount == 0) {
                dataBinding.rcvView.addItemDecoration(GridSpacingItemDecoration(spaceTop, spaceLeft))
            }
            val adapter = KotlinDataAdapter.Builder<CoinRechargeBean>()
                .setLayoutId(R.layout.item_coin_add_item)
                .setData(dataListCoinVideo)
                .addBindView { itemView, itemData, position ->
                    val constraintItemOuter =
                        itemView.findViewById<ConstraintLayout>(R.id.constraint_item_outer)
                    val constraintItemInner =
                        itemView.findViewById<ConstraintLayout>(R.id.constraint_item_inner)
                    val tvCoinNum = itemView.findViewById<TextView>(R.id.tv_coin_num)
                    val tvCoinPrice = itemView.findViewById<TextView>(R.id.tv_coin_price)
                    val tvPriceTipTop = itemView.findViewById<TextView>(R.id.tv_price_tip_top)

                    // A null giveGoldCoin counts as 0, so the bonus badge appears only for a
                    // positive bonus.
                    if ((itemData.giveGoldCoin ?: 0) > 0) {
                        tvPriceTipTop.text = "多送${itemData.giveGoldCoin}金币"
                        tvPriceTipTop.visibility = View.VISIBLE
                    } else {
                        tvPriceTipTop.visibility = View.GONE
                    }
                    val lp = constraintItemOuter.layoutParams
                    lp.width = width
                    constraintItemOuter.layoutParams = lp
                    tvCoinNum.text = itemData.goldCoin.toString()
                    tvCoinPrice.text = "￥${itemData.money}"
                    constraintItemInner.isSelected = itemData.isSelected
                    tvCoinNum.isSelected = itemData.isSelected
                    tvCoinPrice.isSelected = itemData.isSelected
                    // Moves the single selection: for example, with positionSelected 0, tapping
                    // item 2 clears item 0, marks item 2, refreshes both cells and stores 2.
                    itemView.setOnClickListener {
                        dataListCoinVideo[positionSelected].isSelected = false
                        kotlinDataAdapter?.notifyItemChanged(positionSelected)
                        dataListCoinVideo[position].isSelected = true
                        kotlinDataAdapter?.notifyItemChanged(position)
                        positionSelected = position
                    }

                }
                .create()
            dataBinding.rcvView.adapter = adapter
            kotlinDataAdapter = adapter
            // Packages are loaded only while the list is empty, so later resumes keep the user's
            // current selection.
            if (dataListCoinVideo.size == 0) {
                // The JSON is stored under the string form of TypeCoinSystem's type; an empty
                // value leaves the grid empty.
                val paramValue = DataStoreBase.getString(App.instance, Constant.Companion.TypeConfig.TypeCoinSystem.type.toString(), "")
                if (!paramValue.isNullOrEmpty()) {
                    val type = object :
                        TypeToken<ArrayList<CoinRechargeBean>>() {}.type
                    val jsonBeanList: ArrayList<CoinRechargeBean> =
                        GsonUtils.fromJson(paramValue, type)

                    // An empty array adds nothing; otherwise the first package is preselected to
                    // match positionSelected 0.
                    if (jsonBeanList.size > 0) {
                        dataListCoinVideo.addAll(jsonBeanList)
                        dataListCoinVideo[0].isSelected = true
                        kotlinDataAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }


    /**
     * Returns this so it can be chained; it also clears isShown so a following show is not
     * blocked.
     */
    fun setCoinNum(coinNum: Double): CoinAddDialog {
        this.coinNum = doubleLeftScale(coinNum, 2)
        isShown = false
        return this
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    /**
     * Returns without doing anything while isShowing is true; otherwise it adds the fragment with
     * commitAllowingStateLoss, so it also works after the host's state has been saved.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (isShowing()) {
            return
        }
        ft = manager.beginTransaction()
        ft?.add(this, tag)
        ft?.commitAllowingStateLoss()
        isShown = true

    }

    /**
     * Uses dismissAllowingStateLoss so closing does not throw after state has been saved, then
     * clears isShown.
     */
    override fun dismiss() {
        super.dismissAllowingStateLoss()
        ft?.remove(this)
        isShown = false
    }

    fun isShowing(): Boolean {
        return isShown
    }

    /**
     * Passes the stored dialog to DialogFragment.onDismiss, which closes the fragment, then clears
     * the guard; it throws if onStart has not run yet.
     */
    fun onDismiss() {
        super.onDismiss(mDialog!!)
        isShown = false
    }

    /**
     * Returns this so it can be chained with setCoinNum before show.
     */
    fun setOnPayListener(onPayListener: OnPayListener): CoinAddDialog {
        this.onPayListener = onPayListener
        return this
    }

}
