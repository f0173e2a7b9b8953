/*
 * Shows and submits a company's settlement record on one screen. initView fills the fixed rows,
 * wires the category picker, the duration stepper and the submit button, and then requests the
 * category list and the stored company record. The observers in createObserver redraw the form
 * from whatever arrives. A record with status DateDoing, DateFailure or DateSuccess turns the form
 * read-only, and on DateFailure a top-bar action makes it editable again, prefilled from
 * companyEnterReturnBean. Picking a category runs setDateDuration, which sets dateMode, dateUnit
 * and the duration floor and step; submit then calls companyByUpdate when a record is held and
 * companyByAdd otherwise.
 */
package com.nordavex.mybird.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivitySettingCompanyEnterBinding
import com.nordavex.mybird.dialog.EditNumDialog
import com.nordavex.mybird.dialog.ItemSelectedCommonDialog
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.utils.MyGlideUtils
import com.nordavex.mybird.viewmodel.CompanyEnterReturnBean
import com.nordavex.mybird.viewmodel.DateConfigReturnBean
import com.nordavex.mybird.viewmodel.SettingCompanyEnterViewModel

class SettingCompanyEnterActivity :
    BaseActivity<SettingCompanyEnterViewModel, ActivitySettingCompanyEnterBinding>() {
    //启动方式
    companion object {
        /**
         * Starts the screen with no extras, because initView loads everything it shows.
         */
        fun start(context: Context) {
            val intent = Intent(context, SettingCompanyEnterActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val TAG = SettingCompanyEnterActivity::class.java.simpleName
    /**
     * Read once in initView from DataStoreBase under "nickName" with default "", and sent
     * unchanged with every add or update request.
     */
    private var nickname: String? = null
    /**
     * Floor for the duration stepper. setDateDuration replaces it with the chosen category's
     * duration, or with the stored one on re-entry.
     */
    private var dateDurationFix = 2
    /**
     * Step size for the plus and minus buttons. setDateDuration sets it from the chosen dateMode.
     */
    private var dateDurationAdd = 1
    var dateDurationCurrent = 2
    private var dataDurationLimited = 2
    /**
     * Category name sent on submit. setDateDuration overwrites this default with
     * dataListStr[position].
     */
    private var dateMode = "吃饭"
    /**
     * Unit text after the "/" in a duration string. For a config duration "2/小时" it is "小时", and
     * it is sent back as the suffix of "current/unit".
     */
    private var dateUnit = "小时"
    private var datePriceFix = 200
    private var datePriceAdd = 50
    private var datePriceCurrent = 200
    private var datePriceLimited = 200
    /**
     * Category configs in the order they arrived. dataListStr is built from this list in the same
     * order, and the code relies on a dialog position indexing both lists alike.
     */
    private val dataListDate = ArrayList<DateConfigReturnBean>()
    private val dataListStr = ArrayList<String>()
    /**
     * False only while a category request started by a row click is pending. The
     * dateBySearchSuccess observer then opens the picker and resets it to true.
     */
    private var isHasDateForSelected = true
    /**
     * False only while a request started by the re-entry action is pending. The observer then
     * preselects the stored mode and resets it to true.
     */
    private var isHasDateForEnterAgain = true
    private var positionSelected = -1//约单类别选择的位置
    /**
     * Set only in the DateFailure and DateSuccess branches of companyByGetSuccess. While it is
     * null, submit adds a new record instead of updating one.
     */
    private var companyEnterReturnBean: CompanyEnterReturnBean? = null

    override fun layoutId(): Int {
        return R.layout.activity_setting_company_enter
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val bar = ImmersionBar.with(this)
        bar.transparentBar()
        bar.navigationBarDarkIcon(true)
        bar.statusBarDarkFont(true)
        bar.init()
        // Decides how the status bar and navigation bar look and read before the rows are filled.
        nickname = DataStoreBase.getString(App.instance, "nickName", "")
        //顶部导航栏
        mDatabind.includeNaviTop.tvCommonTitle.text = "企业入驻"
        mDatabind.includeNaviTop.ivCommonBack.visibility = View.VISIBLE
        mDatabind.includeNaviTop.ivCommonBack.setOnClickListener {
            finish()
        }
        //负责人昵称
        mDatabind.includeCompanyManagerNickname.tvInfoTitle.text = "负责人昵称"
        mDatabind.includeCompanyManagerNickname.tvInfoContent.text = nickname
        mDatabind.includeCompanyManagerNickname.tvInfoContent.visibility = View.VISIBLE
        mDatabind.includeCompanyManagerNickname.tvInfoContent.isSelected = true
        //登录手机号
        mDatabind.includeCompanyLoginPhone.tvInfoTitle.text = "登录手机号码"
        mDatabind.includeCompanyLoginPhone.tvInfoContent.text =
            DataStoreBase.getString(App.instance, "phone", "")
        mDatabind.includeCompanyLoginPhone.tvInfoContent.visibility = View.VISIBLE
        mDatabind.includeCompanyLoginPhone.tvInfoContent.isSelected = true
        //企业名称
        mDatabind.includeCompanyName.tvInfoTitle.text = "企业名称"
        mDatabind.includeCompanyName.etInfoContent.hint =
            Editable.Factory.getInstance().newEditable("请输入企业名称")
        mDatabind.includeCompanyName.etInfoContent.visibility = View.VISIBLE
        mDatabind.includeCompanyName.tvInfoContent.visibility = View.INVISIBLE
        //启动时：请选择约单类别
        mDatabind.includeDateType.tvInfoTitle.text = "约单类别"
        mDatabind.includeDateType.tvInfoContent.hint =
            Editable.Factory.getInstance().newEditable("请选择约单类别")
        mDatabind.includeDateType.tvInfoContent.visibility = View.VISIBLE
        mDatabind.includeDateType.ivInfoBack.visibility = View.VISIBLE
        // When no categories are loaded yet, the row requests them and sets a flag so the picker
        // opens once they arrive. Otherwise the picker opens at once.
        mDatabind.includeDateType.constraintItem.setOnClickListener {
            if (dataListDate.size == 0) {
                isHasDateForSelected = false
                mViewModel.dateBySearch(0)
            } else {
                showDateSelected()
            }
        }
        //是否禁用约单时长控件
        isClickedDuration(false)
        // Example: with dateDurationFix 2 and step 1, current 2 becomes 1 and is clamped back to
        // 2, so the value never drops below the floor.
        mDatabind.ivDateMinusDuration.setOnClickListener {
            dateDurationCurrent -= dateDurationAdd
            if (dateDurationCurrent <= dateDurationFix) dateDurationCurrent = dateDurationFix
            isClickDateDuration()
        }
        // No upper limit is applied here. isClickDateDuration only redraws the value and
        // re-enables minus.
        mDatabind.ivDateAddDuration.setOnClickListener {
            dateDurationCurrent += dateDurationAdd
            isClickDateDuration()
        }
        // The dialog's okay callback writes the entered number straight into dateDurationCurrent,
        // and isClickDateDuration then redraws it with the floor applied.
        mDatabind.tvDateDuration.setOnClickListener {
            val dialog = EditNumDialog.INSTANCE
                .setTextTitle(getString(R.string.edit_hint_duration))
                .setNumCurrentMin(dateDurationFix, dateDurationCurrent, 0)
                .setOnOkayListener(object : EditNumDialog.OnOkayListener {
                    override fun okay(editContent: Int) {
                        dateDurationCurrent = editContent
                        isClickDateDuration()
                    }
                })
            dialog.show(this.supportFragmentManager)
        }
        // This action is visible only after the DateFailure branch shows it. It turns the
        // read-only failure view back into an editable form prefilled from companyEnterReturnBean,
        // hides itself, and re-enables submit with the text "重新入驻".
        mDatabind.includeNaviTop.tvCommonOperating.setOnClickListener {
            //重新认证
            if (dataListDate.size == 0) {
                // Categories are not loaded yet, so the stored mode is preselected later in the
                // dateBySearchSuccess observer once this flag is seen as false.
                isHasDateForEnterAgain = false
                mViewModel.dateBySearch(0)
            } else {
                // Preselecting the stored mode, when it is among the loaded categories, makes
                // positionSelected non-negative, so the category check on submit passes without
                // reopening the dialog.
                positionSelected = dataListStr.indexOf(companyEnterReturnBean?.mode)
                if (positionSelected >= 0) setDateDuration(positionSelected, true)
            }
            mDatabind.includeNaviTop.tvCommonOperating.visibility = View.GONE
            //企业名称
            mDatabind.includeCompanyName.tvInfoContent.visibility = View.INVISIBLE
            mDatabind.includeCompanyName.etInfoContent.visibility = View.VISIBLE
            mDatabind.includeCompanyName.etInfoContent.text =
                Editable.Factory.getInstance().newEditable(companyEnterReturnBean?.companyName)
            mDatabind.includeCompanyName.etInfoContent.isSelected = true
            //约单类别
            mDatabind.includeDateType.tvInfoContent.text = companyEnterReturnBean?.mode
            mDatabind.includeDateType.tvInfoContent.isSelected = true
            mDatabind.includeDateType.ivInfoBack.visibility = View.VISIBLE
            mDatabind.includeDateType.constraintItem.isClickable = true
            mDatabind.includeDateType.constraintItem.isEnabled = true
            //约单价格
            mDatabind.etDatePriceContent.text =
                Editable.Factory.getInstance()
                    .newEditable(companyEnterReturnBean?.price!!.toInt().toString())
            mDatabind.tvDatePriceContent.visibility = View.GONE
            mDatabind.etDatePriceContent.visibility = View.VISIBLE
            mDatabind.tvDatePriceUnit.visibility = View.VISIBLE
            //约单时长
            mDatabind.tvDateDuration.text = companyEnterReturnBean?.duration.toString()
            mDatabind.tvDateDurationContent.visibility = View.GONE
            mDatabind.ivDateMinusDuration.visibility = View.VISIBLE
            mDatabind.tvDateDuration.visibility = View.VISIBLE
            mDatabind.ivDateAddDuration.visibility = View.VISIBLE
            mDatabind.tvDateDurationUnit.visibility = View.VISIBLE
            //提示
            mDatabind.tvQrTip.visibility = View.GONE
            //按钮
            mDatabind.tvCompanyEnter.text = "重新入驻"
            mDatabind.tvCompanyEnter.isSelected = true
            mDatabind.tvCompanyEnter.isClickable = true
            mDatabind.tvCompanyEnter.isEnabled = true
        }
        //入驻
        mDatabind.tvCompanyEnter.setOnClickListener {
            // Validation order is name, then category, then price. The first failure shows a toast
            // and stops, so no request is sent. Input made only of spaces counts as empty.
            val companyName = mDatabind.includeCompanyName.etInfoContent.text.toString()
            val price = mDatabind.etDatePriceContent.text.toString()
            if (TextUtils.isEmpty(companyName) || TextUtils.isEmpty(companyName.trim())) {
                MyBirdUtils.showToast("请输入企业名称")
                return@setOnClickListener
            }
            if (positionSelected == -1) {
                MyBirdUtils.showToast("请选择约单类别")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(price) || TextUtils.isEmpty(price.trim())) {
                MyBirdUtils.showToast("请输入约单价格")
                return@setOnClickListener
            }
            // A held record means the user came through re-entry or a loaded record, so its
            // companyId is updated. The duration is sent as "current/unit", for example "2/小时".
            if (companyEnterReturnBean != null) {
                mViewModel.companyByUpdate(
                    companyEnterReturnBean?.companyId!!,
                    companyName.trim(),
                    dateMode,
                    dateDurationCurrent.toString() + "/" + dateUnit,
                    price.toInt(),
                    nickname!!
                )
            } else {
                mViewModel.companyByAdd(
                    companyName.trim(),
                    dateMode,
                    dateDurationCurrent.toString() + "/" + dateUnit,
                    price.toInt(),
                    nickname!!
                )
            }
        }
        //隐藏二维码及提示
        isShowBank(true)
        // The category list and the company record are requested together, and either may arrive
        // first. The flags above cover clicks that happen before the categories arrive.
        mViewModel.dateBySearch(0)
        mViewModel.companyByGet()//获取企业信息
    }

    //约单时长控件是否可点击
    private fun isClickedDuration(isClicked: Boolean) {
        // Sets clickable and enabled together on the minus, value and plus views. It stays false
        // until a category is chosen, so the defaults are never edited.
        mDatabind.ivDateMinusDuration.isClickable = isClicked
        mDatabind.ivDateMinusDuration.isEnabled = isClicked
        mDatabind.ivDateAddDuration.isClickable = isClicked
        mDatabind.ivDateAddDuration.isEnabled = isClicked
        mDatabind.tvDateDuration.isClickable = isClicked
        mDatabind.tvDateDuration.isEnabled = isClicked
    }

    //约单时长值改变
    private fun isClickDateDuration() {
        // Shows the larger of current and floor. Example: floor 60 and current 90 show 90. Minus
        // is disabled only when current equals the floor exactly.
        val etDateDurationTemp =
            if (dateDurationCurrent <= dateDurationFix) dateDurationFix else dateDurationCurrent
        mDatabind.tvDateDuration.text =
            Editable.Factory.getInstance().newEditable(etDateDurationTemp.toString())
        mDatabind.ivDateMinusDuration.isEnabled = dateDurationCurrent != dateDurationFix
        mDatabind.ivDateMinusDuration.isClickable = dateDurationCurrent != dateDurationFix
    }

    /**
     * Called with true in initView, so the default state has the QR image and tip hidden and an
     * enabled "立即入驻" button. A loaded record may later overwrite this state.
     */
    private fun isShowBank(isShow: Boolean) {
        val temp = if (isShow) View.GONE else View.VISIBLE
        mDatabind.ivQrCode.visibility = temp
        mDatabind.tvQrTip.visibility = temp
        mDatabind.tvCompanyEnter.isSelected = isShow
        mDatabind.tvCompanyEnter.isClickable = isShow
        mDatabind.tvCompanyEnter.isEnabled = isShow
        mDatabind.tvCompanyEnter.text = if (isShow) {
            "立即入驻"
        } else {
            "入驻成功"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun createObserver() {
        // Both add and update show the server message and close the screen. The failure observers
        // only show errorMsg and leave the form as it is.
        mViewModel.companyByAddSuccess.observe(this) {
            MyBirdUtils.showToast(it)
            finish()
        }
        mViewModel.companyByAddFailure.observe(this) {
            MyBirdUtils.showToast(it.errorMsg)
        }
        mViewModel.companyByUpdateSuccess.observe(this) {
            MyBirdUtils.showToast(it)
            finish()
        }
        mViewModel.companyByUpdateFailure.observe(this) {
            MyBirdUtils.showToast(it.errorMsg)
        }
        // The image loads only when the held record has status DateSuccess. That branch stores the
        // record before it requests the QR code, so this check sees it.
        mViewModel.shareByQrCodeSuccess.observe(this) {
            if (it != null) {
                //只有在已入驻后才会显示二维码
                val status = companyEnterReturnBean?.status
                if (status == Constant.DateByCompanyStatus.DateSuccess.status) {
                    MyGlideUtils.loadPhotoService(mDatabind.ivQrCode, it.qrCode!!)
                }
            }
        }
        mViewModel.shareByQrCodeFailure.observe(this) {
        }
        mViewModel.companyByGetSuccess.observe(this) {
            // All three branches draw the same read-only layout: text views replace the inputs,
            // and the category row, stepper and submit button are disabled. They differ in the
            // button text and in the extra tip or QR shown. A status that matches no branch leaves
            // the form unchanged.
            when (it.status) {
                Constant.DateByCompanyStatus.DateDoing.status -> {
                    mDatabind.includeCompanyName.tvInfoContent.text = it.companyName
                    mDatabind.includeCompanyName.tvInfoContent.visibility = View.VISIBLE
                    mDatabind.includeCompanyName.tvInfoContent.isSelected = true
                    mDatabind.includeCompanyName.etInfoContent.visibility = View.GONE
                    //约单类别
                    mDatabind.includeDateType.tvInfoContent.text = it.mode
                    mDatabind.includeDateType.tvInfoContent.isSelected = true
                    mDatabind.includeDateType.ivInfoBack.visibility = View.GONE
                    mDatabind.includeDateType.constraintItem.isClickable = false
                    mDatabind.includeDateType.constraintItem.isEnabled = false
                    //价格、时长
                    mDatabind.tvDatePriceContent.text = it.price.toInt().toString()+"元"
                    mDatabind.tvDatePriceContent.visibility = View.VISIBLE
                    mDatabind.etDatePriceContent.visibility = View.INVISIBLE
                    mDatabind.tvDatePriceUnit.visibility = View.GONE
                    // Removes the separator from the stored duration, so "2/小时" is shown as "2小时".
                    mDatabind.tvDateDurationContent.text = it.duration.replace("/", "")
                    mDatabind.tvDateDurationContent.visibility = View.VISIBLE
                    mDatabind.ivDateMinusDuration.visibility = View.INVISIBLE
                    mDatabind.tvDateDuration.visibility = View.GONE
                    mDatabind.ivDateAddDuration.visibility = View.GONE
                    mDatabind.tvDateDurationUnit.visibility = View.GONE

                    //按钮
                    mDatabind.tvCompanyEnter.text = "审核中"
                    mDatabind.tvCompanyEnter.isSelected = false
                    mDatabind.tvCompanyEnter.isClickable = false
                    mDatabind.tvCompanyEnter.isEnabled = false
                }
                Constant.DateByCompanyStatus.DateFailure.status -> {
                    // Stored so that the re-entry action can prefill the form and submit takes the
                    // update path.
                    companyEnterReturnBean = it
                    //事件
                    mDatabind.includeNaviTop.tvCommonOperating.text = "重新认证"
                    mDatabind.includeNaviTop.tvCommonOperating.setTextColor(App.instance.getBirdColor(R.color.red_FF5D86))
                    mDatabind.includeNaviTop.tvCommonOperating.visibility = View.VISIBLE
                    //企业名称
                    mDatabind.includeCompanyName.tvInfoContent.text = it.companyName
                    mDatabind.includeCompanyName.tvInfoContent.visibility = View.VISIBLE
                    mDatabind.includeCompanyName.tvInfoContent.isSelected = true
                    mDatabind.includeCompanyName.etInfoContent.visibility = View.GONE
                    //约单类别
                    mDatabind.includeDateType.tvInfoContent.text = it.mode
                    mDatabind.includeDateType.tvInfoContent.isSelected = true
                    mDatabind.includeDateType.ivInfoBack.visibility = View.GONE
                    mDatabind.includeDateType.constraintItem.isClickable = false
                    mDatabind.includeDateType.constraintItem.isEnabled = false
                    //价格、时长
                    mDatabind.tvDatePriceContent.text = it.price.toInt().toString()+"元"
                    mDatabind.tvDatePriceContent.visibility = View.VISIBLE
                    mDatabind.etDatePriceContent.visibility = View.INVISIBLE
                    mDatabind.tvDatePriceUnit.visibility = View.GONE
                    mDatabind.tvDateDurationContent.text = it.duration.replace("/", "")
                    mDatabind.tvDateDurationContent.visibility = View.VISIBLE
                    mDatabind.ivDateMinusDuration.visibility = View.INVISIBLE
                    mDatabind.tvDateDuration.visibility = View.GONE
                    mDatabind.ivDateAddDuration.visibility = View.GONE
                    mDatabind.tvDateDurationUnit.visibility = View.GONE

                    //提示
                    it.remarks?.let { it1 ->
                        if (!TextUtils.isEmpty(it1)) {
                            mDatabind.tvQrTip.visibility = View.VISIBLE
                            mDatabind.tvQrTip.gravity = Gravity.LEFT
                            SpanUtils.with(mDatabind.tvQrTip)
                                .append("认证失败原因：\n").setBold().setForegroundColor(
                                    App.instance.getBirdColor(R.color.black)
                                )
                                .append(it.remarks).setForegroundColor(
                                    App.instance.getBirdColor(R.color.gray_999999)
                                )
                                .create()
                        }
                    }
                    //按钮
                    mDatabind.tvCompanyEnter.text = "认证失败"
                    mDatabind.tvCompanyEnter.isSelected = false
                    mDatabind.tvCompanyEnter.isClickable = false
                    mDatabind.tvCompanyEnter.isEnabled = false
                }
                Constant.DateByCompanyStatus.DateSuccess.status -> {
                    companyEnterReturnBean = it
                    // companyEnterReturnBean is assigned on the line above first, because the
                    // shareByQrCodeSuccess observer reads its status to decide whether to load the
                    // image.
                    mViewModel.shareByQrCode()
                    //企业名称
                    mDatabind.includeCompanyName.tvInfoContent.text = it.companyName
                    mDatabind.includeCompanyName.tvInfoContent.visibility = View.VISIBLE
                    mDatabind.includeCompanyName.tvInfoContent.isSelected = true
                    mDatabind.includeCompanyName.etInfoContent.visibility = View.GONE
                    //约单类别
                    mDatabind.includeDateType.tvInfoContent.text = it.mode
                    mDatabind.includeDateType.tvInfoContent.isSelected = true
                    mDatabind.includeDateType.ivInfoBack.visibility = View.GONE
                    mDatabind.includeDateType.constraintItem.isClickable = false
                    mDatabind.includeDateType.constraintItem.isEnabled = false
                    //价格、时长
                    mDatabind.tvDatePriceContent.text = it.price.toInt().toString()+"元"
                    mDatabind.tvDatePriceContent.visibility = View.VISIBLE
                    mDatabind.etDatePriceContent.visibility = View.INVISIBLE
                    mDatabind.tvDatePriceUnit.visibility = View.GONE
                    mDatabind.tvDateDurationContent.text = it.duration.replace("/", "")
                    mDatabind.tvDateDurationContent.visibility = View.VISIBLE
                    mDatabind.ivDateMinusDuration.visibility = View.INVISIBLE
                    mDatabind.tvDateDuration.visibility = View.GONE
                    mDatabind.ivDateAddDuration.visibility = View.GONE
                    mDatabind.tvDateDurationUnit.visibility = View.GONE
                    //按钮
                    mDatabind.tvCompanyEnter.text = "已入驻"
                    mDatabind.tvCompanyEnter.isSelected = false
                    mDatabind.tvCompanyEnter.isClickable = false
                    mDatabind.tvCompanyEnter.isEnabled = false
                    //二维码：QrCodeView visibility
                    mDatabind.ivQrCode.visibility = View.VISIBLE
                    mDatabind.tvQrTip.visibility = View.VISIBLE
                    mDatabind.tvQrTip.gravity = Gravity.CENTER
                }
            }
        }
        mViewModel.companyByGetFailure.observe(this) {
        }
        // Null or empty results change nothing and leave the flags false. dataListDate stays
        // empty, so the next row click or re-entry sends a new request.
        mViewModel.dateBySearchSuccess.observe(this) {
            if (it != null && it.size > 0) {
                dataListDate.addAll(it)
                dataListDate.forEach { bean ->
                    dataListStr.add(bean.mode)
                }
                if (!isHasDateForSelected) {
                    isHasDateForSelected = true
                    showDateSelected()
                }
                if (!isHasDateForEnterAgain) {
                    isHasDateForEnterAgain = true
                    // indexOf gives -1 when the stored mode is missing from the list.
                    // positionSelected then stays -1 and submit asks for a category.
                    positionSelected = dataListStr.indexOf(companyEnterReturnBean?.mode)
                    if (positionSelected >= 0) setDateDuration(positionSelected, true)
                }
            }
        }
        mViewModel.dateBySearchFailure.observe(this) {
        }
    }

    //显示约单类别选项
    private fun showDateSelected() {
        // Lists the category names from dataListStr. A choice stores its index in positionSelected
        // before setDateDuration reads it.
        val dialog = ItemSelectedCommonDialog.INSTANCE
            .setDataList(dataListStr)
            .setShowTitle(false)
            .setOnItemSelectedListener(object : ItemSelectedCommonDialog.OnItemSelectedListener {
                override fun itemSelected(position: Int) {
                    positionSelected = position
                    setDateDuration(position, false)
                }
            })
        dialog.show(this.supportFragmentManager)
    }

    /**
     * Both callers set positionSelected to position before calling, so dataListStr[position] and
     * dataListDate[positionSelected] refer to the same category.
     */
    private fun setDateDuration(position: Int, isAgain: Boolean) {
        //设置约单类别
        dateMode = dataListStr[position]
        mDatabind.includeDateType.tvInfoContent.text = dateMode
        mDatabind.includeDateType.tvInfoContent.isSelected = true
        //设置约单时长、价格的默认值
        val dateConfigReturnBean = dataListDate[positionSelected]
        // A config duration such as "2/小时" splits into ["2", "小时"]: the number gives the default
        // duration and the second part gives dateUnit.
        val dateDurationUnit = dateConfigReturnBean.duration.split("/")
        //重新入驻，默认值来自企业信息
        val duration = if (isAgain) {
            companyEnterReturnBean?.duration!!.split("/")[0].toInt()
        } else {
            dateDurationUnit[0].toInt()
        }
        dateUnit = dateDurationUnit[1]
        val price = dateConfigReturnBean.price.toInt()
        // The chosen duration becomes both the floor and the starting value, so minus starts
        // disabled until plus is pressed.
        dateDurationFix = duration
        dateDurationCurrent = duration
        dataDurationLimited = duration
        datePriceFix = price
        datePriceCurrent = price
        datePriceLimited = price
        // Step sizes depend on the category name. Example: "按摩" steps 30 at a time, while "旅游" and
        // unlisted names step 1.
        when (dateMode) {
            "按摩" -> {
                dateDurationAdd = 30
                datePriceAdd = 50
            }
            "旅游" -> {
                dateDurationAdd = 1
                datePriceAdd = 500
            }
            "爬山" -> {
                dateDurationAdd = 30
                datePriceAdd = 50
            }
            else -> {
                dateDurationAdd = 1
                datePriceAdd = 50
            }
        }
        // The value and unit are written straight to the views. Unlike isClickDateDuration, this
        // does not change the enabled state of minus.
        mDatabind.tvDateDuration.text = duration.toString()
        mDatabind.tvDateDurationUnit.text = dateUnit
        //微调计数器
        isClickedDuration(true)
    }
}
