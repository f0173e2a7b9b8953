/*
 * Shows one appointment's detail page and lets the viewer book it, share it, report it, or delete
 * it when it is their own. initView reads the intent extras, wires every click handler and asks
 * DateDesViewModel for the detail. createObserver stores the returned DateDesReturnBean in
 * dateDesReturnBeanTemp and passes it to setDateByDetail, which fills the views. The share,
 * booking and header-photo handlers all read that stored bean, so they rely on the detail having
 * loaded first. onActivityResult routes QQ share results to mIUiListener and closes the page once
 * the booking screen reports a booking.
 */
package com.nordavex.mybird.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.tencent.connect.common.Constants
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivityDateDesBinding
import com.nordavex.mybird.dialog.ItemSelectedCommonDialog
import com.nordavex.mybird.dialog.ShareDialog
import com.nordavex.mybird.dialog.ShareDialog.ShareType
import com.nordavex.mybird.dialog.shareLink
import com.nordavex.mybird.dialog.shareWechat
import com.nordavex.mybird.fragment.DateDeleteBean
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.utils.MyGlideUtils
import com.nordavex.mybird.viewmodel.DateDesReturnBean
import com.nordavex.mybird.viewmodel.DateDesViewModel
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus

/**
 * 约单详情
 */
class DateDesActivity : BaseActivity<DateDesViewModel, ActivityDateDesBinding>() {

    private val TAG = DateDesActivity::class.java.simpleName

    /**
     * Read from the intent in initView, defaulting to -1 when the extra is absent; used for the
     * detail request, deletion and the delete event.
     */
    var appointmentId: Int? = null
    var userId: Int? = null
    /**
     * When true, the "book" button is hidden and every menu item deletes the appointment; when
     * false, the menu offers share and report.
     */
    var isSelf = false
    /**
     * Null until dateByDetailSuccess fires; the share, booking and header-photo handlers read it.
     */
    var dateDesReturnBeanTemp: DateDesReturnBean? = null

    override fun layoutId(): Int {
        return R.layout.activity_date_des
    }

    /**
     * Matches results from DatePayActivity in onActivityResult.
     */
    private val REQUEST_CODE_DATE_DES = 111

    companion object {

        /**
         * 用于页面打开
         *
         * @param context 上下文
         * @param appointmentId 约单ID
         * @param userId   用户ID
         * @param isSelf 自己的约单
         */
        fun start(context: Context, appointmentId: Int, userId: Int, isSelf: Boolean) {
            // Only these three extras are set here, so a page opened this way reads -1 for
            // "position" when it is deleted.
            val intent = Intent(context, DateDesActivity::class.java)
            intent.putExtra("appointmentId", appointmentId)
            intent.putExtra("userId", userId)
            intent.putExtra("isSelf", isSelf)
            context.startActivity(intent)
        }
    }

    /**
     * Backs the photo RecyclerView; setDateByDetail appends to it and the zoom screen receives the
     * same list.
     */
    private val dataListPhoto: ArrayList<PhotoUploadBean> = ArrayList()
    private var kotlinDataAdapter: KotlinDataAdapter<PhotoUploadBean>? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //初始化沉浸式
        ImmersionBar.with(this)
                .transparentBar()
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init()
        // Extras must be read before the self/other branch and the detail request below, which
        // depend on them.
        appointmentId = intent.getIntExtra("appointmentId", -1)
        userId = intent.getIntExtra("userId", -1)
        isSelf = intent.getBooleanExtra("isSelf", false)

        // The title stays blank until setDateByDetail sets it to the appointment mode.
        mDatabind.includeNaviTop!!.tvCommonTitle.text = ""
        mDatabind.includeNaviTop!!.ivCommonBack.visibility = View.VISIBLE
        mDatabind.includeNaviTop!!.ivCommonBack.setOnClickListener {
            finish()
        }
        mDatabind.includeDateDate.tvInfoTitle.text = "可约日期范围"
        mDatabind.includeDateTime.tvInfoTitle.text = "可约时间范围"
        mDatabind.includeDateDuration.tvInfoTitle.text = "约会时长"
        mDatabind.includeDatePrice.tvInfoTitle.text = "约单价格"

