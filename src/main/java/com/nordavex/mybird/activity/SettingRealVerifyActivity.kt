/*
 * Runs a face verification check that records video. The front camera previews into the layout's
 * SurfaceView. Tapping the verify button records a video while text-to-speech reads a tip and two
 * different prompts picked at random from dataListRealVerify. After recording stops and the file
 * exists, the path goes to the view model for an OSS upload, and the first uploaded entry is then
 * submitted for verification. Camera and recorder are shared fields: surfaceCreated opens the
 * camera that start hands to the recorder, and stop and surfaceDestroyed release them.
 */
package com.nordavex.mybird.activity

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.PixelFormat
import android.hardware.Camera
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivitySettingRealVerifyBinding
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.viewmodel.SettingRealVerifyViewModel
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SettingRealVerifyActivity : BaseActivity<SettingRealVerifyViewModel, ActivitySettingRealVerifyBinding>(),
    SurfaceHolder.Callback {
    private val TAG = SettingRealVerifyActivity::class.java.simpleName
    private var mCamera: Camera? = null
    private var mRecorder: MediaRecorder? = null
    private var mWidth = -1
    private var mHeight = -1
    /**
     * Set on each tap from FileVideoPathBean.getPath(), then read again after recording to check
     * the file exists and to upload it.
     */
    var videoPath: String? = null
    private var faceDetectModes: IntArray? = null
    /**
     * Spoken before every prompt, while faceVerifyEnd is spoken once after the last prompt.
     */
    var faceVerifyTip = "请正对人脸"
    var faceVerifyEnd = "认证完成"
    override fun layoutId() = R.layout.activity_setting_real_verify

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).apply {
            transparentBar()
            navigationBarDarkIcon(true)
            statusBarDarkFont(true)
            init()
        }
        mDatabind.includeNaviTop.tvCommonTitle.text = "真人认证"
        mDatabind.includeNaviTop.ivCommonBack.visibility = View.VISIBLE
        mDatabind.includeNaviTop.ivCommonBack.setOnClickListener {
            finish()
        }
        SpanUtils.with(mDatabind.tvTip)
            .append("认证要求:")
            .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.red_FF5D86))
            .setFontSize(14, true)
            .setBold()
            .appendLine()
            .append("1.请露出正脸和上半身，并保证以正确姿势拍照")
            .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.red_FF5D86))
            .setFontSize(12, true)
            .appendLine()
            .append("2.请保证头像与真人为同一人")
            .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.red_FF5D86))
            .setFontSize(12, true)
            .appendLine()
            .append("3.拍摄照片仅用作认证，官方将对照片保密")
            .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.red_FF5D86))
            .setFontSize(12, true)
            .create()
        // Engine setup finishes asynchronously; the callback only logs whether the Chinese locale
        // is available, and nothing in the verify flow waits on it.
        engine = TextToSpeech(this) { status ->
            if (status == TextToSpeech.SUCCESS) {
                val result = engine.setLanguage(Locale.CHINA)
                when (result) {
                    TextToSpeech.LANG_MISSING_DATA, TextToSpeech.LANG_NOT_SUPPORTED -> LogUtils.e(TAG, "不支持朗读功能")
                    else -> LogUtils.e(TAG, "支持朗读功能")
                }
            } else {
                LogUtils.e(TAG, "tts初始化失败")
            }
        }
        engine.setPitch(1.0f)//音调
        engine.setSpeechRate(1.0f)//语速
        initRealVerify()
        // Registering the callback makes surfaceCreated open the camera, and start depends on that
        // camera already being open.
        mDatabind.surfaceView.holder.addCallback(this)
        mDatabind.surfaceView.holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        mDatabind.surfaceView.holder.setFixedSize(1920, 1080)
        mDatabind.surfaceView.holder.setFormat(PixelFormat.TRANSLUCENT)
        mDatabind.surfaceView.holder.setKeepScreenOn(true)
        // Picks one index at random, removes that value (not that position) and picks again, so
        // the two indices differ. For example, with indices [0,1,2,3] and a first pick of 2, the
        // second pick comes from [0,1,3]. This needs at least two entries, because random() throws
        // on an empty list.
        val dataListIndex = arrayListOf<Int>()
        val dataListIndexRandom = arrayListOf<Int>()
        dataListRealVerify.forEachIndexed { index, _ ->
            dataListIndex.add(index)
        }
        dataListIndexRandom.add(dataListIndex.random())
        dataListIndex.remove(dataListIndexRandom.get(0))
        dataListIndexRandom.add(dataListIndex.random())
        dataListIndexRandom.forEachIndexed { index, i ->
            Log.e(TAG, "initView: index=$index, i=$i")
        }
        //认证按钮
        mDatabind.tvVerify.isSelected = true
        mDatabind.tvVerify.setOnClickListener {
            // Runs in the background because the sleeps below block for about 17 seconds; every
            // view change goes through runOnUiThread.
            GlobalScope.launch {
                runOnUiThread {
                    mDatabind.tvVerify.isSelected = false
                    mDatabind.tvVerify.isClickable = false
                    mDatabind.tvVerify.isEnabled = false
                    mDatabind.tvVerify.text = "正在认证"
                }
                videoPath = FileVideoPathBean.getPath()
                // If recording can't start (for example, the camera never opened), the button is
                // reset and nothing is spoken.
                try {
                    start(videoPath!!)
                } catch (e: Exception) {
                    Log.e(TAG, "start: e.getMessage=" + e.message)
                    runOnUiThread { enabledVerify() }
                    return@launch
                }
                // Timeline: wait 1s, tip, wait 3s, first prompt; then wait 4s, tip, wait 3s,
                // second prompt. QUEUE_FLUSH cuts off any speech still playing.
                dataListIndexRandom.forEachIndexed { index, i ->
                    TimeUnit.SECONDS.sleep(if (index == 0) 1L else 4L)
                    engine.speak(faceVerifyTip, TextToSpeech.QUEUE_FLUSH, null, null)
                    TimeUnit.SECONDS.sleep(3L)
                    engine.speak(
                        dataListRealVerify[i],
                        TextToSpeech.QUEUE_FLUSH,
                        null,
                        null
                    )
                }
                // After 4s the closing phrase plays, and 2s later recording stops; the whole
                // sequence adds up to 1+3+4+3+4+2 = 17 seconds of sleep.
                TimeUnit.SECONDS.sleep(4L)
                engine.speak(faceVerifyEnd, TextToSpeech.QUEUE_FLUSH, null, null)
                TimeUnit.SECONDS.sleep(2L)
                // If the screen closed during the sleeps, onDestroy has already stopped the
                // recorder, so the flow ends here without touching views.
                if (isDestroyed) {
                    return@launch
                }
                stop()
                val file = File(videoPath!!)
                if (!file.exists()) {
                    MyBirdUtils.showToast("视频不存在，请重新认证")
                    runOnUiThread { enabledVerify() }
                    return@launch
                }
                MyBirdUtils.showToast("认证上传中...")
                // Called from the background coroutine; the result comes back through the
                // observers in createObserver.
                uploadVideo(videoPath)
            }
        }
    }

    /**
     * Undoes the disabled, "in progress" state set when the tap starts, so the user can try again.
     */
    internal fun enabledVerify() {
        mDatabind.tvVerify.isSelected = true
        mDatabind.tvVerify.isClickable = true
        mDatabind.tvVerify.isEnabled = true
        mDatabind.tvVerify.text = "去认证"
    }

    /**
     * Wraps the single path in a list for the view model's upload call, so videoPath must be
     * non-null here.
     */
    internal fun uploadVideo(videoPath: String?) {
        val videoPathList = arrayListOf<String>()
        videoPathList.add(videoPath!!)
        mViewModel.filesUploadOss(videoPathList, Constant.Companion.PhotoVideo.authenticationVideo.photoVideoType)
    }

    /**
     * Upload success leads to realByPersonVerify with the first returned entry, and an empty list
     * is treated like a missing video. Verification success shows the message and closes the
     * screen.
     */
    override fun createObserver() {
        mViewModel.realByPersonVerifySuccess.observe(this, Observer {
            MyBirdUtils.showToast(it)
            finish()
        })
        mViewModel.realByPersonVerifyFailure.observe(this, Observer {
            MyBirdUtils.showToast(it.errorMsg)
        })
        mViewModel.photoVideoUploadOssSuccess.observe(this, Observer {
            if (it?.photoVideoList != null && it.photoVideoList.size > 0) {
                mViewModel.realByPersonVerify(it.photoVideoList.get(0))
            } else {
                MyBirdUtils.showToast("视频不存在，请重新认证")
                enabledVerify()
            }
        })
        mViewModel.photoVideoUploadOssFailure.observe(this, Observer {
            MyBirdUtils.showToast(it.errorMsg)
            enabledVerify()
        })

    }

    lateinit var engine: TextToSpeech

    /**
     * Stops any speech and releases the recorder before the base class tears down the activity.
     */
    override fun onDestroy() {
        if (engine != null) {
            engine.stop()
            engine.shutdown()
        }
        stop()
        super.onDestroy()
    }

    /**
     * Without camera permission this returns quietly and mCamera stays null, so a later start has
     * no camera to record from.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                return
            }
            mCamera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT)
            mCamera?.setPreviewDisplay(holder)
            // Rotates the preview by 90 degrees for portrait display.
            mCamera?.setDisplayOrientation(90)
            val parameters = mCamera!!.parameters
            val size300 = resources.getDimensionPixelSize(R.dimen.dp_300)
            // The target is square (300dp by 300dp), so the ratio is 1 and the supported size
            // closest to square wins.
            val size = getBestPreviewSize(size300, size300)
            parameters.setPreviewSize(size!!.width, size.height)
            mCamera!!.setParameters(parameters)
            mCamera?.startPreview()

        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "surfaceCreated: e.getMessage=" + e.message)
            // Any failure while opening the camera or setting up the preview puts the button back
            // in its idle state.
            enabledVerify()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        val surface: Surface = holder.surface
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        mCamera?.setPreviewCallback(null)
        mCamera?.stopPreview()
        mCamera?.release()
    }

    /**
     * Compares each supported size's long-to-short side ratio with the target ratio. The first
     * size seeds minDiff, and on a tie the earlier size is kept. For a target ratio of 1, 640x480
     * (1.333) beats 1280x720 (1.778). Returns null only if the list is empty.
     */
    private fun getBestPreviewSize(width: Int, height: Int): Camera.Size? {
        var result: Camera.Size? = null
        val p = mCamera!!.parameters
        val rate = max(width, height).toFloat() / min(width, height).toFloat()
        var minDiff = -1F
        for (size in p.supportedPreviewSizes) {
            val currentRate = max(size.width, size.height).toFloat() / min(size.width, size.height).toFloat()
            val tmpDiff = abs(currentRate - rate)
            if (minDiff < 0) {
                minDiff = tmpDiff
                result = size
            }
            if (tmpDiff < minDiff) {
                minDiff = tmpDiff
                result = size
            }
        }
        return result
    }

    @Throws(IOException::class)
    fun start(videoPath: String) {
        if (mRecorder == null) mRecorder = MediaRecorder()
        // Unlocking hands the camera over to MediaRecorder, which setCamera needs.
        mCamera?.unlock()
        // The order matters: sources come before setProfile, setProfile comes before the size,
        // rate and bitrate overrides, and the output file is set before prepare. The 1080p profile
        // is overridden to 640x480 at 30fps and 3*1024*1024 = 3,145,728 bps.
        mRecorder!!.apply {
            reset()
            setCamera(mCamera)
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setVideoSource(MediaRecorder.VideoSource.CAMERA)
            setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_1080P))
            setVideoSize(640, 480)
            setVideoFrameRate(30)
            setVideoEncodingBitRate(3 * 1024 * 1024)
            // 270 degrees puts front-camera footage upright in portrait.
            setOrientationHint(270)
            // 300000 ms caps a recording at 5 minutes.
            setMaxDuration(300000)
            setPreviewDisplay(mDatabind.surfaceView.holder.surface)
            setOutputFile(videoPath)
            prepare()
            start()
        }
    }

    /**
     * stop() can throw a RuntimeException, for example when no data was recorded; catching it lets
     * reset and release still run. Setting the field to null makes a second call do nothing and
     * makes the next start create a new recorder.
     */
    fun stop() {
        if (mRecorder != null) {
            mRecorder?.apply {
                try {
                    stop()
                } catch (e: RuntimeException) {
                    Log.e(TAG, "stop: e.getMessage=" + e.message)
                }
                reset()
                release()
            }
            mRecorder = null
        }
    }

}
