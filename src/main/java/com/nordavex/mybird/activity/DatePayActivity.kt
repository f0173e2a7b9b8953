/*
 * Runs the payment screen for a date order. It reads the DateDesReturnBean from the intent, lets
 * the user pick an address, a date and a start time, and shows the price plus a travel fee as a
 * running total. Picking an address or a start time calls calculateFee, and the distance observer
 * then recomputes fee and totalPrice. Confirming calls dateByOrder. Its success opens PayDialog,
 * and accountPay returns a payload that goes to WeChat or Alipay depending on payTypeCurrent.
 * Alipay results arrive through mHandler and WeChat results through an EventBus PayResultEvent; a
 * successful payment on either path ends in returnBack.
 */
package com.nordavex.mybird.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.modelpay.PayReq
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivityDatePayBinding
import com.nordavex.mybird.dialog.ItemSelectedCommonDialog
import com.nordavex.mybird.dialog.LoadingDialog
import com.nordavex.mybird.dialog.PayDialog
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.viewmodel.DateDesReturnBean
import com.nordavex.mybird.viewmodel.DatePayViewModel
import com.nordavex.mybird.zbpay.AuthResult
import com.nordavex.mybird.zbpay.PayResult
import com.nordavex.pickerview.builder.OptionsPickerBuilder
import com.nordavex.pickerview.builder.TimePickerBuilder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date

/**
 * Holds all selection state in mutable fields. initView fills them, the picker callbacks and
 * onActivityResult update them, and createObserver reacts to the view model's answers.
 */
