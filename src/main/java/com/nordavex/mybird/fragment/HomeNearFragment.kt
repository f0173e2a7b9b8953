/*
 * Shows a paged, vertical list of nearby users, with pull-to-refresh and load-more driven by the
 * SmartRefreshLayout listener. A refresh or load-more sets pageIndex and calls getData, which
 * reads the stored location and asks the view model for that page. The observers in createObserver
 * then replace or append to dataList, depending on whether pageIndex is 1, and close the matching
 * refresh or load-more indicator. A HomeCityBean event from EventBus also requests page 1. Every
 * row shares one VoiceManager, whose playing row is tracked in positionStopped, and a chat button
 * that records positionChat before a date-status query whose result decides whether to open chat
 * or the detail page.
 */
package com.nordavex.mybird.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.commonlibrary.utils.DrawableLeftRightCenterTextView
import com.nordavex.mvvm.network.BaseResponseInner
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.activity.HomeCityBean
import com.nordavex.mybird.activity.InfoDesActivity
import com.nordavex.mybird.activity.PhotoUploadBean
import com.nordavex.mybird.activity.PhotoZoomActivity
import com.nordavex.mybird.activity.getSignature
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.base.BaseFragment
import com.nordavex.mybird.databinding.CommonSmartLayoutRecyclerviewBinding
import com.nordavex.mybird.im.bean.UserInfo
import com.nordavex.mybird.im.utils.TUIUtils
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.utils.MyGlideUtils
import com.nordavex.mybird.utils.voice.VoiceManager
import com.nordavex.mybird.viewmodel.HomeDataReturnBean
import com.nordavex.mybird.viewmodel.HomeRecommendViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The view model supplies the home-data and date-status LiveData that createObserver watches, and
 * the binding exposes the refresh layout, the RecyclerView and the empty-state views.
 */
class HomeNearFragment: BaseFragment<HomeRecommendViewModel, CommonSmartLayoutRecyclerviewBinding>(){
    private val TAG = HomeNearFragment::class.java.simpleName

    companion object {
        /**
         * The instance is created eagerly and shared, so every user of INSTANCE sees the same
         * list, page and voice state.
         */
        val INSTANCE = HomeNearFragment()
    }

