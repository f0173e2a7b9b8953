/*
 * Shows who has viewed the current user's profile, with two layouts chosen by VIP status. VIP
 * users get a paged vertical list inside a pull-to-refresh layout. Other users get a blurred strip
 * of at most three avatars, a viewer count and a prompt to buy membership. getData sends pageIndex
 * to SeeViewModel, and the browserBySearch observers fill the list that matches isVip. Buying goes
 * from PayDialog to accountPay, then to WeChat or Alipay, and then to payResultByOpen and
 * getUserDetailBySearch; infoDesSuccess stores the new status and calls setVipStatus again.
 */
package com.nordavex.mybird.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.preferencesKey
import androidx.recyclerview.widget.LinearLayoutManager

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.mm.opensdk.modelpay.PayReq
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.commonlibrary.utils.DrawableLeftRightCenterTextView
import com.nordavex.mvvm.network.BaseResponseInner
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivitySeeBinding
import com.nordavex.mybird.dialog.CoinReceiveDialog
import com.nordavex.mybird.dialog.PayDialog
import com.nordavex.mybird.ui.VipCenterFromBean
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.utils.MyGlideUtils
import com.nordavex.mybird.viewmodel.BrowserOuterReturnBean
import com.nordavex.mybird.viewmodel.SeeViewModel
import com.nordavex.mybird.zbpay.AuthResult
import com.nordavex.mybird.zbpay.PayResult

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SeeActivity : BaseActivity<SeeViewModel, ActivitySeeBinding>() {
    private val TAG = SeeActivity::class.java.simpleName
    /**
     * Request code for the VipCenterActivity launched from the clickable tip; onActivityResult
     * acts only on this code.
     */
    private val REQUEST_CODE_VIP_SETTING = 111
    /**
     * Page number starting at 1. Refresh resets it to 1, load-more raises it before the request,
     * and a failed load-more lowers it again so the same page is retried.
     */
    private var pageIndex: Int = 1
    /**
     * Both lists are handed to their adapters by reference, so every change must be followed by a
     * notify call on the matching adapter.
     */
    private var dataListSee = ArrayList<BrowserOuterReturnBean>()
    private var dataListShade = ArrayList<BrowserOuterReturnBean>()
    private var kotlinDataAdapterSee: KotlinDataAdapter<BrowserOuterReturnBean>? = null
    private var kotlinDataAdapterShade: KotlinDataAdapter<BrowserOuterReturnBean>? = null
    /**
     * Latest page response; its hasNextPage decides whether load-more requests another page.
     */
    private var browserOuterReturnBeanOuter: BaseResponseInner<BrowserOuterReturnBean>? = null
    /**
     * Status read from DataStore in initView; setVipStatus compares it with
     * Constant.VIP_STATUS.StatusYes.
     */
    private var getBirdVipStatus: Int? = 0
    /**
     * Recorded when the user picks a method in PayDialog; the accountRechargeSuccess observer uses
     * it to decide whether the order string goes to WeChat or to Alipay.
     */
    var payTypeCurrent: PayDialog.PayType = PayDialog.PayType.PayWechat
    /**
     * Assigned only in setVipStatus; it selects the branch taken by the success and failure
     * observers of browserBySearch.
     */
    private var isVip = false
    /**
     * Shown as the price in PayDialog and, through toInt, as the coin amount in CoinReceiveDialog
     * (30.0 becomes 30).
     */
    private val priceVip = 30.toDouble()

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SeeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun layoutId() = R.layout.activity_see

    //立即加载
    override fun initView(savingInstanceState: Bundle?) {
        super.initView(savingInstanceState)
        ImmersionBar.with(this).apply {
            transparentBar()
            navigationBarDarkIcon(true)
            statusBarDarkFont(true)
            init()
        }

        // Registering lets payResult receive PayResultEvent on the main thread; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this)
        getBirdVipStatus = DataStoreBase.getInt(App.getInstance(), "vipStatus", 0)

        mDatabind.includeNaviTop.tvCommonTitle.text ="谁看过我"
        mDatabind.includeNaviTop.ivCommonBack.visibility = View.VISIBLE
        mDatabind.includeNaviTop.ivCommonBack.setOnClickListener {
            finish()
        }
        // The pay listener saves the chosen pay type first and then asks the view model for an
        // order, with the stored userId or -1 if none is stored.
        mDatabind.tvVipOpen.setOnClickListener {
            PayDialog.instance.setPrice(priceVip).setOnPayListener(object : PayDialog.OnPayListener {
                override fun pay(price: Double, payType: PayDialog.PayType) {
                    payTypeCurrent = payType
                    mViewModel.accountPay(
                        DataStoreBase.getInt(
                            App.getInstance(), "userId", -1),
                        PayDialog.BizType.BizVip.type,
                        PayDialog.TradeType.TradeConsume.type,
                        0.01,
                        payType.type
                    )
                }
            }).show(supportFragmentManager)
        }

        // Horizontal teaser strip shown to non-VIP users, backed by dataListShade.
        val linearLayoutManagerShade = LinearLayoutManager(this)
        linearLayoutManagerShade.orientation = LinearLayoutManager.HORIZONTAL
        mDatabind.rcvViewShade.layoutManager = linearLayoutManagerShade
        kotlinDataAdapterShade = KotlinDataAdapter.Builder<BrowserOuterReturnBean>()
            .setLayoutId(R.layout.item_see_shade_item)
            .setData(dataListShade)
            .addBindView { itemView, itemData, position ->
                val ivItem = itemView.findViewById<ImageView>(R.id.iv_item)
                // A remote avatar is loaded blurred and circular; without one, the default head
                // image is blurred the same way.
                if (!itemData.browser.headPortrait.isNullOrEmpty()) {
                    MyGlideUtils.loadPhotoServiceBlurCircle(
                        ivItem,
                        itemData.browser.headPortrait,
                        R.mipmap.icon_head_default,
                        R.mipmap.icon_head_default
                    )
                } else {
                    MyGlideUtils.loadPhotoLocalBlurCircle(
                        ivItem,
                        R.mipmap.icon_head_default,
                        R.mipmap.icon_head_default,
                        R.mipmap.icon_head_default
                    )
                }
            }
            .create()
        mDatabind.rcvViewShade.adapter = kotlinDataAdapterShade

        mDatabind.materialHeader.setColorSchemeColors(
            ContextCompat.getColor(
                App.getInstance(),
                R.color.red_FF5D86
            )
        )
        // With the VIP list, pull-down and load-more both end in getData; the observers close the
        // indicators when the response arrives.
        mDatabind.smartLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Without a next page, no request is sent and the load-more indicator closes at
                // once.
                if (browserOuterReturnBeanOuter?.hasNextPage == true) {
                    pageIndex++
                    getData()
                } else {
                    mDatabind.smartLayout.finishLoadMore(true)
                }
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                getData()
                // The refresh indicator closes right after the request is sent; the success
                // observer calls finishRefresh again when page 1 arrives.
                mDatabind.smartLayout.finishRefresh(true)
            }
        })
        // Vertical list of full visitor rows, visible only to VIP users.
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mDatabind.rcvView.layoutManager = linearLayoutManager
        kotlinDataAdapterSee = KotlinDataAdapter.Builder<BrowserOuterReturnBean>()
            .setLayoutId(R.layout.item_see)
            .setData(dataListSee)
            .addBindView { itemView, itemData, position ->
                val ivSeeHead = itemView.findViewById<ImageView>(R.id.iv_see_head)
                val tvSeeChat = itemView.findViewById<DrawableLeftRightCenterTextView>(R.id.tv_see_chat)
                val tvSeeDate = itemView.findViewById<TextView>(R.id.tv_see_date)
                val tvSeeNickname = itemView.findViewById<TextView>(R.id.tv_see_nickname)

                val includeInfoAge = itemView.findViewById<View>(R.id.include_info_age)
                val tvInfoGender = includeInfoAge.findViewById<TextView>(R.id.tv_info_gender)
                val tvInfoAge = includeInfoAge.findViewById<TextView>(R.id.tv_info_age)
                val constraintGenderAge = includeInfoAge.findViewById<ConstraintLayout>(R.id.constraint_gender_age)

                val tvSeeVerify = itemView.findViewById<DrawableLeftRightCenterTextView>(R.id.tv_see_verify)
                val tvSeeInfo = itemView.findViewById<TextView>(R.id.tv_see_info)
                val tvSeeTime = itemView.findViewById<TextView>(R.id.tv_see_time)
                // Each row shows the profile of the visitor held in itemData.browser, while
                // lastTime on the item itself gives the visit time.
                val browserOuterReturnBean = itemData.browser
                if (!browserOuterReturnBean.headPortrait.isNullOrEmpty()) {
                    MyGlideUtils.loadPhotoService(
                        ivSeeHead,
                        browserOuterReturnBean.headPortrait,
                        R.mipmap.icon_head_default,
                        R.mipmap.icon_head_default,
                        0,
                        true
                    )
                }
                if (!browserOuterReturnBean.nickName.isNullOrEmpty()) {
                    tvSeeNickname.text = browserOuterReturnBean.nickName
                }
                // Selected means male. The age text, gender text and their container share this
                // state so the layout can style them together.
                tvInfoAge.isSelected = browserOuterReturnBean.gender == Constant.GenderType.Man.gender
                tvInfoGender.isSelected = tvInfoAge.isSelected
                constraintGenderAge.isSelected = tvInfoAge.isSelected
                tvInfoAge.text = "${browserOuterReturnBean.age}岁"
                tvInfoGender.text = if(tvInfoAge.isSelected) "男" else "女"
                // The verified badge shows only when realAuthenticationStatus equals StatusDone.
                tvSeeVerify.visibility = if(browserOuterReturnBean.realAuthenticationStatus == Constant.REAL_AUTHENTICATION_STATUS.StatusDone.status)  View.VISIBLE else View.GONE
                // Builds the info line from city, height and weight. For example, a city, height 0
                // and weight 55 give the city, then " | 保密", then " 55kg".
                val stringBuffer = StringBuilder()
                if (!browserOuterReturnBean.city.isNullOrEmpty()) {
                    stringBuffer.append(browserOuterReturnBean.city)
                }
                browserOuterReturnBean.height
                // A height of 0 is shown as 保密; any other value gets a cm suffix, so 172 becomes
                // "172cm".
                val heightTemp = if (browserOuterReturnBean.height==0) "保密" else "${browserOuterReturnBean.height}cm"
                if (stringBuffer.toString().isEmpty()) {
                    stringBuffer.append(heightTemp)
                } else {
                    stringBuffer.append(" | "+heightTemp)
                }

                // A weight under 10 is shown as 保密, so 9 gives 保密 and 60 gives "60kg".
                val weightTemp = if (browserOuterReturnBean.weight>=10) "${browserOuterReturnBean.weight}kg" else "保密"
                if (stringBuffer.toString().isEmpty()) {
                    stringBuffer.append(weightTemp)
                } else {
                    stringBuffer.append(" "+weightTemp)
                }

                if(stringBuffer.toString().isEmpty()) {
                    tvSeeInfo.visibility = View.GONE
                } else {
                    tvSeeInfo.visibility = View.VISIBLE
                    tvSeeInfo.text = stringBuffer.toString()
                }
                // Turns lastTime from yyyy-MM-dd HH:mm:ss into MM-dd HH:mm. A lastTime that does
                // not match the input pattern makes parse throw ParseException.
                val outputFormat = SimpleDateFormat("MM-dd HH:mm");
                val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                val date = inputFormat.parse(itemData.lastTime);
                val str = outputFormat.format(date);
                tvSeeTime.text = str
                // The date button shows only when appointmentStatus equals StatusYes.
                tvSeeDate.visibility = if(browserOuterReturnBean.appointmentStatus == Constant.APPOINTMENT_STATUS.StatusYes.status) View.VISIBLE else View.GONE
                // The avatar opens the profile with false; the date button further down opens it
                // with true.
                ivSeeHead.setOnClickListener {
                    InfoDesActivity.start(this, false, browserOuterReturnBean.id)
                }
                // A row without an avatar opens the profile; otherwise it opens a zoom view of the
                // single remote avatar.
                itemView.setOnClickListener {
                    if(browserOuterReturnBean.headPortrait.isNullOrEmpty()) {
                        InfoDesActivity.start(this, false, browserOuterReturnBean.id)
                    }else {
                        PhotoZoomActivity.start(this, arrayListOf(PhotoUploadBean("", browserOuterReturnBean.headPortrait)), 0, Constant.PhotoZoom.ZoomInternet.fromType)
                    }
                }
                tvSeeDate.setOnClickListener {
                    InfoDesActivity.start(this, true, browserOuterReturnBean.id)
                }
            }
            .create()
        mDatabind.rcvView.adapter = kotlinDataAdapterSee
        // Runs after both adapters are attached, so either branch of setVipStatus has a list ready
        // to fill.
        setVipStatus()
    }

    /**
     * For VIP users the list layout is shown and autoRefresh starts onRefresh, which loads page 1.
     * For other users the refresh layout is hidden, so page 1 is requested directly.
     */
    fun setVipStatus() {
        isVip = (getBirdVipStatus == Constant.VIP_STATUS.StatusYes.status)
        setVip(isVip)
        if (isVip) {
            mDatabind.smartLayout.autoRefresh()
        } else {
            pageIndex = 1
            getData()
        }
    }

    /**
     * Shown after a successful payment. Its button fetches the user detail, and the infoDesSuccess
     * observer then stores the new VIP status.
     */
    private fun payResultByOpen() {
        CoinReceiveDialog.INSTANCE.setInfo("开通成功，赠送的金币已直接到账 ~ 快去享受您的权益吧~", priceVip.toInt(), "立即体验").setOnSingleListener(
            object : CoinReceiveDialog.OnSingleListener {
                override fun okay() {
                    mViewModel.getUserDetailBySearch(
                        DataStoreBase.getInt(
                            App.getInstance(), "userId", -1
                        )
                    )
                }
            }).show(supportFragmentManager)
    }

    //获取访客数据
    fun getData() {
        // Only the request is sent here; results arrive through the browserBySearchSuccess and
        // browserBySearchFailure observers.
        mViewModel.browserBySearch(
            pageIndex,
        )
    }

    /**
     * Shows either the refreshable list area or the membership prompt, never both.
     */
    fun setVip(isVip:Boolean) {
        mDatabind.smartLayout.visibility = if (isVip) View.VISIBLE else View.GONE
        mDatabind.constraintVipNot.visibility = if (isVip) View.GONE else View.VISIBLE
    }

    /**
     * Swaps the VIP list for the empty-state view when page 1 came back empty.
     */
    fun isDataNoneByVipYes(isDataNone:Boolean) {
        mDatabind.rcvView.visibility = if (isDataNone) View.GONE else View.VISIBLE
        mDatabind.includeDataNone.constraintDataNone.visibility = if (isDataNone) View.VISIBLE else View.GONE
    }

    /**
     * Hides the avatar strip and the count badge when there are no visitors to tease.
     */
    fun isDataNoneByVipNot(isDataNone:Boolean) {
        mDatabind.rcvViewShade.visibility = if (isDataNone) View.GONE else View.VISIBLE
        mDatabind.tvSeeNum.visibility = if (isDataNone) View.GONE else View.VISIBLE
    }

    /**
     * Builds the tip in three colored runs so that only the visitor total stands out in red. The
     * second text is a clickable span that opens the VIP center for a result.
     */
    fun tipNotVip(total:Int) {
        SpanUtils.with(mDatabind.tvSeeTip)
            .append("哇，有")
            .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.gray_999999))
            .append(total.toString())
            .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.red_FB1657))
            .append("个人在偷偷的看你，对你感兴趣！")
            .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.gray_999999))
            .create()

        // A transparent highlight stops the clickable span from flashing a background when tapped.
        mDatabind.tvVipOpenTip.setHighlightColor(Color.TRANSPARENT)
        SpanUtils.with(mDatabind.tvVipOpenTip)
            .append("开通")
            .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.black_333333))
            .append(" 【会员】 ")
            .setClickSpan(ContextCompat.getColor(App.getInstance(), R.color.red_FF5D86), false,
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val intent = Intent(this@SeeActivity, VipCenterActivity::class.java)
                        intent.putExtra("vipType",VipCenterActivity.VipType.VipOpen.type)
                        startActivityForResult(intent, REQUEST_CODE_VIP_SETTING)

                    }
                })
            .append("立即查看所有访客信息")
            .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.black_333333))
            .create()
    }

    //支付成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payResult(payResultEvent: PayResultEvent) {
        // Only events whose payFrom is TypeVipSee and that report success are handled; any other
        // event is ignored here.
        if (payResultEvent.payFrom == Constant.PayFrom.TypeVipSee.type) {
            if (payResultEvent.isSuccess) {
                payResultByOpen()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_VIP_SETTING -> {
                    //会员中心返回后刷新会员状态
                    if (data != null) {
                        // setVipStatus runs again only when the VIP center reports isVip as true;
                        // a false or missing extra leaves the screen unchanged.
                        val isVip = data.getBooleanExtra("isVip", false)
                        if (isVip) {
                            setVipStatus()
                        }
                    }
                }
            }
        }
    }

    //注销EventBus监听
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Message codes that mHandler switches on; the Alipay thread sends SDK_PAY_FLAG.
     */
    private val SDK_PAY_FLAG = 1
    private val SDK_AUTH_FLAG = 2

    override fun createObserver() {
        // The DataStore edit suspends, so it runs in a coroutine. A null or empty vipValidity is
        // stored as an empty string. After the write, the UI thread broadcasts VipCenterFromBean
        // and recomputes the layout.
        mViewModel.infoDesSuccess.observe(this) {
            //刷新页面重新读取信息
            GlobalScope.launch {
                DataStoreBase.getDataStore(this@SeeActivity)?.edit { settings ->
                    settings[preferencesKey<Int>("vipStatus")] = it.vipStatus
                    settings[preferencesKey<String>("vipValidity")] = if (it.vipValidity.isNullOrEmpty()) "" else it.vipValidity
                }
                runOnUiThread {
                    EventBus.getDefault().post(VipCenterFromBean(true))
                    setVipStatus()
                }
            }
        }

        // If the user detail cannot be loaded after payment, the screen closes.
        mViewModel.infoDesFailure.observe(this) {
            finish()
        }

        // The success value is the order string. WeChat receives it parsed into a map, and Alipay
        // receives it unchanged through payV2.
        mViewModel.accountRechargeSuccess.observe(this) {
            if (payTypeCurrent == PayDialog.PayType.PayWechat) {
                if (!it.isNullOrEmpty()) {
                    // Stores TypeVipSee as the payment origin before the WeChat request is sent;
                    // payResult acts only on events with that origin.
                    DataStoreBase.putInt(App.getInstance(), Constant.pay_From, Constant.PayFrom.TypeVipSee.type)
                    val map = MyBirdUtils.getMap(it)
                    val req = PayReq().apply {
                        appId = "YOUR_WECHAT_APP_ID"
                        partnerId = "YOUR_WECHAT_PARTNER_ID"
                        // Kotlin's toString on a null value gives the text "null", so a key
                        // missing from the map is sent as "null", not left empty.
                        prepayId = map?.get("prepayId").toString()
                        packageValue = "Sign=WXPay"
                        nonceStr = map?.get("nonceStr").toString()
                        timeStamp = map?.get("timeStamp").toString()
                        sign = map?.get("sign").toString()
                    }
                    App.getInstance().apiWechat.sendReq(req)
                } else {
                    Log.e(TAG, "xiaoXiao WeChat createObserver: it=null:" + it.isNullOrEmpty())
                }
            } else if (payTypeCurrent == PayDialog.PayType.PayZhifubao) {
                if (!it.isNullOrEmpty()) {
                    // payV2 blocks until the Alipay flow ends, so it runs on a new thread; its
                    // result map goes back to the main thread through mHandler.
                    val payRunnable = Runnable {
                        val alipay = PayTask(this)
                        val result: MutableMap<String, String> = alipay.payV2(it, true)
                        val msg = Message()
                        msg.what = SDK_PAY_FLAG
                        msg.obj = result
                        mHandler.sendMessage(msg)
                    }
                    Thread(payRunnable).start()
                } else {
                    Log.e(TAG, "xiaoXiao zhiFuBao createObserver: it=null:" + it.isNullOrEmpty())
                }
            }
        }

        mViewModel.accountRechargeFailure.observe(this) {
            MyBirdUtils.showToast(it.errorMsg)
        }

        // Handles both layouts: VIP pages are replaced or appended in dataListSee, and non-VIP
        // responses rebuild the teaser strip.
        mViewModel.browserBySearchSuccess.observe(this) {
            browserOuterReturnBeanOuter = it

            if(isVip) {
                if (pageIndex == 1) {
                    dataListSee.clear()
                    // A null response or a null list counts as empty, so a page-1 reply with no
                    // list leaves the list empty and shows the empty state.
                    if((it?.list?.size ?: 0) > 0) {
                        dataListSee.addAll(it?.list!!)
                    }
                    kotlinDataAdapterSee?.notifyDataSetChanged()
                    isDataNoneByVipYes(dataListSee.size == 0)
                } else {
                    // Later pages go after the existing rows. The inserted range starts at the old
                    // size, so 20 existing rows and 10 new ones notify positions 20 to 29.
                    val oldSize = dataListSee.size
                    if((it?.list?.size ?: 0) > 0) {
                        dataListSee.addAll(oldSize, it?.list!!)
                        kotlinDataAdapterSee?.notifyItemRangeInserted(oldSize, it?.list!!.size)
                        kotlinDataAdapterSee?.notifyItemRangeChanged(oldSize, it?.list!!.size)
                    }
                }

                // Closes whichever indicator started the request, judged by pageIndex.
                if (pageIndex == 1) {
                    mDatabind.smartLayout.finishRefresh(true)
                } else {
                    mDatabind.smartLayout.finishLoadMore(true)
                }
            } else {
                // The strip holds at most three avatars, but the tip and badge show the server
                // total. For example, a list of 5 with total 12 shows 3 avatars and "+12".
                dataListShade.clear()
                if((it?.list?.size ?: 0) > 0) {
                    tipNotVip(it!!.total!!)
                    mDatabind.tvSeeNum.setText("+${it!!.total!!}")
                    if(it?.list?.size!! > 3) {
                        dataListShade.addAll(it?.list!!.subList(0,3))
                    } else {
                        dataListShade.addAll(it?.list!!)
                    }
                } else {
                    tipNotVip(0)
                }
                kotlinDataAdapterShade?.notifyDataSetChanged()
                isDataNoneByVipNot(dataListShade.size == 0)
            }
        }

        // The failure toast shows for both layouts, but only VIP users have indicators to close
        // and a page counter to roll back.
        mViewModel.browserBySearchFailure.observe(this) {
            MyBirdUtils.showToast(it.errorMsg)
            if (isVip) {
                if (pageIndex == 1) {
                    mDatabind.smartLayout.finishRefresh(true)
                } else {
                    pageIndex--
                    mDatabind.smartLayout.finishLoadMore(true)
                }
            }
        }
    }

    /**
     * The handler is created while the activity is being constructed, so it binds to that thread's
     * looper, and handleMessage runs where views may be touched.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // Only a resultStatus equal to the string "9000" leads to the success toast
                    // and payResultByOpen; any other status shows the failure alert and toast.
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    val resultInfo = payResult.result
                    val resultStatus = payResult.resultStatus
                    if (TextUtils.equals(resultStatus, "9000")) {
                        MyBirdUtils.showToast(getString(R.string.pay_success))
                        payResultByOpen()
                    } else {
                        showAlert(this@SeeActivity, getString(R.string.pay_failed))
                        MyBirdUtils.showToast(getString(R.string.pay_failed))
                    }
                }
                // The auth branch requires both resultStatus "9000" and resultCode "200"; failing
                // either check gives the failure alert.
                SDK_AUTH_FLAG -> {
                    val authResult = AuthResult(msg.obj as Map<String, String>, true)
                    val resultStatus = authResult.resultStatus
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(
                            authResult.resultCode,
                            "200"
                        )
                    ) {
                        showAlert(this@SeeActivity, getString(R.string.auth_success))
                        MyBirdUtils.showToast(getString(R.string.auth_success))
                    } else {
                        showAlert(this@SeeActivity, getString(R.string.auth_failed))
                        MyBirdUtils.showToast(getString(R.string.auth_failed))
                    }
                }
                else -> {}
            }

        }
    }

}
