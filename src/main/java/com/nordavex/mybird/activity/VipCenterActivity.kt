/*
 * Runs the membership purchase screen. It reads cached profile fields and the mode from the launch
 * intent, then shows either the plan picker for a first purchase or the panel for a current or
 * expired membership. A pay button opens PayDialog, which stores the chosen pay type in
 * payTypeCurrent and asks the view model for an order. The order payload observer passes that
 * payload to the WeChat SDK or the Alipay SDK. A reported success, through EventBus or through
 * mHandler, triggers a user-detail refresh; its observer writes the VIP fields to DataStore and
 * then either shows a coin dialog or returns a result. The two top-level functions draw the
 * privilege title and the three-column privilege grid.
 */
package com.nordavex.mybird.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.modelpay.PayReq
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivityVipCenterBinding
import com.nordavex.mybird.dialog.CoinReceiveDialog
import com.nordavex.mybird.dialog.PayDialog
import com.nordavex.mybird.dialog.VipLeaveDialog
import com.nordavex.mybird.ui.VipCenterFromBean
import com.nordavex.mybird.utils.GridSpacingItemDecoration
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.utils.MyGlideUtils
import com.nordavex.mybird.viewmodel.VipCenterViewModel
import com.nordavex.mybird.zbpay.AuthResult
import com.nordavex.mybird.zbpay.PayResult
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.nordavex.mybird.dialog.VipDesDialog

class VipCenterActivity : BaseActivity<VipCenterViewModel, ActivityVipCenterBinding>() {

    val TAG: String = this::class.java.simpleName

    /**
     * The type values are the plain ints carried in the "vipType" intent extra and stored in
     * vipType, so the rest of the screen compares ints rather than enum constants.
     */
    enum class VipType(val type: Int) {
        VipOpen(0),//开通会员
        VipRenew(1),//续费会员,未到期
        VipContinuing(2)//续费会员,已到期
    }

    /**
     * Set in initView from the intent, with VipOpen as the default. A value outside 0..2 reaches
     * the empty else branch of the layout switch, so neither panel is configured.
     */
    var vipType: Int? = VipType.VipOpen.type

    //获取用户信息
    private var getBirdHeadPortrait: String? = null
    private var getBirdNickname: String? = null
    private var getBirdVipValidity: String? = null

    /**
     * Remembers the pay type last chosen in PayDialog. The accountRechargeSuccess observer reads
     * it to decide which SDK receives the order payload, so it must be set before the order
     * request returns.
     */
    private var payTypeCurrent = PayDialog.PayType.PayWechat

    /**
     * The flat price used whenever the screen is not in VipOpen mode. It is also the coin count in
     * the success dialog, where toInt turns 20.00 into 20.
     */
    private val priceVip = 20.00

    /**
     * When true, the refresh observer skips posting VipCenterFromBean.
     */
    var isFromMe = false

    override fun layoutId(): Int = R.layout.activity_vip_center

    /**
     * Kept as a field so the row click handler can notify the two rows whose selection changed.
     */
    private var kotlinDataAdapterPrice: KotlinDataAdapter<VipPriceBean>? = null

    //开通会员
    fun payVip() {
        // In VipOpen mode the selected plan's price is used, for example dataListVipPrice[1].price
        // when the second card is selected. Any other mode, including a null vipType, uses
        // priceVip.
        val priceTemp = if (vipType == null || vipType != VipType.VipOpen.type) {
            priceVip
        } else {
            dataListVipPrice[positionSelected].price.toDouble()
        }
        PayDialog.instance.setPrice(priceTemp)
            .setOnPayListener(object : PayDialog.OnPayListener {
                override fun pay(price: Double, payType: PayDialog.PayType) {
                    payTypeCurrent = payType
                    // The user id comes from DataStore, with -1 when it is absent. The server's
                    // answer arrives through accountRechargeSuccess or accountRechargeFailure, not
                    // through this call.
                    mViewModel.accountPay(
                        DataStoreBase.getInt(App.getInstance(), "userId", -1),
                        PayDialog.BizType.BizVip.type,
                        PayDialog.TradeType.TradeConsume.type,
                        0.01,
                        payType.type
                    )
                }
            })
            .show(supportFragmentManager)
    }

