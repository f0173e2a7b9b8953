/*
 * Collects optional filters for a date search (sort order, gender, city, service type and day) and
 * hands them back as one DateSearchBean. Each choice is kept in a nullable field, and null means
 * that filter is unset. The service options arrive in the "dateList" intent extra. The city comes
 * back from CityPickerActivity through onActivityResult, and the day comes from a wheel picker
 * built on each tap. The search button refuses to continue while all five fields are null;
 * otherwise it posts the bean on the default EventBus and closes the screen.
 */
package com.nordavex.mybird.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivityDateSearchBinding
import com.nordavex.mybird.dialog.ItemSelectedCommonDialog
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.viewmodel.DateSearchViewModel
import com.nordavex.pickerview.builder.TimePickerBuilder
import com.nordavex.pickerview.view.TimePickerView
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus

/**
 * 约会条件筛选页面
 */
class DateSearchActivity:BaseActivity<DateSearchViewModel, ActivityDateSearchBinding>() {
    private val TAG = DateSearchActivity::class.java.simpleName
    /**
     * Marks the CityPickerActivity launch so onActivityResult can tell its result apart from any
     * other request.
     */
    private val REQUEST_CODE_SEARCH_CITY = 111
    /**
     * Filled once in initView from the "dateList" extra; the service dialog's positions index
     * straight into this list.
     */
    val dataListDateDate = ArrayList<String>()
    /**
     * Set together with dateDateSelected in the picker callback each time a day is confirmed.
     */
    private var calendarDateSelected: Calendar? = null
    private var dateDateSelected: Date? = null
    /**
     * Set by the sort items: the publishing item gives 1, the nearby item gives 3 and the newcomer
     * item gives 2; null when none is selected.
     */
    private var orderCondition : Int? = null//排序条件
    /**
     * The "all" item gives 0, the man item 1 and the woman item 2; null when none is selected.
     */
    private var gender : Int? = null//性别
    private var city : String? = null//城市
    /**
     * Holds the chosen option's text, not its index.
     */
    var mode : String? = null//服务类型
    /**
     * Formatted as yyyy-MM-dd; the on-screen label uses a different format.
     */
    private var date : String? = null//约会时间
    override fun layoutId(): Int {
        return R.layout.activity_date_search
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //沉浸式状态栏
        ImmersionBar.with(this).run {
            this.transparentBar()
            this.navigationBarDarkIcon(true)
            this.statusBarDarkFont(true)
            this.init()
        }

        val dataListTemp = intent.getStringArrayListExtra("dateList")
        // The "dataList" extra is required: if it is absent, the `!!` throws as the screen opens.
        dataListDateDate.addAll(dataListTemp!!)
        //top部分
        mDatabind.includeTop.tvCommonTitle.setText("筛选")
        mDatabind.includeTop.ivCommonBack.visibility = View.VISIBLE
        mDatabind.includeTop.ivCommonBack.setOnClickListener { finish() }

        //排序条件
        mDatabind.includeDateSortConditionPublishing.tvItem.setText("最新发布")
        mDatabind.includeDateSortConditionNear.tvItem.setText("离我最近")
        mDatabind.includeDateSortConditionPersonNew.tvItem.setText("新人优先")
        //性别
        mDatabind.includeDateSortGenderAll.tvItem.setText("全部")
        mDatabind.includeDateSortGenderMan.tvItem.setText("男")
        mDatabind.includeDateSortGenderWoman.tvItem.setText("女")
        //条件设置
        mDatabind.includeDateCity.tvInfoTitle.setText("城市")
        mDatabind.includeDateService.tvInfoTitle.setText("服务")
        mDatabind.includeDateTime.tvInfoTitle.setText("时间")

        // The three sort items behave as a radio group that can be emptied: a tap clears the other
        // two and toggles itself. For example, tapping "nearby" gives 3, and tapping it again
        // deselects it and sets orderCondition back to null.
        mDatabind.includeDateSortConditionPublishing.constraintItem.setOnClickListener {
            if (mDatabind.includeDateSortConditionNear.constraintItem.isSelected){
                mDatabind.includeDateSortConditionNear.constraintItem.isSelected = false
            }
            if (mDatabind.includeDateSortConditionPersonNew.constraintItem.isSelected){
                mDatabind.includeDateSortConditionPersonNew.constraintItem.isSelected = false
            }
            mDatabind.includeDateSortConditionPublishing.constraintItem.isSelected =
                !mDatabind.includeDateSortConditionPublishing.constraintItem.isSelected
            orderCondition = if (mDatabind.includeDateSortConditionPublishing.constraintItem.isSelected) 1 else null
        }

        mDatabind.includeDateSortConditionNear.constraintItem.setOnClickListener {
            if (mDatabind.includeDateSortConditionPublishing.constraintItem.isSelected){
                mDatabind.includeDateSortConditionPublishing.constraintItem.isSelected = false
            }
            if (mDatabind.includeDateSortConditionPersonNew.constraintItem.isSelected){
                mDatabind.includeDateSortConditionPersonNew.constraintItem.isSelected = false
            }
            mDatabind.includeDateSortConditionNear.constraintItem.isSelected =
                !mDatabind.includeDateSortConditionNear.constraintItem.isSelected
            orderCondition = if (mDatabind.includeDateSortConditionNear.constraintItem.isSelected) 3 else null
        }

        mDatabind.includeDateSortConditionPersonNew.constraintItem.setOnClickListener {
            if (mDatabind.includeDateSortConditionPublishing.constraintItem.isSelected){
                mDatabind.includeDateSortConditionPublishing.constraintItem.isSelected = false
            }
            if (mDatabind.includeDateSortConditionNear.constraintItem.isSelected){
                mDatabind.includeDateSortConditionNear.constraintItem.isSelected = false
            }
            mDatabind.includeDateSortConditionPersonNew.constraintItem.isSelected =
                !mDatabind.includeDateSortConditionPersonNew.constraintItem.isSelected
            orderCondition = if (mDatabind.includeDateSortConditionPersonNew.constraintItem.isSelected) 2 else null
        }

        // Same toggle-and-clear pattern for gender; "all" still yields 0, which is non-null and
        // counts as a chosen filter at search time.
        mDatabind.includeDateSortGenderAll.constraintItem.setOnClickListener {
            if (mDatabind.includeDateSortGenderMan.constraintItem.isSelected){
                mDatabind.includeDateSortGenderMan.constraintItem.isSelected = false
            }
            if (mDatabind.includeDateSortGenderWoman.constraintItem.isSelected){
                mDatabind.includeDateSortGenderWoman.constraintItem.isSelected = false
            }
            mDatabind.includeDateSortGenderAll.constraintItem.isSelected =
                !mDatabind.includeDateSortGenderAll.constraintItem.isSelected
            gender = if (mDatabind.includeDateSortGenderAll.constraintItem.isSelected) 0 else null
        }

        mDatabind.includeDateSortGenderMan.constraintItem.setOnClickListener {
            if (mDatabind.includeDateSortGenderAll.constraintItem.isSelected){
                mDatabind.includeDateSortGenderAll.constraintItem.isSelected = false
            }
            if (mDatabind.includeDateSortGenderWoman.constraintItem.isSelected){
                mDatabind.includeDateSortGenderWoman.constraintItem.isSelected = false
            }
            mDatabind.includeDateSortGenderMan.constraintItem.isSelected =
                !mDatabind.includeDateSortGenderMan.constraintItem.isSelected
            gender = if (mDatabind.includeDateSortGenderMan.constraintItem.isSelected) 1 else null
        }

        mDatabind.includeDateSortGenderWoman.constraintItem.setOnClickListener {
            if (mDatabind.includeDateSortGenderAll.constraintItem.isSelected){
                mDatabind.includeDateSortGenderAll.constraintItem.isSelected = false
            }
            if (mDatabind.includeDateSortGenderMan.constraintItem.isSelected){
                mDatabind.includeDateSortGenderMan.constraintItem.isSelected = false
            }
            mDatabind.includeDateSortGenderWoman.constraintItem.isSelected =
                !mDatabind.includeDateSortGenderWoman.constraintItem.isSelected
            gender = if (mDatabind.includeDateSortGenderWoman.constraintItem.isSelected) 2 else null
        }

        // The picked city is delivered to onActivityResult under REQUEST_CODE_SEARCH_CITY.
        mDatabind.includeDateCity.constraintInfo.setOnClickListener {
            val intent = Intent(this,CityPickerActivity::class.java)
            startActivityForResult(intent,REQUEST_CODE_SEARCH_CITY)
        }

        mDatabind.includeDateService.constraintInfo.setOnClickListener {
            //弹窗单选
            ItemSelectedCommonDialog.INSTANCE
                .setDataList(dataListDateDate)
                .setShowTitle(false)
                .setOnItemSelectedListener(object : ItemSelectedCommonDialog.OnItemSelectedListener{
                    // Shows the chosen option, marks the label selected and stores its text in
                    // mode; choosing again simply overwrites it.
                    override fun itemSelected(position: Int) {
                        mDatabind.includeDateService.tvInfoContent.setText(dataListDateDate[position])
                        mDatabind.includeDateService.tvInfoContent.visibility = View.VISIBLE
                        mDatabind.includeDateService.tvInfoContent.isSelected = true
                        mode = dataListDateDate[position]
                    }
                })
                .show(supportFragmentManager)
        }

        mDatabind.includeDateTime.constraintInfo.setOnClickListener {
            showDateDate("请选择时间")
        }

        mDatabind.tvSearchSearch.setOnClickListener {
            // For example, selecting a sort item and then tapping it off leaves orderCondition
            // null, so with nothing else chosen this still shows the "pick at least one filter"
            // toast.
            if (orderCondition==null && gender==null && city==null && mode==null && date==null){
                MyBirdUtils.showToast("至少选择一个筛选条件哟~")
            }else{
                // Filters left unset stay null in the bean, so receivers must treat null as "no
                // constraint"; the screen closes only after a successful post.
                EventBus.getDefault().post(DateSearchBean(orderCondition,gender,city,mode, date))
                finish()
            }
        }

    }

