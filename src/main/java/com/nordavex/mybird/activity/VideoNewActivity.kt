/*
 * Shows a full-screen vertical feed of videos, one per page, and plays only the page in view.
 * PagerLayoutManager reports page events to this activity. The activity keeps mCurrentPosition and
 * mLastStopPosition in step and calls startPlay or stopPlay. startPlay binds the row's controls
 * and builds the shared GSY options onto that row's BirdVideoView. Requests go through mHandler,
 * whose message fills or extends the adapter from VideoBean.birdVideoList, with isLoadMoreData
 * choosing append over replace and isEnd stopping preloads. A connectivity receiver, alive from
 * initView to onDestroy, keeps the network flag that pull-to-refresh and scrolling check.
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
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.adapter.BirdVideoAdapter
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.bean.VideoBean
import com.nordavex.mybird.databinding.ActivityVideoNewBinding
import com.nordavex.mybird.dialog.BlackFriendDialog
import com.nordavex.mybird.dialog.ItemSelectedCommonDialog
import com.nordavex.mybird.dialog.ShareDialog
import com.nordavex.mybird.dialog.VideoCommentDialog
import com.nordavex.mybird.dialog.VideoLoadingDialog
import com.nordavex.mybird.ui.VideoNewViewModel
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.widget.BirdVideoView
import com.nordavex.mybird.widget.FlowLayout
import com.nordavex.mybird.widget.PagerLayoutManager

/**
 * Acts as PagerLayoutManager's page listener. initView must run its setup steps in order, because
 * the listeners and the player config use the views and adapter made before them.
 */
