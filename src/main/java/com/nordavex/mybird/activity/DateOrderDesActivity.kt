/*
 * Shows the details of one date order passed in through the launching Intent and offers the
 * actions allowed for the viewer's side and the order's status. initView reads the serialized bean
 * and the order type, takes status from either the publisher or the payer field, fills the header,
 * counterpart, time, price and order-info rows, then wires the three bottom buttons. Most actions
 * either open another screen or end this one with RESULT_OK and an Intent holding "operating" and
 * usually the order "id", so the caller acts on the choice. A reject first goes through
 * DateOrderRejectCancelActivity, and onActivityResult passes it on only once that screen reports
 * it is done.
 */
package com.nordavex.mybird.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivityDateOrderDesBinding
import com.nordavex.mybird.im.utils.TUIUtils
import com.nordavex.mybird.utils.MyGlideUtils
import com.nordavex.mybird.viewmodel.DateListFinishReturnBean
import com.nordavex.mybird.viewmodel.DateOrderDesViewModel

class DateOrderDesActivity : BaseActivity<DateOrderDesViewModel, ActivityDateOrderDesBinding>() {

    private val TAG = DateOrderDesActivity::class.java.simpleName
    private var phone: String? = null

    private var dateListFinishReturnBean : DateListFinishReturnBean? = null

