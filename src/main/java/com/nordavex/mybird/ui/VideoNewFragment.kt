/*
 * Hosts a two-tab video feed screen and the flow for choosing one video, optionally shrinking it,
 * and uploading it. initView creates two VideoNewItemFragment pages that differ only in their
 * viewItemType argument, binds them to a ViewPager, and keeps the tab strip and the pager in step
 * both ways. Tapping the publish icon opens the media selector, and setResultVideo then either
 * uploads the file as is or first re-encodes it at half resolution. The view model's upload result
 * goes to updateVideo, and createObserver closes the loading dialog and reports each outcome to
 * the user.
 */
package com.nordavex.mybird.ui

import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.nordavex.easygallery.media.MediaSelectorManager
import com.nordavex.easygallery.media.bean.PhotoVideoInfo
import com.nordavex.easygallery.media.enumtype.DVMediaType
import com.nordavex.easygallery.videoscompress.VideoProcessor
import com.nordavex.mybird.R
import com.nordavex.mybird.activity.InfoUpdateActivity
import com.nordavex.mybird.activity.initDVListConfig
import com.nordavex.mybird.activity.isVideoOkay
import com.nordavex.mybird.activity.PHOTO_ALBUM_COUNT_MIN
import com.nordavex.mybird.activity.photoDirPrePathTempImg
import com.nordavex.mybird.activity.photoDirPrePathTempVideo
import com.nordavex.mybird.activity.videoSizeCompressor
import com.nordavex.mybird.activity.videoTimeMax
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseFragment
import com.nordavex.mybird.base.MyViewPagerAdapter
import com.nordavex.mybird.databinding.FragmentVideoNewBinding
import com.nordavex.mybird.dialog.LoadingDialog
import com.nordavex.mybird.fragment.VideoNewItemFragment
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.tablayout.listener.OnTabSelectListener
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VideoNewFragment : BaseFragment<VideoNewViewModel, FragmentVideoNewBinding>() {


    companion object {
        /**
         * Created once, when the companion is first accessed; every use of INSTANCE refers to this
         * same fragment object and its lists.
         */
        val INSTANCE = VideoNewFragment()
    }


    private val TAG = VideoNewFragment::class.java.simpleName
    private lateinit var myViewPagerAdapter: MyViewPagerAdapter
    /**
     * fragmentList and titleList are parallel by index: position 0 is the recommend page and
     * position 1 is the same-city page, and the adapter reads both.
     */
    private val fragmentList = ArrayList<Fragment>()
    private val titleList = ArrayList<String>()

    override fun layoutId() = R.layout.fragment_video_new

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        ImmersionBar.with(this)
            .transparentBar()         //透明状态栏和导航栏
            .navigationBarDarkIcon(true)       //导航栏深色图标
            .statusBarDarkFont(true)           //状态栏深色字体
            .statusBarColor(R.color.white) //状态栏白色
            .init()

        // Each page gets its own instance, told apart only by the viewItemType value in its
        // arguments bundle (0 here, 1 below).
        val videoNewItemFragmentRecommend = VideoNewItemFragment.getInstance()
        val bundleRecommend = Bundle()
        bundleRecommend.putInt(
            "viewItemType",
            0
        )
        videoNewItemFragmentRecommend.arguments = bundleRecommend
        fragmentList.add(videoNewItemFragmentRecommend)

        val videoNewItemFragmentCitySame = VideoNewItemFragment.getInstance()
        val bundleSame = Bundle()
        bundleSame.putInt(
            "viewItemType",
            1
        )
        videoNewItemFragmentCitySame.arguments = bundleSame
        fragmentList.add(videoNewItemFragmentCitySame)

        titleList.add("推荐")
        titleList.add("同城")

        // childFragmentManager nests the pages inside this fragment, so they follow this
        // fragment's lifecycle.
        myViewPagerAdapter = MyViewPagerAdapter(childFragmentManager, titleList, fragmentList)
        mDatabind.viewPager.adapter = myViewPagerAdapter

        mDatabind.tabLayout.setViewPager(mDatabind.viewPager)
        mDatabind.tabLayout.currentTab = 0
        mDatabind.viewPager.currentItem = 0
        // The limit equals the page count (2), so neither page is torn down when the user switches
        // between them.
        mDatabind.viewPager.offscreenPageLimit = titleList.size

        // This listener and the page-change listener below mirror each other: a tab tap moves the
        // pager, and a swipe moves the tab highlight.
        mDatabind.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mDatabind.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {
                Log.e(TAG, "onTabReselect: ")
            }
        })
        mDatabind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                Log.e(TAG, "onPageScrolled: ")
            }

            override fun onPageSelected(position: Int) {
                mDatabind.tabLayout.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                Log.e(TAG, "onPageScrollStateChanged: ")
            }
        })

        mDatabind.ivDatePublish.setOnClickListener {
            selectedVideo()
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()

    }

    override fun createObserver() {
        // uploadVideo always sends a one-element list, so the first entry is taken as the uploaded
        // path and passed on to updateVideo; the loading dialog stays open until videoSuccess or
        // videoFailure arrives.
        mViewModel.photoVideoUploadOssSuccess.observe(this) {
            val videoPathTemp = it.photoVideoList[0] as String
            mViewModel.updateVideo(videoPathTemp)
        }

        mViewModel.photoVideoUploadOssFailure.observe(this) {
            LoadingDialog.instance.dismiss()
            MyBirdUtils.showToast(it!!.errorMsg)
        }

        // End of the upload chain: the dialog is closed, a toast is shown, and InfoUpdateActivity
        // is opened.
        mViewModel.videoSuccess.observe(this) {
            LoadingDialog.instance.dismiss()
            MyBirdUtils.showToast("我的视频已更新哟~")
            InfoUpdateActivity.start(mActivity)
        }
        mViewModel.videoFailure.observe(this) {
            LoadingDialog.instance.dismiss()
            MyBirdUtils.showToast(it!!.errorMsg)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Because the same object is reused through INSTANCE, clearing here makes a later initView
        // start from empty lists instead of adding a third and fourth page.
        titleList.clear()
        fragmentList.clear()
    }


    private fun selectedVideo() {

        // Video-only selection; the selector passes the chosen items to setResultVideo.
        MediaSelectorManager.openSelectMediaWithConfig(
            mActivity,
            initDVListConfig(mActivity, DVMediaType.VIDEO, true, PHOTO_ALBUM_COUNT_MIN, PHOTO_ALBUM_COUNT_MIN)
        ) {
            setResultVideo(it)
        }
    }


    private fun setResultVideo(videoList: List<PhotoVideoInfo>) {
        // Launched in GlobalScope, so the file checks, metadata reads and encoding run off the
        // main thread and are not cancelled with this fragment.
        GlobalScope.launch {
            // The temporary directories must exist first, because the compressed output is written
            // under photoDirPrePathTempVideo.
            if (!File(photoDirPrePathTempImg).exists()) {
                File(photoDirPrePathTempImg).mkdirs()
            }
            if (!File(photoDirPrePathTempVideo).exists()) {
                File(photoDirPrePathTempVideo).mkdirs()
            }
            // Only the first selected item is used; a null or empty path skips everything, and no
            // dialog is shown.
            val videoPath = videoList[0].filePath
            if (videoPath != null && videoPath.length > 0) {
                if (isVideoOkay(mActivity, videoPath)) {
                    // 视频过大时先压缩再上传
                    try {
                        LoadingDialog.instance.setCancelableNot(true).show(childFragmentManager)
                        // Integer division truncates the size, e.g. 5,000,000 bytes gives 4882 KB;
                        // files at or under videoSizeCompressor are uploaded without re-encoding.
                        val videoSizeKb: Long = File(videoPath).length() / 1024
                        if (videoSizeKb <= videoSizeCompressor) {
                            uploadVideo(videoPath)
                            return@launch
                        }
                        // Paths inside the temporary video directory, where this method writes its
                        // own output, are uploaded as they are rather than encoded again.
                        if (videoPath.contains(photoDirPrePathTempVideo!!)) {
                            uploadVideo(videoPath)
                            return@launch
                        }
                        val retr = MediaMetadataRetriever()
                        retr.setDataSource(videoPath)
                        val height = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)// 视频高度
                        val width = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)// 视频宽度
                        val rotation = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)// 视频旋转方向
                        val duration = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) // 视频时长
                        // A missing or non-numeric metadata value throws here and ends in the
                        // catch block below with the broken-video toast.
                        val durationInt = duration!!.toInt()
                        val rotationInt: Int = Integer.valueOf(rotation)
                        val heightInt = Integer.valueOf(height)
                        val widthInt = Integer.valueOf(width)

                        var outHeight: Int
                        var outWidth: Int
                        // Halves each side and derives the bitrate with integer math, e.g.
                        // 1920x1080 becomes 960x540 with a bitrate of 480*270*10 = 1,296,000.
                        outHeight = heightInt / 2
                        outWidth = widthInt / 2
                        val bitrate = outWidth / 2 * (outHeight / 2) * 10
                        // Below API 18, a taller-than-wide output is swapped to wide. Above API
                        // 20, a rotation of 90 or 270 swaps the sides, so 960x540 with rotation 90
                        // becomes outWidth 540 and outHeight 960. API 18 to 20 and all other
                        // rotations keep the sizes unchanged.
                        if (Build.VERSION.SDK_INT < 18) {
                            if (outHeight > outWidth && outWidth != widthInt && outHeight != heightInt) {
                                val temp = outHeight
                                outHeight = outWidth
                                outWidth = temp
                            }
                        } else if (Build.VERSION.SDK_INT > 20) {
                            when (rotationInt) {
                                0 -> {}
                                90 -> {
                                    val temp = outHeight
                                    outHeight = outWidth
                                    outWidth = temp
                                }
                                180 -> {}
                                270 -> {
                                    val temp = outHeight
                                    outHeight = outWidth
                                    outWidth = temp
                                }
                            }
                        }
                        // Clips the encode to videoTimeMax seconds; with a 60-second limit, a
                        // 75,000 ms clip ends at 60,000 ms and shorter clips keep their full
                        // length.
                        val endTimeMs =
                            if (durationInt <= videoTimeMax * 1000) durationInt else videoTimeMax * 1000

                        // The timestamp makes the name unique per call, and any file already at
                        // that path is deleted before encoding.
                        val videoPathProcess =
                            photoDirPrePathTempVideo + "VIDEO_P_" + System.currentTimeMillis() + ".mp4"

                        if (File(videoPathProcess).exists()) {
                            File(videoPathProcess).delete()
                        }
                        val processor = VideoProcessor.processor(mActivity)
                            .input(videoPath)
                            .output(videoPathProcess)
                            .outWidth(outWidth)
                            .outHeight(outHeight)
                            .startTimeMs(0)
                            .endTimeMs(endTimeMs)
                            .bitrate(bitrate)
                            .frameRate(25)
                            .iFrameInterval(10)
                        // Only a progress of exactly 1f counts as finished. The output is checked
                        // again with isVideoOkay and then uploaded, or the dialog is closed with
                        // the broken-video toast. process() starts the encoding.
                        processor.progressListener { progress ->
                            if (progress == 1f) {
                                if (isVideoOkay(mActivity, videoPathProcess)) {
                                    uploadVideo(videoPathProcess)
                                } else {
                                    LoadingDialog.instance.dismiss()
                                    MyBirdUtils.showToast(getString(R.string.company_manager_video_broken))
                                }
                            }
                        }.process()
                    } catch (e: Exception) {
                        // Any failure from reading metadata, parsing values or processing closes
                        // the dialog and shows the same broken-video message.
                        LoadingDialog.instance.dismiss()
                        MyBirdUtils.showToast(getString(R.string.company_manager_video_broken))
                        LogUtils.e("loadVideo e:$e")
                        e.printStackTrace()
                    }
                } else {
                    // The source failed isVideoOkay before the dialog was shown, so this only
                    // reports the broken video.
                    LoadingDialog.instance.dismiss()
                    MyBirdUtils.showToast(getString(R.string.company_manager_video_broken))
                }
            }
        }
    }

    /**
     * Wraps the single path in a list (the path must be non-null) and uploads it as a moments
     * video; the result comes back through photoVideoUploadOssSuccess or
     * photoVideoUploadOssFailure in createObserver.
     */
    fun uploadVideo(videoPath: String?) {
        val videoPathList = ArrayList<String>()
        videoPathList.add(videoPath!!)
        mViewModel.filesUploadOss(videoPathList, Constant.Companion.PhotoVideo.momentsVideo.photoVideoType)
    }


}
