/*
 * Shows a paged list of recommended users in a pull-to-refresh RecyclerView, binding each row's
 * profile fields, voice clip and tap actions. initView builds the adapter and the
 * refresh/load-more listener; lazyLoadData starts an auto refresh, which resets pageIndex and
 * calls getData, and the view model's results come back through the observers in createObserver,
 * which fill dataList and close the refresh indicator. pageIndex is shared state: refresh sets it
 * to 1, load-more increments it, and a failed load-more decrements it. Voice playback goes through
 * one VoiceManager, with positionStopped naming the row that last started playing. A chat tap
 * stores positionChat, asks the view model for a date status, and the observer for that result
 * opens chat or details and then clears it.
 */
package com.nordavex.mybird.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.nordavex.commonlibrary.utils.DrawableLeftRightCenterTextView
import com.nordavex.commonlibrary.utils.OnCloseDisposeListener
import com.nordavex.mvvm.network.BaseResponseInner
import com.nordavex.mybird.App
import com.nordavex.mybird.MainActivity
import com.nordavex.mybird.R
import com.nordavex.mybird.activity.InfoDesActivity
import com.nordavex.mybird.activity.PhotoUploadBean
import com.nordavex.mybird.activity.PhotoZoomActivity
import com.nordavex.mybird.activity.getSignature
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.autoservice.openPermission
import com.nordavex.mybird.base.BaseFragment
import com.nordavex.mybird.databinding.CommonSmartLayoutRecyclerviewBinding
import com.nordavex.mybird.dialog.HomeRecommendDialog
import com.nordavex.mybird.im.bean.UserInfo
import com.nordavex.mybird.im.utils.TUIUtils
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.utils.MyGlideUtils
import com.nordavex.mybird.utils.voice.VoiceManager
import com.nordavex.mybird.viewmodel.HomeDataReturnBean
import com.nordavex.mybird.viewmodel.HomeRecommendViewModel
import com.nordavex.mybird.viewmodel.RecommendTodayReturnBean
import io.reactivex.disposables.Disposable

/**
 * Fragment bound to a layout holding a SmartRefresh layout, a RecyclerView and an empty-data
 * include, with HomeRecommendViewModel supplying the data.
 */