    /**
     * Request code for the reject screen; onActivityResult matches it to decide whether to pass a
     * reject back.
     */
    private val REQUEST_CODE_DATE_REJECT = 111
    private val REQUEST_CODE_DATE_CANCEL = 222
    /**
     * Falls back to the DateOrderOthers type when the Intent lacks the extra; DateOrderSelf makes
     * status come from publisherStatus and any other value from payerStatus, and the value also
     * picks which button set is shown.
     */
    private var dateOrderType: Int = Constant.DateOrderType.DateOrderOthers.type
    /**
     * Holds -1 only until initView assigns it; setDateOrderInfo reads it, so that call must stay
     * after the assignment, as it is.
     */
    private var status : Int = -1
    override fun layoutId(): Int {
        return R.layout.activity_date_order_des
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        //沉浸式状态栏
        ImmersionBar.with(this).apply {
            transparentBar()
            navigationBarDarkIcon(true)
            statusBarDarkFont(true)
            init()
        }

        // The launching screen must put a DateListFinishReturnBean under this key, because the
        // cast fails when the extra is missing or of another type.
        dateListFinishReturnBean = intent.getSerializableExtra("dateListFinishReturnBean") as DateListFinishReturnBean
        dateOrderType = intent.getIntExtra("dateOrderType", Constant.DateOrderType.DateOrderOthers.type)
        // Throws if the status field chosen for this side is null, so the bean must carry both
        // statuses or at least the one this type reads.
        status = if (dateOrderType == Constant.DateOrderType.DateOrderSelf.type) dateListFinishReturnBean?.publisherStatus!! else dateListFinishReturnBean?.payerStatus!!

        val user = dateListFinishReturnBean?.user
        val appointment = dateListFinishReturnBean?.appointment
        phone = user?.phone

        mDatabind.includeNaviTop!!.tvCommonTitle.text = "约单详情"
        mDatabind.includeNaviTop!!.ivCommonBack.visibility = View.VISIBLE
        mDatabind.includeNaviTop!!.ivCommonBack.setOnClickListener {
            finish()
        }

        // An empty or null nickname is replaced by a fixed default, and this value is reused for
        // the counterpart row and for every chat started below.
        val nickname = if (user?.nickName.isNullOrEmpty()) "小鸟儿" else user?.nickName
        mDatabind.tvNicknamePhone.text = "$nickname  ${user?.phone}"


        // The address row and its divider line are shown or hidden together, and they are hidden
        // when userAddress is null or empty.
        if (dateListFinishReturnBean?.userAddress.isNullOrEmpty()) {
            mDatabind.constraintAddress.visibility = View.GONE
            mDatabind.viewLineAddress.visibility = View.GONE
        } else {
            mDatabind.constraintAddress.visibility = View.VISIBLE
            mDatabind.viewLineAddress.visibility = View.VISIBLE
            mDatabind.tvAddressDes.text = dateListFinishReturnBean?.userAddress
        }

        // DateOrderFinish and any status not listed here, including -1, all get the last label.
        val dateTitleStatus = if (status == Constant.DateOrderStatus.DateOrderWaiting.status) {
            "待接单"
        } else if (status == Constant.DateOrderStatus.DateOrderDoing.status) {
            "约单中"
        } else if (status == Constant.DateOrderStatus.DateOrderCancel.status) {
            "取消约单"
        } else {
            "约会结束"
        }
        mDatabind.includeTitle.tvInfoTitle.text = dateTitleStatus
        mDatabind.includeTitle.tvInfoTitle.setTextColor(ContextCompat.getColor(App.instance, R.color.red_FF5D86))

        mDatabind.includeHuman.tvInfoTitle.text = "约会对象"
        mDatabind.includeHuman.ivHead.visibility = View.VISIBLE
        // The prefix in front of the nickname depends only on the order type.
        mDatabind.includeHuman.tvInfoRight.text = "${if (dateOrderType == Constant.DateOrderType.DateOrderOthers.type) "约单者：" else "下单者："}${nickname}"
        mDatabind.includeHuman.tvInfoRight.visibility = View.VISIBLE
        mDatabind.includeHuman.ivInfoBack.visibility = View.VISIBLE
        // Tapping the counterpart row opens the profile of the bean's userId.
        mDatabind.includeHuman.constraintInfo.setOnClickListener {
            InfoDesActivity.start(this, false, dateListFinishReturnBean!!.userId)
        }

        mDatabind.includeTime.tvInfoTitle.text = "约会时间"
        mDatabind.includeTime.tvInfoRight.visibility = View.VISIBLE
        mDatabind.includeType.tvInfoTitle.text = "约会种类"
        mDatabind.includeType.tvInfoRight.text = appointment?.mode
        mDatabind.includeType.tvInfoRight.visibility = View.VISIBLE
        mDatabind.includePriceEach.tvInfoTitle.text = "约会金额"
        mDatabind.includePriceEach.tvInfoRight.visibility = View.VISIBLE

        mDatabind.includeDurationTime.tvInfoTitle.text = "约会时长"
        mDatabind.includeDurationTime.tvInfoRight.visibility = View.VISIBLE

        // The total row hides its title and shows only the amount, in bold black.
        mDatabind.includePriceTotal.tvInfoTitle.visibility = View.GONE
        mDatabind.includePriceTotal.tvInfoRight.setTextColor(ContextCompat.getColor(App.instance, R.color.black))
        mDatabind.includePriceTotal.tvInfoRight.typeface = Typeface.DEFAULT_BOLD
        mDatabind.includePriceTotal.tvInfoRight.visibility = View.VISIBLE

        // With no portrait URL nothing is loaded, so the image keeps whatever the layout sets.
        if (!user?.headPortrait.isNullOrEmpty()) {
            MyGlideUtils.loadPhotoService(mDatabind.includeHuman.ivHead, user?.headPortrait!!, R.mipmap.icon_head_default, R.mipmap.icon_head_default, isCircle = true)
        }

        var durationUnit : String
        // The travel mode shows only the date range and counts duration in days; every other mode
        // appends times to the range.
        if (appointment?.mode == "旅游") {
            // Throws if appointment or its startDate is null.
            mDatabind.includeTime.tvInfoRight.text = "${getDateDateStrZh(appointment?.startDate!!)}-${getDateDateStrZh(appointment!!.endDate)}"
            durationUnit = "天"
        } else {
            mDatabind.includeTime.tvInfoRight.text = "${getDateDateStrZh(appointment?.startDate!!)}-${getDateDateStrZh(appointment!!.endDate)} ${appointment!!.times}"
            // Massage is counted in minutes and every other non-travel mode in hours.
            durationUnit = if (appointment.mode == "按摩") "分钟" else "小时"
        }

        mDatabind.includePriceEach.tvInfoRight.text = "￥${appointment!!.price}/次"
        mDatabind.includeDurationTime.tvInfoRight.text = "${appointment.duration}${durationUnit}"
        // A missing travel fee counts as 0; e.g. price 200 with fee 30 shows a total of 230, while
        // with no fee it shows 200 and the fee row shows 0.
        val travelPriceTemp = dateListFinishReturnBean?.travelPrice ?: 0
        mDatabind.includePriceTotal.tvInfoRight.text = "实付款：￥${appointment.price + travelPriceTemp}"
        mDatabind.tvFeeContent.text = "￥${travelPriceTemp}"
        // Called here, before any click on the fee tip can read dataListTimeMorningTemp.
        initDateTimeMorningTemp()
        // With a zero fee the tip cannot be clicked, so the toast below only appears when a travel
        // fee exists.
        mDatabind.tvFeeTip.isClickable = (travelPriceTemp != 0)
        mDatabind.tvFeeTip.isEnabled = (travelPriceTemp != 0)
        mDatabind.tvFeeTip.setOnClickListener {
            val date2String = dateListFinishReturnBean?.appointmentTime
            // An empty appointmentTime falls back to the night fare text.
            val tip = if (date2String.isNullOrEmpty()) {
                "您的约会对象，到您选择的约会地点${dateListFinishReturnBean?.travelPriceDescription},出租出行，夜间起步13元，超过2公里每公里增加3.51元。"
            } else {
                // Only the part before the first "-" is checked; a value "A-B" gives "A", and the
                // night text is used only when the list contains it.
                val date2StringList = date2String.split("-")
                if (dataListTimeMorningTemp.contains(date2StringList[0])) "您的约会对象，到您选择的约会地点${dateListFinishReturnBean?.travelPriceDescription},出租出行，夜间起步13元，超过2公里每公里增加3.51元。" else "您的约会对象，到您选择的约会地点${dateListFinishReturnBean?.travelPriceDescription},出租出行，白天起步10元，超过2公里每公里增加2.7元。"
            }
            // Shown as a black, centered toast with white text, using dp_20 and dp_55 as offsets.
            ToastUtils.getDefaultMaker().setTextColor(Color.WHITE).setBgColor(Color.BLACK).setGravity(Gravity.CENTER, App.instance.getBirdSize(R.dimen.dp_20), App.instance.getBirdSize(R.dimen.dp_55)).show(tip)
        }

        val orderNumber = dateListFinishReturnBean!!.orderNumber
        // updateTime is shown when present, otherwise createTime.
        val createTime = if (dateListFinishReturnBean!!.updateTime.isNullOrEmpty()) dateListFinishReturnBean!!.createTime else dateListFinishReturnBean!!.updateTime
        setDateOrderInfo(orderNumber, createTime)

        // Buttons depend on status and type together; a status outside the four handled here
        // leaves the buttons as the layout defines them.
        if (status == Constant.DateOrderStatus.DateOrderWaiting.status) {
            if (dateOrderType == Constant.DateOrderType.DateOrderOthers.type) {
                mDatabind.tvOperatingLeft.visibility = View.GONE
                mDatabind.tvOperatingMiddle.text = "申请退款"
                mDatabind.tvOperatingRight.text = "联系对方"
                // The refund screen gets the appointment price only, without the travel fee, and
                // the click throws if that price is null.
                mDatabind.tvOperatingMiddle.setOnClickListener {
                    val refundPrice = dateListFinishReturnBean?.appointment?.price
                    DateOrderRefundActivity.start(this, refundPrice!!)
                }
                mDatabind.tvOperatingRight.setOnClickListener {
                    startChat(user!!.imUserId!!, nickname!!)
                }
            } else {
                mDatabind.tvOperatingLeft.visibility = View.GONE
                mDatabind.tvOperatingMiddle.text = "暂不接单"
                mDatabind.tvOperatingRight.text = "我要接单"
                // Rejecting opens a separate screen for result; this screen only reacts when that
                // one returns, in onActivityResult.
                mDatabind.tvOperatingMiddle.setOnClickListener {
                    val rejectIntent = Intent(this, DateOrderRejectCancelActivity::class.java)
                    rejectIntent.putExtra("id", dateListFinishReturnBean?.id)
                    rejectIntent.putExtra("operating", "reject")
                    startActivityForResult(rejectIntent, REQUEST_CODE_DATE_REJECT)
                }
                // Accepting needs no extra screen: the id and "agree" go straight back to the
                // caller and this screen closes.
                mDatabind.tvOperatingRight.setOnClickListener {
                    val agreeIntent = Intent()
                    agreeIntent.putExtra("id", dateListFinishReturnBean?.id)
                    agreeIntent.putExtra("operating", "agree")
                    setResult(RESULT_OK, agreeIntent)
                    finish()
                }
            }
        } else if (status == Constant.DateOrderStatus.DateOrderDoing.status) {
            if (dateOrderType == Constant.DateOrderType.DateOrderOthers.type) {
                mDatabind.tvOperatingLeft.visibility = View.VISIBLE
                mDatabind.tvOperatingLeft.text = "申请退款"
                mDatabind.tvOperatingMiddle.text = "联系对方"
                mDatabind.tvOperatingRight.text = "完成约单"
                mDatabind.tvOperatingLeft.setOnClickListener {
                    val refundPrice = dateListFinishReturnBean?.appointment?.price
                    DateOrderRefundActivity.start(this, refundPrice!!)
                }
                mDatabind.tvOperatingMiddle.setOnClickListener {
                    startChat(user!!.imUserId!!, nickname!!)
                }
                // Completing the order likewise returns the id with "finish" for the caller to
                // handle.
                mDatabind.tvOperatingRight.setOnClickListener {
                    val finishIntent = Intent()
                    finishIntent.putExtra("id", dateListFinishReturnBean?.id)
                    finishIntent.putExtra("operating", "finish")
                    setResult(RESULT_OK, finishIntent)
                    finish()
                }
            } else {
                mDatabind.tvOperatingLeft.visibility = View.GONE
                mDatabind.tvOperatingMiddle.text = "取消订单"
                mDatabind.tvOperatingRight.text = "联系对方"
                mDatabind.tvOperatingMiddle.setOnClickListener {
                    TUIUtils.startChat("3dc8e8029c30921199405000c7f77336", 1)
                }
                mDatabind.tvOperatingRight.setOnClickListener {
                    startChat(user!!.imUserId!!, nickname!!)
                }
            }
        } else if (status == Constant.DateOrderStatus.DateOrderCancel.status || status == Constant.DateOrderStatus.DateOrderFinish.status) {
            if (dateOrderType == Constant.DateOrderType.DateOrderOthers.type) {
                mDatabind.tvOperatingLeft.visibility = View.GONE
                mDatabind.tvOperatingMiddle.text = "删除订单"
                mDatabind.tvOperatingRight.text = "再次约单"
                mDatabind.tvOperatingMiddle.setOnClickListener {
                    val deleteIntent = Intent()
                    deleteIntent.putExtra("id", dateListFinishReturnBean!!.id)
                    deleteIntent.putExtra("operating", "delete")
                    setResult(RESULT_OK, deleteIntent)
                    finish()
                }
                mDatabind.tvOperatingRight.setOnClickListener {
                    // Ordering again opens the appointment detail using the bean's appointmentId
                    // and publisherId.
                    DateDesActivity.start(this, dateListFinishReturnBean!!.appointmentId, dateListFinishReturnBean!!.publisherId, false)
                }
            } else {
                mDatabind.tvOperatingLeft.visibility = View.GONE
                mDatabind.tvOperatingMiddle.text = "删除订单"
                mDatabind.tvOperatingRight.text = "联系对方"
                mDatabind.tvOperatingMiddle.setOnClickListener {
                    val deleteIntent = Intent()
                    deleteIntent.putExtra("id", dateListFinishReturnBean!!.id)
                    deleteIntent.putExtra("operating", "delete")
                    setResult(RESULT_OK, deleteIntent)
                    finish()
                }
                mDatabind.tvOperatingRight.setOnClickListener {
                    startChat(user!!.imUserId!!, nickname!!)
                }
            }
        }
    }

