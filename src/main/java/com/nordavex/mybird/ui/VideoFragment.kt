/*
 * Shows a vertical feed of videos, one full-screen item per page, and plays only the item that is
 * on screen. PagerLayoutManager reports page events through onPageInitComplete, onPageSelected and
 * onPageRelease. Those events drive startPlay and stopPlay, which apply one shared
 * GSYVideoOptionBuilder to the current item's player view. requestNewData posts a delayed message
 * to mHandler, which passes VideoBean.birdVideoList to onVideoListUpdate; isLoadMoreData decides
 * whether the list replaces or extends the adapter's data. Lifecycle and visibility callbacks read
 * mPlayedFirst and mPlayedPrepare to choose between a fresh start and resuming the paused video.
 */
package com.nordavex.mybird.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.WindowInsets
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
import com.nordavex.mybird.MainActivity
import com.nordavex.mybird.R
import com.nordavex.mybird.activity.InfoDesActivity
import com.nordavex.mybird.activity.VideoSearchActivity
import com.nordavex.mybird.adapter.BirdVideoAdapter
import com.nordavex.mybird.base.BaseFragment
import com.nordavex.mybird.bean.VideoBean
import com.nordavex.mybird.databinding.FragmentVideoBinding
import com.nordavex.mybird.dialog.ShareDialog
import com.nordavex.mybird.dialog.VideoCommentDialog
import com.nordavex.mybird.dialog.VideoLoadingDialog
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.widget.BirdVideoView
import com.nordavex.mybird.widget.FlowLayout
import com.nordavex.mybird.widget.PagerLayoutManager

/**
 * 视频页
 */