    //直接到账
    fun payResultByOpen() {
        // This is only reached from the refresh observer when the screen is in VipOpen mode, so
        // the membership is already stored before this dialog appears.
        CoinReceiveDialog.INSTANCE.setInfo(
            title = "开通成功，赠送的金币已直接到账 ~ 快去享受您的权益吧~",
            coinNum = priceVip.toInt(),
            btnStr = "立即体验",
        ).setOnSingleListener(object :
            CoinReceiveDialog.OnSingleListener {
            override fun okay() {
                Log.e(TAG, "okay: vipRechargeSuccess ")
                // Confirming the dialog closes the screen with the VIP result instead of leaving
                // the user on the purchase page.
                returnBack()
            }
        })
            .show(supportFragmentManager)
    }

    /**
     * Hands RESULT_OK with isVip=true back to the caller. This path is used after a refresh in
     * renew mode and after the coin dialog in open mode.
     */
    fun returnBack() {
        val intent = Intent()
        intent.putExtra("isVip", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    //支付成功后查询用户信息
    fun setPayResult() {
        // Re-reads the account after payment. Its outcome lands in infoDesSuccess, which persists
        // the data and closes the screen, or in infoDesFailure, which just finishes.
        mViewModel.getUserDetailBySearch(DataStoreBase.getInt(App.getInstance(), "userId", -1))
    }

    //支付成功接收信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payResult(payResultEvent: PayResultEvent) {
        // Only events tagged with the VIP-center source are handled. The WeChat branch writes that
        // same type under Constant.pay_From before it sends its request. Failed events are ignored
        // here without any message.
        if (payResultEvent.payFrom == Constant.Companion.PayFrom.TypeVipCenter.type) {
            if (payResultEvent.isSuccess) {
                setPayResult()
            }
        }
    }

    /**
     * These are the what codes used on mHandler, and they are how handleMessage tells an Alipay
     * pay result from an auth result.
     */
    private val SDK_PAY_FLAG = 1
    private val SDK_AUTH_FLAG = 2
    /**
     * The Handler is created with no Looper argument while the activity is constructed, so it uses
     * the main thread. The Alipay worker thread posts its result here so that alerts and
     * view-model calls run on the UI thread.
     */
    private val mHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    val resultInfo: String = payResult.result
                    // Only the status string decides the branch. resultInfo is read but does not
                    // affect which alert is shown.
                    val resultStatus: String = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        val s: String = getString(R.string.pay_success)
                        showAlert(this@VipCenterActivity, s)
                        // Only the success branch refreshes the user. On failure the user sees the
                        // alert and stays on the screen.
                        setPayResult()
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        val s: String = getString(R.string.pay_failed)
                        showAlert(this@VipCenterActivity, s)
                    }
                }
                // Authorization counts as successful only when both the status and the result code
                // match. Either mismatch shows the failure alert.
                SDK_AUTH_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val authResult = AuthResult(msg.obj as Map<String?, String?>, true)
                    val resultStatus: String = authResult.resultStatus
                    // 判断resultStatus 为9000且result_code
                    // 为200则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000")
                        && TextUtils.equals(authResult.getResultCode(), "200")
                    ) {
                        val s: String = getString(R.string.auth_success)
                        showAlert(this@VipCenterActivity, s)
                    } else {
                        // 其他状态值则为授权失败
                        val s: String = getString(R.string.auth_failed)
                        showAlert(this@VipCenterActivity, s)
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The registration is paired with unregister in onDestroy. Registering the same object
        // twice makes EventBus throw, so this must run once per instance.
        EventBus.getDefault().register(this)

        //加载头像
        getBirdHeadPortrait =
            DataStoreBase.getString(App.getInstance(), "headPortrait", "")
        //加载头像昵称
        getBirdNickname =
            DataStoreBase.getString(App.getInstance(), "nickName", "")
        //加载到期日期
        getBirdVipValidity =
            DataStoreBase.getString(App.getInstance(), "vipValidity", "")
        // When the extra is missing, the screen falls back to first-purchase mode.
        vipType = intent.getIntExtra("vipType", VipType.VipOpen.type)

        isFromMe = intent.getBooleanExtra("isFromMe", false)

        val decorView = window.decorView
        //顶部不再留出状态栏的内边距
        decorView.setOnApplyWindowInsetsListener { v, insets ->
            val defaultInsets = v.onApplyWindowInsets(insets)
            // The top inset is replaced with 0 while the other sides are kept, so the layout draws
            // under the transparent status bar. requestApplyInsets below makes the listener take
            // effect at once.
            defaultInsets.replaceSystemWindowInsets(
                defaultInsets.systemWindowInsetLeft,
                0,
                defaultInsets.systemWindowInsetRight,
                defaultInsets.systemWindowInsetBottom
            )
        }
        ViewCompat.requestApplyInsets(decorView)
        //状态栏透明
        window.statusBarColor = Color.TRANSPARENT
        ImmersionBar.with(this).apply {
            transparentBar() //透明状态栏和导航栏
            navigationBarDarkIcon(true)
            statusBarDarkFont(false)
            init()
        }
        mDatabind.ivCommonBack.setOnClickListener {
            // In first-purchase mode the back button asks for confirmation. The left button closes
            // the screen, while the right button only logs, so the user stays on the page.
            if (vipType != null && vipType == VipType.VipOpen.type) {
                VipLeaveDialog.instance
                    .setOnVipListener(object : VipLeaveDialog.OnVipListener {
                        override fun left() {
                            finish()
                        }

                        override fun right() {
                            Log.e(TAG, "right: ")
                        }
                    })
                    .show(supportFragmentManager)
            } else {
                finish()
            }
        }

        //设置授权协议
        showAgreement(
            this,
            mDatabind.tvAgreementServicePrivate,
            agreementType = Constant.Companion.AgreementType.AgreementRemember,
            strStart = getString(R.string.vip_center_agreement_left_read),
            strClickFirst = getString(R.string.vip_center_agreement_content_remember),
            strMiddle = getString(
                R.string.vip_center_agreement_middle_and
            ),
            strClickSecond = getString(R.string.vip_center_agreement_content_fee_auto)
        )

        //会员价格列表
        val linearLayoutManager = LinearLayoutManager(this)//创建布局管理
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        mDatabind.rcvViewPrice.layoutManager = linearLayoutManager //设置管理器
        // This guard stops initView from stacking spacing when the decoration is already present.
        if (mDatabind.rcvViewPrice.itemDecorationCount == 0) {
            val decoration = GridSpacingItemDecoration(
                0, resources.getDimensionPixelSize(R.dimen.dp_25)
            )
            mDatabind.rcvViewPrice.addItemDecoration(decoration)
        }
        // This runs before setData receives dataListVipPrice, and the adapter keeps that same
        // list, which the click handler later changes in place.
        initVipPrice()
        kotlinDataAdapterPrice = KotlinDataAdapter.Builder<VipPriceBean>()
            .setLayoutId(R.layout.item_vip_center_price)
            .setData(dataListVipPrice)   //设置数据
            .addBindView { itemView: View, itemData: VipPriceBean, position: Int ->
                //绑定数据
                val constraintItem: ConstraintLayout = itemView.findViewById(R.id.constraint_item)
                val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
                val tvPrice: TextView = itemView.findViewById(R.id.tv_price)
                val tvTip: TextView = itemView.findViewById(R.id.tv_tip)
                tvTitle.text = itemData.title
                tvPrice.text = "￥${itemData.price}"
                tvTip.text = itemData.tip
                constraintItem.isSelected = itemData.isSelected

                //设置点击事件
                itemView.setOnClickListener {
                    // Selecting a card clears the old flag and sets the new one, then notifies
                    // only those two rows. positionSelected is updated before setVipOpen so the
                    // button shows the new plan. For example, tapping row 2 while row 0 is
                    // selected rebinds rows 0 and 2, and the button shows row 2's price with 365
                    // days.
                    dataListVipPrice[positionSelected].isSelected = false
                    kotlinDataAdapterPrice?.notifyItemChanged(positionSelected)
                    dataListVipPrice[position].isSelected = true
                    kotlinDataAdapterPrice?.notifyItemChanged(position)
                    positionSelected = position
                    setVipOpen()
                }
            }//添加绑定的视图与数据
            .create()

        mDatabind.rcvViewPrice.adapter = kotlinDataAdapterPrice

        //开通或续费会员
        mDatabind.tvVipOpen.setOnClickListener {
            payVip()
        }
        mDatabind.tvVipContinuing.setOnClickListener {
            payVip()
        }

        // This runs before the layout switch, which passes dataListVip to setVipRcv.
        initVip()

        val title: String = "会员专属三大特权"

        // VipOpen shows the purchase panel. The other two modes show the member panel, and they
        // differ only in the selected state, the wording and the avatar style.
        when (vipType) {
            VipType.VipOpen.type -> {
                mDatabind.constraintVipOpen.visibility = View.VISIBLE
                mDatabind.constraintVipOpened.visibility = View.GONE
                setVipRight(this, mDatabind.includeOpenVip.tvItem, title)
                setVipRcv(
                    this, mDatabind.includeOpenVip.rcvView, dataListVip, true
                )
                setVipOpen()
            }
            // For an expired membership the nickname and due tip are unselected, which lets their
            // selectors show the inactive look. No due date is shown.
            VipType.VipContinuing.type -> {
                mDatabind.constraintVipOpen.visibility = View.GONE
                mDatabind.constraintVipOpened.visibility = View.VISIBLE

                mDatabind.tvNickname.isSelected = false

                mDatabind.tvVipDueTip.text = "会员已到期"
                mDatabind.tvVipDueTip.isSelected = false
                mDatabind.tvVipTip.text = "尊贵会员您好，您暂时不能享受会员特权"
                setVipRight(this, mDatabind.includeOpenedVip.tvItem, title)
                setVipRcv(
                    this, mDatabind.includeOpenedVip.rcvView, dataListVip, true
                )
                // The avatar is loaded as a circle here, while the renew branch uses a rounded
                // corner of dp_5 instead. Without a stored URL, the layout's own image stays.
                if (!getBirdHeadPortrait.isNullOrEmpty()) {
                    MyGlideUtils.loadPhotoService(
                        mDatabind.ivHead,
                        getBirdHeadPortrait!!,
                        R.mipmap.icon_head_default,
                        R.mipmap.icon_head_default, isCircle = true
                    )
                }
                if (!getBirdNickname.isNullOrEmpty()) {
                    mDatabind.tvNickname.text = getBirdNickname
                }
            }
            VipType.VipRenew.type -> {
                mDatabind.constraintVipOpen.visibility = View.GONE
                mDatabind.constraintVipOpened.visibility = View.VISIBLE

                mDatabind.tvNickname.isSelected = true
                mDatabind.tvVipDueTip.isSelected = true
                mDatabind.tvVipTip.text = "尊贵会员您好，您正在享受会员特权"

                setVipRight(this, mDatabind.includeOpenedVip.tvItem, title)
                setVipRcv(
                    this, mDatabind.includeOpenedVip.rcvView, dataListVip, true
                )
                if (!getBirdHeadPortrait.isNullOrEmpty()) {
                    MyGlideUtils.loadPhotoService(
                        mDatabind.ivHead,
                        getBirdHeadPortrait!!,
                        R.mipmap.icon_head_default, R.mipmap.icon_head_default,
                        App.getInstance().getBirdSize(R.dimen.dp_5)
                    )
                }
                if (!getBirdNickname.isNullOrEmpty()) {
                    mDatabind.tvNickname.text = getBirdNickname
                }
                // The stored validity string is formatted by getDateDateStrDot. When no validity
                // is stored, the fixed text in the else branch is shown instead.
                if (!getBirdVipValidity.isNullOrEmpty()) {
                    mDatabind.tvVipDueTip.text = "${getDateDateStrDot(getBirdVipValidity!!)}到期"
                } else {
                    mDatabind.tvVipDueTip.text = "2022.01.01到期"
                }
            }
            else -> {
            }
        }
    }

    /**
     * This index is shared by the row click handler, setVipOpen and payVip. It starts at 0, so the
     * first card is the default, and an empty dataListVipPrice would make each of those index
     * lookups throw.
     */
    private var positionSelected = 0
    private fun setVipOpen() {
        //有效期 - 按类型来
        val effectiveDay = when (positionSelected) {
            0 -> {
                30
            }
            1 -> {
                90
            }
            2 -> {
                365
            }
            else -> {
                30
            }
        }

        // The button is rebuilt as one spanned text of price, validity and action label, so each
        // new selection replaces the whole text.
        SpanUtils.with(mDatabind.tvVipOpen)
            .append("${dataListVipPrice[positionSelected].price}元").setFontSize(17, true)
            .setBold()
            .appendSpace(5)
            .append("(有效期${effectiveDay}天)").setFontSize(14, true)
            .appendSpace(35)
            .append("立即开通").setFontSize(17, true).setBold().create()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @SuppressLint("ResourceType")
    override fun createObserver() {
        // The DataStore write runs in a GlobalScope coroutine, and the UI step waits until edit
        // returns. A null or empty validity is stored as an empty string, which initView later
        // treats as having no date.
        mViewModel.infoDesSuccess.observe(this) {
            GlobalScope.launch {
                DataStoreBase.getDataStore(this@VipCenterActivity)?.edit { preferences ->
                    preferences[intPreferencesKey("vipStatus")] =
                        it.vipStatus
                    if (it.vipValidity.isNullOrEmpty()) {
                        preferences[stringPreferencesKey("vipValidity")] = ""
                    } else {
                        preferences[stringPreferencesKey("vipValidity")] =
                            it.vipValidity!!
                    }
                }

                runOnUiThread {
                    // When the screen was not opened from the "me" entry, a
                    // VipCenterFromBean(true) is broadcast before the screen closes.
                    if (!isFromMe) {
                        EventBus.getDefault().post(VipCenterFromBean(true))
                    }

                    //会员状态  支付后查询的
                    if (vipType == VipType.VipOpen.type) {
                        //直接到账
                        payResultByOpen()
                    } else {
                        returnBack()
                    }
                }
            }
        }

        // A failed refresh closes the screen without setting a result, so the caller gets the
        // default canceled result.
        mViewModel.infoDesFailure.observe(this, {
            finish()
        })

        mViewModel.accountRechargeSuccess.observe(this, { payInfo ->
            if (payTypeCurrent == PayDialog.PayType.PayWechat) {
                if (payInfo.isNullOrEmpty()) {
                    Log.e(
                        TAG,
                        "demoUser WeChat createObserver: it=null:${payInfo.isNullOrEmpty()}"
                    )
                } else {
                    // The source is stored before sendReq, so the later pay-result event can be
                    // matched against TypeVipCenter in payResult.
                    DataStoreBase.putInt(
                        App.getInstance(),
                        Constant.pay_From,
                        Constant.Companion.PayFrom.TypeVipCenter.type
                    )
                    // If a key is missing from the parsed map, Kotlin's toString on null gives the
                    // text "null". For example, a missing nonceStr is sent as "null".
                    val payMap = MyBirdUtils.getMap(payInfo)

                    val request = PayReq()
                    request.appId = "YOUR_WECHAT_APP_ID"
                    request.partnerId = "YOUR_WECHAT_PARTNER_ID"
                    request.prepayId = payMap?.get("prepayId").toString()
                    request.packageValue = "Sign=WXPay"
                    request.nonceStr = payMap?.get("nonceStr").toString()
                    request.timeStamp = payMap?.get("timeStamp").toString()
                    request.sign = payMap?.get("sign").toString()
                    App.getInstance().apiWechat.sendReq(request)
                }
            } else if (payTypeCurrent == PayDialog.PayType.PayZhifubao) {
                if (payInfo.isNullOrEmpty()) {
                    Log.e(
                        TAG,
                        "demoUser zhiFuBao createObserver: it=null:${payInfo.isNullOrEmpty()}"
                    )
                } else {
                    // payV2 blocks until the Alipay flow ends, so it runs on its own thread. The
                    // result map is then passed to mHandler under SDK_PAY_FLAG.
                    val payThread = Thread(Runnable run@{
                        // 构造PayTask 对象
                        val alipay = payInfo.let { PayTask(this@VipCenterActivity) }

                        // 调用支付接口，获取支付结果
                        val result: Map<String?, String?> = payInfo.let {
                            alipay.payV2(
                                it, true
                            )
                        }
                        val msg = Message()
                        msg.what = SDK_PAY_FLAG
                        msg.obj = result
                        mHandler.sendMessage(msg)
                    })
                    payThread.start()
                }
            }
        })

        mViewModel.accountRechargeFailure.observe(this, {
            // The !! throws if the failure value is null. Otherwise the server's error message is
            // shown as a toast.
            MyBirdUtils.showToast(it!!.errorMsg)
        })
    }

}