        // Your own appointment cannot be booked, so the book button and its divider and spacer are
        // hidden.
        if (isSelf) {
            mDatabind.viewLineOkay.visibility = View.GONE
            mDatabind.viewSpaceOkay.visibility = View.GONE
            mDatabind.tvDateOkay.visibility = View.GONE
            initMoreDateDesSelf()
        } else {
            initMoreDateDes()
        }
        //更多相关点击事件
        mDatabind.includeNaviTop!!.ivCommonOperating.setImageResource(R.mipmap.icon_msg_more)
        mDatabind.includeNaviTop!!.ivCommonOperating.visibility = View.VISIBLE
        mDatabind.includeNaviTop!!.ivCommonOperating.setOnClickListener {
            // One dialog handles both cases: for your own appointment any selected position
            // deletes it, otherwise position 0 shares and 1 reports.
            ItemSelectedCommonDialog.INSTANCE.setShowTitle(false)
                    .setDataList(dataListMoreDateDes)
                    .setOnItemSelectedListener(object : ItemSelectedCommonDialog.OnItemSelectedListener {
                        override fun itemSelected(position: Int) {
                            if (isSelf) {  //删除约单
                                // The result arrives through dateByDeleteSuccess or
                                // dateByDeleteFailure in createObserver.
                                mViewModel.dateByDelete(appointmentId!!)
                            } else {
                                when (position) {
                                    0 -> { //分享
                                        ShareDialog.INSTANCE
                                                .setOnShareListener(object : ShareDialog.OnShareListener {
                                                    override fun share(shareType: ShareType) {
                                                        when (shareType) {
                                                            ShareType.ShareWechat -> {
                                                                // Both WeChat choices use the same call with 0 or 1
                                                                // as the first argument and the loaded share URL.
                                                                shareWechat(0, dateDesReturnBeanTemp?.shareUrl!!)
                                                            }
                                                            ShareType.ShareCircle -> {
                                                                shareWechat(1, dateDesReturnBeanTemp?.shareUrl!!)
                                                            }
                                                            ShareType.ShareQQ -> {
                                                                shareQQ(ShareType.ShareQQ)
                                                            }
                                                            ShareType.ShareQQCircle -> {
                                                                shareQQ(ShareType.ShareQQCircle)
                                                            }
                                                            else -> {
                                                                // Any share type not matched above is shared as a
                                                                // plain link.
                                                                shareLink(dateDesReturnBeanTemp?.shareUrl!!)
                                                            }
                                                        }
                                                    }
                                                })
                                                .show(this@DateDesActivity.supportFragmentManager)
                                    }
                                    1 -> {//举报
                                        // Reports the appointment owner by userId, with the report
                                        // type fixed to the appointment type.
                                        ReportActivity.start(this@DateDesActivity, ReportActivity.ReportType.TypeDate.type, userId!!)
                                    }
                                }
                            }
                        }
                    })
                    .show(this@DateDesActivity.supportFragmentManager)
        }

        //信息
        mDatabind.ivDateHead.setOnClickListener {
            val headUrl = dateDesReturnBeanTemp?.user?.headPortrait
            // With no avatar, tapping opens the owner's profile; otherwise it opens the avatar
            // full-screen as a one-item list at index 0.
            if (headUrl.isNullOrEmpty()) {
                InfoDesActivity.start(this@DateDesActivity, false, userId!!)
            } else {
                //查看大头像
                val photoListTemp = java.util.ArrayList<PhotoUploadBean>()
                photoListTemp.add(PhotoUploadBean("", dateDesReturnBeanTemp?.user?.headPortrait))
                PhotoZoomActivity.start(this@DateDesActivity, photoListTemp, 0, Constant.PhotoZoom.ZoomInternet.fromType)
            }
        }

