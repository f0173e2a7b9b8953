/*
 * A video player screen built on GSYVideoPlayer's view. initView picks the source from Intent
 * extras, sets up the player's title, back and fullscreen buttons, and starts playback. The
 * lifecycle callbacks pause, resume and release the shared GSYVideoManager, so playback follows
 * the activity. One OrientationUtils instance, created after setUp, is shared by the fullscreen
 * button, which rotates the screen, and by onBackPressed, which rotates back before allowing exit.
 * onDestroy releases its listener.
 */
package com.nordavex.mybird.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivityVideoPlayBinding
import com.nordavex.mybird.viewmodel.VideoPlayViewModel

class VideoPlayActivity : BaseActivity<VideoPlayViewModel, ActivityVideoPlayBinding>() {
    private val TAG = VideoPlayActivity::class.java.simpleName

    private var orientationUtils: OrientationUtils? = null
    private var photoUploadBean: PhotoUploadBean? = null
    private var videoPath: String? = null
    private var cacheWithPlay: Boolean = false

    override fun layoutId(): Int {
        return R.layout.activity_video_play
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        //沉浸式状态栏设置
        ImmersionBar.with(this)
            .transparentBar()               //状态栏和导航栏透明掉
            .navigationBarDarkIcon(true)   //底部导航栏图标深色模式

            .init()

        // There are two ways to launch this screen: start passes a PhotoUploadBean, while other
        // callers may pass videoPath and cacheWithPlay directly. A non-empty videoPath takes
        // precedence over the bean.
        photoUploadBean = intent.getParcelableExtra("photoVideoPlay")
        videoPath = intent.getStringExtra("videoPath")
        cacheWithPlay = intent.getBooleanExtra("cacheWithPlay",false)

        val defautVideoPath =
            "https://media.example/video/sample.mp4"

        // With no bean, a built-in sample plays. A bean path starting with "oss" is converted
        // through App.getPhotoVideoPath as a video type, and any other bean path plays as given.
        // For example, "oss/a.mp4" is converted, while "/sdcard/a.mp4" plays directly. The second
        // argument turns on caching only when a bean is present.
        if (videoPath.isNullOrEmpty()) {

            mDatabind.playerView.setUp(
                if (photoUploadBean == null) {
                    defautVideoPath
                } else if (photoUploadBean?.videoPath!!.startsWith("oss")) {
                    // oss 路径，转换为播放地址
                    App.getInstance().getPhotoVideoPath(
                        photoUploadBean?.videoPath!!, Constant.PhotoVideoType.TypeVideo
                    )
                } else {
                    photoUploadBean?.videoPath
                },
                photoUploadBean != null, "视频播放"
            );
        } else {
            // Caching here follows the cacheWithPlay extra, which defaults to false.
            mDatabind.playerView.setUp(videoPath, cacheWithPlay, "视频播放")
        }

        //增加title
        mDatabind.playerView.titleTextView.visibility = View.VISIBLE
        //设置返回键
        mDatabind.playerView.backButton.visibility = View.VISIBLE
        //设置旋转
        orientationUtils = OrientationUtils(this, mDatabind.playerView)
        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        mDatabind.playerView.fullscreenButton.setOnClickListener {
            orientationUtils?.resolveByClick()
        }

        //是否可以滑动调整
        mDatabind.playerView.setIsTouchWiget(true)
        //设置返回按键功能
        mDatabind.playerView.backButton.setOnClickListener {
            // The player's back button goes through onBackPressed, so a rotated screen is restored
            // first.
            onBackPressed()
        }

        // setShowType is static, so this scaling mode applies to every GSY player, not just this
        // view.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        //开始播放了才能旋转和全屏
        mDatabind.playerView.startPlayLogic()
    }

    override fun createObserver() {
        super.createObserver()
    }

    override fun onPause() {
        super.onPause()
        // onVideoPause and onVideoResume keep playback stopped while the activity is in the
        // background and resume it on return.
        mDatabind.playerView.onVideoPause()

    }

    override fun onResume() {
        super.onResume()
        mDatabind.playerView.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        orientationUtils?.let {
            it.releaseListener()
        }
        // releaseAllVideos stops the shared manager's player, so playback does not outlive this
        // activity.
        GSYVideoManager.releaseAllVideos()

    }

    /**
     * 旋转状态下的back处理
     */
    override fun onBackPressed() {
        //先返回正常状态
        if (orientationUtils?.screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {

            // In landscape, the first back press only clicks the fullscreen button, whose handler
            // calls resolveByClick to rotate back. A second press then exits.
            mDatabind.playerView.fullscreenButton.performClick()
            return
        }

        // Callbacks are cleared before release, so the player's listeners are detached during
        // teardown.
        mDatabind.playerView.setVideoAllCallBack(null)
        GSYVideoManager.releaseAllVideos()
        super.onBackPressed()
    }


    companion object {
        /**
         * 展示视频预览界面
         * @param context: Context
         */
        fun start(context: Context, photoUploadBean: PhotoUploadBean) {
            val intent = Intent(context, VideoPlayActivity::class.java)
            // Only the bean extra is set, so videoPath is null and the bean branch of initView
            // runs. cacheWithPlay then defaults to false but is not read on that branch.
            intent.putExtra("photoVideoPlay", photoUploadBean)
            context.startActivity(intent)
        }
    }

}