/**
 * @desc 设置vip标题
 */
fun setVipRight(context: Context, tv: TextView, title: String) {
    // The same dp_10 gap is placed on both sides of the title, with one honor icon at each end.
    val space = context.resources.getDimensionPixelSize(R.dimen.dp_10)
    SpanUtils.with(tv)
        .appendImage(R.mipmap.icon_honor_title, 1)
        .appendSpace(space)
        .append(title)
        .setFontSize(18, true)
        .setBold()
        .appendSpace(space)
        .appendImage(R.mipmap.icon_honor_title, 1)
        .create()
}

/**
 * @desc 设置vip特权视图
 */
fun setVipRcv(
    context: Context,
    rcvView: RecyclerView,
    dataList: ArrayList<HonorBean>,
    isVipCenter: Boolean
) {
    // The grid has three columns, so privileges wrap into rows of three.
    rcvView.layoutManager = GridLayoutManager(context, 3).apply {
        orientation = GridLayoutManager.VERTICAL
    }
    // Adding the spacing only once keeps gaps from doubling when this runs again on the same view.
    if (rcvView.itemDecorationCount == 0) {
        val space = context.resources.getDimensionPixelSize(R.dimen.dp_25)
        rcvView.addItemDecoration(GridSpacingItemDecoration(space, 0))
    }

    // Each row shows the item's name with its drawable resource, and when isVipCenter is false,
    // taps do nothing.
    val adapter = KotlinDataAdapter.Builder<HonorBean>()
        .setLayoutId(R.layout.item_honor)
        .setData(dataList)
        .addBindView { itemView, itemData, position ->
            itemView.findViewById<TextView>(R.id.tv_honor).apply {
                text = itemData.name
                // The icon sits above the name.
                this.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    ContextCompat.getDrawable(App.instance, itemData.res),
                    null,
                    null
                )
            }
            itemView.setOnClickListener {
                if (isVipCenter) {
                    // Types follow list position, so dataList order must match this mapping; every
                    // position from 4 onward opens the VipDesFront description.
                    val vipDesType = when (position) {
                        0 -> VipDesDialog.VipDesType.VipDesNickname
                        1 -> VipDesDialog.VipDesType.VipDesRecord
                        2 -> VipDesDialog.VipDesType.VipDesCoin
                        3 -> VipDesDialog.VipDesType.VipDesMark
                        else -> VipDesDialog.VipDesType.VipDesFront
                    }
                    // When isVipCenter is true, the context must be a VipCenterActivity, because
                    // the dialog is shown through its fragment manager.
                    VipDesDialog.instance
                        .setVipDesType(vipDesType)
                        .show((context as VipCenterActivity).supportFragmentManager)
                }
            }
        }
        .create()
    // Each call builds a fresh adapter and replaces any previous one.
    rcvView.adapter = adapter
}