        //约他
        mDatabind.tvDateOkay.setOnClickListener {
            //对比下约单里的时间是否已经过期了
            val dateEnd: Date = TimeUtils.string2Date(dateDesReturnBeanTemp?.endDate, "yyyy-MM-dd")
            // Today is formatted to yyyy-MM-dd and parsed back, dropping the time of day so it
            // compares equally with the end date, which is parsed to midnight the same way.
            val dateCurrent: Date = TimeUtils.string2Date(TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd", Locale.US)), "yyyy-MM-dd")
            // For example, endDate 2-day-old shows the toast; only today or later continues.
            if (dateCurrent.time > dateEnd.time){//结束日期小于当前日期不可预约
                MyBirdUtils.showToast("约单时间已过期!")
                return@setOnClickListener
            }else if (dateCurrent.time == dateEnd.time){//结束日期等于当前日期
                // On the last day the hour range also matters: times "08:00-21:00" splits into
                // ["08:00","21:00"], so timeArr[1] is 21:00.
                val timeStr = dateDesReturnBeanTemp?.times
                if (!timeStr.isNullOrEmpty()){//时分对比筛选
                    // 08:00-21:00
                    val timeArr = timeStr.split("-")
                    val timeEnd: Date = TimeUtils.string2Date(timeArr[1], "HH:mm")
                    // Both values are parsed from "HH:mm" only, so they share the same calendar
                    // day and compare by clock time; at 21:30 the appointment counts as expired,
                    // at 20:59 it does not.
                    val dateTime: Date = TimeUtils.string2Date(TimeUtils.getNowString(SimpleDateFormat("HH:mm", Locale.US)), "HH:mm")
                    if (dateTime > timeEnd){
                        MyBirdUtils.showToast("约单时间已过期!")
                        return@setOnClickListener
                    }
                }
            }
            // Reached when the end date is in the future, or on the final day when the time range
            // is empty or its end hour has not yet passed.
            val intent = Intent(this@DateDesActivity, DatePayActivity::class.java)
            //传递过去数据 onActivityResult 接收
            intent.putExtra("dateDesReturnBean",dateDesReturnBeanTemp as Serializable?)
            // The booking screen receives the whole bean; its RESULT_OK reply is handled in
            // onActivityResult.
            startActivityForResult(intent,REQUEST_CODE_DATE_DES)
        }

        //最下面图片列表
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        mDatabind.rcvView.layoutManager = layoutManager
        kotlinDataAdapter = KotlinDataAdapter.Builder<PhotoUploadBean>()
                .setLayoutId(R.layout.item_date_des_photo)
                .setData(dataListPhoto)
                .addBindView { itemView, itemData, position ->
                    val ivDateDesPhoto: ImageView = itemView.findViewById(R.id.iv_date_des_photo)

                    // itemData.photo must be non-null; each photo gets the default placeholder for
                    // both the loading and error image, and dp_8 is passed as the last argument.
                    MyGlideUtils.loadPhotoService(ivDateDesPhoto, itemData.photo!!
                            , R.mipmap.icon_date_des_default, R.mipmap.icon_date_des_default, App.instance.getBirdSize(R.dimen.dp_8))

                    // Tapping a photo opens the whole list in the zoom screen starting at that
                    // item's position.
                    itemView.setOnClickListener {
                        //点击查看大图
                        PhotoZoomActivity.start(this, dataListPhoto, position, Constant.PhotoZoom.ZoomInternet.fromType)
                    }
                }
                .create()
        mDatabind.rcvView.adapter = kotlinDataAdapter

        //获取约会详情
        var longitude:Double? = null
        var latitude:Double? = null

        // The stored location strings are read so the request can carry coordinates; when
        // longitudeBase is empty both values stay null.
        val longitudeBase = DataStoreBase.getString(App.instance, "longitudeBase", "")
        val latitudeBase = DataStoreBase.getString(App.instance, "latitudeBase", "")
        if (!longitudeBase.isNullOrEmpty()){
            // Latitude is only parsed when longitude exists, so both are sent together or neither
            // is.
            longitude = longitudeBase.toDouble()
            latitude = latitudeBase.toDouble()
        }
        // This starts the load; the page fills in when dateByDetailSuccess delivers the result.
        mViewModel.dateByDetail(appointmentId!!, userId!!,longitude, latitude)

    }