class VideoFragment : BaseFragment<VideoViewModel, FragmentVideoBinding>(),
    PagerLayoutManager.OnPageChangedListener {

    /**
     * These four are set by initVideoView and initVideoData during initView, and later code
     * dereferences them with !!, so they must not be used before initView runs.
     */
    private var mRefreshView: SwipeRefreshLayout? = null
    private var mRcvView: RecyclerView? = null
    private var mBirdVideoAdapter: BirdVideoAdapter? = null
    private var mPagerLayoutManager: PagerLayoutManager? = null
    /**
     * Request code passed to startActivityForResult when the search icon is tapped.
     */
    private val REQEUST_CODE_VIDEO_SEARCH = 111
    private val TAG = VideoFragment::class.java

    companion object {
        /**
         * Created once when the companion object loads, so every access returns the same fragment
         * object.
         */
        val INSTANCE = VideoFragment()
    }

    override fun layoutId(): Int = R.layout.fragment_video


    /**
     * The order matters: views are looked up before initVideoData attaches the layout manager and
     * adapter, and initVideoListener dereferences both views.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mActivity.run {
            window.decorView
                .setOnApplyWindowInsetsListener { view: View?, insets: WindowInsets ->
                    val defaultInsets = view!!.onApplyWindowInsets(insets)
                    // Replaces the top inset with 0 and keeps left, right and bottom, so content
                    // draws under the transparent status bar.
                    defaultInsets
                        .replaceSystemWindowInsets(
                            defaultInsets.systemWindowInsetLeft,
                            0,
                            defaultInsets.systemWindowInsetRight,
                            defaultInsets.systemWindowInsetBottom
                        )
                }
            // Asks for insets to be dispatched again, so the new listener takes effect at once.
            ViewCompat.requestApplyInsets(window.decorView)
            window.statusBarColor = Color.TRANSPARENT
        }
        initVideoView()
        initVideoData()
        initVideoConfig()
        initVideoListener()
    }

    override fun lazyLoadData() {
        // First fetch; the refresh spinner shows because isLoadMoreData starts false.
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
        mPagerLayoutManager = PagerLayoutManager(mActivity)
        // Registers the fragment so page events reach the playback methods below.
        mPagerLayoutManager!!.setOnPageChangedListener(this)
        mRcvView!!.layoutManager = mPagerLayoutManager
        mBirdVideoAdapter = BirdVideoAdapter()
        mRcvView!!.adapter = mBirdVideoAdapter
    }

    /**
     * One builder is reused for every item; startPlay sets its URL and builds it onto the current
     * view.
     */
    private var mGsySmallVideoHelperBuilder: GSYVideoOptionBuilder? = null
    private fun initVideoConfig() {
        // GSYVideoType.setShowType is static, so this display setting applies to every GSY player
        // in the process.
        GSYVideoType.setShowType(-4)
        mGsySmallVideoHelperBuilder = GSYVideoOptionBuilder()
        mGsySmallVideoHelperBuilder!!
            .setIsTouchWiget(true)
            .setNeedShowWifiTip(true)
            .setCacheWithPlay(true)
            .setThumbPlay(true)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onStartPrepared(url: String?, vararg objects: Any?) {
                    super.onStartPrepared(url, *objects)
                    // Stays true while a video is preparing; onResume and setUserVisibleHint read
                    // it to restart playback with the loading dialog instead of resuming.
                    mPlayedPrepare = true
                }

                override fun onPrepared(url: String, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    // Clears the flag 100 ms after preparation rather than immediately, posting to
                    // the looper of the thread that runs this callback.
                    Handler().postDelayed(
                        Runnable { mPlayedPrepare = false },
                        100
                    )
                }

                override fun onAutoComplete(url: String, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                }
            })
            .setLooping(true)
    }

    private fun initVideoListener() {
        mDatabind.ivVideoSearch.setOnClickListener {
            val intent = Intent(mActivity, VideoSearchActivity::class.java)
            startActivityForResult(intent, REQEUST_CODE_VIDEO_SEARCH)
        }
        // When offline, the spinner is stopped and nothing loads; otherwise isLoadMoreData and
        // mLastProductIndex are reset so the result replaces the list instead of extending it.
        mRefreshView!!.setOnRefreshListener {
            if (!(mActivity as MainActivity).networkStatusMain) {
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
                // When the list cannot scroll in either direction, nothing needs checking.
                if (!mRcvView!!.canScrollVertically(1)
                    && !mRcvView!!.canScrollVertically(-1)
                ) {
                    return
                }
                if (!(mActivity as MainActivity).networkStatusMain) {
                    MyBirdUtils.showToast(getString(R.string.common_network_error))
                    // When offline, scrolls back to the page already playing, so the user cannot
                    // move to an item that cannot load.
                    mRcvView!!.smoothScrollToPosition(mCurrentPosition)
                    return
                }
            }
        })
    }

    /**
     * 请求新的视频数据
     */
    private fun requestNewData() {
        // The spinner is shown only for a full reload, not when appending a batch.
        if (!isLoadMoreData) {
            mRefreshView!!.isRefreshing = true
        }
        isLoadingData = true
        Log.e("PageIndex", mLastProductIndex.toString())
        // The result arrives 2000 ms later through mHandler; isLoadingData stays true until then,
        // so page callbacks do not start a second request.
        mHandler.sendEmptyMessageDelayed(0, 2000)
    }

    private var isLoadingData = false
    private var isEnd = false

    /**
     * 分批加载视频数据
     */
    var mHandler = Handler {
        // toMutableList makes a new list, so the adapter gets its own list rather than the shared
        // one. Returning false passes the message on to Handler.handleMessage, which is not
        // overridden here.
        onVideoListUpdate(VideoBean.birdVideoList.toMutableList())
        false
    }

    private var mLastProductIndex = 0
    fun onVideoListUpdate(videoList: MutableList<VideoBean>?) {
        // A null batch or one under 10 items marks the end; for example, 8 items set isEnd, and
        // onPageSelected stops asking for more.
        isEnd = videoList == null || videoList.size < 10
        isLoadingData = false
        if (mRefreshView != null) {
            if (mRefreshView!!.isRefreshing) {
                mRefreshView!!.isRefreshing = false
            }
        }
        if (videoList == null) {
            return
        }
        // Counts items received since the last refresh; it is only logged, in requestNewData.
        mLastProductIndex += videoList.size
        if (isLoadMoreData) {
            if (mBirdVideoAdapter != null) {
                mBirdVideoAdapter?.let {
                    mBirdVideoAdapter!!.addData(videoList)
                }
            }
        } else {
            // On a replace, isEnd is reset to false whatever the batch size, so the next selection
            // near the end may request again.
            isEnd = false
            mBirdVideoAdapter!!.setNewData(videoList)
        }
    }

    /**
     * Shared dialog instance, shown while playback is restarted for an item that was still
     * preparing.
     */
    private val videoLoadingBinding = VideoLoadingDialog.INSTANCE

    override fun onResume() {
        super.onResume()
        // If a start is not pending and preparation was interrupted, restart with the dialog;
        // otherwise resume. If a start is pending, begin a fresh start, but only while the
        // fragment is visible.
        if (!mPlayedFirst) {
            if (mPlayedPrepare) {
                videoLoadingBinding.show(childFragmentManager)
                startPlay(mCurrentPosition)
                mLastStopPosition = -1
            } else {
                if (userVisibleHint) {
                    GSYVideoManager.onResume()
                }
            }
        } else {
            if (userVisibleHint) {
                startPlay(mCurrentPosition)
                mLastStopPosition = -1
            }
        }
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the flags so that, after recreation, the first visible page starts fresh from
        // position 0 instead of resuming.
        mPlayedFirst = true
        mPlayedPrepare = false
        mCurrentPosition = 0
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * Makes the same choices as onResume, keyed on visibility; becoming hidden pauses whatever
     * GSYVideoManager is playing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (!mPlayedFirst) {
                if (mPlayedPrepare) {
                    videoLoadingBinding.show(childFragmentManager)
                    startPlay(mCurrentPosition)
                    mLastStopPosition = -1
                } else {
                    GSYVideoManager.onResume()
                }
            } else {
                startPlay(mCurrentPosition)
                mLastStopPosition = -1
            }
        } else {
            GSYVideoManager.onPause()
        }
    }

    private var mCurrentPosition = 0
    /**
     * When fewer than this many items follow the current page, the next batch is requested; for
     * example, 10 items at position 6 gives 10 - 6 = 4 < 5, so it loads.
     */
    private val DEFAULT_PRELOAD_NUMBER = 5
    private var isLoadMoreData = false
    private var isLoopPlay = false   //手动控制是否循环播放
    /**
     * While true, the next start must be a fresh startPlay; startPlay sets it back to false after
     * starting.
     */
    private var mPlayedFirst = true   //是否播放首条数据
    private var mPlayedPrepare = false  //准备
    private var mLastStopPosition = 0  //上一次暂停位置

    override fun onPageInitComplete() {
        // Returns -1 when nothing is laid out, which leaves mCurrentPosition unchanged. With 0
        // items, 0 - (-1) = 1 < 5 still triggers a request.
        var firstPosition = mPagerLayoutManager!!.findFirstVisibleItemPosition()
        if (firstPosition != -1) {
            mCurrentPosition = firstPosition
        }
        val itemCount = mBirdVideoAdapter!!.itemCount
        // This path does not set isLoadMoreData, so its result replaces the list.
        if (itemCount - firstPosition < DEFAULT_PRELOAD_NUMBER) {
            if (!isLoadingData && !isEnd) {
                requestNewData()
            }
        }
        if (userVisibleHint) {
            startPlay(mCurrentPosition)
            mLastStopPosition = -1
        }
    }

    private var mPlayView: BirdVideoView? = null
    override fun onPageRelease(position: Int, isNext: Boolean) {
        // Only the page that is playing is released. Recording mLastStopPosition lets
        // onPageSelected restart that page if it comes back.
        if (mCurrentPosition == position) {  //停止
            mLastStopPosition = position
            stopPlay()
        }
    }

    override fun onPageSelected(position: Int, isLast: Boolean) {
        // Skips a reselect of the playing page that was never stopped. With current 3 and last
        // stop -1, selecting 3 returns; after page 3 is released, last stop is 3 and it restarts.
        if (mCurrentPosition == position && (mLastStopPosition != position)) {
            return
        }
        val itemCount = mBirdVideoAdapter!!.itemCount
        if (itemCount - position < DEFAULT_PRELOAD_NUMBER) {
            if (!isLoadingData && !isEnd) {
                // Set here as well as in requestNewData, so that the result is appended to the
                // list.
                isLoadMoreData = true
                isLoadingData = true
                requestNewData()
            }
        }
        // Shows a toast on the last item when nothing more will load; for example, 10 items at
        // position 9.
        if (itemCount == position + 1 && isEnd) {
            MyBirdUtils.showToast("No more video.")
        }
        mPlayedFirst = true
        startPlay(position)
        mCurrentPosition = position
    }

    private fun stopPlay() {
        // Releases only the player bound by the last startPlay.
        mPlayView!!.release()
    }

    private fun startPlay(position: Int) {
        // Positions outside the data are ignored; the holder is null when the item has not been
        // laid out yet, and then nothing plays.
        if (position < 0 || position >= mBirdVideoAdapter!!.data.size) {
            return
        }
        val viewHolder = mRcvView!!.findViewHolderForLayoutPosition(position) as BaseViewHolder?
        if (viewHolder == null) {
            return
        }
        mPlayView = viewHolder.getView(R.id.player_view)
        val tvVideoDes = mPlayView!!.findViewById<TextView>(R.id.tv_video_des)
        val flowVideoFavorite = mPlayView!!.findViewById<FlowLayout>(R.id.flow_video_favorite)
        val tvVideoNickname = mPlayView!!.findViewById<TextView>(R.id.tv_video_nickname)
        val tvVideoShare = mPlayView!!.findViewById<TextView>(R.id.tv_video_share)
        val tvVideoComment = mPlayView!!.findViewById<TextView>(R.id.tv_video_comment)
        val tvVideoDate = mPlayView!!.findViewById<TextView>(R.id.tv_video_date)
        val tvVideoChat = mPlayView!!.findViewById<TextView>(R.id.tv_video_chat)
        val tvVideoPraise = mPlayView!!.findViewById<TextView>(R.id.tv_video_praise)
        val ivVideoHead = mPlayView!!.findViewById<ImageView>(R.id.iv_video_head)
        // Keeps playing when audio focus is lost.
        mPlayView!!.setReleaseWhenLossAudio(false)
        // Each start gets a new thumbnail view that shows the default background.
        val imageView = ImageView(mActivity)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setImageResource(R.drawable.icon_video_bg_default)
        mPlayView!!.thumbImageView = imageView
        tvVideoNickname.text = "@南山姐姐"
        // Click listeners are attached again on every start and replace earlier ones on the same
        // view.
        tvVideoShare.setOnClickListener {
            ShareDialog.INSTANCE
                .setOnShareListener(object : ShareDialog.OnShareListener {
                    override fun share(shareType: ShareDialog.ShareType) {
                        var shareName: String
                        shareName = when (shareType) {
                            ShareDialog.ShareType.ShareWechat -> "微信"
                            ShareDialog.ShareType.ShareCircle -> "朋友圈"
                            ShareDialog.ShareType.ShareQQ -> "QQ"
                            ShareDialog.ShareType.ShareQQCircle -> "QQ空间"
                            else -> "链接"
                        }
                        MyBirdUtils.showToast("video :$shareName")
                    }
                }).show(childFragmentManager)
        }
        tvVideoComment.setOnClickListener {
            var dataListComment = ArrayList<String>()
            // Adds 36 entries, 0 through 35 inclusive.
            for (i in 0..35) {
                dataListComment.add(i.toString())
            }
            VideoCommentDialog.INSTANCE
                .setDataList(dataListComment)
                .show(childFragmentManager)
        }

        tvVideoDate.setOnClickListener {
            InfoDesActivity.start(mActivity, true)
        }
        tvVideoChat.setOnClickListener {
            MyBirdUtils.showToast("私聊")
        }
        tvVideoPraise.setOnClickListener {
            // Toggles the selected state and moves the count by one. The label must hold a plain
            // integer, or Integer.parseInt throws NumberFormatException.
            tvVideoPraise.isSelected = !tvVideoPraise.isSelected
            var praiseNum = Integer.parseInt(tvVideoPraise.text.toString())
            if (tvVideoPraise.isSelected) {
                praiseNum++
            } else {
                praiseNum--
            }
            tvVideoPraise.text = praiseNum.toString()
        }
        ivVideoHead.setOnClickListener {
            InfoDesActivity.start(mActivity, false)
        }
        // Cleared first because startPlay can run again on the same view, which would otherwise
        // duplicate the tags.
        flowVideoFavorite.removeAllViews()
        for (i in 0..(getFavoriteTest().size - 1)) {
            val viewFlow = layoutInflater.inflate(
                R.layout.item_item_selected_flow_black, null
            )
            val tvItem = viewFlow.findViewById<TextView>(R.id.tv_item)
            tvItem.text = getFavoriteTest()[i]
            flowVideoFavorite.addView(viewFlow)
        }
        // getProxyUrl below turns the item's URL into the proxy URL that the player loads.
        val proxy = App.StaticParams.getProxy(mActivity)
        //检查下一条是否已缓存
        if (position + 1 < mBirdVideoAdapter!!.data.size) {
            val nextVideoUrl = mBirdVideoAdapter!!.data[position + 1].url
            val isCache = proxy?.isCached(nextVideoUrl)
        }
        val proxyUrl = proxy?.getProxyUrl(mBirdVideoAdapter!!.data[position].url)
        // Requires getProxy to return a proxy; if proxyUrl is null, the !! throws
        // NullPointerException.
        mGsySmallVideoHelperBuilder!!.setUrl(proxyUrl!!)
        // build applies the shared options and URL to mPlayView, and then startPlayLogic begins
        // playback.
        mGsySmallVideoHelperBuilder!!.build(mPlayView)
        mPlayView!!.startPlayLogic()
        if (mPlayedFirst) {
            mPlayedFirst = false
        }
    }

    /**
     * Returns the same three tags for every item, and a new list on each call.
     */
    fun getFavoriteTest(): ArrayList<String> {
        val favoriteFlowList = ArrayList<String>()
        favoriteFlowList.add("技师")
        favoriteFlowList.add("90后")
        favoriteFlowList.add("温柔善良")
        return favoriteFlowList
    }
}
