/*
 * Shows a vertically paged list of videos handed over in the start intent, plays the page in view,
 * and lets the viewer start a paid video call with the video's poster. start() puts the list and a
 * position in the intent, initView reads them, and a Handler message loads the list into
 * BirdVideoNewAdapter. The PagerLayoutManager callbacks (onPageInitComplete, onPageSelected,
 * onPageRelease) then drive startPlay and stopPlay. startPlay also sets videoItemReturnBeanTemp,
 * the item that every click handler, observer and billing call reads. A call runs through
 * blacklist, date-status and online checks in createObserver, and each VideoBeginFeeBean event
 * received on EventBus during the call can trigger a billPay charge.
 */
package com.nordavex.mybird.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.danikula.videocache.HttpProxyCacheServer
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.tencent.imsdk.common.IMLog
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.bean.CallType
import com.tencent.qcloud.tuicore.bean.VideoAudioConfigBean
import com.tencent.qcloud.tuicore.bean.VideoBeginFeeBean
import com.tencent.qcloud.tuicore.bean.VideoEndFeeBean
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.adapter.BirdVideoNewAdapter
import com.nordavex.mybird.api.ApiManager
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.dialog.BlackFriendDialog
import com.nordavex.mybird.dialog.CoinAddDialog
import com.nordavex.mybird.dialog.ItemSelectedCommonDialog
import com.nordavex.mybird.dialog.ShareDialog
import com.nordavex.mybird.dialog.VideoLoadingDialog
import com.nordavex.mybird.dialog.shareLink
import com.nordavex.mybird.dialog.shareWechat
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.utils.MyGlideUtils
import com.nordavex.mybird.viewmodel.UserByOnlineParamBean
import com.nordavex.mybird.viewmodel.UserByOnlineReturnBean
import com.nordavex.mybird.viewmodel.VideoItemReturnBean
import com.nordavex.mybird.viewmodel.VideoNew2ViewModel
import com.nordavex.mybird.widget.BirdVideoView2
import com.nordavex.mybird.widget.PagerLayoutManager

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 刷视频
 */
class VideoNew2Activity : BaseActivity<VideoNew2ViewModel, com.nordavex.mybird.databinding.ActivityVideoNew2Binding>(), PagerLayoutManager.OnPageChangedListener {

    private val TAG = VideoNew2Activity::class.java.simpleName

    //网络有变化动态装配
    private var networkBroadcasterReceiver: NetworkMainBroadcasterReceiver? = null

    /**
     * Only the network receiver writes this, so it stays false until a connectivity broadcast
     * arrives; pull-to-refresh and scrolling are refused while it is false.
     */
    var networkStatusMain = false


    private val REQEUST_CODE_VIDEO_SEARCH = 111

    /**
     * A load starts only when itemCount minus the page position is below this value. With 1,
     * position 10 of 10 items gives 0 and loads, while position 9 gives 1 and does not.
     */
    private val DEFAULT_PRELOAD_NUMBER = 1

    /**
     * Set from the binding in initVideoView and later dereferenced with !!, so initVideoView must
     * run before anything that touches either view.
     */
    private var mRcvView: RecyclerView? = null

    private var mRefreshView: SwipeRefreshLayout? = null


    /**
     * Created in initVideoData with this activity as its listener, so page events arrive in
     * onPageInitComplete, onPageSelected and onPageRelease.
     */
    private var mPagerLayoutManager: PagerLayoutManager? = null

    /**
     * Set by requestNewData and cleared by onVideoListUpdate; the preload checks skip while it is
     * true, so loads do not stack.
     */
    private var isLoadingData = false

    /**
     * Becomes true when an appended batch has fewer than 10 items, which stops further preloads
     * and enables the no-more-video toast.
     */
    private var isEnd = false

    /**
     * Chooses append (true) or replace (false) in onVideoListUpdate; refresh sets it false and the
     * preload paths set it true.
     */
    private var isLoadMoreData = false

    /**
     * Running count of items delivered. Refresh resets it to 0, and the only place it is read is
     * the log in requestNewData.
     */
    private var mLastProductIndex = 0

    /**
     * True from onStartPrepared until 100 ms after onPrepared; onResume restarts the current video
     * instead of resuming when it is still set.
     */
    private var mPlayedPrepare = false

    /**
     * Set true before each startPlay and cleared once a player is built. When onResume finds it
     * true and the adapter has data, it starts play.
     */
    private var mPlayedFirst = true


    /**
     * Player of the page now playing. startPlay nulls it first and sets it only if that page's
     * view holder is attached.
     */
    private var mPlayView: BirdVideoView2? = null


    private var mBirdVideoAdapter: BirdVideoNewAdapter? = null