    /**
     * 设置约会详情
     */
    fun setDateByDetail(dateDesReturnBean: DateDesReturnBean) {

        mDatabind.includeNaviTop!!.tvCommonTitle.text = dateDesReturnBean.mode
        // Requires the response to include a user; the avatar, nickname, gender, age and city
        // below all come from it.
        val userTemp = dateDesReturnBean.user!!

        if (!userTemp.headPortrait.isNullOrEmpty()){
            MyGlideUtils.loadPhotoService(mDatabind.ivDateHead, userTemp.headPortrait
                    , R.mipmap.icon_head_default, R.mipmap.icon_head_default, isCircle = true)
        }

        //呢称
        if (!userTemp.nickName.isNullOrEmpty()) {
            mDatabind.tvDateNickname.text = userTemp.nickName
        }

        //用户性别年龄
        mDatabind.includeInfoAge.tvInfoAge.isSelected = userTemp.gender == Constant.GenderType.Man.gender
        mDatabind.includeInfoAge.tvInfoGender.isSelected = mDatabind.includeInfoAge.tvInfoAge.isSelected
        mDatabind.includeInfoAge.constraintGenderAge.isSelected = mDatabind.includeInfoAge.tvInfoAge.isSelected
        mDatabind.includeInfoAge.tvInfoAge.text = "${userTemp.age}岁"
        // The gender label is derived from the same flag instead of reading gender again.
        mDatabind.includeInfoAge.tvInfoGender.text = if (mDatabind.includeInfoAge.tvInfoAge.isSelected) "男" else "女"

        //距离
        if (dateDesReturnBean.distanceDescribe.isNullOrEmpty()) {
            mDatabind.tvDateDistance.visibility = View.GONE
        } else {
            mDatabind.tvDateDistance.visibility = View.VISIBLE
            mDatabind.tvDateDistance.text = dateDesReturnBean.distanceDescribe
        }

        mDatabind.tvDateTitle.text = dateDesReturnBean.mode
        //模式标签icon
        mDatabind.ivDateFlagIcon.setImageResource(getDateFlag(dateDesReturnBean.mode!!))

        //约单提示
        mDatabind.tvDateTip.text = dateDesReturnBean.requirements

        //约单地点(城市)
        if (userTemp.city.isNullOrEmpty()) {
            mDatabind.tvDateLocationCity.visibility = View.GONE
        } else {
            mDatabind.tvDateLocationCity.visibility = View.VISIBLE
            mDatabind.tvDateLocationCity.text = userTemp.city
        }

        // Both dates must be non-null; the row reads as the formatted start date, a dash, then the
        // formatted end date.
        mDatabind.includeDateDate.tvInfoRight.text = "${getDateDateStrZh(dateDesReturnBean.startDate!!)}-${getDateDateStrZh(dateDesReturnBean.endDate!!)}"
        mDatabind.includeDateDate.tvInfoRight.visibility = View.VISIBLE


        // The unit depends on mode: trips count days and hide the time row, massage counts
        // minutes, everything else counts hours.
        var durationUnit = "小时"
        if (dateDesReturnBean.mode == "旅游") {
            durationUnit = "天"
            mDatabind.includeDateTime.constraintInfo.visibility = View.GONE
        } else if (dateDesReturnBean.mode == "按摩") {
            durationUnit = "分钟"
            mDatabind.includeDateTime.constraintInfo.visibility = View.VISIBLE
            mDatabind.includeDateTime.tvInfoRight.text = dateDesReturnBean.times.toString()
            mDatabind.includeDateTime.tvInfoRight.visibility = View.VISIBLE
        } else {
            mDatabind.includeDateTime.constraintInfo.visibility = View.VISIBLE
            mDatabind.includeDateTime.tvInfoRight.text = dateDesReturnBean.times.toString()
            mDatabind.includeDateTime.tvInfoRight.visibility = View.VISIBLE
        }
        // For example duration 2 in the default mode shows "约2小时", a trip of 3 shows "约3天".
        mDatabind.includeDateDuration.tvInfoRight.text = "约${dateDesReturnBean.duration}$durationUnit"
        mDatabind.includeDateDuration.tvInfoRight.visibility = View.VISIBLE

        // A price of 100 shows as "￥100/次".
        mDatabind.includeDatePrice.tvInfoRight.text = "￥${dateDesReturnBean.price}/次"
        mDatabind.includeDatePrice.tvInfoRight.visibility = View.VISIBLE

        //相册
        if (dateDesReturnBean.pictures.isNullOrEmpty()) {
            mDatabind.rcvView.visibility = View.GONE
        } else {
            mDatabind.rcvView.visibility = View.VISIBLE
            // pictures is a comma-separated list, so "a.jpg,b.jpg" becomes two items added to the
            // adapter's list.
            val photoListTemp = dateDesReturnBean.pictures!!.split(",")

            for (photo in photoListTemp) {
                dataListPhoto.add(PhotoUploadBean("", photo, 0))
            }
            // The adapter shares dataListPhoto, so refreshing it is enough to show the newly added
            // photos.
            kotlinDataAdapter?.notifyDataSetChanged()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun createObserver() {
        mViewModel.apply {
            // The bean is stored before the views are filled so later click handlers can use it.
            dateByDetailSuccess.observe(this@DateDesActivity, {
                dateDesReturnBeanTemp = it
                setDateByDetail(it)
            })
            dateByDetailFailure.observe(this@DateDesActivity, {
                // Failure payloads must be non-null; their errorMsg is shown as a toast.
                MyBirdUtils.showToast(it!!.errorMsg)
            })

            dateByDeleteSuccess.observe(this@DateDesActivity, {
                MyBirdUtils.showToast("该约单删除成功")
                //需要通知前个页面更新列表信息
                EventBus.getDefault().post(DateDeleteBean(appointmentId!!, isDelete = true))

                // The "position" passed in by the caller is returned unchanged so the caller knows
                // which row to update; it is -1 when the caller set none.
                setResult(Activity.RESULT_OK, Intent().putExtra("position",intent.getIntExtra("position", -1)));
                finish()
            })
            dateByDeleteFailure.observe(this@DateDesActivity, {
                MyBirdUtils.showToast(it!!.errorMsg)
            })
        }
    }

    /**
     * QQ 分享回调
     */
    private val mIUiListener: IUiListener = object : IUiListener {
        override fun onComplete(response: Any?) {
            MyBirdUtils.showToast("分享成功")
        }

        override fun onCancel() {
            MyBirdUtils.showToast("取消分享")
        }

        override fun onWarning(warningCode: Int) {
        }

        override fun onError(uiError: UiError?) {
            MyBirdUtils.showToast("分享失败")
        }
    }

    /**
     * 必须要
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // QQ share results must be handed to the Tencent SDK here, or mIUiListener never receives
        // success, cancel or error.
        if (requestCode == Constants.REQUEST_QQ_SHARE) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener)
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_DATE_DES) { //约单 返回
            // The booking screen sets "isDate" true after a booking; the detail page then closes
            // as well, while any other result keeps it open.
            val isDate:Boolean? = data?.getBooleanExtra("isDate",false)
            if (isDate == true){
                finish()
            }
        }
    }

    /**
     * QQ 分享
     */
    fun shareQQ(shareType: ShareType) {
        /**
         * 检查QQ是否安装
         */
        if (!com.blankj.utilcode.util.AppUtils.isAppInstalled("com.tencent.mobileqq")) {
            MyBirdUtils.showToast("请先安装QQ")
            return
        }

        val params = Bundle()
        // The request carries req_type 1 with the app's share title, summary, the appointment's
        // share URL as the target and an empty image URL.
        params.putInt("req_type", 1)
        params.putString("title", Constant.shareTitle)
        params.putString("summary", Constant.shareDes)

        params.putString("targetUrl", dateDesReturnBeanTemp?.shareUrl)
        params.putString("imageUrl", "")

        // The same parameters go to a QQ chat share or a Qzone share; any other type does nothing.
        when (shareType) {
            ShareType.ShareQQ -> {
                App.instance.apiQQ.shareToQQ(this, params, mIUiListener)
            }
            ShareType.ShareQQCircle -> {
                //QQ空间
                App.instance.apiQQ.shareToQzone(this, params, mIUiListener)
            }
            else -> {

            }
        }
    }
}