    /**
     * Builds the three-line order summary; its status labels differ from the header title for
     * Waiting and Doing, and it reads the status field set in initView.
     */
    private fun setDateOrderInfo(textId: String?, textTime: String?) {

        val textStatus = if (status == Constant.DateOrderStatus.DateOrderWaiting.status) {
            "待赴约"
        } else if (status == Constant.DateOrderStatus.DateOrderDoing.status) {
            "约会中"
        } else if (status == Constant.DateOrderStatus.DateOrderCancel.status) {
            "约单已取消"
        } else {
            "约会结束"
        }
        // SpanUtils writes each appended line into the TextView when create() is called, and
        // appendLine separates the id, time and status lines.
        SpanUtils.with(mDatabind.tvDateOrderInfo)
            .append("订单编号：" + textId)
            .appendLine()
            .append("下单时间：" + textTime)
            .appendLine()
            .append("订单状态：" + textStatus)
            .create()
    }

    override fun createObserver() {
        super.createObserver()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than RESULT_OK is ignored, so a backed-out reject screen leaves this
        // one open.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_DATE_REJECT) {
                if (data != null) {
                    // A missing isDone counts as false, and then the screen stays open.
                    val isDone = data.getBooleanExtra("isDone", false)
                    if (isDone) {
                        // Unlike the button results, this Intent carries only "operating" and no
                        // "id".
                        val resultIntent = Intent()
                        resultIntent.putExtra("operating", "reject")
                        setResult(RESULT_OK, resultIntent)
                        finish()
                    }
                }
            } else if (requestCode == REQUEST_CODE_DATE_CANCEL) {
                if (data != null) {
                    val cancelIntent = Intent()
                    cancelIntent.putExtra("operating", "cancel")
                    setResult(RESULT_OK, cancelIntent)
                    finish()
                }
            }
        }
    }
}