class VideoNewActivity : BaseActivity<VideoNewViewModel, ActivityVideoNewBinding>(),
    PagerLayoutManager.OnPageChangedListener {
    private val TAG = VideoNewActivity::class.java.simpleName

    private var mRcvView: RecyclerView? = null
    private var mRefreshView: SwipeRefreshLayout? = null
    private var mPagerLayoutManager: PagerLayoutManager? = null
    private var mBirdVideoAdapter: BirdVideoAdapter? = null

    private val REQEUST_CODE_VIDEO_SEARCH = 111
    /**
     * Adapter position of the page that is playing or about to play. onPageSelected skips a repeat
     * selection of it unless it was released.
     */
    private var mCurrentPosition = 0
    private val DEFAULT_PRELOAD_NUMBER = 5
    /**
     * True from requestNewData until onVideoListUpdate runs, so page events do not start a second
     * request while one is pending.
     */
    private var isLoadingData = false
    /**
     * Set when a batch has fewer than 10 items, or none. It blocks load-more requests until a
     * refresh batch clears it.
     */
    private var isEnd = false
    /**
     * Chooses append (true) over replace (false) in onVideoListUpdate. Pull-to-refresh sets it
     * false and page events set it true.
     */
    private var isLoadMoreData = false
    /**
     * Running total of items received since the last refresh. It is only logged, in
     * requestNewData.
     */
    private var mLastProductIndex = 0

    /**
     * Player of the row last passed to startPlay, or null when that row had no view holder.
     * stopPlay releases it.
     */
    private var mPlayView: BirdVideoView? = null
    /**
     * One options builder serves every page. startPlay sets a new url on it and builds it onto
     * each row's player.
     */
    private var mGsySmallVideoHelperBuilder: GSYVideoOptionBuilder? = null
    /**
     * Position released by onPageRelease, or -1 after a start. Example: page 3 plays and is
     * released (value 3), then is selected again, so onPageSelected skips its early return and
     * restarts it.
     */
    private var mLastStopPosition = 0
    /**
     * True until a startPlay reaches a view holder. onResume uses it to choose a full start over
     * resuming the paused player.
     */
    private var mPlayedFirst = true
    /**
     * True from the player's start of preparation until 100 ms after it is prepared. onResume
     * restarts rather than resumes while it is set.
     */
    private var mPlayedPrepare = false
    private var isLoopPlay = false

    /**
     * Every message, whatever its what value, hands VideoBean.birdVideoList to onVideoListUpdate
     * on the looper of the thread that built the activity. Returning false lets the Handler's own
     * handleMessage run too.
     */
    var mHandler: Handler = Handler(Handler.Callback {
        onVideoListUpdate(VideoBean.birdVideoList)
        false
    })

    /**
     * Shared dialog instance, shown in onResume while a video that was paused during preparation
     * is restarted.
     */
    private val videoLoadingBinding = VideoLoadingDialog.INSTANCE

    override fun layoutId(): Int = R.layout.activity_video_new

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //实现沉浸式状态栏
        val window = window
        // 兼容性处理
        val decorView = window.decorView
        // Passes the default insets through with the top inset set to 0. The layout then extends
        // under the transparent status bar, while the side and bottom insets still apply.
        decorView.setOnApplyWindowInsetsListener { v, insets ->
            val defaultInsets = v.onApplyWindowInsets(insets)
            defaultInsets.replaceSystemWindowInsets(
                defaultInsets.systemWindowInsetLeft,
                0, defaultInsets.systemWindowInsetRight,
                defaultInsets.systemWindowInsetBottom
            )
        }
        // Triggers a new inset pass, so the listener takes effect at once.
        ViewCompat.requestApplyInsets(decorView)
        window.statusBarColor = Color.TRANSPARENT

        //注册网络状态监听.
        mainReveiver()

        // 1 初始化View.
        initVideoView()
        // 2 初始化Data. 设置adapter
        initVideoData()
        // 3 配置视频相关内容.
        initVideoConfig()
        // 4 添加自定义监听.
        initVideoListener()
        // 5 请求初始数据.
        requestNewData()
    }

    override fun createObserver() {
        super.createObserver()
    }

    private fun initVideoView() {
        mRcvView = mDatabind.rcvView
        mRefreshView = mDatabind.swipeLayout
    }

    private fun initVideoData() {
        // The listener is attached before the RecyclerView receives the manager, so the manager's
        // page callbacks reach this activity.
        mPagerLayoutManager = PagerLayoutManager(this)
        mPagerLayoutManager!!.setOnPageChangedListener(this)
        mRcvView!!.layoutManager = mPagerLayoutManager
        mBirdVideoAdapter = BirdVideoAdapter()
        mRcvView!!.adapter = mBirdVideoAdapter
    }

    private fun initVideoConfig() {
        GSYVideoType.setShowType(-4)
        mGsySmallVideoHelperBuilder = GSYVideoOptionBuilder()
        // Looping, caching while playing, touch gestures and the Wi-Fi tip apply to every video
        // built from this builder.
        mGsySmallVideoHelperBuilder!!
            .setLooping(true)
            .setCacheWithPlay(true)
            .setIsTouchWiget(true)
            .setNeedShowWifiTip(true)
            .setThumbPlay(true)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onStartPrepared(url: String?, vararg objects: Any?) {
                    super.onStartPrepared(url, *objects)
                    mPlayedPrepare = true
                }

                override fun onPrepared(url: String, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    // Clears the flag 100 ms later, using a Handler for the thread that runs this
                    // callback.
                    Handler().postDelayed(Runnable { mPlayedPrepare = false }, 100)
                }

                override fun onAutoComplete(url: String, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                }
            })
    }

    private fun initVideoListener() {
        mDatabind.ivVideoBack.setOnClickListener {
            finish()
        }

        initMoreInfoDes()
        mDatabind.ivVideoMore.setOnClickListener {
            // Item 0 opens the report screen with fixed arguments, and any other item opens the
            // block dialog.
            ItemSelectedCommonDialog.INSTANCE.setDataList(dataListMoreInfoDes)
                .setShowTitle(false)
                .setOnItemSelectedListener(object :
                    ItemSelectedCommonDialog.OnItemSelectedListener {
                    override fun itemSelected(position: Int) {
                        if (position == 0) {
                            ReportActivity.start(
                                this@VideoNewActivity,
                                ReportActivity.ReportType.TypeVideo.type,
                                12345,
                                "12"
                            )
                        } else {
                            infoMoreBlack()
                        }
                    }
                })
                .show(supportFragmentManager)
        }

        mRefreshView!!.setOnRefreshListener {
            // When offline, a refresh only stops the spinner. When online, it resets the count and
            // switches to replace mode before requesting.
            if (!getNetworkStatusMain()) {
                MyBirdUtils.showToast(getString(R.string.common_network_error))
                mRefreshView!!.isRefreshing = false
                return@setOnRefreshListener
            }
            isLoadMoreData = false
            mLastProductIndex = 0
            requestNewData()
        }

        mRcvView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Runs only when the list can scroll in some direction. While offline it shows a
                // toast and scrolls back to the playing page.
                if (mRcvView!!.canScrollVertically(1) || mRcvView!!.canScrollVertically(-1)) {
                    //canScrollVertically    向下滑动是1  向上滑动是-1
                    if (!getNetworkStatusMain()) {
                        MyBirdUtils.showToast(getString(R.string.common_network_error))
                        mRcvView!!.smoothScrollToPosition(mCurrentPosition)
                    }
                }
            }
        })
    }

    private fun requestNewData() {
        if (!isLoadMoreData) {
            // Load-more requests leave the spinner hidden, so only refreshes show it.
            mRefreshView!!.isRefreshing = true
        }
        isLoadingData = true

        Log.e("PageIndex", mLastProductIndex.toString())

        // The list arrives through mHandler, so onVideoListUpdate runs on a later pass of the
        // message loop, not inside this call.
        mHandler.sendEmptyMessage(0)
    }

    fun onVideoListUpdate(videoList: List<VideoBean>?) {
        // isEnd is set before the null check, so a null or short batch marks the end. Example: an
        // appended batch of 7 gives isEnd true, and later pages stop requesting more.
        isEnd = (videoList?.size ?: 0) < 10
        isLoadingData = false
        mRefreshView?.run {
            if (isRefreshing) {
                isRefreshing = false
            }
        }
        // A null list only stops the spinner and leaves the adapter as it is.
        if (videoList == null) return
        mLastProductIndex += videoList.size

        if (isLoadMoreData) {
            mBirdVideoAdapter?.addData(videoList)
        } else {
            // A replace batch always clears isEnd, whatever its size.
            isEnd = false
            mBirdVideoAdapter!!.setNewData(videoList)
        }
    }

    override fun onResume() {
        super.onResume()
        // After a first start, a video still preparing when paused is restarted behind the loading
        // dialog. Otherwise the paused player is resumed.
        if (!mPlayedFirst) {
            if (mPlayedPrepare) {
                videoLoadingBinding.show(supportFragmentManager)
                startPlay(mCurrentPosition)
                mLastStopPosition = -1
            } else {
                GSYVideoManager.onResume()
            }
        } else {
            // On the first resume the row may not be laid out yet, and then startPlay plays
            // nothing.
            startPlay(mCurrentPosition)
            mLastStopPosition = -1
        }
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Playback flags go back to their start values and all GSY players are released. The
        // receiver registered in initView is removed.
        mPlayedFirst = true
        mPlayedPrepare = false
        mCurrentPosition = 0
        GSYVideoManager.releaseAllVideos()

        unregisterReceiver(networkBroadcasterReceiver!!)
    }

    override fun onPageInitComplete() {
        // findFirstVisibleItemPosition gives -1 when nothing is shown, and then the current
        // position is kept.
        val position = mPagerLayoutManager!!.findFirstVisibleItemPosition()
        if (position != -1) {
            mCurrentPosition = position
        }
        val itemCount = mBirdVideoAdapter!!.itemCount
        // Loads more when fewer than DEFAULT_PRELOAD_NUMBER items remain past the visible one. For
        // example, with 20 items and position 16, 4 < 5 triggers a request. isLoadMoreData is set
        // so the result is appended.
        if (itemCount - position < DEFAULT_PRELOAD_NUMBER && !isLoadingData && !isEnd) {
            isLoadMoreData = true
            requestNewData()
        }
        startPlay(mCurrentPosition)
        mLastStopPosition = -1
    }

    override fun onPageRelease(position: Int, isNext: Boolean) {
        // Only releasing the playing page stops playback. Recording the position lets
        // onPageSelected restart it if the user returns.
        if (mCurrentPosition == position) {
            mLastStopPosition = position
            stopPlay()
        }
    }

    override fun onPageSelected(position: Int, isLast: Boolean) {
        // Ignores a repeat selection of the page already playing, unless it was released since.
        if (mCurrentPosition == position && mLastStopPosition != position) {
            return
        }
        val itemCount = mBirdVideoAdapter!!.itemCount
        // Uses the same preload rule as onPageInitComplete, appending when fewer than
        // DEFAULT_PRELOAD_NUMBER items remain.
        if (itemCount - position < DEFAULT_PRELOAD_NUMBER && !isLoadingData && !isEnd) {
            isLoadMoreData = true
            isLoadingData = true
            requestNewData()
        }

        // On the last item, after the end was seen, a toast is shown and the video still plays.
        if (itemCount == position + 1) {
            if (isEnd) {
                MyBirdUtils.showToast("No more video.")
            }
        }

        // Set true so that startPlay clears it only when it finds the row.
        mPlayedFirst = true
        startPlay(position)
        mCurrentPosition = position
    }

    private fun stopPlay() {
        mPlayView?.release()
    }

    private fun startPlay(position: Int) {
        mPlayView = null
        // mPlayView is cleared first, so an out-of-range position or missing row leaves no old
        // player for stopPlay.
        if (position < 0 || position >= mBirdVideoAdapter!!.data.size) return
        // This is null when the row is not laid out yet. Then nothing plays and mPlayView stays
        // null.
        val helper = mRcvView!!.findViewHolderForLayoutPosition(position) as BaseViewHolder?
        if (helper != null) {
            mPlayView = helper.getView<View?>(R.id.player_view) as BirdVideoView?


            val tvVideoDes = mPlayView!!.findViewById<TextView>(R.id.tv_video_des)
            val flowLayout = mPlayView!!.findViewById<FlowLayout>(R.id.flow_video_favorite)

            val tvVideoNickname = mPlayView!!.findViewById<TextView>(R.id.tv_video_nickname)
            val tvAttention = mPlayView!!.findViewById<TextView>(R.id.tv_video_attention)
            val tvShare = mPlayView!!.findViewById<TextView>(R.id.tv_video_share)
            val tvComment = mPlayView!!.findViewById<TextView>(R.id.tv_video_comment)
            val tvDate = mPlayView!!.findViewById<TextView>(R.id.tv_video_date)
            val tvChat = mPlayView!!.findViewById<TextView>(R.id.tv_video_chat)
            val tvPraise = mPlayView!!.findViewById<TextView>(R.id.tv_video_praise)

            val ivHead = mPlayView!!.findViewById<ImageView>(R.id.iv_video_head)

            //是否在音频焦点异常的时候暂停，不暂停会主动释放
            mPlayView!!.setReleaseWhenLossAudio(false)
            //增加覆盖的视图
            val imageView = ImageView(this)
            // Each start sets a new cover image, shown before playback since thumb play is enabled
            // in initVideoConfig.
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.setImageResource(R.drawable.icon_video_bg_default)
            mPlayView!!.setThumbImageView(imageView)

            // Listeners are set again on every startPlay, replacing those from an earlier visit to
            // the same row.
            tvShare.setOnClickListener {
                ShareDialog.INSTANCE.setOnShareListener(object : ShareDialog.OnShareListener {
                    override fun share(shareType: ShareDialog.ShareType) {
                        // The toast names the chosen share target, and any other type keeps the
                        // default label.
                        var shareName = "链接"
                        when (shareType) {
                            ShareDialog.ShareType.ShareWechat -> {
                                shareName = "微信"
                            }
                            ShareDialog.ShareType.ShareCircle -> {
                                shareName = "朋友圈"
                            }
                            ShareDialog.ShareType.ShareQQ -> {
                                shareName = "QQ"
                            }
                            ShareDialog.ShareType.ShareQQCircle -> {
                                shareName = "QQ空间"
                            }
                            else -> {
                            }
                        }
                        MyBirdUtils.showToast("视频 video :" + shareName)
                    }
                }).show(supportFragmentManager)
            }

            tvComment.setOnClickListener {
                val dataList = ArrayList<String>()
                // Fills the comment dialog with 36 entries, "0" to "35".
                for (i in 0..35) {
                    dataList.add(i.toString())
                }
                VideoCommentDialog.INSTANCE.setDataList(dataList).show(supportFragmentManager)
            }

            tvDate.setOnClickListener {
                InfoDesActivity.start(this, true)
            }

            tvChat.setOnClickListener {
                MyBirdUtils.showToast("私聊")
            }

            tvPraise.setOnClickListener {
                // Toggles the like state and moves the count by one, so the text must hold an
                // integer. Example: "12" becomes "13" when selected and "12" again when cleared.
                tvPraise.isSelected = !tvPraise.isSelected
                var num = tvPraise.text.toString().toInt()
                num = if (tvPraise.isSelected) num + 1 else num - 1
                tvPraise.text = num.toString()
            }

            ivHead.setOnClickListener {
                InfoDesActivity.start(this, false)
            }

            tvVideoNickname.setOnClickListener {
                InfoDesActivity.start(this, false)
            }

            tvAttention.setOnClickListener {
                tvAttention.visibility = View.GONE
            }

            // Tags are removed before adding, so repeated starts on one row do not stack them.
            flowLayout.removeAllViews()
            // getFavoriteTest builds a new three-item list on each call.
            for (i in 0 until getFavoriteTest().size) {
                val view = layoutInflater.inflate(R.layout.item_item_selected_flow_black, null)
                val tvItem = view.findViewById<TextView>(R.id.tv_item)
                tvItem.text = getFavoriteTest()[i]
                flowLayout.addView(view)
            }

            val proxy = App.StaticParams.getProxy(this)
            if (position + 1 < mBirdVideoAdapter!!.data.size && proxy != null) {
                proxy.isCached(
                    (mBirdVideoAdapter!!.data[position + 1] as VideoBean).url
                )
            }

            // The player gets the proxy's url for this item rather than the item's own url.
            val url =
                if (proxy == null) null else proxy.getProxyUrl((mBirdVideoAdapter!!.data.get(position) as VideoBean).url)

            // Building the shared options onto this row's player and then calling startPlayLogic
            // starts playback. mPlayedFirst is cleared once a row has started.
            mGsySmallVideoHelperBuilder!!.setUrl(url!!).build(mPlayView!!)
            mPlayView!!.startPlayLogic()
            if (mPlayedFirst) mPlayedFirst = false
        }
    }

    /**
     * Each call returns a new list of three fixed tags.
     */
    fun getFavoriteTest(): ArrayList<String> {
        val flowUserHobby = ArrayList<String>()
        flowUserHobby.add("技师")
        flowUserHobby.add("90后")
        flowUserHobby.add("温柔善良")
        return flowUserHobby

    }

    /**
     * Two-button confirm dialog. Only the right button acts, with a toast, while the left button
     * and cancel just log.
     */
    fun infoMoreBlack() {
        BlackFriendDialog.instance
            .setCommonType(Constant.Companion.CommonType.Multiple)
            .setTextContentShowDelete(
                getString(R.string.dialog_black_friend_title),
                getString(R.string.dialog_black_friend_content),
                false
            )
            .setTextMultiple("取消", "确定")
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
            }).show(supportFragmentManager)
    }



    /**
     * 检测主网络状态用的广播
     */
    private var networkBroadcasterReceiver: NetworkMainBroadcasterReceiver?=null

    /**
     * Starts false and changes only when the receiver handles a connectivity broadcast.
     */
    private var networkStatusMain = false

    fun getNetworkStatusMain():Boolean{
        return networkStatusMain
    }

    fun setNetworkStatusMain(networkStatusMain:Boolean){
        this.networkStatusMain = networkStatusMain
    }

    /**
     *注册检测主网络状态的广播
     */
    private fun mainReveiver() {
        // Registered from initView and unregistered in onDestroy, so its lifetime matches the
        // activity's.
        networkBroadcasterReceiver =
            NetworkMainBroadcasterReceiver()
        val filter =
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(networkBroadcasterReceiver, filter)
    }


    companion object
    {
        /**
         * 开始页面动作.
         *
         * @param context 操作APP的上下文
         */
        fun start(context: Context) {
            // Starts the activity with a plain intent and no extras.
            val intent = Intent(context, VideoNewActivity::class.java)
            context.startActivity(intent)
        }
    }


    /**
     * 检测主网络状态用的广播
     */
    inner class NetworkMainBroadcasterReceiver : BroadcastReceiver() {

        /**
         * As an inner class it updates this activity's flag directly. A null or different action
         * is ignored, and an offline result also shows a toast.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                setNetworkStatusMain(checkNetworkStatus(this@VideoNewActivity))
                if (!getNetworkStatusMain()) {
                    MyBirdUtils.showToast(getString(R.string.common_network_error))
                }
            }
        }
    }
}