    /**
     * List read from the intent. The Handler passes it to onVideoListUpdate with !!, and startPlay
     * indexes it by the same position as the adapter data.
     */
    private var videoItemReturnBeanList: ArrayList<VideoItemReturnBean>? = null

    /**
     * Starts as the intent's position and is the scroll target after the first load, so the tapped
     * item opens first.
     */
    private var mCurrentPosition = 0

    /**
     * Holds the position released by onPageRelease and -1 after play starts; onPageSelected
     * compares it to decide whether reselecting the current page restarts play.
     */
    private var mLastStopPosition = 0


    //是否是循环播放
    private var isLoopPlay = false

    /**
     * One option builder shared by all pages; startPlay sets a new URL and builds it onto the
     * current player each time.
     */
    private var mGsySmallVideoHelperBuilder: GSYVideoOptionBuilder? = null


    /**
     * Read once in initView with the man value as default. It decides the price label, the call
     * type stored before calling and whether the balance check runs.
     */
    private var birdGender :Int? = null

    override fun layoutId(): Int {

        return R.layout.activity_video_new_2
    }

    /**
     * The order of the steps below matters: views before the layout manager and adapter, the
     * adapter before requestNewData, and EventBus registration before any fee event can arrive.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        val decorView = window.decorView
        // Drops the top system window inset so content draws under the transparent status bar,
        // while keeping the left, right and bottom insets.
        decorView.setOnApplyWindowInsetsListener { v: View, insets: WindowInsets ->
            val defaultInsets: WindowInsets = v.onApplyWindowInsets(insets)
            defaultInsets.replaceSystemWindowInsets(
                defaultInsets.systemWindowInsetLeft,
                0,
                defaultInsets.systemWindowInsetRight,
                defaultInsets.systemWindowInsetBottom
            )
        }
        // Forces the listener above to be applied now rather than on the next inset change.
        ViewCompat.requestApplyInsets(decorView)
        window.statusBarColor = Color.TRANSPARENT


        birdGender = DataStoreBase.getInt(App.getInstance(), "gender", Constant.GenderType.Man.gender)

        // Default per-minute price from storage. Null or empty gives 0, otherwise the text goes
        // through toInt, which throws NumberFormatException for non-numeric text; startPlay may
        // later replace it with the video's own price.
        var videoPriceTemp = DataStoreBase.getString(
            App.getInstance(),
            "typePriceVideoSystem",
            ""
        )
        videoPrice = if (videoPriceTemp.isNullOrEmpty()) 0 else videoPriceTemp?.toInt()

        videoItemReturnBeanList = intent.getParcelableArrayListExtra<VideoItemReturnBean>("videoItemReturnBeanList")
        mCurrentPosition = intent.getIntExtra("position", 0)

        // Registration needed for videoFee to receive events; onDestroy unregisters.
        EventBus.getDefault().register(this)

        mainReveiver()
        initVideoView()
        initVideoData()
        initVideoConfig()
        initVideoListener()

        requestNewData()

        // Loads the coin balance early so a later call can skip waiting for it; the result lands
        // in the accountBySearchSuccess observer.
        mViewModel.accountBySearch()
    }


    /**
     * Runs on the main thread and acts only when videoDateFrom is stored as true, which the online
     * check sets before a call. A charge is made only when isBegin is true and exactly one of the
     * stored videoDateCalled and the event's isCalled is true. For example, stored true with
     * isCalled false charges, while both true charge nothing. Each qualifying event charges one
     * videoPrice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun videoFee(videoBeginFeeBean: VideoBeginFeeBean) {
        if(DataStoreBase.getBoolean(App.getInstance(), "videoDateFrom", false)){
            var videoDateCalled = DataStoreBase.getBoolean(App.getInstance(), "videoDateCalled", false)
            var isBegin = videoBeginFeeBean.isBegin
            var called = videoBeginFeeBean.isCalled
            if((videoDateCalled && !called) || (!videoDateCalled && called)){
                if(isBegin && (videoDateCalled && !called || !videoDateCalled && called)){
                    // GlobalScope.launch runs on Dispatchers.Default by default. The success path
                    // updates fields and storage from that coroutine, and the error path switches
                    // to runOnUiThread for the dialogs.
                    GlobalScope.launch {

                        try {

                            // Charges the poster of the current video. Quantity 1 times videoPrice
                            // sets the amount, and orderNumberVideo is empty on the first charge
                            // so the server can return an order number.
                            val result = ApiManager.apiService.billPay(
                                videoItemReturnBeanTemp?.id!!,
                                typeChatVideo,
                                "视频聊天",
                                videoPrice!!,
                                1,
                                videoPrice!!*1,
                                0, "", "和${videoItemReturnBeanTemp?.nickName}视频通话扣除金币",
                                orderNumberVideo
                            )
                            // Result code 9200 takes the success branch; any other code goes to
                            // the UI-thread error handling below.
                            if (result.code == 9200) {
                                LogUtils.e(
                                    TAG,
                                    "linLin videoFee 开始约会 视频聊天 onSuccess: 支付成功"
                                )
                                // Only the first successful charge stores the order number, so
                                // later charges in this activity reuse it.
                                if(orderNumberVideo.isNullOrEmpty()){
                                    orderNumberVideo = result.data as String
                                }
                                // Keeps the local balance and the running total in step with each
                                // charge, then persists the total, nickname and IM user id under
                                // the call keys.
                                goldcoinBalance = goldcoinBalance - videoPrice!!
                                priceTotal = priceTotal + videoPrice!!
                                DataStoreBase.putDouble(
                                    this@VideoNew2Activity,
                                    "callCoin",
                                    priceTotal
                                )
                                DataStoreBase.putString(
                                    this@VideoNew2Activity,
                                    "callNickname",
                                    videoItemReturnBeanTemp?.nickName!!
                                )
                                DataStoreBase.putString(
                                    this@VideoNew2Activity,
                                    "callSender",
                                    videoItemReturnBeanTemp?.imUserId!!
                                )

                            } else {
                                runOnUiThread {
                                    LogUtils.e(
                                        TAG,
                                        "linLin videoFee 开始约会 视频聊天 onError: errCode=" + result.code + ",errMsg=" + result.message
                                    )
                                    // These two codes end the call by posting
                                    // VideoEndFeeBean(true), then run the base login handling if
                                    // the top activity is an AppCompatActivity.
                                    if (result.code == 9401 || result.code == 9009) {
                                        EventBus.getDefault().post(VideoEndFeeBean(true))
                                        val topActivity = ActivityUtils.getTopActivity()
                                        if (topActivity is AppCompatActivity) {
                                            super.goToLoginTokenValid()
                                        }
                                    } else {
                                        // Other codes show the top-up dialog on whatever activity
                                        // is on top, which during a call may be the call screen
                                        // rather than this one.
                                        val coinAddDialog =
                                            CoinAddDialog.instance.setCoinNum(goldcoinBalance)
                                                .setOnPayListener(object : CoinAddDialog.OnPayListener {
                                                    override fun payResult(coinNumAdd: Double) {
                                                        goldcoinBalance = coinNumAdd
                                                    }
                                                })
                                        coinAddDialog.show((ActivityUtils.getTopActivity() as AppCompatActivity).supportFragmentManager)

                                        // After 20 seconds the balance is checked again; if a
                                        // top-up through payResult has not raised it to at least
                                        // videoPrice, the call is ended.
                                        if (result.code == VideoAudioConfigBean.BALANCE_LACK) {
                                            Handler().postDelayed({
                                                if (goldcoinBalance < videoPrice!!) {
                                                    EventBus.getDefault().post(VideoEndFeeBean(true))
                                                }
                                            }, 20000)
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Any exception, including one thrown by the !! reads above, ends the
                            // call by posting VideoEndFeeBean(true).
                            e.printStackTrace()
                            IMLog.e(
                                TAG,
                                "linLin 开始约会 视频聊天 billPay: e=" + e.message
                            )
                            EventBus.getDefault().post(VideoEndFeeBean(true))

                        }
                    }
                }
            }
        }
    }


    /**
     * Call start is a chain of steps: the date button calls blacklistOwnStatus, a clear result
     * calls dateStatusBySearch, true calls userByOnline, and an online reply leads to dateVideo or
     * dateVideoDating.
     */
    override fun createObserver() {
        // Marks the account as loaded even when the result is null. A call left pending by the
        // online observer runs only when the balance was read.
        mViewModel.accountBySearchSuccess.observe(this, {accountReturn ->
            isLoadAccount = true
            if(accountReturn == null){
                MyBirdUtils.showToast("网络不稳定，请稍后再试")
                isDateVideo = false
            } else{

                goldcoinBalance = accountReturn.goldcoinBalance!!

                if(isDateVideo){
                    isDateVideo = false
                    dateVideo()
                }
            }
        })

        // A failed balance load drops any pending call, so the user must tap again.
        mViewModel.accountBySearchFailure.observe(this, {
            MyBirdUtils.showToast(it.errorMsg)
            isDateVideo = false
        })


        // The reply is JSON. The peer counts as online only when the first QueryResult entry has
        // Status "Online"; other entries are not checked.
        mViewModel.userByOnlineSuccess.observe(this, {
            if (it.isNullOrEmpty()) {
                LogUtils.e(TAG, "linLin createObserver: it is null ")
                MyBirdUtils.showToast("网络不稳定，请稍后再试")
            } else {
                val userByOnlineReturnBean = GsonUtils.fromJson(it, UserByOnlineReturnBean::class.java)
                if (userByOnlineReturnBean?.QueryResult?.isNotEmpty() == true && userByOnlineReturnBean.QueryResult?.get(0)?.Status != null && userByOnlineReturnBean.QueryResult?.get(0)?.Status == "Online") {
                    //对方在线
                    DataStoreBase.putBoolean(
                        App.getInstance(),
                        "videoDateFrom",
                        true
                    )
                    //当前用户是否是男生
                    DataStoreBase.putBoolean(
                        App.getInstance(),
                        "videoDateCalled",
                        birdGender != null && birdGender == Constant.GenderType.Man.gender
                    )
                    // Women call without a balance check. Men need the balance first: if it is not
                    // loaded yet, the call is left pending and the account observer finishes it.
                    if (birdGender != null && birdGender == Constant.GenderType.Woman.gender) {
                        dateVideoDating()
                    } else {
                        if(isLoadAccount){
                            dateVideo()
                        }else{
                            isDateVideo = true
                            mViewModel.accountBySearch()
                        }
                    }
                } else {
                    LogUtils.e(TAG, "linLin createObserver: 对方不在线哟~ ")
                    MyBirdUtils.showToast("对方不在线哟~")
                }
            }
        })
        mViewModel.userByOnlineFailure.observe(this, {
            MyBirdUtils.showToast(it.errorMsg)
        })
        // True continues to the online check; any other value opens the poster's info page with
        // the flag set to true instead of calling.
        mViewModel.dateStatusBySearchSuccess.observe(this, {
            if (it == true) {
                val userByOnlineParamBean = UserByOnlineParamBean()
                userByOnlineParamBean.add(videoItemReturnBeanTemp?.imUserId!!)
                mViewModel.userByOnline(userByOnlineParamBean)
            } else {
                InfoDesActivity.start(this, true, videoItemReturnBeanTemp?.id!!)
            }
        })
        mViewModel.dateStatusBySearchFailure.observe(this, {
            MyBirdUtils.showToast(it.errorMsg)
        })


        // Only a false or null answer lets the call go ahead; true stops it with a toast.
        mViewModel.blacklistOwnStatusSuccess.observe(this, {
            if (it == true) {
                MyBirdUtils.showToast("您已经被对方拉黑,禁止通话")
            } else {
                mViewModel.dateStatusBySearch(videoItemReturnBeanTemp?.id!!)
            }
        })
        mViewModel.blacklistOwnStatusFailure.observe(this, {
            MyBirdUtils.showToast(it.errorMsg)
        })

        mViewModel.shareByVideoSuccess.observe(this, {
            if (it.isNullOrEmpty()) {
                MyBirdUtils.showToast("获取视频链接失败..")
            } else {
                shareVideo(it)
            }
        })
        mViewModel.shareByVideoFailure.observe(this, {
            MyBirdUtils.showToast(it.errorMsg)
        })

    }


