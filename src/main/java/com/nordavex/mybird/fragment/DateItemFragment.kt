/*
 * Shows a paged list of appointment entries fetched through DateItemViewModel.dateBySearch, with
 * pull-to-refresh and load-more from the SmartRefresh layout. The search criteria sit in fields:
 * location and gender are read from DataStoreBase in initView, and EventBus events replace them
 * later. Every change of criteria resets pageIndex to 1 and calls getData. The results come back
 * through the LiveData observers set in createObserver, which either replace or append to dateList
 * and then end the refresh or load-more animation. A delete event removes one entry by
 * appointmentId. EventBus registration starts in initView and ends in onDestroy.
 */
package com.nordavex.mybird.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mvvm.network.BaseResponseInner
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.activity.DateDesActivity
import com.nordavex.mybird.activity.DateSearchBean
import com.nordavex.mybird.activity.HomeCityBean
import com.nordavex.mybird.activity.InfoDesActivity
import com.nordavex.mybird.activity.PhotoUploadBean
import com.nordavex.mybird.activity.PhotoZoomActivity
import com.nordavex.mybird.activity.getDateDateStrZh
import com.nordavex.mybird.activity.getDateFlag
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseFragment
import com.nordavex.mybird.databinding.CommonSmartLayoutRecyclerviewBinding
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.utils.MyGlideUtils
import com.nordavex.mybird.viewmodel.DateItemViewModel
import com.nordavex.mybird.viewmodel.DateListReturnBean

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The binding is the shared common_smart_layout_recyclerview layout, which holds the list
 * (rcvView), the refresh container (smartLayout), its header and the empty-data placeholder
 * (includeDataNone).
 */