class HomeRecommendFragment :
    BaseFragment<HomeRecommendViewModel, CommonSmartLayoutRecyclerviewBinding>() {
    val TAG: String = this::class.java.simpleName

    /**
     * Last successful page response, kept only so onLoadMore can read hasNextPage; while it is
     * null, load-more finishes at once without requesting anything.
     */
    private var homeDataReturnBeanTemp: BaseResponseInner<HomeDataReturnBean>? = null
    private var kotlinDataReturnAdapter: KotlinDataAdapter<HomeDataReturnBean>? = null
    /**
     * One-based page number sent with every request; the success and failure observers branch on
     * whether it equals 1.
     */
    private var pageIndex = 1
    /**
     * The adapter is given this same list instance, so it is only changed in place, followed by
     * the matching notify call.
     */
    private val dataList = ArrayList<HomeDataReturnBean>()

    /**
     * Adapter position of the row whose voice was last started, or -1 when none has been started
     * since creation or onDestroy.
     */
    private var positionStopped = -1
    /**
     * Row waiting for a date-status reply, or -1 when no chat request is pending; both date-status
     * observers reset it.
     */
    private var positionChat = -1

    /**
     * Pool of fallback signatures: one is taken for each bound row without a personal profile, and
     * the pool is refilled from getSignature when it runs empty.
     */
    private var dataListSign = ArrayList<String>()
    private var userIdCurrent: String? = null
    private var voiceManager: VoiceManager? = null

    companion object {
        /**
         * Single shared fragment instance, created the first time the companion object is
         * accessed.
         */
        val INSTANCE: HomeRecommendFragment = HomeRecommendFragment()
    }

    override fun layoutId(): Int {
        return R.layout.common_smart_layout_recyclerview
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Cached so a chat tap can refuse to open a chat with the signed-in user.
        userIdCurrent = UserInfo.getInstance().userId
        dataListSign.addAll(getSignature())

        voiceManager = VoiceManager.getInstance(mActivity)

        val linearLayoutManager = LinearLayoutManager(mActivity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        mDatabind.rcvView.layoutManager = linearLayoutManager

        // The bind lambda runs on every bind of a row, so each view's state is set here from
        // itemData and the current position.
        val kotlinDataAdapter = KotlinDataAdapter.Builder<HomeDataReturnBean>()
            .setLayoutId(R.layout.item_home_item)
            .setData(dataList)
            .addBindView { itemView, itemData, position ->
                val ivHomeHead: ImageView = itemView.findViewById(R.id.iv_home_head)
                val tvHomeChat: DrawableLeftRightCenterTextView =
                    itemView.findViewById(R.id.tv_home_chat)
                val tvHomeDate: TextView = itemView.findViewById(R.id.tv_home_date)
                val tvHomeNickname: TextView = itemView.findViewById(R.id.tv_home_nickname)
                val includeInfoAge: View = itemView.findViewById(R.id.include_info_age)
                val tvInfoGender: TextView =
                    includeInfoAge.findViewById(R.id.tv_info_gender)
                val tvInfoAge: TextView =
                    includeInfoAge.findViewById(R.id.tv_info_age)
                val constraintGenderAge: ConstraintLayout =
                    includeInfoAge.findViewById(R.id.constraint_gender_age)
                val tvHomeVerify: TextView = itemView.findViewById(R.id.tv_home_verify)
                val tvHomeInfo: TextView = itemView.findViewById(R.id.tv_home_info)
                val tvHomeSelf: TextView = itemView.findViewById(R.id.tv_home_self)
                val constraintLayoutHomeVoice: ConstraintLayout =
                    itemView.findViewById(R.id.constraint_home_voice)
                val ivHomeVoice: ImageView =
                    itemView.findViewById(R.id.iv_home_voice)
                val tvHomeVoice: TextView =
                    itemView.findViewById(R.id.tv_home_voice)
                val ivVipMark: ImageView = itemView.findViewById(R.id.iv_vip_mark)

                // The portrait is only requested when a URL exists; the placeholder and the error
                // image are the same default head.
                if (!itemData?.headPortrait.isNullOrEmpty()) {
                    MyGlideUtils.loadPhotoService(
                        ivHomeHead,
                        itemData?.headPortrait!!,
                        R.mipmap.icon_head_square_default,
                        R.mipmap.icon_head_square_default,
                        App.instance.getBirdSize(R.dimen.dp_5)
                    )
                }
                // The VIP mark and the nickname's selected style both depend on vipStatus matching
                // StatusYes.
                ivVipMark.visibility =
                    if (itemData?.vipStatus != null && itemData?.vipStatus == Constant.VIP_STATUS.StatusYes.status) View.VISIBLE else View.GONE
                tvHomeNickname.isSelected =
                    itemData?.vipStatus != null && itemData?.vipStatus == Constant.VIP_STATUS.StatusYes.status

                // Empty nicknames get a fixed fallback name.
                if (itemData?.nickName.isNullOrEmpty()) tvHomeNickname.text =
                    "小鸟儿" else tvHomeNickname.text = itemData?.nickName
                tvHomeNickname.isSelected =
                    itemData?.vipStatus != null && itemData?.vipStatus == Constant.VIP_STATUS.StatusYes.status

                // The gender badge is styled only through selected state: age text, gender text
                // and container are all selected for Man and unselected otherwise. An age of 25,
                // for example, becomes "25" followed by the age suffix.
                tvInfoAge.isSelected =
                    itemData?.gender != null && itemData?.gender == Constant.GenderType.Man.gender
                tvInfoGender.isSelected = tvInfoAge.isSelected
                constraintGenderAge.isSelected = tvInfoAge.isSelected
                tvInfoAge.text = "${itemData?.age}岁"
                tvInfoGender.text = if (tvInfoAge.isSelected) "男" else "女"

                // The voice panel appears only for a non-empty voice key starting with "oss". A
                // voiceDuration of 8 shows 8″; a null or zero duration shows a fixed 12″.
                if (!itemData?.voice.isNullOrEmpty() && itemData?.voice?.startsWith("oss") == true) {
                    constraintLayoutHomeVoice.visibility = View.VISIBLE
                    tvHomeSelf.visibility = View.VISIBLE

                    MyGlideUtils.loadVoice(ivHomeVoice, false)
                    tvHomeVoice.setTextColor(
                        ContextCompat.getColor(
                            App.instance,
                            R.color.red_FF5D86
                        )
                    )
                    if (itemData.voiceDuration != null && itemData.voiceDuration!! > 0) {
                        tvHomeVoice.text = "${itemData.voiceDuration}″"
                    } else {
                        tvHomeVoice.text = "12″"
                    }
                } else {
                    constraintLayoutHomeVoice.visibility = View.GONE
                    tvHomeSelf.visibility = View.VISIBLE
                }

                // A row with no profile takes the first pooled signature and removes it, so
                // consecutive rows get different signatures until the pool refills. With three
                // pooled signatures, the fourth empty-profile row triggers a refill.
                if (itemData?.personalProfile.isNullOrEmpty()) {
                    val signStr = dataListSign[0]
                    tvHomeSelf.text = signStr

                    dataListSign.remove(signStr)
                    if (dataListSign.size == 0) dataListSign.addAll(getSignature())
                } else tvHomeSelf.text = itemData?.personalProfile

                // Builds the info line by joining distance, city and occupation with " | "; height
                // is added only when non-zero and weight only above 10, with weight joined by a
                // single space. For example, distance "2km", no city, occupation "Teacher", height
                // 170 and weight 60 give "2km | Teacher | 170cm 60kg".
                val stringBuffer = StringBuffer()
                if (!itemData?.distanceDescribe.isNullOrEmpty())
                    stringBuffer.append("${itemData?.distanceDescribe}")
                if (!itemData?.city.isNullOrEmpty()) {
                    if (stringBuffer.toString().isNullOrEmpty()) stringBuffer.append("${itemData?.city}")
                    else
                        stringBuffer.append(" | ${itemData?.city}")
                }
                if (!itemData?.occupation.isNullOrEmpty()) {
                    if (stringBuffer.toString().isNullOrEmpty()) stringBuffer.append("${itemData?.occupation}")
                    else
                        stringBuffer.append(" | ${itemData?.occupation}")
                }
                if (itemData?.height != null && itemData.height != 0) {
                    if (stringBuffer.toString().isNullOrEmpty()) stringBuffer.append("${itemData.height}cm")
                    else
                        stringBuffer.append(" | ${itemData.height}cm")
                }
                if (itemData?.weight != null && itemData.weight!! > 10) {
                    if (stringBuffer.toString().isNullOrEmpty()) stringBuffer.append("${itemData.weight}kg")
                    else
                        stringBuffer.append(" ${itemData.weight}kg")
                }
                // The info line is hidden when none of the fields contributed text.
                if (stringBuffer.toString().isEmpty()) {
                    tvHomeInfo.visibility = View.GONE
                } else {
                    tvHomeInfo.visibility = View.VISIBLE
                    tvHomeInfo.text = stringBuffer.toString()
                }

                // The date tag is shown only when appointmentStatus matches StatusYes.
                tvHomeDate.visibility =
                    if (itemData?.appointmentStatus != null && itemData.appointmentStatus == Constant.APPOINTMENT_STATUS.StatusYes.status) View.VISIBLE else View.GONE

                // When isStop is false the panel is reset to idle (unselected, idle icon, red
                // text). Each notifyItemChanged issued by the click handler below rebinds through
                // here, which is how a stopped row returns to its idle look. itemData must be
                // non-null at this point.
                if (!itemData?.isStop!!) {
                    constraintLayoutHomeVoice.isSelected = false

                    MyGlideUtils.loadVoice(ivHomeVoice, false)
                    tvHomeVoice.setTextColor(
                        ContextCompat.getColor(
                            App.instance,
                            R.color.red_FF5D86
                        )
                    )
                }
                // Toggles playback based on the panel's selected state. Starting first stops any
                // other row recorded in positionStopped, marks that row and rebinds it, then plays
                // this row and records its position. Stopping flips the selection, stops playback
                // and rebinds this row so the isStop branch above restores its idle visuals.
                constraintLayoutHomeVoice.setOnClickListener {
                    if (!it.isSelected) {
                        // Stop the voice of another item that is still playing
                        if (positionStopped != -1 && positionStopped != position) {
                            stopVoice()
                            dataList[positionStopped]?.isStop = false
                            kotlinDataReturnAdapter?.notifyItemChanged(positionStopped)
                        }

                        // The listener is attached before startPlay so that a finish event
                        // restores this row's views, not the views of an earlier row.
                        initPlayListener(constraintLayoutHomeVoice, ivHomeVoice, tvHomeVoice)

                        // The stored voice key is turned into a playable path by getPhotoVideoPath
                        // with the voice type.
                        voiceManager?.startPlay(App.instance.getPhotoVideoPath(itemData.voice!!, Constant.PhotoVideoType.TypeVoice))

                        it.isSelected = !it.isSelected

                        MyGlideUtils.loadVoice(ivHomeVoice, true)
                        tvHomeVoice.setTextColor(
                            ContextCompat.getColor(
                                App.instance,
                                R.color.white
                            )
                        )

                        positionStopped = position
                    } else {
                        it.isSelected = !it.isSelected

                        stopVoice()

                        constraintLayoutHomeVoice.isSelected = false
                        dataList[position]?.isStop = false
                        kotlinDataReturnAdapter?.notifyItemChanged(position)
                    }
                }
                // Without a portrait, a head tap opens the details screen with a false flag;
                // otherwise it opens the zoom screen on a one-photo list at index 0, using the
                // internet source type.
                ivHomeHead.setOnClickListener {
                    if (itemData?.headPortrait.isNullOrEmpty()) InfoDesActivity.start(
                        mActivity,
                        false,
                        itemData?.id!!
                    )
                    else {
                        val photoList = ArrayList<PhotoUploadBean>()
                        photoList.add(
                            PhotoUploadBean(
                                "",
                                itemData?.headPortrait
                            )
                        )
                        PhotoZoomActivity.start(
                            mActivity,
                            photoList,
                            0,
                            Constant.PhotoZoom.ZoomInternet.fromType
                        )
                    }
                }
                // Tapping the row opens details with a false flag; tapping the date tag opens them
                // with a true flag. Both need a non-null item id.
                itemView.setOnClickListener {
                    InfoDesActivity.start(mActivity, false, itemData?.id!!)
                }
                tvHomeDate.setOnClickListener {
                    InfoDesActivity.start(mActivity, true, itemData?.id!!)
                }
                // An empty imUserId or the signed-in user's own id only shows a toast. Otherwise
                // the position is remembered and the date-status request is sent;
                // dateStatusBySearchSuccess decides what opens next.
                tvHomeChat.setOnClickListener {
                    if (itemData?.imUserId.isNullOrEmpty()) MyBirdUtils.showToast("此账号空号")
                    else {
                        if (itemData?.imUserId == userIdCurrent) {
                            MyBirdUtils.showToast("该用户是你自己，不可以自己和自己私聊")
                        } else {
                            positionChat = position
                            mViewModel.dateStatusBySearch(itemData?.id!!)
                        }
                    }
                }
            }
            .create()
        mDatabind.rcvView.adapter = kotlinDataAdapter
        kotlinDataReturnAdapter = kotlinDataAdapter

        mDatabind.materialHeader.setColorSchemeColors(
            ContextCompat.getColor(
                App.instance,
                R.color.red_FF5D86
            )
        )

        // Refresh always restarts from page 1; the observers replace or append rows according to
        // the page that was requested.
        mDatabind.smartLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1

                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Another page is requested only when the last response reported hasNextPage true.
                // Otherwise load-more finishes straight away with success and pageIndex stays the
                // same.
                if (homeDataReturnBeanTemp != null && homeDataReturnBeanTemp?.hasNextPage != null && homeDataReturnBeanTemp?.hasNextPage!!) {
                    pageIndex++

                    getData()
                } else mDatabind.smartLayout.finishLoadMore(true)
            }
        })
    }

    /**
     * Shows the shared recommend dialog for today's users. When at least one user is selected, it
     * dismisses the dialog, builds a single text message and sends that same message object to
     * each selected user, logging each outcome by index. The text is the first paramValue in
     * dataListMsgText, or msgText when that list is empty.
     */
    fun recommendUser(dataListRecommend: ArrayList<RecommendTodayReturnBean>) {
        HomeRecommendDialog.INSTANCE.setDataList(dataListRecommend)
            .setOnItemSelectedListener(object : HomeRecommendDialog.OnItemSelectedListener {
                override fun itemSelected(dataListSelected: ArrayList<RecommendTodayReturnBean>) {
                    if (dataListSelected.size > 0) {
                        HomeRecommendDialog.INSTANCE.onDismiss()

                        val textMessage = ChatMessageBuilder.buildTextMessage(
                            if (dataListMsgText.size == 0) msgText else dataListMsgText[0].paramValue
                        )

                        for ((index, recommendTodayReturnBean) in dataListSelected.withIndex()) {
                            TUIUtils.sendMessage(
                                textMessage,
                                recommendTodayReturnBean?.imUserId,
                                recommendTodayReturnBean.nickName,
                                object : IUIKitCallback<TUIMessageBean> {
                                    override fun onSuccess(data: TUIMessageBean?) {
                                        LogUtils.e(TAG, "xiaoXiao onSuccess: index=$index")
                                    }

                                    override fun onError(module: String?, errCode: Int, errMsg: String?) {
                                        LogUtils.e(TAG, "xiaoXiao onError: index=$index, errCode=$errCode, errMsg=$errMsg")
                                    }
                                }
                            )
                        }
                    } else MyBirdUtils.showToast("请勾选搭讪对象")
                }
            })
            .show(childFragmentManager)
    }

    /**
     * Requests the page in pageIndex, filtered by the app-wide gender parameter; results arrive
     * through getHomeDataReturnSuccess or getHomeDataReturnFailure.
     */
    fun getData() {
        mViewModel.getHomeDataBySearch(App.instance.birdGenderParam, pageNum = pageIndex)
    }

    /**
     * Requests the host activity's permission list, disposing the returned subscription through
     * the listener, then triggers an auto refresh that runs onRefresh and so loads page 1. The
     * cast needs MainActivity as the host; any other host throws ClassCastException.
     */
    override fun lazyLoadData() {
        openPermission(
            mActivity,
            (mActivity as MainActivity).mListPermissionAll,
            object : OnCloseDisposeListener {
                override fun closeDispose(disposable: Disposable) {
                    disposable.dispose()
                }
            }
        )

        mDatabind.smartLayout.autoRefresh()
    }

    /**
     * Switches between the list and the empty-data view, which are never both visible.
     */
    fun isDataNone(isDataNone: Boolean) {
        mDatabind.rcvView.visibility = if (isDataNone) View.GONE else View.VISIBLE
        mDatabind.includeDataNone.constraintDataNone.visibility = if (isDataNone) View.VISIBLE else View.GONE
    }

    override fun createObserver() {
        // Page 1 replaces the whole list and updates the empty view. Later pages are appended at
        // the old size: with 20 rows and a 20-item page 2, rows are inserted from position 20 with
        // a count of 20. An empty later page leaves the list unchanged.
        mViewModel.getHomeDataReturnSuccess.observe(this) {
            homeDataReturnBeanTemp = it

            if (pageIndex == 1) {
                dataList.clear()

                if (it?.list != null && it.list!!.size > 0) dataList.addAll(it.list!!)

                kotlinDataReturnAdapter?.notifyDataSetChanged()
                isDataNone(dataList.size == 0)
            } else {
                if (it?.list != null && it.list!!.size > 0) {
                    val tempPosition = dataList.size
                    dataList.addAll(tempPosition, it.list!!)

                    kotlinDataReturnAdapter?.notifyItemRangeInserted(tempPosition, it.list!!.size)
                    kotlinDataReturnAdapter?.notifyItemRangeChanged(tempPosition, it.list!!.size)
                }
            }

            // Closes whichever indicator matches the request, using the same pageIndex test as the
            // branches above.
            if (pageIndex == 1) mDatabind.smartLayout.finishRefresh(true)
            else mDatabind.smartLayout.finishLoadMore(true)
        }
        // A failed first page shows the empty view. A failed later page decrements pageIndex so
        // the next load-more asks for the same page again: if page 3 fails, pageIndex drops to 2,
        // and the next load-more raises it back to 3.
        mViewModel.getHomeDataReturnFailure.observe(this) {
            MyBirdUtils.showToast(it.errorMsg)

            if (pageIndex == 1) {
                isDataNone(true)
                mDatabind.smartLayout.finishRefresh(true)
            } else {
                pageIndex--
                mDatabind.smartLayout.finishLoadMore(true)
            }
        }

        // Opens the recommend dialog only for a non-empty result; an empty result is only logged.
        mViewModel.recommendByTodaySuccess.observe(this) {
            if (!it.isNullOrEmpty() && it.size > 0) {
                recommendUser(it)
            } else {
                LogUtils.e(TAG, "xiaoXiao recommendToday createObserver: dataNone ")
            }
        }
        mViewModel.recommendByTodayFailure.observe(this) {
            LogUtils.e(TAG, "xiaoXiao recommendToday createObserver: ${it.errorMsg}")
        }

        // Acts only while a chat tap is pending. A true status starts a chat with the row's
        // imUserId and type 1; any other value opens that row's details with the true flag. The
        // pending position is cleared afterwards either way.
        mViewModel.dateStatusBySearchSuccess.observe(this) {
            if (positionChat != -1) {
                if (it == true) TUIUtils.startChat(dataList[positionChat]?.imUserId, 1)
                else {
                    InfoDesActivity.start(
                        mActivity,
                        true,
                        dataList[positionChat]?.id!!
                    )
                }
            }

            positionChat = -1
        }
        // A failed status check shows the error and clears the pending chat row, so no chat or
        // details screen opens.
        mViewModel.dateStatusBySearchFailure.observe(this) {
            MyBirdUtils.showToast(it.errorMsg)

            positionChat = -1
        }
    }

    /**
     * Stops any playing voice and forgets the playing row when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        positionStopped = -1
        stopVoice()
    }

    /**
     * Returns a voice panel to its idle look: unselected, idle icon and red text, matching the
     * idle state set during binding.
     */
    private fun recoverInfoVoice(
        constraintLayoutHomeVoice: ConstraintLayout,
        ivInfoVoice: ImageView,
        tvInfoVoice: TextView
    ) {
        constraintLayoutHomeVoice.isSelected = false
        MyGlideUtils.loadVoice(ivInfoVoice, false)
        tvInfoVoice.setTextColor(
            ContextCompat.getColor(
                App.instance,
                R.color.red_FF5D86
            )
        )
    }

    /**
     * Clears the listener along with stopping, so no callback from the stopped clip can touch a
     * row's views.
     */
    private fun stopVoice() {
        voiceManager?.stopPlay()
        voiceManager?.setVoicePlayListener(null)
    }
    
    /**
     * Only playFinish acts; the other callbacks just log. On finish, it restores the views
     * captured at click time and detaches itself, so a finished clip fires no further callbacks
     * into that row.
     */
    private fun initPlayListener(
        constraintLayoutHomeVoice: ConstraintLayout,
        ivInfoVoice: ImageView,
        tvInfoVoice: TextView
    ) {
        voiceManager?.setVoicePlayListener(object : VoiceManager.VoicePlayCallBack {
            override fun voiceTotalLength(time: Long, strTime: String?, strTimeMinuteSecond: String?) {
                Log.e(TAG, "setVoicePlayListener voiceTotalLength: time=$time, strTime=$strTime, strTimeMinuteSecond=$strTimeMinuteSecond")
            }

            override fun playDoing(time: Long, strTime: String?, strTimeMinuteSecond: String?) {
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

                recoverInfoVoice(constraintLayoutHomeVoice, ivInfoVoice, tvInfoVoice)

                voiceManager?.setVoicePlayListener(null)
            }
        })
    }
}