class DatePayActivity :
    BaseActivity<DatePayViewModel, ActivityDatePayBinding>() {

    private val TAG = DatePayActivity::class.java.simpleName
    private val REQUEST_CODE_ADDRESS_EDIT = 111
    /**
     * Set in the PayDialog callback before accountPay runs, so the accountRechargeSuccess observer
     * knows which SDK should receive the payload.
     */
    private var payTypeCurrent = PayDialog.PayType.PayWechat
    /**
     * Assigned once in initView from the intent extra. Later code dereferences price,
     * appointmentId and user id with !!, so those must be present.
     */
    private var dateDesReturnBeanTemp: DateDesReturnBean? = null
    /**
     * Stays empty until an address comes back from DateAddressEditActivity. The confirm handler
     * rejects an empty value only when travelOut is true.
     */
    private var userAddress = ""
    private var city: String? = null
    private var address: String? = null
    /**
     * Null until an address result arrives, and -1.0 when the result lacks the extra. calculateFee
     * treats both as "no location".
     */
    private var lon: Double? = null
    private var lat: Double? = null
    private var dateTimeEnd: String? = null
    /**
     * Acts as a gate: the start time row refuses to open until a date has been picked.
     */
    private var dateDateSelected: Date? = null
    private var calendarDateSelected: Calendar? = null
    /**
     * The chosen start time. It drives the fee branch: times in dataListTimeMorningTemp use the
     * higher rate.
     */
    private var dateTimeStart: String? = null
    /**
     * Parallel to dataListTimeRight: index i of this list pairs with the inner list at index i in
     * the two-level picker.
     */
    private val dataListTimeLeft = ArrayList<DateTimeBean>()
    private val dataListTimeRight = ArrayList<ArrayList<String>>()
    /**
     * The picked date in yyyy-MM-dd form, the value sent to dateByOrder.
     */
    private var date: String? = null
    /**
     * Always price plus fee, recomputed by calTotalPrice. It is set once in initView, so the later
     * !! reads rely on that first call.
     */
    private var totalPrice: Int? = null
    private var travelOut = false

    /**
     * Stays 0 until a distance answer arrives, so the first total equals the bare price.
     */
    private var fee = 0
    /**
     * The distance in km, formatted to at most two decimals. It is shown in the fee tip and sent
     * as the travelPrice text.
     */
    private var feeDistance: String? = null

    override fun layoutId(): Int {
        return R.layout.activity_date_pay
    }

    /**
     * Builds the whole form from the intent bean and wires every click handler. Fields that were
     * never chosen simply keep their null or empty defaults.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).apply {
            transparentBar()
            navigationBarDarkIcon(true)
            statusBarDarkFont(true)
        }.init()
        // Registers so that payResult can receive WeChat outcomes; onDestroy unregisters it.
        EventBus.getDefault().register(this)

        // A hard cast, so the intent must carry a DateDesReturnBean under this key or the screen
        // fails here.
        dateDesReturnBeanTemp = intent.getSerializableExtra("dateDesReturnBean") as DateDesReturnBean
        // naviTop
        mDatabind.includeNaviTop.tvCommonTitle.text = "订单支付"
        mDatabind.includeNaviTop.ivCommonBack.visibility = View.VISIBLE
        mDatabind.includeNaviTop.ivCommonBack.setOnClickListener { finish() }
        // 基础信息
        val nickName = DataStoreBase.getString(App.instance, "nickName", "")
        val phone = DataStoreBase.getString(App.instance, "phone", "")
        mDatabind.tvNicknamePhone.text = "$nickName  $phone"
        // 约会模式，约会对象
        travelOut = dateDesReturnBeanTemp != null && dateDesReturnBeanTemp?.travelType == DatePublishActivity.TravelType.TravelOut.type
        mDatabind.constraintAddress.visibility = if (travelOut) View.VISIBLE else View.GONE
        mDatabind.viewLineAddress.visibility = if (travelOut) View.VISIBLE else View.GONE
        mDatabind.includeDateMode.tvInfoTitle.text = "约会种类"
        mDatabind.includeDateMode.tvInfoContent.text = dateDesReturnBeanTemp?.mode.toString()
        mDatabind.includeDateMode.tvInfoContent.visibility = View.VISIBLE
        mDatabind.includeDateMode.tvInfoContent.setTextColor(App.instance.getBirdColor(R.color.black_333333))
        mDatabind.includeDatePerson.tvInfoTitle.text = "约会对象"
        mDatabind.includeDatePerson.tvInfoContent.text =
            dateDesReturnBeanTemp?.user?.nickName + " -"
        mDatabind.includeDatePerson.tvInfoContent.visibility = View.VISIBLE
        mDatabind.includeDatePerson.tvInfoContent.setTextColor(App.instance.getBirdColor(R.color.black_333333))
        // 约会日期
        mDatabind.includeDateDate.tvInfoTitle.text = "约会日期"
        mDatabind.includeDateDate.ivInfoBack.visibility = View.VISIBLE
        // 约会时间
        mDatabind.includeDateTime.tvInfoTitle.text = "约会开始时间"
        mDatabind.includeDateTime.ivInfoBack.visibility = View.VISIBLE
        // 约会时长
        val timeText = when (dateDesReturnBeanTemp?.mode) {
            "旅游" -> {
                "天"
            }
            "按摩" -> {
                "分钟"
            }
            else -> {
                "小时"
            }
        }
        // The duration unit comes from the when on mode above, so a duration of 3 reads as days,
        // minutes or hours depending on mode.
        mDatabind.includeDateDuration.tvInfoTitle.text = "约会时长"
        mDatabind.includeDateDuration.tvInfoContent.text =
            dateDesReturnBeanTemp?.duration.toString() + timeText
        mDatabind.includeDateDuration.tvInfoContent.visibility = View.VISIBLE
        mDatabind.includeDateDuration.tvInfoContent.setTextColor(App.instance.getBirdColor(R.color.black_333333))
        // 出行费用
        mDatabind.tvFeeTitle.text = "出行费用"
        mDatabind.tvFeeContent.text = "￥$fee"
        // 约会金额
        mDatabind.includeDatePrice.tvInfoTitle.text = "约会金额"
        // Shows the bean price on its own. The fee is added only in the total.
        mDatabind.includeDatePrice.tvInfoContent.text = "￥${dateDesReturnBeanTemp?.price}/次"
        mDatabind.includeDatePrice.tvInfoContent.visibility = View.VISIBLE
        mDatabind.includeDatePrice.tvInfoContent.setTextColor(App.instance.getBirdColor(R.color.black_333333))
        // 预览总额
        calTotalPrice()

        // 地址编辑
        mDatabind.constraintAddress.setOnClickListener {
            Intent(this, DateAddressEditActivity::class.java).run {
                putExtra("dateDesReturnBean", dateDesReturnBeanTemp)
                startActivityForResult(this, REQUEST_CODE_ADDRESS_EDIT)
            }
        }

        // 日期
        mDatabind.includeDateDate.constraintInfo.setOnClickListener { showDateDate("请选择时间") }

        // 初始化可约时间
        initDateTime()
        // Prepares dataListTimeAll and dataListTimeMorningTemp, which the time list and the fee
        // rate depend on, so it must run before any time pick.
        initDateTimeMorningTemp()

        // 时间
        val sequence = dateDesReturnBeanTemp?.times
        // When the bean has no times range the time row is hidden, and confirm then sends an empty
        // start time.
        mDatabind.includeDateTime.constraintInfo.visibility = if (sequence.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        mDatabind.includeDateTime.constraintInfo.setOnClickListener {
            val dateDateCurrent = dateDateSelected
            if (dateDateCurrent == null) {
                MyBirdUtils.showToast("请先选择可约日期范围")
                return@setOnClickListener
            }
            // Splits times on "-" and slices dataListTimeAll between the two endpoints, inclusive.
            val dataListTimesTemp = run {
                val dataListTimes = dateDesReturnBeanTemp?.times?.split("-")
                val timesLeft = dataListTimes?.get(0)
                val timesRight = dataListTimes?.get(1)
                val timesLeftIndex = dataListTimeAll.indexOf(timesLeft)
                var timesRightIndex = dataListTimeAll.indexOf(timesRight)
                // subList excludes its end index, so one is added to include the right endpoint.
                // Example: the list 08:00,09:00,10:00 with times 08:00-09:00 gives indexes 0 and
                // 1→2, and subList(0,2) yields 08:00 and 09:00.
                if (timesRightIndex < dataListTimeAll.size) timesRightIndex += 1
                dataListTimeAll.subList(timesLeftIndex, timesRightIndex)
            }
            // Copies the slice into its own list, so the dialog does not hold a view into
            // dataListTimeAll.
            val dataListTimesSelected = ArrayList<String>().also {
                it.addAll(dataListTimesTemp)
            }
            ItemSelectedCommonDialog.INSTANCE
                .setDataList(dataListTimesSelected)
                .setShowTitle(false).setOnItemSelectedListener(object :
                    ItemSelectedCommonDialog.OnItemSelectedListener {
                    override fun itemSelected(position: Int) {
                        dateTimeStart = dataListTimesSelected[position]
                        mDatabind.includeDateTime.tvInfoContent.text = dateTimeStart.toString()
                        mDatabind.includeDateTime.tvInfoContent.isSelected = true
                        mDatabind.includeDateTime.tvInfoContent.visibility = View.VISIBLE
                        // A new start time can switch between the day and night rates, so the fee
                        // is requested again.
                        calculateFee()
                    }
                }).show(supportFragmentManager)
        }

        // 出行费用
        mDatabind.tvFeeTip.isClickable = false
        // The tip stays disabled until a distance result exists, because feeDistance would
        // otherwise be null in the text.
        mDatabind.tvFeeTip.isEnabled = false
        mDatabind.tvFeeTip.setOnClickListener {
            // Picks which tip text to show using the same dataListTimeMorningTemp test as the fee
            // calculation.
            val content =
                if (dataListTimeMorningTemp.contains(dateTimeStart)) "您的约会对象，到您选择的约会地点全程共${feeDistance}公里,出租出行，夜间起步13元，超过2公里每公里增加3.51元。" else "您的约会对象，到您选择的约会地点全程共${feeDistance}公里,出租出行，白天起步10元，超过2公里每公里增加2.7元。"
            ToastUtils.getDefaultMaker().setTextColor(Color.WHITE).setBgColor(Color.BLACK)
                .setGravity(Gravity.CENTER, App.instance.getBirdSize(R.dimen.dp_20),
                    App.instance.getBirdSize(R.dimen.dp_55)).show(content)
        }

        // 确认支付
        mDatabind.tvDateOkay.setOnClickListener {
            // Runs its checks in order: address (only for TravelOut), then date, then start time
            // (only when a times range exists). The first failure shows a toast and stops.
            if (travelOut && userAddress.isEmpty()) {
                MyBirdUtils.showToast("请选择地址")
                return@setOnClickListener
            }
            if (date.isNullOrEmpty()) {
                MyBirdUtils.showToast("请选择约会日期")
                return@setOnClickListener
            }
            val dateTimeStartStr = if (!sequence.isNullOrEmpty()) {
                if (dateTimeStart.isNullOrEmpty()) {
                    MyBirdUtils.showToast("请选择约会时间")
                    return@setOnClickListener
                }
                dateTimeStart!!
            } else ""

            // Sent empty when no distance has been computed yet.
            val travelPrice = if (feeDistance.isNullOrEmpty()) "" else "全程共${feeDistance}公里"

            // The !! dereferences need appointmentId, user id, date and totalPrice. The date check
            // above covers date, and calTotalPrice covers totalPrice.
            mViewModel.dateByOrder(
                nickName,
                dateDesReturnBeanTemp?.appointmentId!!,
                dateDesReturnBeanTemp?.user?.id!!.toString(),
                date!!,
                totalPrice!!, dateTimeStartStr, fee, travelPrice, userAddress
            )
        }
    }

    /**
     * Called with the order id that dateByOrder returned. It opens the payment dialog for the
     * current total.
     */
    private fun datePayMan(bizId: Int) {
        val price = totalPrice!!
        PayDialog.instance.setPrice(price.toDouble()).setOnPayListener(object : PayDialog.OnPayListener {
            override fun pay(price: Double, payType: PayDialog.PayType) {
                // Remembered here because the recharge answer arrives later through an observer
                // that must branch on it.
                payTypeCurrent = payType
                mViewModel.accountPay(bizId, PayDialog.BizType.BizDate.type, PayDialog.TradeType.TradeConsume.type, 0.1, payType.type)
            }
        }).show(supportFragmentManager)
    }

    /**
     * Recomputes the total and renders it as styled text. Example: a price of 200 and a fee of 37
     * gives 237.
     */
    private fun calTotalPrice() {
        // Throws when the bean has no price, since the total cannot be formed without it.
        val price = dateDesReturnBeanTemp?.price!!
        totalPrice = price + fee
        SpanUtils.with(mDatabind.tvPriceTotal)
            .append("总额").setFontSize(15, true)
            .setForegroundColor(
                ContextCompat.getColor(
                    App.instance,
                    R.color.black_333333
                )
            )
            .appendSpace(resources.getDimensionPixelSize(R.dimen.dp_10))
            .append("￥$totalPrice").setFontSize(17, true)
            .setForegroundColor(
                ContextCompat.getColor(
                    App.instance,
                    R.color.red_f45945
                )
            ).setBold().create()
    }

    /**
     * Receives WeChat outcomes on the main thread. It acts only on successful events tagged with
     * the date pay origin, so payments from other screens are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payResult(payResultEvent: PayResultEvent) {
        if (payResultEvent.payFrom == Constant.Companion.PayFrom.TypeDate.type && payResultEvent.isSuccess) {
            returnBack()
        }
    }

    private fun returnBack() {
        // Tells the caller that a date was booked, then closes the screen.
        setResult(RESULT_OK, Intent().putExtra("isDate", true))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView, so the bus no longer delivers events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Asks for the distance between the user's coordinates and the bean's coordinates. Nothing is
     * sent until both a location and a start time exist.
     */
    fun calculateFee() {
        // -1.0 is the default that onActivityResult reads when lon or lat is missing, so it counts
        // the same as null here.
        if (lon != null && lon != -1.0 && lat != null && lat != -1.0 && dateTimeStart != null) {
            mViewModel.distanceBySearch(
                "${lon},${lat}",
                "${dateDesReturnBeanTemp?.longitude},${dateDesReturnBeanTemp?.latitude}"
            )
        }
    }

    /**
     * Truncates to at most two decimals and drops trailing zeros. Example: 3.456 gives "3.45" and
     * 5.0 gives "5".
     */
    private fun getNoMoreThanTwoDigits(number: Double): String {
        // FLOOR rounds toward lower values, so a distance is never shown larger than computed.
        val decimalFormat = DecimalFormat("0.##").apply { roundingMode = RoundingMode.FLOOR }
        return decimalFormat.format(number)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_ADDRESS_EDIT -> {
                    // getDoubleExtra falls back to -1.0. If data itself is null, the field becomes
                    // null; calculateFee rejects both cases.
                    lon = data?.getDoubleExtra("lon", -1.0)
                    lat = data?.getDoubleExtra("lat", -1.0)
                    city = data?.getStringExtra("city")
                    address = data?.getStringExtra("address")
                    // Once this is non-empty, the address check at confirm time passes.
                    userAddress = city + address
                    mDatabind.tvAddressDes.text = userAddress
                    // A new location changes the distance, so the fee is requested again.
                    calculateFee()
                }
            }
        }
    }

    /**
     * Connects the view model's results to the UI in the order the flow needs: order created, then
     * payment payload, then the distance-based fee.
     */
    override fun createObserver() {
        // Success carries the business id of the created order, which starts payment.
        mViewModel.dateByOrderSuccess.observe(this) {
            it?.let {
                datePayMan(it)
            }
        }
        mViewModel.dateByOrderFailure.observe(this) {
            MyBirdUtils.showToast(it.errorMsg)
        }
        // The payload is a string. For WeChat it is parsed into a map; for Alipay it is passed
        // whole to payV2.
        mViewModel.accountRechargeSuccess.observe(this) {
            if (payTypeCurrent == PayDialog.PayType.PayWechat) {
                // An empty payload is only logged, and no payment starts.
                if (it.isNullOrEmpty()) {
                    Log.e(TAG, "xiaoXiao WeChat createObserver: it=null:${it.isNullOrEmpty()}")
                } else {
                    // Stores the date pay origin before launching WeChat; payResult acts only on
                    // events tagged with that origin.
                    DataStoreBase.putInt(App.instance, Constant.pay_From, Constant.Companion.PayFrom.TypeDate.type)
                    // Reads prepayId, nonceStr, timeStamp and sign from the payload into the
                    // PayReq below.
                    val map = MyBirdUtils.getMap(it)
                    val req = PayReq()
                    req.appId = "YOUR_WECHAT_APP_ID"
                    req.partnerId = "YOUR_WECHAT_PARTNER_ID"
                    req.prepayId = map?.get("prepayId").toString()
                    req.packageValue = "Sign=WXPay"
                    req.nonceStr = map?.get("nonceStr").toString()
                    req.timeStamp = map?.get("timeStamp").toString()
                    req.sign = map?.get("sign").toString()
                    // Hands the request to the WeChat API. The result comes back asynchronously as
                    // a PayResultEvent.
                    App.instance.apiWechat.sendReq(req)
                }
            } else if (payTypeCurrent == PayDialog.PayType.PayZhifubao) {
                if (it.isNullOrEmpty()) {
                    Log.e(TAG, "xiaoXiao zhiFuBao createObserver: it=null:${it.isNullOrEmpty()}")
                } else {
                    // payV2 blocks until the Alipay flow finishes, so it runs on a separate thread
                    // and posts its result map to mHandler.
                    val payRunnable = Runnable {
                        val payTask = PayTask(this)
                        val result = payTask.payV2(it, true)
                        val msg = Message()
                        msg.what = SDK_PAY_FLAG
                        msg.obj = result
                        // Moves the result back to the thread that created mHandler, so the UI can
                        // be updated there.
                        mHandler.sendMessage(msg)
                    }
                    val payThread = Thread(payRunnable)
                    payThread.start()
                }
            }
        }
        mViewModel.accountRechargeFailure.observe(this) {
            // Closes any loading dialog that is showing, then reports the error message.
            LoadingDialog.instance.dismiss()
            MyBirdUtils.showToast(it.errorMsg)
        }
        mViewModel.distanceBySearchSuccess.observe(this) {
            // 出行费用
            val distance = it!! / 1000
            // Distance in km comes from dividing it by 1000. Example for 5 km: a morning time
            // gives (13 + 2*5*3.51)*1.3 = 62.53, which becomes 62. Otherwise 10 + 2*5*2.7 gives
            // 37.
            fee = if (dataListTimeMorningTemp.contains(dateTimeStart)) {
                ((13 + (2 * distance * 3.51)) * 1.3).toInt()
            } else {
                (10 + (2 * distance * 2.7)).toInt()
            }
            // Keeps the formatted distance for the tip text and for the travelPrice text at
            // confirm.
            feeDistance = getNoMoreThanTwoDigits(distance)
            mDatabind.tvFeeContent.text = "￥$fee"
            // The total is refreshed so it includes the new fee.
            calTotalPrice()
            // The tip becomes usable now, because feeDistance is set.
            mDatabind.tvFeeTip.isClickable = true
            mDatabind.tvFeeTip.isEnabled = true
        }
        // A failure is only logged, so fee and the total keep their earlier values.
        mViewModel.distanceBySearchFailure.observe(this) {
            Log.e(TAG, "createObserver: errCode=${it.errCode}, errMsg=${it.errorMsg}")
        }
    }

    /**
     * Opens a date picker that is limited to the bean's startDate through endDate range.
     */
    private fun showDateDate(titleText: String) {
        hideKeyBoard(this)
        // Both bounds are parsed as yyyy-MM-dd. The picker opens at the start date.
        val dateStart = TimeUtils.string2Date(dateDesReturnBeanTemp?.startDate, "yyyy-MM-dd")
        val dateEnd = TimeUtils.string2Date(dateDesReturnBeanTemp?.endDate, "yyyy-MM-dd")
        val calendarStart = Calendar.getInstance().also {
            it.time = dateStart
        }
        val calendarEnd = Calendar.getInstance().also {
            it.time = dateEnd
        }
        // The picker shows only the year, month and day columns. On confirm it stores the date as
        // a Date, as a Calendar and as a yyyy-MM-dd string.
        TimePickerBuilder(
            this
        ) { date, _ ->
            calendarDateSelected = Calendar.getInstance()
            // Assigned right after it is created, so the !! cannot fail.
            calendarDateSelected!!.time = date
            dateDateSelected = date
            // The submit format is yyyy-MM-dd, while the label below uses the local yyyy年MM月dd日
            // form.
            this@DatePayActivity.date = TimeUtils.date2String(date, "yyyy-MM-dd")
            val dateDateSelectedStr = TimeUtils.date2String(dateDateSelected, "yyyy年MM月dd日")
            mDatabind.includeDateDate.tvInfoContent.text = "$dateDateSelectedStr"
            mDatabind.includeDateDate.tvInfoContent.isSelected = true
            mDatabind.includeDateDate.tvInfoContent.visibility = View.VISIBLE
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setBgColor(ContextCompat.getColor(App.instance, R.color.white))
            .setCancelColor(ContextCompat.getColor(App.instance, R.color.black_333333))
            .setCancelText(getString(R.string.common_cancel))
            .setSubmitColor(ContextCompat.getColor(App.instance, R.color.red_FF5D86))
            .setSubmitText(getString(R.string.common_okay))
            .setTitleText(titleText)
            .setTitleColor(ContextCompat.getColor(App.instance, R.color.black_333333))
            .setTextColorCenter(ContextCompat.getColor(App.instance, R.color.red_FF5D86))
            .setDividerColor(ContextCompat.getColor(App.instance, R.color.gray_999999))
            .setLabel("年", "月", "日", "", "", "")
            .setOutSideCancelable(true)
            .setItemVisibleCount(5)
            .setRangDate(calendarStart, calendarEnd)
            .setDate(calendarStart)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .build()
            .show()
    }

    /**
     * Opens a two-level picker: options1 picks the start from dataListTimeLeft and options2 picks
     * the end within the list at that index. Then the fee is requested again.
     */
    private fun showDateTime(titleText: String) {
        hideKeyBoard(this)
        OptionsPickerBuilder(
            this
        ) { options1, options2, options3, v ->
            dateTimeStart = dataListTimeLeft[options1].dataCurrent
            // Reads the inner list at options1, which depends on both lists staying index-aligned.
            dateTimeEnd = dataListTimeRight[options1][options2]
            mDatabind.includeDateTime.tvInfoContent.text = "$dateTimeStart" + "-" + "$dateTimeEnd"
            mDatabind.includeDateTime.tvInfoContent.isSelected = true
            mDatabind.includeDateTime.tvInfoContent.visibility = View.VISIBLE
            // 选时间，算出费用
            calculateFee()
        }
            .setBgColor(ContextCompat.getColor(App.instance, R.color.white))
            .setCancelColor(ContextCompat.getColor(App.instance, R.color.black_333333))
            .setCancelText(getString(R.string.common_cancel))
            .setSubmitColor(ContextCompat.getColor(App.instance, R.color.red_FF5D86))
            .setSubmitText(getString(R.string.common_okay))
            .setTitleText(titleText)
            .setTitleColor(ContextCompat.getColor(App.instance, R.color.black_333333))
            .setDividerColor(ContextCompat.getColor(App.instance, R.color.gray_999999))
            .setTextColorCenter(ContextCompat.getColor(App.instance, R.color.red_FF5D86))
            .setItemVisibleCount(5)
            .setOutSideCancelable(true)
            .isRestoreItem(true)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .build<Any>()
            .apply {
                // The left list supplies the first column, and each inner list of the right list
                // supplies the second column for that row.
                setPicker(dataListTimeLeft, dataListTimeRight)
            }
            .show()
    }

    /**
     * Tags messages from the Alipay pay thread so handleMessage can tell them apart from
     * authorization results.
     */
    private val SDK_PAY_FLAG = 1
    private val SDK_AUTH_FLAG = 2
    /**
     * Handler() with no arguments binds to the looper of the thread that builds the activity, so
     * handleMessage runs on that thread.
     */
    private val mHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        // Turns the raw SDK result maps into PayResult or AuthResult, then shows a toast or an
        // alert.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // The thread posts the map that payV2 returned, so the unchecked cast matches
                    // what was sent.
                    @Suppress("UNCHECKED_CAST")
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签进行验签
                    val resultInfo = payResult.result
                    // 判断resultStatus 为9000则代表支付成功
                    val resultStatus: String? = payResult.resultStatus
                    // Only "9000" counts as success: it shows a toast and closes the screen with
                    // RESULT_OK. Any other status shows the failure alert and keeps the screen
                    // open.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        val payResultString = getString(R.string.pay_success)
                        MyBirdUtils.showToast(payResultString)
                        returnBack()
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        val payResultString = getString(R.string.pay_failed)
                        showAlert(this@DatePayActivity, payResultString)
                    }
                }
                // Authorization succeeds only when the status is "9000" and the result code is
                // "200". Either check failing shows the failure text.
                SDK_AUTH_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val authResult = AuthResult(msg.obj as Map<String, String>, true)
                    val resultStatus: String = authResult.resultStatus
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.resultCode, "200")) {
                        // Success is shown in an alert, and the screen stays open.
                        val payResultString = getString(R.string.auth_success)
                        showAlert(this@DatePayActivity, payResultString)
                    } else {
                        // 其他状态值则为授权失败
                        val authResultString = getString(R.string.auth_failed)
                        showAlert(this@DatePayActivity, authResultString)
                    }
                }
            }
        }
    }
}