    /**
     * One shared player for the whole list, so only one row's clip plays at a time.
     */
    private var voiceManager: VoiceManager? = null
    /**
     * Compared with a row's imUserId so the chat button refuses to open a chat with the current
     * user.
     */
    private var userIdCurrent: String? = null
    /**
     * The page index starts at 1, and a value of 1 means the next successful response replaces the
     * list instead of appending to it.
     */
    private var pageIndex = 1
    private val dataList = arrayListOf<HomeDataReturnBean?>()
    /**
     * Holds the last successful response, whose hasNextPage decides whether load-more requests
     * another page.
     */
    private var homeDataReturnBeanTemp: BaseResponseInner<HomeDataReturnBean?>? = null
    /**
     * Adapter position of the row whose voice was last started, or -1 when none is tracked.
     */
    private var positionStopped = -1
    /**
     * Adapter position of the row whose chat button started the pending date-status query, or -1
     * when none is pending.
     */
    private var positionChat = -1
    private var kotlinDataReturnAdapter: KotlinDataAdapter<HomeDataReturnBean?>? = null
    /**
     * Pool of signature lines handed out in order to rows that have no personal profile.
     */
    private var dataListSign = arrayListOf<String>()
    override fun layoutId(): Int {
       return R.layout.common_smart_layout_recyclerview
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Checking first keeps the same subscriber from being registered twice if initView runs
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        userIdCurrent = UserInfo.getInstance().getUserId()
        // Fills the signature pool before any row binds, because binding reads index 0 of the
        // pool.
        dataListSign.addAll(getSignature())
        voiceManager = VoiceManager.getInstance(mActivity!!)

        // The empty-state text doubles as a "刷新" (refresh) button.
        mDatabind.includeDataNone.tvDataNone.text ="刷新"
        mDatabind.includeDataNone.tvDataNone.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.red_FF5D86))
        mDatabind.includeDataNone.tvDataNone.typeface = Typeface.DEFAULT_BOLD
        mDatabind.includeDataNone.tvDataNone.setOnClickListener {
            val longitude = DataStoreBase.getString(App.getInstance(),"longitudeBase", "")
            val latitude = DataStoreBase.getString(App.getInstance(),"latitudeBase", "")
            val cityBase = DataStoreBase.getString(App.getInstance(),"homeCityBase", "")
            // With any of the three stored location values missing, the host activity, cast to
            // BaseActivity, is asked to open its permission flow instead of refreshing.
            if (longitude.isNullOrEmpty() || latitude.isNullOrEmpty() || cityBase.isNullOrEmpty()) {
                (mActivity as BaseActivity<*, *>).openPermission()
            } else {
                // autoRefresh fires onRefresh, which resets to page 1 and calls getData.
                mDatabind.smartLayout.autoRefresh()
            }
        }

        val layoutManagerRcv = LinearLayoutManager(mActivity)
        layoutManagerRcv.orientation = RecyclerView.VERTICAL
        mDatabind.rcvView.layoutManager = layoutManagerRcv
            // The adapter is built on the same dataList instance that the observers mutate, so
            // they only need to call the notify methods after changing it.
            kotlinDataReturnAdapter = KotlinDataAdapter.Builder<HomeDataReturnBean?>()
            .setLayoutId(R.layout.item_home_item)
            .setData(dataList)
            .addBindView { itemView, itemData, position ->
                //base
                val ivHomeHead = itemView.findViewById<ImageView>(R.id.iv_home_head)
                val tvHomeChat = itemView.findViewById<DrawableLeftRightCenterTextView>(R.id.tv_home_chat)
                val tvHomeDate = itemView.findViewById<TextView>(R.id.tv_home_date)
                val tvHomeNickName = itemView.findViewById<TextView>(R.id.tv_home_nickname)
                val includeInfoAge = itemView.findViewById<View>(R.id.include_info_age)
                val tvHomeGender = includeInfoAge.findViewById<TextView>(R.id.tv_info_gender)
                val tvHomeAge = includeInfoAge.findViewById<TextView>(R.id.tv_info_age)
                val constraintLayoutHomeGenderAge = includeInfoAge.findViewById<ConstraintLayout>(R.id.constraint_gender_age)
                val tvHomeVerify = itemView.findViewById<TextView>(R.id.tv_home_verify)

                //info
                val tvHomeInfo = itemView.findViewById<TextView>(R.id.tv_home_info)
                val tvHomeSelf = itemView.findViewById<TextView>(R.id.tv_home_self)
                val constraintLayoutHomeVoice = itemView.findViewById<ConstraintLayout>(R.id.constraint_home_voice)
                val ivHomeVoice = itemView.findViewById<ImageView>(R.id.iv_home_voice)
                val tvHomeVoiceSecond = itemView.findViewById<TextView>(R.id.tv_home_voice)

                val ivVipMark = itemView.findViewById<ImageView>(R.id.iv_vip_mark)

                // The head image is loaded only when a URL is present, with the same drawable
                // passed for both placeholder arguments.
                if (!itemData?.headPortrait.isNullOrEmpty()) {
                    //                            头像
                    MyGlideUtils.loadPhotoService(ivHomeHead, itemData?.headPortrait!!, R.mipmap.icon_head_square_default, R.mipmap.icon_head_square_default, App.getInstance().getBirdSize(R.dimen.dp_5))
                }
                //     VIP  会员
                ivVipMark.visibility = if (itemData?.vipStatus == Constant.VIP_STATUS.StatusYes.status) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // The VIP check drives the nickname's selected state, which the item layout can
                // use to style VIP names.
                tvHomeNickName.isSelected = itemData?.vipStatus == Constant.VIP_STATUS.StatusYes.status
                //     昵称
                if (itemData?.nickName.isNullOrEmpty()) {
                    tvHomeNickName.text = "小鸟"
                } else {
                    tvHomeNickName.text = itemData?.nickName
                }
                tvHomeNickName.isSelected = itemData?.vipStatus == Constant.VIP_STATUS.StatusYes.status

                //男女
                tvHomeAge.isSelected = itemData?.gender == Constant.GenderType.Man.gender
                // The gender label and its container copy the age view's selected state, so all
                // three are styled together.
                tvHomeGender.isSelected = tvHomeAge.isSelected
                constraintLayoutHomeGenderAge.isSelected = tvHomeAge.isSelected
                //            年龄
                tvHomeAge.text = itemData?.age.toString() + "岁"
                // For example, age 25 with the Man gender gives "25岁" and "男"; a null age shows
                // "null岁".
                tvHomeGender.text = if (tvHomeAge.isSelected) {
                    "男"
                } else {
                    "女"
                }

                //语音
                if (!itemData?.voice.isNullOrEmpty() && itemData?.voice?.startsWith("oss") == true) {
                    //设置语音播放按钮
                    constraintLayoutHomeVoice.visibility = View.VISIBLE
                    // The self-introduction text is shown whether or not the row has a voice clip.
                    tvHomeSelf.visibility = View.VISIBLE

                    // Puts the voice icon in its idle, not-playing form before any click.
                    MyGlideUtils.loadVoice(ivHomeVoice, false)
                    tvHomeVoiceSecond.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.red_FF5D86))
                    // A positive duration such as 8 shows "8″"; a null or zero duration shows a
                    // fixed "12″".
                    if (itemData?.voiceDuration != null && itemData.voiceDuration!! > 0) {
                        tvHomeVoiceSecond.text = "${itemData?.voiceDuration}\u2033"
                    } else {
                        tvHomeVoiceSecond.text = "12\u2033"
                    }
                } else {
                    // Only voice values that start with "oss" get a play button; any other value
                    // hides it.
                    constraintLayoutHomeVoice.visibility = View.GONE
                    tvHomeSelf.visibility = View.VISIBLE
                }

                //            自我介绍
                if (itemData?.personalProfile.isNullOrEmpty()) {
                    // Each row without a profile takes the first pooled line and removes it, so
                    // neighbouring rows get different lines and a rebound row can get a new one;
                    // the pool is refilled from getSignature once it is empty.
                    val signStr = dataListSign[0]
                    tvHomeSelf.text = signStr
                    dataListSign.remove(signStr)
                    if (dataListSign.size == 0) {
                        dataListSign.addAll(getSignature())
                    }
                } else {
                    tvHomeSelf.text = itemData?.personalProfile
                }

                //                  自身-信息
                val stringInfo = StringBuffer()
                // The info line joins the fields that are present with " | ", but the weight is
                // joined with a space. For example, "1.2km", an empty city, "Teacher", 170 and 55
                // give "1.2km | Teacher | 170cm 55kg".
                if (!itemData?.distanceDescribe.isNullOrEmpty()) {
                    stringInfo.append(itemData?.distanceDescribe)
                }
                if (!itemData?.city.isNullOrEmpty()) {
                    if (stringInfo.isEmpty()) {
                        stringInfo.append(itemData?.city)
                    } else {
                        stringInfo.append(" | ${itemData?.city}")
                    }
                }
                if (!itemData?.occupation.isNullOrEmpty()) {
                    if (stringInfo.isEmpty()) {
                        stringInfo.append(itemData?.occupation)
                    } else {
                        stringInfo.append(" | ${itemData?.occupation}")
                    }
                }
                // A height is shown only when it is non-null and not 0, and a weight only when it
                // is above 10.
                if (itemData?.height != null && itemData.height != 0) {
                    if (stringInfo.isEmpty()) {
                        stringInfo.append("${itemData?.height}cm")
                    } else {
                        stringInfo.append(" | ${itemData?.height}cm")
                    }
                }
                if (itemData?.weight != null && itemData.weight!! > 10) {
                    if (stringInfo.isEmpty()) {
                        stringInfo.append("${itemData?.weight}kg")
                    } else {
                        stringInfo.append(" ${itemData?.weight}kg")
                    }
                }
                // When no field is present, the whole info line is hidden.
                if (stringInfo.toString().isEmpty()) {
                    tvHomeInfo.visibility = View.GONE
                } else {
                    tvHomeInfo.visibility = View.VISIBLE
                    tvHomeInfo.text = stringInfo.toString()
                }
                // The date button appears only when the appointment status equals StatusYes.
                tvHomeDate.visibility = if(itemData?.appointmentStatus == Constant.APPOINTMENT_STATUS.StatusYes.status){
                    View.VISIBLE
                } else {
                    View.GONE
                }

                //点击语音播放事件---Start---
                if (itemData?.isStop == false) {
                    // A row rebound with isStop false goes back to the idle look; a null isStop
                    // skips this reset.
                    constraintLayoutHomeVoice.isSelected = false
                    MyGlideUtils.loadVoice(ivHomeVoice, false)
                    tvHomeVoiceSecond.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.red_FF5D86))
                }
                // The container's selected state is the playing flag, so a click either starts
                // this row's clip or stops it.
                constraintLayoutHomeVoice.setOnClickListener {
                    if (!it.isSelected) {
                        //如果当前点的不是同一个语音，则停掉之前的语音，切换到另一个语音
                        if (positionStopped != -1 && positionStopped != position) {
                            // Starting another row stops the old clip and clears its listener,
                            // then marks the old row as not stopped and rebinds it so it shows as
                            // idle.
                            stopVoice()

                            dataList[positionStopped]!!.isStop = false
                            kotlinDataReturnAdapter?.notifyItemChanged(positionStopped)
                        }

                        // The listener is attached before playback starts, so playFinish can reset
                        // this row's own views.
                        initPlayListener(constraintLayoutHomeVoice, ivHomeVoice, tvHomeVoiceSecond)
                        // The path is built from the row's voice key with the voice media type.
                        voiceManager?.startPlay(App.getInstance().getPhotoVideoPath(itemData?.voice!!, Constant.PhotoVideoType.TypeVoice))
                        //改变样式
                        it.isSelected = !it.isSelected
                        MyGlideUtils.loadVoice(ivHomeVoice, true)
                        tvHomeVoiceSecond.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.white))
                        // Remembers this row so a later click on a different row can stop it.
                        positionStopped = position
                    } else {
                        //改变样式
                        it.isSelected = !it.isSelected
                        // The second click stops playback and rebinds the row so it renders as
                        // idle.
                        stopVoice()
                        constraintLayoutHomeVoice.isSelected = false
                        dataList[position]!!.isStop = false
                        kotlinDataReturnAdapter?.notifyItemChanged(position)
                    }
                }
                //点击语音播放事件---End---

                ivHomeHead.setOnClickListener {
                    // A head with a photo opens the zoom viewer; without a photo, the head click
                    // opens the detail page.
                    val headUrl = itemData?.headPortrait
                    if (headUrl.isNullOrEmpty()) {
                        InfoDesActivity.start(mActivity!!, false, itemData?.id!!)
                    } else {
                        val photoUploadBeanList = arrayListOf(
                                PhotoUploadBean("", itemData?.headPortrait))

                        // The viewer receives a one-image list and starts at index 0.
                        PhotoZoomActivity.start(mActivity!!, photoUploadBeanList, 0, Constant.PhotoZoom.ZoomInternet.fromType)
                    }
                }
                itemView.setOnClickListener {
                    // A row tap opens the detail page with false, while the date button below
                    // passes true.
                    InfoDesActivity.start(mActivity!!, false, itemData?.id!!)
                }
                tvHomeDate.setOnClickListener {
                    InfoDesActivity.start(mActivity!!, true, itemData?.id!!)
                }
                tvHomeChat.setOnClickListener {
                    // Rows without an IM id, or whose IM id is the current user's, show a toast
                    // and do nothing more.
                    if (itemData?.imUserId.isNullOrEmpty()) {
                        MyBirdUtils.showToast("此账号空号")
                        return@setOnClickListener
                    }
                    if (itemData?.imUserId == userIdCurrent) {
                        MyBirdUtils.showToast("该用户是你自己，不可以自己和自己私聊")
                        return@setOnClickListener
                    }
                    // The position is stored before the query, because the date-status observer
                    // uses it to find the row once the result arrives.
                    positionChat = position
                    mViewModel.dateStatusBySearch(itemData?.id!!)
                }
            }
            .create()
        mDatabind.rcvView.adapter = kotlinDataReturnAdapter

        mDatabind.materialHeader.setColorSchemeColors(ContextCompat.getColor(App.getInstance(), R.color.red_FF5D86))
        mDatabind.smartLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to page 1 makes the success observer replace the list instead of
                // appending.
                pageIndex = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Before any response arrives, homeDataReturnBeanTemp is null, so load-more just
                // closes its indicator without a request.
                if (homeDataReturnBeanTemp?.hasNextPage == true) {
                    pageIndex += 1
                    getData()
                } else {
                    mDatabind.smartLayout.finishLoadMore(true)
                }
            }
        })
    }

    /**
     * Uses the location saved in DataStoreBase. When any value is missing, it ends the refresh and
     * shows the empty state; otherwise it requests the current page.
     */
    fun getData() {
        val longitude = DataStoreBase.getString(App.getInstance(),"longitudeBase", "")
        val latitude = DataStoreBase.getString(App.getInstance(),"latitudeBase", "")
        val cityBase = DataStoreBase.getString(App.getInstance(),"homeCityBase", "")
        if (longitude.isNullOrEmpty() || latitude.isNullOrEmpty() || cityBase.isNullOrEmpty()) {
            mDatabind.smartLayout.finishRefresh(true)
            isDataNone(true)
        } else {
            mViewModel.getHomeDataBySearch(
                    App.getInstance().getBirdGenderParam(),
                cityBase,
                null,
                null,
                null,
                null,
                null,
                null,
                    longitude.toDouble(),
                    latitude.toDouble(),
                pageIndex)
        }
    }

    /**
     * Restores the idle look: unselected container, idle icon and the red duration colour.
     */
    private fun recoverInfoVoice(constraintLayoutHomeVoice: ConstraintLayout, ivInfoVoice: ImageView, tvInfoVoiceSecond: TextView) {
        constraintLayoutHomeVoice.isSelected = false
        MyGlideUtils.loadVoice(ivInfoVoice, false)
        tvInfoVoiceSecond.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.red_FF5D86))
    }

    /**
     * Clearing the listener after stopping keeps a stopped clip's callbacks from touching row
     * views.
     */
    private fun stopVoice() {
        voiceManager?.stopPlay()
        voiceManager?.setVoicePlayListener(null)
    }

    /**
     * The callback captures one row's views; only playFinish changes state, and the other
     * callbacks just log.
     */
    private fun initPlayListener(constraintLayoutHomeVoice: ConstraintLayout, ivInfoVoice: ImageView, tvInfoVoiceSecond: TextView) {
        voiceManager?.setVoicePlayListener(object : VoiceManager.VoicePlayCallBack {
            override fun voiceTotalLength(time: Long, strTime: String, strTimeMinuteSecond: String) {
                Log.e(TAG, "setVoicePlayListener voiceTotalLength: time=$time, strTime=$strTime, strTimeMinuteSecond=$strTimeMinuteSecond")
            }

            override fun playDoing(time: Long, strTime: String, strTimeMinuteSecond: String) {
                Log.e(TAG, "setVoicePlayListener playDoing: time=$time, strTime=$strTime, strTimeMinuteSecond=$strTimeMinuteSecond")
            }

            override fun playPause() {
                Log.e(TAG, "setVoicePlayListener playPause: ")
            }

            override fun playStart() {
                Log.e(TAG, "setVoicePlayListener playStart: ")
            }

            override fun playFinish() {
                Log.e(TAG, "setVoicePlayListener playFinish: ")

                //播放完毕回复初始状态
                recoverInfoVoice(constraintLayoutHomeVoice, ivInfoVoice, tvInfoVoiceSecond)

                // The listener is detached after the clip ends, so later playback on another row
                // starts with no stale callback.
                voiceManager?.setVoicePlayListener(null)
            }
        })
    }

    /**
     * Runs on the main thread for each HomeCityBean posted to the default bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showDataNear(homeCityBean: HomeCityBean) {
        // The event is used only when isLocation is set and the city and both coordinates are
        // non-empty; it requests page 1 with the event's values rather than the stored ones.
        if (homeCityBean.isLocation) {
            val city = homeCityBean.city
            val longitude = homeCityBean.longitude
            val latitude = homeCityBean.latitude
            if (!city.isNullOrEmpty() && !longitude.isNullOrEmpty() && !latitude.isNullOrEmpty()) {
                pageIndex = 1
                mViewModel.getHomeDataBySearch(
                    App.getInstance().getBirdGenderParam(),
                    city,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    longitude.toDouble(),
                    latitude.toDouble(),
                    pageIndex)
            }
        }
    }

    /**
     * Shows either the list or the empty-state view, never both.
     */
    fun isDataNone(isDataNone: Boolean) {
        mDatabind.rcvView.visibility = if(isDataNone) {
            View.GONE
        } else {
            View.VISIBLE
        }

        mDatabind.includeDataNone.constraintDataNone.visibility = if(isDataNone) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * The first lazy load starts through autoRefresh, so it follows the same path as a
     * pull-to-refresh.
     */
    override fun lazyLoadData() {
        mDatabind.smartLayout.autoRefresh()
    }

    override fun createObserver() {
        // Every success is kept, so the next load-more can check its hasNextPage.
        mViewModel.getHomeDataReturnSuccess.observe(this, { result ->
            homeDataReturnBeanTemp = result
            // Page 1 clears the list, refills it and rebinds everything, showing the empty state
            // when nothing came back.
            if (pageIndex == 1) {
                //刷新
                dataList.clear()
                if (result?.list != null && result.list!!.size > 0) {
                    dataList.addAll(result.list!!)
                }
                kotlinDataReturnAdapter?.notifyDataSetChanged()
                isDataNone(dataList.size == 0)
            } else {
                //加载
                if (result?.list != null && result.list?.size!! > 0) {
                    // Appends at the old end; for example, with 20 rows and 10 new ones, items 20
                    // to 29 are reported as inserted.
                    val size = dataList.size
                    dataList.addAll(size, result.list!!)
                    kotlinDataReturnAdapter?.notifyItemRangeInserted(size, result.list!!.size)
                    kotlinDataReturnAdapter?.notifyItemRangeChanged(size, result.list!!.size)
                }
            }
            // Closes whichever indicator matches the request that just finished.
            if (pageIndex == 1) {
                //刷新
                mDatabind.smartLayout.finishRefresh(true)
            } else {
                //加载
                mDatabind.smartLayout.finishLoadMore(true)
            }
        })
        // On failure the error text is shown, then page 1 switches to the empty state.
        mViewModel.getHomeDataReturnFailure.observe(this, { result ->
            MyBirdUtils.showToast(result?.errorMsg!!)
            if (pageIndex == 1) {
                //刷新
                isDataNone(true)
                mDatabind.smartLayout.finishRefresh(true)
            } else {
                //加载
                pageIndex -= 1
                mDatabind.smartLayout.finishLoadMore(true)
            }
        })
        // True opens the chat with the row's IM id; otherwise the detail page opens with the date
        // flag true. positionChat is reset afterwards, so a result without a recorded click
        // changes nothing.
        mViewModel.dateStatusBySearchSuccess.observe(this, { result ->
            if (positionChat != -1) {
                if (result == true) {
                    TUIUtils.startChat(dataList[positionChat]?.imUserId, 1)
                } else {
                    InfoDesActivity.start(mActivity!!, true, dataList[positionChat]?.id!!)
                }
            }
            positionChat = -1
        })
        // A failed query shows the error and drops the pending chat position.
        mViewModel.dateStatusBySearchFailure.observe(this, { result ->
            MyBirdUtils.showToast(result?.errorMsg!!)
            positionChat = -1
        })
    }

    /**
     * Unregisters from the bus, forgets the playing row and stops any clip still playing when the
     * fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        positionStopped = -1
        stopVoice()
    }
}
