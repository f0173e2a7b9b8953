/*
 * Collects and submits a new date listing: a mode picked from the modes the server returns, a
 * start and end date, a time range for every mode except "旅游", a duration, a price, an intro text,
 * up to three photos and the agreement tick. initView wires every control and ends by calling
 * dateBySearch(1). createObserver answers that call by filling dataListDateDate and
 * dateConfigReturnBeanTemp, applying mode 0 and drawing the mode chips. The date picker runs twice
 * in a row (start date, then end date), and the time picker opens only after both dates are set,
 * because the hours it offers depend on the start date. photoList holds the uploaded photo URLs,
 * plus a trailing empty-photo entry that acts as the add tile while there is room; the publish
 * click checks every field in order before calling dateByAdd.
 */
package com.nordavex.mybird.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.get
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.easygallery.media.MediaSelectorManager
import com.nordavex.easygallery.media.bean.PhotoVideoInfo
import com.nordavex.easygallery.media.enumtype.DVMediaType
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivityDatePublishBinding
import com.nordavex.mybird.dialog.EditNumDialog
import com.nordavex.mybird.dialog.LoadingDialog
import com.nordavex.mybird.utils.GridSpacingItemDecoration
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.utils.MyGlideUtils
import com.nordavex.mybird.viewmodel.DateConfigReturnBean
import com.nordavex.mybird.viewmodel.DatePublishViewModel
import com.nordavex.mybird.widget.FlowLayout
import com.nordavex.pickerview.builder.OptionsPickerBuilder
import com.nordavex.pickerview.builder.TimePickerBuilder
import java.io.File
import java.util.Calendar
import java.util.Date

class DatePublishActivity : BaseActivity<DatePublishViewModel, ActivityDatePublishBinding>() {

    /**
     * The Int value is what dateByAdd receives as travelType; TravelOut is the default, matching
     * rbtGoingOut being selected at start.
     */
    enum class TravelType(val type: Int) {
        TravelOut(0),
        TravelInt(1),
    }

    private val TAG = DatePublishActivity::class.java.simpleName

    /**
     * Mode names in the order the server returned them; positionDateType indexes both this list
     * and dateConfigReturnBeanTemp. It stays empty until dateBySearchSuccess arrives, which is why
     * the date row ignores clicks until then.
     */
    private val dataListDateDate = arrayListOf<String>()

    // 个人简介
    private val numIntroMax = 150
    /**
     * Parallel lists rebuilt on every time-row click: entry k of dataListTimeRight holds the end
     * times allowed for the start time in entry k of dataListTimeLef, which is the shape the
     * two-level picker expects.
     */
    private val dataListTimeLef = arrayListOf<DateTimeBean>()
    private val dataListTimeRight = arrayListOf<ArrayList<String>>()
    /**
     * Unit text taken from the part after "/" in the mode's duration string; setDateDuration
     * overwrites these defaults.
     */
    private var dateUnit = "小时"
    /**
     * Minimum duration and minus-button floor, and dateDurationAdd below is the step for the plus
     * and minus buttons.
     */
    private var dateDurationFix = 2
    private var dateDurationAdd = 1
    var dateDurationCurrent = dateDurationFix //约单时长，1小时 30分钟和30，100米和1
    /**
     * Upper bound set by the time range (or by the day count for "旅游"); the plus button and the
     * edit dialog respect it unless it is -1.
     */
    private var dataDurationLimited = -1   // -1:不限制 其它：可约时长上限
    /**
     * Current price, its floor and its step; only the minus button clamps to the floor, and the
     * plus button has no ceiling.
     */
    var dateNumCurrent = 200
    private var dateNumFix = 200
    private var dateNumAdd = 50
    val photoSizeMax = 3             // 照片最大数量
    private val count = 3                // 照片列表每行的个数
    /**
     * Holds uploaded photos and, when fewer than photoSizeMax, one trailing entry with no photo
     * that the adapter draws as the add tile.
     */
    val photoList = ArrayList<PhotoUploadBean>()    // 照片集合

    /**
     * Picked dates are kept both as Calendar (to seed the end picker) and as Date (for formatting
     * and for submitting).
     */
    private var calendarDateStart: Calendar? = null
    private var calendarDateEnd: Calendar? = null
    private var dateDateStart: Date? = null
    private var dateDateEnd: Date? = null
    /**
     * Picked start and end times; both stay null for "旅游" and are cleared whenever the dates or
     * the mode change.
     */
    private var dateTimeStart: String? = null
    private var dateTimeEnd: String? = null

    private var dateDate: String? = null
    private var travelType = TravelType.TravelOut.type
    private var isSelectedAgreement = false

    // 已设置的基本约单模式
    private var dateConfigReturnBeanTemp: ArrayList<DateConfigReturnBean>? = null
    private var positionDateType = 0
    private var positionDateGender = 0

    // 跳转来源
    private var isFromWelfare = true

    /**
     * Built in setPhotoList; the observers and click handlers call it through ?. so calls made
     * before that do nothing.
     */
    var kotlinDataAdapter: KotlinDataAdapter<PhotoUploadBean>? = null

    override fun layoutId(): Int = R.layout.activity_date_publish

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // 沉浸式状态栏
        ImmersionBar.with(this).apply {
            transparentBar()
            navigationBarDarkIcon(true)
            statusBarDarkFont(true)
            init()
        }