    override fun createObserver() {
        super.createObserver()
    }
//----------------------------------------------------------事件
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //城市选择回调
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SEARCH_CITY ){
            var cityPicker = data?.getStringExtra("cityPicker")
            // An empty or missing result only hides the label; city keeps whatever value it held
            // before.
            if (cityPicker.isNullOrEmpty()){
                mDatabind.includeDateCity.tvInfoContent.visibility = View.GONE
            }else{
                mDatabind.includeDateCity.tvInfoContent.setText(cityPicker)
                mDatabind.includeDateCity.tvInfoContent.isSelected = true
                mDatabind.includeDateCity.tvInfoContent.visibility = View.VISIBLE
                city = cityPicker
            }
        }
    }

    /**
     * 展示日期
     */
    private fun showDateDate(titleText:String){
        // Hides the soft keyboard first so it does not cover the picker.
        hideKeyBoard(this)
        val calendarStart = Calendar.getInstance();
        calendarStart.time = Date()
        val calendarEnd = Calendar.getInstance();
        calendarEnd.time = Date()
        // The selectable range runs from the current moment to the same day twelve months later,
        // so past days cannot be chosen.
        calendarEnd.add(Calendar.MONTH, 12)
        // The lambda's `date` parameter shadows the field, which is why `this.date` is used for
        // the field. On confirm, the field gets the yyyy-MM-dd form used by the search, and the
        // label gets the year/month/day form built from the 年, 月 and 日 pattern. The six type flags
        // line up with the six labels, and only the first three (year, month, day) are true.
        val timePickerBuilder: TimePickerView = TimePickerBuilder(this) { date, v ->
            //选中事件回调
            calendarDateSelected = Calendar.getInstance().apply {
                this.time = date
            }
            dateDateSelected = date
            this.date = TimeUtils.date2String(date, "yyyy-MM-dd")
            val dateText = TimeUtils.date2String(dateDateSelected, "yyyy年MM月dd日")
            mDatabind.includeDateTime.tvInfoContent.setText("$dateText")
            mDatabind.includeDateTime.tvInfoContent.isSelected = true
            mDatabind.includeDateTime.tvInfoContent.visibility = View.VISIBLE
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setBgColor(ContextCompat.getColor(App.instance,R.color.white))
            .setCancelColor(ContextCompat.getColor(App.instance,R.color.black_333333))
            .setCancelText(getString(R.string.common_cancel))
            .setSubmitColor(ContextCompat.getColor(App.instance,R.color.red_FF5D86))
            .setSubmitText(getString(R.string.common_okay))
            .setTitleText(titleText)
            .setTitleColor(ContextCompat.getColor(App.instance,R.color.black_333333))
            .setTextColorCenter(ContextCompat.getColor(App.instance,R.color.red_FF5D86))
            .setDividerColor(ContextCompat.getColor(App.instance,R.color.gray_999999))
            .setLabel("年", "月", "日", "", "", "")
            .setOutSideCancelable(true)
            .setItemVisibleCount(5)
            .setRangDate(calendarStart, calendarEnd)
            .setDate(calendarStart)
            .setLineSpacingMultiplier(2f)
            .isAlphaGradient(true).build()
        // A new picker is built on every tap and always opens on today, not on the last confirmed
        // day.
        timePickerBuilder.show()
    }
}