    /**
     * Receives results for both QQ share paths and for results forwarded from onActivityResult;
     * warnings are ignored.
     */
    private val mIUiListener: IUiListener = object : IUiListener {
        override fun onComplete(obj: Any?) {
            MyBirdUtils.showToast("分享成功")
        }

        override fun onWarning(p0: Int) {
        }

        override fun onError(uiError: UiError) {
            MyBirdUtils.showToast("分享失败")
        }

        override fun onCancel() {
            MyBirdUtils.showToast("取消分享")
        }

    }


    /**
     * 初始化控件
     */
    private fun initVideoView() {
        mRcvView = mDatabind.rcvView
        mRefreshView = mDatabind.swipeLayout
    }

    /**
     * 初始化数据
     */
    private fun initVideoData() {

        // The layout manager must be set before the adapter so scrolling to the start position in
        // onVideoListUpdate pages correctly.
        mPagerLayoutManager = PagerLayoutManager(this)
        mPagerLayoutManager!!.setOnPageChangedListener(this)
        //设置布局管理器
        mRcvView!!.layoutManager = mPagerLayoutManager
        mBirdVideoAdapter = BirdVideoNewAdapter()
        mRcvView!!.adapter = mBirdVideoAdapter
    }


    /**
     * 初始化播放配置
     */
    private fun initVideoConfig() {

        // Sets the show type globally for GSY players, then builds shared options: looping,
        // caching while playing, touch gestures, Wi-Fi tip and playing from the thumbnail.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)

        mGsySmallVideoHelperBuilder = GSYVideoOptionBuilder()
        mGsySmallVideoHelperBuilder!!
            .setLooping(true)
            .setCacheWithPlay(true)
            .setIsTouchWiget(true)
            .setNeedShowWifiTip(true)
            .setThumbPlay(true)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onStartPrepared(url: String?, vararg objects: Any?) {
                    super.onStartPrepared(url, *objects)
                    //开始缓冲
                    mPlayedPrepare = true
                }


                override fun onPrepared(url: String, vararg objects: Any?) {
                    super.onPrepared(url, *objects)

                    val handler = Handler()
                    // The 100 ms delay means a pause right after preparing still counts as
                    // preparing, so onResume restarts rather than resumes.
                    handler.postDelayed({ mPlayedPrepare = false }, 100)

                }


                override fun onAutoComplete(url: String, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                }
            })
    }

    /**
     * 初始化各控件监听
     */
    private fun initVideoListener() {
        // The more menu: item 1 opens a video report for the current item, and any other item
        // requests a share link that shareByVideoSuccess turns into the share dialog.
        mDatabind.ivVideoBack.setOnClickListener { finish() }

        initMoreDateDes()
        mDatabind.ivVideoMore.setOnClickListener {
            val itemSelectedCommonDialog = ItemSelectedCommonDialog.INSTANCE
                .setDataList(dataListMoreDateDes)
                .setShowTitle(false)
                .setOnItemSelectedListener(object : ItemSelectedCommonDialog.OnItemSelectedListener {
                    override fun itemSelected(position: Int) {
                        if (position == 1) {
                            ReportActivity.start(this@VideoNew2Activity, ReportActivity.ReportType.TypeVideo.type, videoItemReturnBeanTemp?.id!!, videoItemReturnBeanTemp?.id?.toString())
                        } else {
                            mViewModel.shareByVideo(videoItemReturnBeanTemp?.id!!)
                        }
                    }

                })
            itemSelectedCommonDialog.show(supportFragmentManager)
        }

        // Offline, the refresh indicator is switched back off at once; online, the list reloads in
        // replace mode with the count reset.
        mRefreshView!!.setOnRefreshListener {
            if (!networkStatusMain) {
                MyBirdUtils.showToast(getString(R.string.common_network_error))
                mRefreshView!!.isRefreshing = false
            } else {
                isLoadMoreData = false
                mLastProductIndex = 0
                requestNewData()
            }
        }

        //用户滚动看热点视频
        mRcvView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // When the list can scroll either way and the network is down, each scroll event
            // smooth-scrolls back to mCurrentPosition, undoing the page change.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (mRcvView!!.canScrollVertically(1) || mRcvView!!.canScrollVertically(-1)) {
                    if (!networkStatusMain) {
                        MyBirdUtils.showToast(getString(R.string.common_network_error))
                        mRcvView!!.smoothScrollToPosition(mCurrentPosition)
                    }
                }
            }
        })
    }

    /**
     * The spinner is shown only for a fresh load, because appends happen while the user is paging.
     * The data arrives through mHandler, not a network call.
     */
    private fun requestNewData() {
        if (!isLoadMoreData) {
            mRefreshView!!.isRefreshing = true
        }
        isLoadingData = true

        Log.e("PageIndex", mLastProductIndex.toString())

        mHandler.sendEmptyMessage(0)
    }

    /**
     * Built during construction on the main thread, so messages run there. Every message hands
     * over the list that came in the intent, and returning false lets the Handler's own
     * handleMessage run too.
     */
    var mHandler = Handler(Handler.Callback {

        //用传入的视频列表作为数据
        onVideoListUpdate(videoItemReturnBeanList!!)
        false
    })

    /**
     * For example, a batch of 7 sets isEnd true. On the replace path isEnd is then reset to false,
     * so only a short append stops further preloads.
     */
    fun onVideoListUpdate(videoList:ArrayList<VideoItemReturnBean>) {

        isEnd = videoList!!.size < 10
        isLoadingData = false
        val srlIsRefresh = mRefreshView?.isRefreshing
        srlIsRefresh?.let {
            if (it) {
                mRefreshView?.isRefreshing = false
            }
        }

        mLastProductIndex += (videoList!!.size)
        if (isLoadMoreData) {
            mBirdVideoAdapter?.addData(videoList!!)
        } else {
            isEnd = false
            mBirdVideoAdapter!!.setNewData(videoList!!)

            // After replacing the data, jumps without animation to the position from the intent.
            mRcvView!!.scrollToPosition(mCurrentPosition)
        }
    }


    /**
     * Coming back after play started, it restarts the current video if it was still preparing and
     * otherwise resumes the paused player. Before any play, it starts the current position when
     * data is present.
     */
    override fun onResume() {
        super.onResume()
        if (!mPlayedFirst) {
            if (mPlayedPrepare) {
                videoLoadingDialog.show(supportFragmentManager)
                startPlay(mCurrentPosition)
                mLastStopPosition = -1
            } else {
                GSYVideoManager.onResume()
            }
        } else {
            if (mBirdVideoAdapter!!.data.size > 0) {
                startPlay(mCurrentPosition)
                mLastStopPosition = -1
            }
        }
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    /**
     * Releases every GSY player and undoes the receiver and EventBus registrations made in
     * initView; unregisterReceiver throws if the receiver was not registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPlayedFirst = true
        mPlayedPrepare = false
        mCurrentPosition= 0

        GSYVideoManager.releaseAllVideos()

        unregisterReceiver(networkBroadcasterReceiver!!)
        EventBus.getDefault().unregister(this)
    }

    /** 初始化完成 */
    override fun onPageInitComplete() {

        val position = mPagerLayoutManager!!.findFirstVisibleItemPosition()
        if (position != -1) {
            mCurrentPosition = position
        }
        val itemCount: Int? = mBirdVideoAdapter?.itemCount
        // More data is loaded once fewer than DEFAULT_PRELOAD_NUMBER items remain from position
        // onward. For example, with 10 items, position 9 leaves 1, so a load is made and, with
        // isLoadMoreData set, its result is appended.
        if ((itemCount!! - position) < DEFAULT_PRELOAD_NUMBER && !isLoadingData && !isEnd) {
            isLoadMoreData = true
            requestNewData()
        }
        //切换播放
        startPlay(mCurrentPosition)
        mLastStopPosition = -1
    }

    /** 切断 */
    override fun onPageRelease(position: Int, isNext: Boolean) {

        if (mCurrentPosition == position) {
            mLastStopPosition = position
            stopPlay()
        }
    }

    /** 选择 */
    override fun onPageSelected(position: Int, isLast: Boolean) {

        if (mCurrentPosition == position) {
            if (mLastStopPosition != position) {
                return
            }
        }

        val itemCount: Int = mBirdVideoAdapter!!.itemCount
        if ((itemCount - position) < DEFAULT_PRELOAD_NUMBER && !isLoadingData && !isEnd) {
            isLoadMoreData = true
            isLoadingData = true
            requestNewData()
        }
        // Shown on the last item only after an append has marked the end.
        if (itemCount == position + 1 && isEnd) {
            //没有更多数据了
            MyBirdUtils.showToast("No more video.")
        }
        mPlayedFirst = true

        startPlay(position)
        mCurrentPosition = position
    }

    /**
     * 停止播放
     */
    private fun stopPlay() {
        mPlayView?.release()
    }

    /**
     *
     * 播放第几个
     */
    private fun startPlay(position: Int) {
        mPlayView = null
        if (position < 0 || position >= mBirdVideoAdapter!!.data.size) {
            return
        }
        //赋值当前view
        val holder = mRcvView!!.findViewHolderForLayoutPosition(position) as BaseViewHolder?
        if(holder != null){
            mPlayView = holder.getView(R.id.player_view)
            val tvVideoDes = mPlayView!!.findViewById<TextView>(R.id.tv_video_des)

            val ivVideoHead = mPlayView!!.findViewById<ImageView>(R.id.iv_video_head)
            val tvVideoNickname = mPlayView!!.findViewById<TextView>(R.id.tv_video_nickname)
            val tvVideoCityDistance = mPlayView!!.findViewById<TextView>(R.id.tv_video_city_distance)
            val tvDateVideo = mPlayView!!.findViewById<TextView>(R.id.tv_date_video)
            val tvDateDate = mPlayView!!.findViewById<TextView>(R.id.tv_date_date)

            // Click handlers below read this field when they run, not when they are set, so they
            // act on the video most recently started.
            videoItemReturnBeanTemp = videoItemReturnBeanList!![position]

            // The video's own price replaces videoPrice only when configData, chatConfig and
            // videoPrice are all non-null; otherwise the previous value stays, which may be the
            // price of an earlier video.
            if(videoItemReturnBeanTemp?.configData !=null && videoItemReturnBeanTemp?.configData?.chatConfig !=null &&          videoItemReturnBeanTemp?.configData?.chatConfig?.videoPrice  !=null){
               videoPrice = videoItemReturnBeanTemp?.configData?.chatConfig?.videoPrice!!
            }


            mCurrentPosition = position

            if (!videoItemReturnBeanTemp?.headPortrait.isNullOrEmpty()) {
                MyGlideUtils.loadPhotoService(
                        ivVideoHead,
                        videoItemReturnBeanTemp?.headPortrait!!,
                        R.mipmap.icon_head_default,
                        R.mipmap.icon_head_default,
                        0,
                        true
                )
            }
            if (!videoItemReturnBeanTemp?.nickName.isNullOrEmpty()) {
                tvVideoNickname.text = "@${videoItemReturnBeanTemp?.nickName}"
            }
            if (!videoItemReturnBeanTemp?.city.isNullOrEmpty()) {
                if(!videoItemReturnBeanTemp?.distanceDescribe.isNullOrEmpty()){
                    tvVideoCityDistance.text = "${videoItemReturnBeanTemp?.city} ${videoItemReturnBeanTemp?.distanceDescribe}"
                }else{
                    tvVideoCityDistance.text = videoItemReturnBeanTemp?.city
                }
            }

            tvVideoDes.visibility = View.GONE
            if (!videoItemReturnBeanTemp?.personalProfile.isNullOrEmpty()) {
                tvVideoDes.setText(videoItemReturnBeanTemp?.personalProfile)

            }

            // The date entry is visible only for items whose appointment status equals StatusYes.
            tvDateDate.visibility = if (videoItemReturnBeanTemp?.appointmentStatus == Constant.APPOINTMENT_STATUS.StatusYes.status) View.VISIBLE else View.GONE

            //增加封面
            mPlayView!!.setReleaseWhenLossAudio(false)
            val imageView = ImageView(this)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.setImageResource(R.drawable.icon_video_bg_default)
            mPlayView!!.setThumbImageView(imageView)
            
            // The price label is written only for men and only when the price is above 0.
            videoPrice?.let {
                if(it>0){
                    //男生才显示
                    if (birdGender != null && birdGender == Constant.GenderType.Man.gender) {
                        SpanUtils.with(tvDateVideo)
                            .append("开始约会").setBold()
                            .append("(${videoPrice}金币/分钟)")
                            .create()
                    }

                }

            }

            // Starts the call chain handled in createObserver.
            tvDateVideo.setOnClickListener {
                mViewModel.blacklistOwnStatus(videoItemReturnBeanTemp?.id!!)
            }

            tvDateDate.setOnClickListener {
                InfoDesActivity.start(this, true, videoItemReturnBeanTemp?.id!!)
            }
            ivVideoHead.setOnClickListener { InfoDesActivity.start(this, false, videoItemReturnBeanTemp?.id!!) }

            tvVideoNickname.setOnClickListener { InfoDesActivity.start(this, false, videoItemReturnBeanTemp?.id!!) }


            val proxy: HttpProxyCacheServer? = App.StaticParams.getProxy(this)
            // Passes the next item's video path to the proxy's isCached when a next item exists.
            if (position + 1 < mBirdVideoAdapter!!.data.size && proxy != null) {
                proxy.isCached(
                        App.getInstance().getPhotoVideoPath(
                                (mBirdVideoAdapter!!.data[position + 1] as VideoItemReturnBean).video!!, Constant.PhotoVideoType.TypeVideo
                        )
                )
            }

            // The URL is the proxy's local address for the current item's video path, which makes
            // playback go through the cache server.
            val url = if (proxy != null) proxy.getProxyUrl(
                App.getInstance().getPhotoVideoPath((mBirdVideoAdapter!!.data[position] as VideoItemReturnBean).video!!, Constant.PhotoVideoType.TypeVideo)
            ) else null

            // Applies the shared options with the new URL to this page's player, then starts it.
            mGsySmallVideoHelperBuilder!!
                .setUrl(url!!)
                .build(mPlayView as StandardGSYVideoPlayer)
            mPlayView!!.startPlayLogic()

            if (mPlayedFirst) {
                mPlayedFirst = false
            }
        }



    }


    /**
     * Sum of all charges made from this activity, persisted as callCoin after each successful
     * charge.
     */
    private var priceTotal = 0.0
    private val videoLoadingDialog: VideoLoadingDialog = VideoLoadingDialog.INSTANCE
    /**
     * Empty until the first successful billPay returns an order number.
     */
    private var orderNumberVideo = ""
    /**
     * Nullable but dereferenced with !! in billing and the balance check; initView and startPlay
     * set it.
     */
    private var videoPrice: Int? = 0
    private var goldcoinBalance = 0.00
    private val typeChatVideo = 53
    /**
     * isLoadAccount is true once any balance reply has arrived. isDateVideo marks a call waiting
     * for that reply.
     */
    private var isLoadAccount = false
    private var isDateVideo = false


    /**
     * For example, a balance of 30 against a price of 50 opens the top-up dialog. A top-up only
     * updates the balance, so the user must tap again to call.
     */
    fun dateVideo() {
        if(goldcoinBalance < videoPrice!!){

            val coinAddDialog =
                CoinAddDialog.instance.setCoinNum(goldcoinBalance)
                    .setOnPayListener(object : CoinAddDialog.OnPayListener {
                        override fun payResult(coinNum: Double) {
                            goldcoinBalance = coinNum
                        }
                    })
            coinAddDialog.show(supportFragmentManager)
        } else{
            dateVideoDating()
        }
    }





    var videoItemReturnBeanTemp : VideoItemReturnBean ? = null
    /**
     * Stores the call type under its own name so the calling side can tell a call to a woman's
     * video apart from a man starting a date, then asks the TUICallingService to place a video
     * call to the poster's IM user id.
     */
    private fun dateVideoDating() {
        Log.e(
            TAG,
            "linLin dateVideoDating: "
        )
        if (birdGender == null || birdGender != Constant.GenderType.Man.gender) {
            DataStoreBase.putInt(
                this,
                CallType.CallVideoTo.name,
                CallType.CallVideoTo.type
            )
        } else {
            DataStoreBase.putInt(
                this,
                CallType.CallVideoFromDate.name,
                CallType.CallVideoFromDate.type
            )
        }
        val param: MutableMap<String, Any?> = HashMap()
        param["userIDs"] = arrayOf(videoItemReturnBeanTemp?.imUserId)
        param["type"] = "video"
        TUICore.callService("TUICallingService", "call", param)
    }


    fun infoMoreBlack() {
        val blackFriendDialog = BlackFriendDialog.instance.setCommonType(
            Constant.CommonType.Multiple
        ).setTextContentShowDelete(
            getString(R.string.dialog_black_friend_title),
            getString(R.string.dialog_black_friend_content),
            false
        ).setTextMultiple("取消", "确定")
            .setOnBlackFriendListener(object : BlackFriendDialog.OnBlackFriendListener {
                override fun left() {
                    Log.e(TAG, "left: 取消 ")

                }

                override fun right() {
                    MyBirdUtils.showToast("拉黑你...")
                }

                override fun cancel() {
                    Log.e(TAG, "cancel: 取消 ")
                }

            })

        blackFriendDialog.show(supportFragmentManager)
    }


    /**
     * Registers for connectivity changes; onDestroy unregisters through the same field.
     */
    private fun mainReveiver() {
        networkBroadcasterReceiver = NetworkMainBroadcasterReceiver()
        val filter = IntentFilter()
        // 添加action
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        // 注册广播接收者
        registerReceiver(networkBroadcasterReceiver, filter)
    }


    /**
     * 监听网络变化
     */
    inner class NetworkMainBroadcasterReceiver : BroadcastReceiver() {
        /**
         * Recomputes the status on each connectivity broadcast and toasts only when the network is
         * reported down.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            // 如果相等的话就说明网络状态发生了变化
            if (intent?.action == ConnectivityManager.CONNECTIVITY_ACTION) {
                networkStatusMain = checkNetworkStatus(this@VideoNew2Activity)
                if (!networkStatusMain) {
                    MyBirdUtils.showToast(getString(R.string.common_network_error))
                }
            }
        }
    }


    /**
     * Chat and circle go through shareWechat with 0 and 1, the two QQ types go through
     * shareQQLink, and any other choice uses shareLink.
     */
    private fun shareVideo(shareUrl: String) {
        val shareDialog = ShareDialog.INSTANCE.setOnShareListener(object : ShareDialog.OnShareListener {
            override fun share(shareType: ShareDialog.ShareType) {
                when (shareType) {
                    ShareDialog.ShareType.ShareWechat -> {
                        shareWechat(0, shareUrl)
                    }
                    ShareDialog.ShareType.ShareCircle -> {
                        shareWechat(1, shareUrl)
                    }
                    ShareDialog.ShareType.ShareQQ, ShareDialog.ShareType.ShareQQCircle -> {
                        shareQQLink(shareType, shareUrl)
                    }
                    else -> {
                        shareLink(shareUrl)
                    }
                }


            }
        })
        shareDialog.show(supportFragmentManager)
    }

    /**
     * 分享
     */
    fun shareQQLink(shareType: ShareDialog.ShareType, qrCodeContent: String) {
        val iQZoneInstalled = AppUtils.isAppInstalled("com.tencent.mobileqq")


        if (!iQZoneInstalled) {
            MyBirdUtils.showToast("请先安装QQ")
            return
        } else {
            val params = Bundle()
            params.putInt("req_type", 1)
            params.putString("title", Constant.shareTitle)
            params.putString("summary", Constant.shareDes)
            params.putString("targetUrl", qrCodeContent)
            params.putString("imageUrl", "")
            when (shareType) {
                ShareDialog.ShareType.ShareQQ -> App.getInstance().apiQQ.shareToQQ(
                    this,
                    params,
                    mIUiListener
                )
                ShareDialog.ShareType.ShareQQCircle -> App.getInstance().apiQQ.shareToQzone(
                    this,
                    params,
                    mIUiListener
                )
                else -> {}
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 10103 is forwarded, with the same listener used when sharing.
        if (requestCode == 10103) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener)
        }
    }

    companion object {
        /**
         * Puts the list as Serializable plus the start position; initView reads both under the
         * same keys.
         */
        fun start(context: Context, dataList: ArrayList<VideoItemReturnBean>, position: Int) {
            val intent = Intent(context, VideoNew2Activity::class.java)
            intent.putExtra("videoItemReturnBeanList" ,dataList as Serializable)
            intent.putExtra("position" ,position)
            context.startActivity(intent)
        }
    }

}