class DateItemFragment :
    BaseFragment<DateItemViewModel, CommonSmartLayoutRecyclerviewBinding>() {
    private val TAG = DateItemFragment::class.java.simpleName

    companion object {
        /**
         * Returns a fragment with no arguments. getData reads "dateMode" from the arguments, so
         * for such an instance that value is null and the else branch there sends a null mode.
         */
        fun getInstance(): DateItemFragment {
            return DateItemFragment()
        }
    }
    /**
     * The last successful response. onLoadMore reads its hasNextPage to decide whether another
     * page may be requested; it stays null until the first success.
     */
    private var dateListReturnBeanTemp: BaseResponseInner<DateListReturnBean>?=null
    /**
     * Both coordinates stay null when nothing is stored, and they are passed to the request as
     * they are.
     */
    private var longitude: Double? = null
    private var latitude: Double? = null
    /**
     * Set only by a DateSearchBean event, so it is null until the first search.
     */
    var orderCondition: Int? = null
    //	对我的性别偏好 女-》男
    var gender:Int?=null
    //  约单搜索城市
    var city: String ?= null

    //  约单搜索的类型
    var mode:String?=null
    /**
     * 约单日期
     */
    var date:String?=null
    /**
     * A page number that starts at 1. The observers compare it to 1 to choose between replacing
     * the list and appending to it, so every new query must reset it before calling getData.
     */
    private var pageIndex:Int = 1
    /**
     * Handed to the adapter through setData. The code changes this one instance in place and then
     * calls the adapter's notify methods instead of supplying a new list.
     */
    private val dateList:ArrayList<DateListReturnBean> = ArrayList()
    /**
     * Kept so the observers and the delete handler can send change notifications; it is null until
     * initView builds it.
     */
    private var kotlinDataAdapter: KotlinDataAdapter<DateListReturnBean>? = null
    override fun layoutId(): Int = R.layout.common_smart_layout_recyclerview

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Events can reach the handlers below from here until onDestroy unregisters them.
        EventBus.getDefault().register(this)
        val longitudeBase:String = DataStoreBase.getString(App.getInstance(), "longitudeBase","")
        val latitudeBase:String = DataStoreBase.getString(App.getInstance(), "latitudeBase","")
        longitude = if (longitudeBase.isNullOrEmpty()) {
            null
        } else{
            longitudeBase.toDouble()
        }
        latitude = if (longitudeBase.isNullOrEmpty()) {
            null
        } else{
            latitudeBase.toDouble()
        }
        // The query asks for the opposite gender of the logged-in user. With nothing stored the
        // default is Man, so the first query asks for Woman.
        val loginGender:Int = DataStoreBase.getInt(App.getInstance(),"gender",Constant.GenderType.Man.gender)
        gender = if (loginGender == Constant.GenderType.Man.gender) {
            Constant.GenderType.Woman.gender
        } else{
            Constant.GenderType.Man.gender
        }
        mDatabind.rcvView.layoutManager = LinearLayoutManager(mActivity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // The bind lambda runs each time a row is bound. It looks up every view, fills it from
        // itemData and sets the click handlers for that row.
        val adapter = KotlinDataAdapter.Builder<DateListReturnBean>()
            .setLayoutId(R.layout.item_date_item)
            .setData(dateList)
            .addBindView { contentView, itemData, position ->
                val ivDateHead: ImageView = contentView.findViewById(R.id.iv_date_head)
                val tvDateLocationCity: TextView = contentView.findViewById(R.id.tv_date_location_city)
                val ivDateAlbum: ImageView = contentView.findViewById(R.id.iv_date_album)
                val tvDateAlbumNum: TextView = contentView.findViewById(R.id.tv_date_album_num)
                val tvDateNickname: TextView = contentView.findViewById(R.id.tv_date_nickname)
                val includeInfoAge = contentView.findViewById<View>(R.id.include_info_age)
                val tvInfoGender:TextView = includeInfoAge.findViewById(R.id.tv_info_gender)
                val tvInfoAge:TextView = includeInfoAge.findViewById(R.id.tv_info_age)
                val constraintGenderAge:ConstraintLayout = includeInfoAge.findViewById(R.id.constraint_gender_age)
                val tvDateDistance:TextView = contentView.findViewById(R.id.tv_date_distance)
                val ivDateFlagIcon:ImageView = contentView.findViewById(R.id.iv_date_flag_icon)
                val tvDateTitle:TextView = contentView.findViewById(R.id.tv_date_title)
                val tvDateTip:TextView = contentView.findViewById(R.id.tv_date_tip)
                val tvDateTime:TextView = contentView.findViewById(R.id.tv_date_time)
                val tvDatePrice:TextView = contentView.findViewById(R.id.tv_date_price)
                val tvDateDate:TextView = contentView.findViewById(R.id.tv_date_date)
                val ivDateTime:ImageView = contentView.findViewById(R.id.iv_date_time)
                val tvDateDuration:TextView = contentView.findViewById(R.id.tv_date_duration)
                val tvDateDay:TextView = contentView.findViewById(R.id.tv_date_day)
                val user = itemData.user
                if (!user.headPortrait.isNullOrEmpty()) {
                    MyGlideUtils.loadPhotoService(
                        ivDateHead,
                        user.headPortrait,
                        R.mipmap.icon_head_default,
                        R.mipmap.icon_head_default,
                        isCircle = true
                    )
                }
                if (!user.nickName.isNullOrEmpty()) {
                    tvDateNickname.text = user.nickName
                }
                // The selected state means male, and the label and its container copy it so the
                // layout can switch style. A user whose gender equals Man shows "男"; any other
                // value shows "女". An age of 25 is shown as "25岁".
                tvInfoAge.isSelected = (user.gender == Constant.GenderType.Man.gender)
                tvInfoGender.isSelected = (tvInfoAge.isSelected)
                constraintGenderAge.isSelected = (tvInfoAge.isSelected)
                tvInfoAge.text = "${user.age}岁"
                tvInfoGender.text = if (tvInfoAge.isSelected) "男" else "女"
                // The distance line is hidden when the server sends no description.
                if (itemData.distanceDescribe.isNullOrEmpty()) {
                    tvDateDistance.visibility = View.GONE
                } else{
                    tvDateDistance.visibility = View.VISIBLE
                    tvDateDistance.text = itemData.distanceDescribe
                }
                val mode = itemData.mode
                // The `!!` throws when mode is null. getDateFlag turns the mode text into the
                // drawable resource for the type icon.
                ivDateFlagIcon.setImageResource(getDateFlag(mode!!))
                tvDateTitle.text = itemData.mode
                tvDateTip.text = itemData.requirements
                // For example, two dates formatted by getDateDateStrZh are joined with "-" below
                // the label.
                tvDateDay.text = "约单日期范围: \n" +
                        "${getDateDateStrZh(itemData.startDate)}-${getDateDateStrZh(itemData.endDate)}"
                val time: String
                // The mode decides the duration unit. "旅游" uses days and hides the time range;
                // "按摩" uses minutes; every other mode uses hours. So a duration of 90 for "按摩"
                // shows "约单时长: 90分钟".
                when(itemData.mode) {
                    "旅游" -> {
                        // 旅游
                        ivDateTime.visibility = View.GONE
                        tvDateTime.visibility = View.GONE
                        time = "天"
                    }
                    else -> {
                        // 其他类型，按摩以分钟计
                        ivDateTime.visibility = View.VISIBLE
                        tvDateTime.visibility = View.VISIBLE
                        time = if (itemData.mode == "按摩") {
                            "分钟"
                        } else {
                            "小时"
                        }
                        tvDateTime.text = "约单时间范围: ${itemData.times}"
                    }
                }
                tvDateDuration.text = "约单时长: ${itemData.duration}${time}"
                // The price passes through toInt() and is shown as a whole amount per session.
                tvDatePrice.text = "￥${itemData.price.toInt()}/次"

                if (user.city.isNullOrEmpty()) {
                    tvDateLocationCity.visibility = View.GONE
                } else{
                    tvDateLocationCity.visibility = View.VISIBLE
                    tvDateLocationCity.text = user.city
                }
                // pictures is a comma-separated string. Only the first entry is loaded as the
                // thumbnail, and the counter shows "1/N", so "a,b,c" gives "1/3". A non-empty
                // string always splits into at least one element, so index 0 exists.
                if (itemData.pictures.isNullOrEmpty()) {
                    ivDateAlbum.visibility = View.GONE
                    tvDateAlbumNum.visibility = View.GONE
                } else{
                    ivDateAlbum.visibility = View.VISIBLE
                    tvDateAlbumNum.visibility = View.VISIBLE
                    val photoListTemp : List<String> = itemData.pictures.split(",")
                    MyGlideUtils.loadPhotoService(ivDateAlbum,
                        photoListTemp[0],
                        R.mipmap.icon_date_des_default,
                        R.mipmap.icon_date_des_default,
                        App.getInstance().getBirdSize(R.dimen.dp_5))
                    tvDateAlbumNum.text = "1/${photoListTemp.size}"
                }
                // Without an avatar the tap opens the profile. With one, the avatar becomes a
                // one-photo list opened in the zoom viewer at index 0.
                ivDateHead.setOnClickListener {
                    if (user.headPortrait.isNullOrEmpty()) {
                        // 跳转资料卡片
                        InfoDesActivity.start(mActivity,false,itemData.userId)
                    } else {
                        val photoList:ArrayList<PhotoUploadBean> = ArrayList()
                        photoList.add(PhotoUploadBean("",user.headPortrait))
                        PhotoZoomActivity.start(
                            mActivity,
                            photoList,
                            0,
                            Constant.PhotoZoom.ZoomInternet.fromType
                        )
                    }
                }
                // The date button and the whole row open the same detail screen with the same
                // arguments.
                tvDateDate.setOnClickListener {
                    //约单详情
                    DateDesActivity.start(mActivity,itemData.appointmentId,itemData.userId,false)
                }
                contentView.setOnClickListener {
                    //约单详情
                    DateDesActivity.start(mActivity,itemData.appointmentId,itemData.userId,false)
                }
            }.create()

        mDatabind.rcvView.adapter =adapter
        kotlinDataAdapter = adapter
        // Sets the colour of the pull-to-refresh header.
        mDatabind.materialHeader.setColorSchemeColors(ContextCompat.getColor(App.getInstance(), R.color.red_FF5D86))
        mDatabind.smartLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting the page to 1 makes the success observer clear and refill the list
                // instead of appending.
                pageIndex = 1
                // 刷新数据
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // A request goes out only when the last response said hasNextPage is true. With no
                // response yet, a null flag or false, the load-more animation ends without any
                // request.
                if (dateListReturnBeanTemp != null && dateListReturnBeanTemp?.hasNextPage != null && dateListReturnBeanTemp!!.hasNextPage!!) {
                    pageIndex++
                    getData()
                } else{
                    mDatabind.smartLayout.finishLoadMore(true)
                }
            }

        })
    }

    /**
     * The "推荐" tab sends the mode chosen in the search; every other tab sends its own "dateMode"
     * argument and ignores the mode field. All other parameters are the same. Nothing is returned,
     * because the results arrive through the observers in createObserver.
     */
    fun getData() {
        // 推荐 使用搜索条件中的 mode
        if (arguments?.getString("dateMode") == "推荐" ) {
            // 推荐 获取数据
            mViewModel.dateBySearch(
                mode,
                gender,
                longitude,
                latitude,
                city,
                orderCondition = orderCondition,
                pageNum = pageIndex,
                date = date
            )
        } else {
            // 其他类型 获取数据
            mViewModel.dateBySearch(
                arguments?.getString("dateMode"),
                gender,
                longitude,
                latitude,
                city,
                orderCondition = orderCondition,
                pageNum = pageIndex,
                date = date
            )
        }
    }

    /**
     * Acts only on events marked as automatic location; other city events are ignored here. A null
     * coordinate in the event becomes null, and the list restarts from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showDataDateItem(homeCityBean: HomeCityBean) {
        // 是否自动定位
        if (homeCityBean.isLocation) {
            longitude = homeCityBean.longitude?.toDouble()
            latitude = homeCityBean.latitude?.toDouble()
            pageIndex = 1
            getData()
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showDateSearch(dateSearchBean: DateSearchBean){
        // Every criterion is overwritten, null values included, so a field missing from the event
        // clears that filter before the reload from page 1.
        orderCondition = dateSearchBean.orderCondition
        gender = dateSearchBean.gender
        city = dateSearchBean.city
        mode = dateSearchBean.mode
        date = dateSearchBean.date
        pageIndex = 1
        getData()
    }
    /**
     * autoRefresh plays the header animation and triggers onRefresh above, which loads page 1.
     */
    override fun lazyLoadData() {
        //启动时自动刷新
        mDatabind.smartLayout.autoRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dateDelete(dateDeleteBean: DateDeleteBean) {
        // forEachIndexed keeps overwriting position, so when several entries share the
        // appointmentId, the last one is removed, and only that one.
        if (dateDeleteBean.isDelete) {
            if (dateList.size <= 0) return
            var position: Int = -1
            dateList.forEachIndexed { index, datesListBean -> if (datesListBean.appointmentId == dateDeleteBean.appointmentId) {
                position = index
            } }
            if (position != -1) {
                dateList.removeAt(position)
                if (dateList.size == 0) {
                    // 数据空了，需要刷新整个包裹这RecyclerView的Data空的控件
                    kotlinDataAdapter?.notifyDataSetChanged()
                } else{
                    // 刷新当前的  ItemView
                    kotlinDataAdapter?.notifyItemRangeRemoved(position,1)
                    // For example, removing index 2 notifies that one removal and rebinds the rows
                    // from index 2 on, whose positions have moved up by one.
                    kotlinDataAdapter?.notifyItemRangeChanged(position,dateList.size)
                }
                //判断数据是否为空
                isDataNone(dateList.size == 0)
            }
        }
    }
    /**
     * 判断列表是否为空，为空要显示空数据的视图
     * */
    fun isDataNone(isDataNone: Boolean) {
        // The list and the placeholder are always shown one at a time: exactly one of them is
        // visible.
        mDatabind.rcvView.visibility = if(isDataNone) View.GONE else View.VISIBLE
        mDatabind.includeDataNone.constraintDataNone.visibility = if(isDataNone) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this)
    }
    override fun createObserver() {
        mViewModel.apply {
            dateBySearchSuccess.observe(this@DateItemFragment, {
                //成功的进行处理 --  返回的对象
                dateListReturnBeanTemp = it
                // On page 1 the list is rebuilt, and a null or empty result shows the placeholder.
                // On later pages items are only appended: with 20 rows loaded and a page of 10
                // returned, positionStart is 20 and rows 20 to 29 are inserted. An empty later
                // page changes nothing.
                if (pageIndex == 1) {
                    //首页
                    dateList.clear()
                    // 如果不为空，添加数据
                    if (it?.list != null && it.list.size > 0) {
                        // 添加正式数据
                        dateList.addAll(it.list)
                    }
                    // 刷新整个 DataLayout
                    kotlinDataAdapter?.notifyDataSetChanged()
                    //判断数据是否为空
                    isDataNone(dateList.size == 0)
                } else {
                    //大于首页
                    if (it?.list != null && it.list.size > 0) {
                        val positionStart = dateList.size
                        dateList.addAll(it.list)
                        // 局部刷新
                        kotlinDataAdapter?.notifyItemRangeInserted(positionStart,it.list.size)
                        kotlinDataAdapter?.notifyItemRangeChanged(positionStart,it.list.size)
                    }
                }
                // Ends whichever animation started the request, decided by the same page check.
                if(pageIndex == 1) {
                    mDatabind.smartLayout.finishRefresh(true)
                } else {
                    mDatabind.smartLayout.finishLoadMore(true)
                }
            })
            // On page 1 isDataNone(true) hides the list even if it still holds earlier entries. On
            // a later page pageIndex goes back by one, so the next load-more asks for the same
            // page again.
            dateBySearchFailure.observe(this@DateItemFragment, {
                //网络请求接口失败
                MyBirdUtils.showToast(it!!.errorMsg)
                if (pageIndex == 1) {
                    // 没数据，显示底层布局
                    isDataNone(true)
                    mDatabind.smartLayout.finishRefresh(true)
                } else {
                    // 获取数据失败，pageIndex页码要变回加载之前的状态
                    pageIndex--
                    mDatabind.smartLayout.finishLoadMore(true)
                }

            })
        }
    }
}