        isFromWelfare = intent.getBooleanExtra("isFromWelfare", true)

        mDatabind.tvDateCancel.setOnClickListener {
            finish()
        }

        // 确认同意
        mDatabind.ivAgreementDateKnown.setOnClickListener {
            // xor true flips the flag; the view's selected state mirrors it so the tick drawable
            // matches, and publish is refused while it is false.
            isSelectedAgreement = isSelectedAgreement xor true
            mDatabind.ivAgreementDateKnown.isSelected = isSelectedAgreement
        }
        showAgreement(this, mDatabind.tvAgreementDateKnown, Constant.AgreementType.AgreementDate, getString(R.string.date_agreement_left_read), getString(R.string.date_agreement_content_date), getString(R.string.date_agreement_middle_and), getString(R.string.date_agreement_content_tip))

        // 出行方式
        mDatabind.rbtGoingOut.isSelected = true
        mDatabind.rgDateGoing.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbt_going_int -> {
                    mDatabind.rbtGoingOut.isSelected = false
                    mDatabind.rbtGoingInt.isSelected = true
                    travelType = TravelType.TravelInt.type
                }
                R.id.rbt_going_out -> {
                    mDatabind.rbtGoingOut.isSelected = true
                    mDatabind.rbtGoingInt.isSelected = false
                    travelType = TravelType.TravelOut.type
                }
            }
        }

        // 个人简介
        mDatabind.tvDateIntroNum.text = "0/$numIntroMax"
        // The counter below and the input filter share numIntroMax as the limit.
        filterChar(mDatabind.etDateIntro, numIntroMax)
        val watcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val tvDateIntroTemp = s.toString()
                // Counts trimmed characters and treats blank text as 0, so "  hi " shows 2/150.
                val numTvDateIntro = if (tvDateIntroTemp.isBlank()) 0 else tvDateIntroTemp.trim().length
                mDatabind.tvDateIntroNum.text = "$numTvDateIntro/$numIntroMax"
            }
        }
        mDatabind.etDateIntro.addTextChangedListener(watcher)

        // 添加图片
        setPhotoTitle(mDatabind.tvDatePhoto, "添加图片", "(0/${photoSizeMax})")
        // 初始化图片列表
        setPhotoList()
        // The adapter already wraps photoList, so adding the add tile and notifying is enough to
        // show it.
        photoList.add(videoAddAlbum)
        kotlinDataAdapter?.notifyDataSetChanged()

        // 可约日期范围
        mDatabind.includeDateDate.tvInfoTitle.text = "可约日期范围"
        mDatabind.includeDateDate.ivInfoBack.visibility = View.VISIBLE     // 箭头显示
        mDatabind.includeDateDate.constraintInfo.setOnClickListener {
            // Ignores clicks until the mode list has arrived.
            if (dataListDateDate.isEmpty()) return@setOnClickListener
            val calendarTemp = Calendar.getInstance().apply {
                time = Date()
            }
            // 旅游日期从明天开始选择
            if (dataListDateDate[positionDateType] == "旅游") {
                calendarTemp.add(Calendar.DAY_OF_MONTH, 1)
            } else {
                val hour = calendarTemp.get(Calendar.HOUR_OF_DAY)
                when (hour) {
                    in 22..24 -> {
                        calendarTemp.add(Calendar.DAY_OF_MONTH, 1)
                    }
                }
            }
            // This opens the start picker; its callback reopens showDateDate with isFirst false
            // for the end date.
            showDateDate(calendarTemp, true, "请选择起始日期")
        }

        // 可约时间范围
        mDatabind.includeDateTime.tvInfoTitle.text = "可约时间范围"
        mDatabind.includeDateTime.ivInfoBack.visibility = View.VISIBLE     // 箭头显示
        // 初始化时间范围
        initDateTime()
        mDatabind.includeDateTime.constraintInfo.setOnClickListener {
            // 先选择开始结束日期
            if (dateDateStart != null && dateDateEnd != null) {
                dataListTimeLef.clear()
                dataListTimeRight.clear()
                // Compared as formatted day strings, so only the calendar day decides which branch
                // runs.
                val dateDateSelected = TimeUtils.date2String(dateDateStart, "yyyy年MM月dd日")

                val calendar = Calendar.getInstance().apply {
                    time = Date()
                }
                val dateCurrent = TimeUtils.date2String(Date(), "yyyy年MM月dd日")
                // 根据开始日期是否是今天来确定可约时间的范围
                val allTimes = dataListTimeAll
                when (dateDateSelected) {
                    dateCurrent -> {
                        // 当前为21点时只保留倒数第三个开始时间
                        val hour = calendar.get(Calendar.HOUR_OF_DAY)
                        // At 21 o'clock only one pair is offered: the third-to-last slot as the
                        // start and the last slot as the end, two slots apart.
                        if (hour == 21) {
                            allTimes.forEachIndexed { i, _ ->
                                if (i == allTimes.size - 3) {
                                    val dataListTemp = arrayListOf<String>().apply {
                                        add(allTimes[i + 2])
                                    }
                                    dataListTimeRight.add(dataListTemp)
                                    dataListTimeLef.add(DateTimeBean(allTimes[i], dataListTemp))
                                }
                            }
                        } else {
                            // 从下一个整点开始可约
                            val hourStr = String.format("%02d:00", hour + 1)
                            val index = allTimes.indexOf(hourStr)
                            allTimes.forEachIndexed { i, _ ->
                                if (i >= index && (i != allTimes.size - 1) && (i != allTimes.size - 2) && (i != allTimes.size - 3)) {
                                    val dataListTemp = arrayListOf<String>().apply {
                                        addAll(allTimes.subList(i + 2, allTimes.size))
                                    }
                                    dataListTimeRight.add(dataListTemp)
                                    dataListTimeLef.add(DateTimeBean(allTimes[i], dataListTemp))
                                }
                            }
                        }
                    }
                    else -> {
                        // Any other day offers every start except the last two. With ten slots (0
                        // to 9), start 0 gets ends 2 to 9, and start 7 gets only slot 9 as its
                        // end.
                        allTimes.forEachIndexed { i, _ ->
                            if ((i != allTimes.size - 1) && (i != allTimes.size - 2)) {
                                if (i == allTimes.size - 3) {
                                    val dataListTemp = arrayListOf<String>().apply {
                                        add(allTimes[i + 2])
                                    }
                                    dataListTimeRight.add(dataListTemp)
                                    dataListTimeLef.add(DateTimeBean(allTimes[i], dataListTemp))
                                } else {
                                    val dataListTemp = arrayListOf<String>().apply {
                                        addAll(allTimes.subList(i + 2, allTimes.size))
                                    }
                                    dataListTimeRight.add(dataListTemp)
                                    dataListTimeLef.add(DateTimeBean(allTimes[i], dataListTemp))
                                }
                            }
                        }
                    }
                }
                showDateTime("请选择可约时间范围")
            } else MyBirdUtils.showToast("请先选择可约日期范围")
        }

        // 约单时长
        isClickDateDuration()
        // 减少时长
        mDatabind.ivDateMinusDuration.setOnClickListener {
            // Steps down and then clamps to the floor; with floor 60, step 30 and current 90, the
            // result is 60.
            dateDurationCurrent -= dateDurationAdd
            // 不少于固定的时长
            if (dateDurationCurrent <= dateDurationFix) {
                dateDurationCurrent = dateDurationFix
            }
            isClickDateDuration()
        }
        // 增加时长
        mDatabind.ivDateAddDuration.setOnClickListener {
            // -1 means no limit; otherwise a step that would pass the limit is refused, so with
            // limit 3, step 1 and current 3 only the toast shows.
            if (dataDurationLimited != -1) {
                if (dateDurationCurrent + dateDurationAdd > dataDurationLimited) {
                    MyBirdUtils.showToast("不超过可约时间范围内的时长")
                    return@setOnClickListener
                }
            }
            dateDurationCurrent += dateDurationAdd
            isClickDateDuration()
        }
        // 文本框填写时长
        mDatabind.tvDateDuration.setOnClickListener {
            // The dialog receives the floor, the current value, and the limit or 0 when there is
            // none; its result is written straight into dateDurationCurrent and then redrawn.
            EditNumDialog
                    .INSTANCE
                    .setTextTitle(getString(R.string.edit_hint_duration))
                    .setNumCurrentMin(dateDurationFix, dateDurationCurrent, if (dataDurationLimited == -1) 0 else dataDurationLimited)
                    .setOnOkayListener(object : EditNumDialog.OnOkayListener {
                        override fun okay(editContent: Int) {
                            dateDurationCurrent = editContent
                            isClickDateDuration()
                        }
                    })
                    .show(supportFragmentManager)
        }

        // 约单价格
        setPhotoTitle(mDatabind.tvDateNumTitle, "价格", "(rmb)")
        isClickDateNum()
        mDatabind.ivDateMinusNum.setOnClickListener {
            // Same clamp as the duration: with floor 200, step 50 and current 220, the result is
            // 200.
            dateNumCurrent -= dateNumAdd
            // 不少于固定的价格
            if (dateNumCurrent <= dateNumFix) {
                dateNumCurrent = dateNumFix
            }
            isClickDateNum()
        }
        mDatabind.ivDateAddNum.setOnClickListener {
            dateNumCurrent += dateNumAdd
            isClickDateNum()
        }
        mDatabind.tvDateNum.setOnClickListener {
            EditNumDialog
                    .INSTANCE
                    .setTextTitle(getString(R.string.edit_hint_num))
                    .setNumCurrentMin(dateNumFix, dateNumCurrent, 0)
                    .setOnOkayListener(object : EditNumDialog.OnOkayListener {
                        override fun okay(editContent: Int) {
                            dateNumCurrent = editContent
                            isClickDateNum()
                        }
                    })
                    .show(supportFragmentManager)
        }

        // 立即发表约单
        mDatabind.tvDatePublish.setOnClickListener {
            // Sent as the time range when no start/end time is set, which is the normal case for
            // "旅游".
            val startListTime = ""
            val longitudeBase = DataStoreBase.getString(App.instance, "longitudeBase", "")
            val latitudeBase = DataStoreBase.getString(App.instance, "latitudeBase", "")

            // Coordinates come from DataStoreBase; if either is missing, openPermission runs and
            // nothing is published.
            if (longitudeBase.isNullOrEmpty() || latitudeBase.isNullOrEmpty()) {
                super.openPermission()
                return@setOnClickListener
            }

            val longitude = longitudeBase.toDouble()
            val latitude = latitudeBase.toDouble()
            val province = DataStoreBase.getString(App.instance, "homeProvinceBase", "")
            val city = DataStoreBase.getString(App.instance, "homeCityBase", "")

            // 描述自我介绍
            val requirements: String = mDatabind.etDateIntro.text.toString()
            // The intro text is required; a true result from getSensitiveWord stops the publish as
            // well.
            if (requirements.isBlank()) {
                MyBirdUtils.showToast("请描述一下自我介绍")
                return@setOnClickListener
            } else {
                if (getSensitiveWord(requirements)) return@setOnClickListener
            }

            // 判断日期及时间范围有没有填写
            if (dateDateStart == null || dateDateEnd == null) {
                MyBirdUtils.showToast("请选择可约日期范围")
                return@setOnClickListener
            } else {
                // A time range is required for every mode except "旅游", whose time row
                // setDateDuration hides.
                if (dataListDateDate[positionDateType] != "旅游" && (dateTimeStart == null || dateTimeEnd == null)) {
                    MyBirdUtils.showToast("请选择可约时间范围")
                    return@setOnClickListener
                }
            }

            // 是否同意约单协议
            if (!isSelectedAgreement) {
                MyBirdUtils.showToast(getString(R.string.date_agreement_selecting))
                return@setOnClickListener
            }

            // 只传递有效的图片给服务器
            var pictures: String? = null
            when (photoList.size) {
                1 -> {
                    val photo = photoList[0].photo
                    if (!photo.isNullOrEmpty()) {
                        pictures = photo
                    }
                }
                else -> {
                    val photoListTemp = arrayListOf<PhotoUploadBean>()
                    val lastPhoto = photoList[photoList.size - 1].photo
                    if (lastPhoto.isNullOrEmpty()) {
                        photoListTemp.addAll(photoList.subList(0, photoList.size - 1))
                    } else {
                        photoListTemp.addAll(photoList)
                    }
                    pictures = photoListTemp.joinToString(",") { "${it.photo}" }
                }
            }

            // 创建约单
            val dateDateStartStr = TimeUtils.date2String(dateDateStart, "yyyy-MM-dd")
            val dateDateEndStr = TimeUtils.date2String(dateDateEnd, "yyyy-MM-dd")
            val dateDateType = dataListDateDate[positionDateType]
            val requirementsContent: String = requirements.trim()
            val dateDurationTemp: Int = dateDurationCurrent
            // With exactly one configured mode, that mode's commissionValue is added, so price 200
            // plus commission 20 sends 220. In that case the price controls are locked, so
            // dateNumCurrent stays at the configured price.
            val dateNumTemp: Int = if (dateConfigReturnBeanTemp!!.size == 1) {
                dateNumCurrent + (dateConfigReturnBeanTemp!!)[0].commissionValue.toInt()
            } else dateNumCurrent
            // The time range is sent as "start-end", for example "15:00-18:00", or as the empty
            // string when either end is unset.
            mViewModel.dateByAdd(dateDateType, dateDateStartStr, dateDateEndStr, requirementsContent, dateDurationTemp.toString(), dateNumTemp, province, city, longitude, latitude, travelType, if (dateTimeStart == null || dateTimeEnd == null) startListTime else "$dateTimeStart-$dateTimeEnd", pictures)
        }

        // 获取已经设置好的基本约单
        mViewModel.dateBySearch(1)
    }

    override fun createObserver() {
        mViewModel.photoVideoUploadOssSuccess.observe(this, Observer {
            // selectPhotoVideo removed the add tile before the upload, so new URLs are appended
            // right after the existing photos. The title is set before the tile is re-added and so
            // counts photos only; with one old and two new photos it shows 3/3 and no tile
            // returns.
            val photoVideoList = it?.photoVideoList
            if (photoVideoList != null && photoVideoList.size > 0) {
                photoVideoList.forEach { image ->
                    photoList.add(PhotoUploadBean("", image, 0))
                }
                setPhotoTitle(mDatabind.tvDatePhoto, "添加图片", "(${photoList.size}/${photoSizeMax})")
                // 进行添加
                if (photoList.size < photoSizeMax) {
                    photoList.add(videoAddAlbum)
                }
                kotlinDataAdapter?.notifyDataSetChanged()
            } else {
                // An empty upload result only puts the add tile back and resets the title.
                photoList.add(videoAddAlbum)
                kotlinDataAdapter?.notifyDataSetChanged()
                setPhotoTitle(mDatabind.tvDatePhoto, "添加图片", "(0/${photoSizeMax})")
            }
        })
        mViewModel.photoVideoUploadOssFailure.observe(this, Observer {
            MyBirdUtils.showToast(it.errorMsg)
            // Puts the add tile back after a failed upload only when there is room and it is not
            // already in the list; contains relies on the bean's equals.
            if (photoList.size < photoSizeMax && !photoList.contains(videoAddAlbum)) {
                photoList.add(videoAddAlbum)
                kotlinDataAdapter?.notifyDataSetChanged()
            }
        })
        mViewModel.dateByAddSuccess.observe(this, Observer {
            MyBirdUtils.showToast(it)
            // RESULT_OK tells the caller the listing was created before this screen closes.
            setResult(RESULT_OK, Intent())
            finish()
        })
        mViewModel.dateByAddFailure.observe(this, Observer {
            MyBirdUtils.showToast(it.errorMsg)
        })
        // 获取已经设置好的基本约单
        mViewModel.dateBySearchSuccess.observe(this, Observer {
            // The screen cannot work without modes, so an empty result or a failed request closes
            // it.
            if (it != null && it.size > 0) {
                // 获取已经设置的基本约单
                dateConfigReturnBeanTemp = it
                it.forEach { data ->
                    dataListDateDate.add(data.mode)
                }
                // Applies mode 0 first, matching positionDateType's initial value, before the
                // chips are drawn.
                setDateDuration(0)
                if (it.size == 1) {
                    // A single mode locks duration and price. The minus icons become INVISIBLE so
                    // they keep their space, while the plus icons are GONE.
                    mDatabind.ivDateMinusDuration.visibility = View.INVISIBLE
                    mDatabind.ivDateAddDuration.visibility = View.GONE
                    mDatabind.tvDateDuration.isEnabled = false
                    mDatabind.tvDateDuration.isClickable = false
                    mDatabind.ivDateMinusNum.visibility = View.INVISIBLE
                    mDatabind.ivDateAddNum.visibility = View.GONE
                    mDatabind.tvDateNum.isEnabled = false
                    mDatabind.tvDateNum.isClickable = false
                }
                addFlow(mDatabind.flowDateType, dataListDateDate, FlowType.FlowDateType)
            } else {
                MyBirdUtils.showToast("没有约单项目")
                finish()
            }
        })
        mViewModel.dateBySearchFailure.observe(this, Observer {
            MyBirdUtils.showToast(it.errorMsg)
            finish()
        })
    }

    // 点击减号后或是文本框变化
    fun isClickDateDuration() {
        // Shows "<floor><unit>起" at or below the floor and the plain value above it, so with unit
        // 分钟, 60 shows "60分钟起" and 90 shows "90分钟". Minus is disabled only when the value equals
        // the floor.
        val etDateDurationTemp =
                if (dateDurationCurrent <= dateDurationFix) "$dateDurationFix" + dateUnit + "起"
                else "$dateDurationCurrent$dateUnit"
        mDatabind.tvDateDuration.text = Editable.Factory.getInstance().newEditable(etDateDurationTemp)
        mDatabind.ivDateMinusDuration.isEnabled = dateDurationCurrent != dateDurationFix
        mDatabind.ivDateMinusDuration.isClickable = dateDurationCurrent != dateDurationFix
    }

    // 点击减号后或是文本框变化
    fun isClickDateNum() {
        // Shows "200起" at or below the floor of 200, and "250" once raised by one step.
        val etDateNumTemp =
                if (dateNumCurrent <= dateNumFix) "${dateNumFix}起"
                else "$dateNumCurrent"
        mDatabind.tvDateNum.text = Editable.Factory.getInstance().newEditable(etDateNumTemp)
        mDatabind.ivDateMinusNum.isEnabled = dateNumCurrent != dateNumFix
        mDatabind.ivDateMinusNum.isClickable = dateNumCurrent != dateNumFix
    }

    // 照片列表
    private fun setPhotoList() {
        val spaceOuter = resources.getDimensionPixelSize(R.dimen.dp_20)
        val space = resources.getDimensionPixelSize(R.dimen.dp_5)
        val spaceOther = resources.getDimensionPixelSize(R.dimen.dp_20)
        // The tile width is the screen width minus 20dp, minus (count-1) 5dp gaps, minus another
        // 20dp, divided by count. On a 1080px screen at density 3 that is (1080-60-30-60)/3 =
        // 310px squares.
        val widthPhotoTemp: Int = ScreenUtils.getScreenWidth() - spaceOuter - (count - 1) * space - spaceOther
        val widthPhoto: Int = widthPhotoTemp / count

        val layoutManager = GridLayoutManager(this, count)
        layoutManager.orientation = GridLayoutManager.VERTICAL
        mDatabind.rcvView.layoutManager = layoutManager
        // 添加分隔线
        if (mDatabind.rcvView.itemDecorationCount == 0) {
            mDatabind.rcvView.addItemDecoration(GridSpacingItemDecoration(space, space))
        }

//        数据观察者绑定适配器
        kotlinDataAdapter = KotlinDataAdapter.Builder<PhotoUploadBean>()
                .setLayoutId(R.layout.item_photo_upload)
                .setData(photoList)
                .addBindView { itemView, itemData, position ->
                    // 修改宽度
                    val flyItem = itemView.findViewById<FrameLayout>(R.id.fly_item)
                    val ivVideoPhoto = itemView.findViewById<ImageView>(R.id.iv_video_photo)
                    val lpPhoto = ivVideoPhoto.layoutParams as FrameLayout.LayoutParams
                    lpPhoto.width = widthPhoto
                    lpPhoto.height = widthPhoto
                    ivVideoPhoto.layoutParams = lpPhoto
                    // 显示相应内容
                    val ivDelete = itemView.findViewById<ImageView>(R.id.iv_delete)
                    val photo = itemData.photo
                    // An entry without a photo is the add tile: it shows the add icon and has no
                    // delete button.
                    if (photo.isNullOrEmpty()) {
                        MyGlideUtils.loadRes(ivVideoPhoto, R.mipmap.icon_add_phone_video)
                        ivDelete.visibility = View.GONE
                    } else {
                        MyGlideUtils.loadPhotoService(ivVideoPhoto, photo, R.mipmap.icon_others_default, R.mipmap.icon_others_default, 18)
                        ivDelete.visibility = View.VISIBLE
                    }

                    // 点击添加或是放大
                    flyItem.setOnClickListener {
                        val photo1 = itemData.photo
                        if (photo1.isNullOrEmpty()) selectPhotoVideo()
                        else {
                            // 放大查看已有图片
                            val photoZoom = arrayListOf<PhotoUploadBean>()
                            val lastPhoto = photoList[photoList.size - 1].photo
                            if (lastPhoto.isNullOrEmpty()) {
                                photoZoom.addAll(photoList.subList(0, photoList.size - 1))
                            } else {
                                photoZoom.addAll(photoList)
                            }
                            PhotoZoomActivity
                                    .start(
                                            this@DatePublishActivity,
                                            photoZoom,
                                            position,
                                            Constant.PhotoZoom.ZoomInternet.fromType
                                    )
                        }
                    }

                    // 删除
                    ivDelete.setOnClickListener {
                        val photo2 = itemData.photo
                        if (!photo2.isNullOrEmpty()) {
                            // The bound position is clamped to the last index before removal, so a
                            // position at or past the end removes the last entry.
                            val operatingPosition = if (position >= photoList.size - 1) photoList.size - 1 else position
                            photoList.removeAt(operatingPosition)
                            kotlinDataAdapter?.notifyItemRemoved(operatingPosition)
                            // 刷新数据，变化个数
                            kotlinDataAdapter?.notifyDataSetChanged()
                            // The title count excludes the add tile.
                            val numTemp = if (photoList.contains(videoAddAlbum)) {
                                photoList.size - 1
                            } else photoList.size
                            setPhotoTitle(mDatabind.tvDatePhoto, "添加图片", "(${numTemp}/${photoSizeMax})")
                            // 如果删除前数量为最大数量，则添加添加按钮
                            val lastPhoto = photoList[photoList.size - 1].photo
                            if (!lastPhoto.isNullOrEmpty()) {
                                photoList.add(videoAddAlbum)
                                kotlinDataAdapter?.notifyItemInserted(photoList.size - 1)
                                kotlinDataAdapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }.create()
        mDatabind.rcvView.adapter = kotlinDataAdapter
    }

    // 特殊文本显示
    fun setPhotoTitle(tv: TextView, textTitle: String, textContent: String) {
        // setFontSize with true sizes in sp: the title is 15sp and dark, and the suffix is 13sp
        // and gray.
        SpanUtils.with(tv)
                .append(textTitle).setFontSize(15, true).setForegroundColor(ContextCompat.getColor(App.instance, R.color.black_333333))
                .append(textContent).setFontSize(13, true).setForegroundColor(ContextCompat.getColor(App.instance, R.color.gray_999999))
                .create()
    }

    // 数据显示
    private fun addFlow(flowLayout: FlowLayout, dataList: ArrayList<String>, flowType: FlowType) {
        // Rebuilds the chips from scratch; child i of flowLayout matches dataList[i] because views
        // are added in list order, which the flowLayout[...] lookups rely on.
        flowLayout.removeAllViews()
        dataList.forEachIndexed { i, _ ->
            val view = layoutInflater.inflate(R.layout.item_item_selected_flow_red, null)
            val tvItem = view.findViewById<TextView>(R.id.tv_item)
            tvItem.text = dataList[i]
            // 初始化
            when (flowType) {
                FlowType.FlowDateType -> {
                    tvItem.isSelected = i == positionDateType
                }
                FlowType.FlowDateGender -> {
                    tvItem.isSelected = i == positionDateGender
                }
                else -> {}
            }
            // 选择
            tvItem.setOnClickListener {
                when (flowType) {
                    // 约单模式
                    FlowType.FlowDateType -> {
                        // Switching mode toggles the old chip and the new chip, clears the picked
                        // dates and times (their meaning depends on the mode) and reloads duration
                        // and price for the new mode.
                        if (positionDateType == i) return@setOnClickListener
                        val tvItemRefresh = flowLayout[positionDateType].findViewById<TextView>(R.id.tv_item)
                        tvItemRefresh.isSelected = !tvItemRefresh.isSelected
                        positionDateType = i
                        tvItem.isSelected = !tvItem.isSelected
                        // 重新布局
                        flowLayout.requestLayout()
                        // 清空时间范围
                        calendarDateStart = null
                        calendarDateEnd = null
                        dateDateStart = null
                        dateDateEnd = null
                        dateTimeStart = null
                        dateTimeEnd = null
                        mDatabind.includeDateDate.tvInfoRight.text = ""
                        mDatabind.includeDateDate.tvInfoRight.visibility = View.GONE
                        mDatabind.includeDateTime.tvInfoRight.text = ""
                        mDatabind.includeDateTime.tvInfoRight.visibility = View.GONE
                        // 根据设置的基本约单，设置时长及价格等
                        // 获取当前选中项
                        setDateDuration(i)
                    }
                    // 选择性别
                    FlowType.FlowDateGender -> {
                        if (positionDateGender == i) return@setOnClickListener
                        val tvItemRefresh =
                                flowLayout[positionDateGender].findViewById<TextView>(R.id.tv_item)
                        tvItemRefresh.isSelected = !tvItemRefresh.isSelected
                        positionDateGender = i
                        tvItem.isSelected = !tvItem.isSelected
                        // 重新布局
                        flowLayout.requestLayout()
                    }
                    else -> {}
                }
            }
            flowLayout.addView(view)
        }
    }

    // 根据选中的基本约单设置时长、单位及价格
    private fun setDateDuration(i: Int) {
        // The duration string is split on "/", so "60/分钟" gives a floor of 60 and the unit 分钟.
        // Duration and price restart at the mode's values, and any limit is reset to -1.
        val dateConfigReturnBean = dateConfigReturnBeanTemp!![i]
        val dateDurationUnit = dateConfigReturnBean.duration!!.split("/")
        val duration = dateConfigReturnBean.duration!!.split("/")[0].toInt()
        dateUnit = dateDurationUnit[1]
        val price = dateConfigReturnBean.price.toInt()
        dateDurationFix = duration
        dateDurationCurrent = duration
        dataDurationLimited = -1
        dateNumFix = price
        dateNumCurrent = price
        // 不同项目的时长及价格步长
        when (dataListDateDate[i]) {
            "按摩" -> {
                dateDurationAdd = 30
                dateNumAdd = 50
            }
            "旅游" -> {
                dateDurationAdd = 1
                dateNumAdd = 500
            }
            "爬山" -> {
                dateDurationAdd = 30
                dateNumAdd = 50
            }
            else -> {
                dateDurationAdd = 1
                dateNumAdd = 50
            }
        }
        // The text is set directly here; isClickDateDuration and isClickDateNum take over on the
        // next button press.
        mDatabind.tvDateDuration.text = "$dateDurationFix${dateUnit}起"
        mDatabind.tvDateNum.text = "${dateNumFix}起"
        mDatabind.includeDateTime.constraintInfo.visibility =
                if (dataListDateDate[i] == "旅游") View.GONE else View.VISIBLE
    }

    /**
     * Chooses which position field a chip row reads and writes in addFlow.
     */
    enum class FlowType(val type: Int) {
        FlowDateType(1), FlowDateGender(2)
    }

    /**
     * 选择图片
     */
    fun selectPhotoVideo() {
        // The limit is photoSizeMax - photoList.size + 1 because the size counts the add tile: one
        // photo plus the tile gives 3 - 2 + 1 = 2. The callback removes the trailing tile before
        // compressing, and the upload observers or setResultPhoto put it back.
        MediaSelectorManager.openSelectMediaWithConfig(
                this,
                initDVListConfig(this, DVMediaType.PHOTO, true, photoSizeMax - photoList.size + 1, PHOTO_ALBUM_COUNT_MIN)) { list ->
            val index = photoList.size
            if (index > 0) {
                val videoPhotoBeanLast = photoList[index - 1]
                if (videoPhotoBeanLast.photo.isNullOrEmpty()) {
                    photoList.removeAt(index - 1)
                    kotlinDataAdapter?.notifyItemRemoved(index - 1)
                    // 刷新数据，变化个数
                    kotlinDataAdapter?.notifyDataSetChanged()
                }
            }

            setResultPhoto(list)
        }
    }

    /**
     * The loading dialog cannot be cancelled. This method dismisses it only when no file survived
     * compression, and then puts the add tile back.
     */
    private fun setResultPhoto(list: List<PhotoVideoInfo>) {
        LoadingDialog
                .instance
                .setCancelableNot(false)
                .show(supportFragmentManager)

        // 目标文件位置
        if (!File(photoImgDirPathPhotoImg).exists()) {
            File(photoImgDirPathPhotoImg).mkdirs()
        }
        // 压缩后图片的文件位置
        val photoPathDesList = arrayListOf<String>()
        val size = list.size
        if (size > 0) {
            for (i in 0 until size) {
                // The names are "IMG_<millis>_<i+1>.jpg"; the index suffix keeps names apart when
                // two files share the same millisecond.
                val photoDesPath = photoImgDirPathPhotoImg
                        .plus("IMG_")
                        .plus(System.currentTimeMillis())
                        .plus("_")
                        .plus(i + 1)
                        .plus(".jpg")
                val file = File(list[i].filePath)
                // From Android N on, a FileProvider content URI with this authority is used; on
                // older versions a plain file URI is used.
                val photoDesUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(this, "com.nordavex.mybird.contentProvider", file)
                } else {
                    Uri.fromFile(File(list[i].filePath))
                }
                compressImg(contentResolver, photoDesUri, File(photoDesPath))
                // 压缩成功的图片才加入上传列表
                if (File(photoDesPath).exists()) {
                    photoPathDesList.add(photoDesPath)
                }
            }
        }
        if (photoPathDesList.size > 0) {
            // 上传图片
            mViewModel.filesUpload(photoPathDesList, Constant.PhotoVideo.appointment.photoVideoType)
        } else {
            LoadingDialog.instance.dismiss()
            photoList.add(videoAddAlbum)
            kotlinDataAdapter?.notifyDataSetChanged()
        }
    }

    // 选择约单日期范围
    // isFirst:是否是第一次点击
    // titleText：显示文本
    private fun showDateDate(calendarStart: Calendar, isFirst: Boolean, titleText: String) {
        hideKeyBoard(this)

        // The pickers allow dates up to twelve months from today.
        val calendarEnd = Calendar.getInstance().apply {
            time = Date()
        }
        calendarEnd.add(Calendar.MONTH, 12)
        // 旅游的结束日期从起始日期两天后开始
        if (dataListDateDate[positionDateType] == "旅游" && !isFirst) {
            calendarStart.add(Calendar.DAY_OF_MONTH, 2)
            calendarEnd.add(Calendar.DAY_OF_MONTH, 2)
        }
        val timePickerBuilder = TimePickerBuilder(this) { date, _ ->
            if (isFirst) {
                calendarDateStart = Calendar.getInstance().apply {
                    time = date//回调的日期date转成Calendar
                }
                dateDateStart = date
                showDateDate(calendarDateStart!!, false, "请选择结束日期")
            } else {
                calendarDateEnd = Calendar.getInstance().apply {
                    time = date//回调的日期date转成Calendar
                }
                dateDateEnd = date
                val startText = TimeUtils.date2String(dateDateStart, "yyyy年MM月dd日")
                val endText = TimeUtils.date2String(dateDateEnd, "yyyy年MM月dd日")
                mDatabind.includeDateDate.tvInfoRight.text = "$startText-$endText"
                mDatabind.includeDateDate.tvInfoRight.isSelected = true
                mDatabind.includeDateDate.tvInfoRight.visibility = View.VISIBLE

                // 旅游的时长按日期范围内的天数限制
                if (dataListDateDate[positionDateType] == "旅游") {
                    // For "旅游" the day count between the two dates becomes the duration limit, and
                    // a larger current duration is cut down to it.
                    val dateDays = getDateDays(startText, endText)
                    dataDurationLimited = dateDays
                    // 如果现在选择的日期范围比上一个限制范围短，则直接改变数值
                    if (dateDurationCurrent > dateDays) {
                        dateDurationCurrent = dateDays
                        mDatabind.tvDateDuration.text = "${dateDurationCurrent}${dateUnit}"
                    }
                }
                // 非旅游模式下清空已选的时间范围
                if (dataListDateDate[positionDateType] != "旅游" && dateTimeStart != null) {
                    dateTimeStart = null
                    dateTimeEnd = null
                    mDatabind.includeDateTime.tvInfoRight.text = ""
                }
            }
        }.setType(
                booleanArrayOf(
                        true,
                        true,
                        true,
                        false,
                        false,
                        false
                )
        )// 只显示年月日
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
                .setOutSideCancelable(true)//点击外部取消
                .setItemVisibleCount(5)//可见 Item 的个数，默认显示 5 个
                .setRangDate(calendarStart, calendarEnd)//起始终止年月日设定
                .setDate(calendarStart)//默认选中项
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)//Item渐变
                .build()
        timePickerBuilder.show()
    }

    // 选择约单时间范围
    private fun showDateTime(titleText: String) {
        hideKeyBoard(this)

        // options1 indexes the start list, and options2 indexes that start's own end list in
        // dataListTimeRight.
        val optionsPickerBuilder = OptionsPickerBuilder(this) { options1, options2, _, _ ->
            dateTimeStart = dataListTimeLef[options1].dataCurrent
            dateTimeEnd = dataListTimeRight[options1][options2]
            mDatabind.includeDateTime.tvInfoRight.text = "$dateTimeStart-$dateTimeEnd"
            mDatabind.includeDateTime.tvInfoRight.isSelected = true
            mDatabind.includeDateTime.tvInfoRight.visibility = View.VISIBLE
            // 计算结束时间和开始时间的差值
            val limitedTemp: Int = dateTimeEnd!!.split(":")[0].toInt() - dateTimeStart!!.split(":")[0].toInt()
            when (dataListDateDate[positionDateType]) {
                "旅游" -> {
                    dataDurationLimited = -1
                }
                "按摩" -> {
                    // "按摩" counts in minutes: 3 * 60 + 60 - 60 = 180 with a floor of 60. Other
                    // modes use the hour count itself.
                    dataDurationLimited = limitedTemp * 60 + dateDurationFix - 60
                }
                else -> {
                    dataDurationLimited = limitedTemp
                }
            }
            // A duration above the new limit is lowered to it and shown without the "起" suffix.
            if (dateDurationCurrent > dataDurationLimited) {
                dateDurationCurrent = dataDurationLimited
                mDatabind.tvDateDuration.text = "${dateDurationCurrent}${dateUnit}"
            }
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
                .setItemVisibleCount(5) //可见 Item 的个数，默认显示 5 个
                .setOutSideCancelable(true)
                .isRestoreItem(true) // 切换时，是否还原，设置默认选中第一项
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true) // 文字渐变
                .build<DateTimeBean>()
        // Links each start to its own end list, so the second wheel changes with the first.
        optionsPickerBuilder.setPicker(dataListTimeLef, dataListTimeRight)
        optionsPickerBuilder.show()
    }
}
