/*
 * Runs a voice recording screen. Once storage and audio permissions are granted, each tap on the
 * start icon moves a record-and-play state machine forward through VoiceManager, and its callbacks
 * update the countdown text, the progress bar and the recorded file path. Limits and titles come
 * from the voiceFrom extra. Save uploads the local file through the view model. In signature mode
 * the returned server path is then sent through updateVoice, and both routes end in returnBack,
 * which returns the server path and duration as the activity result. voiceStatus, timeCurrent and
 * voiceFileName are shared by the click handlers and the callbacks.
 */
package com.nordavex.mybird.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.tbruyelle.rxpermissions2.RxPermissions
import com.nordavex.mvvm.base.BaseApp
import com.nordavex.mybird.R
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivityVoiceRecordBinding
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.utils.voice.VoiceManager
import com.nordavex.mybird.viewmodel.VoiceRecordViewModel
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * Everything runs on the main thread; mViewModel and mDatabind come from BaseActivity, typed by
 * the two generic arguments.
 */
class VoiceRecordActivity : BaseActivity<VoiceRecordViewModel, ActivityVoiceRecordBinding>() {
    private val TAG: String = VoiceRecordActivity::class.java.simpleName

    /**
     * All three are requested on every tap. RxPermissions reports one combined result, so denying
     * any one of them leads to the settings path.
     */
    private val listPermission = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO
    )


    /**
     * Local path of the last finished recording, set only in recFinish; playback and save both
     * check that the file exists.
     */
    private var voiceFileName: String? = null
    /**
     * Server path taken from the first entry of the upload result; returnBack force-unwraps it, so
     * it must be set before that call.
     */
    private var voiceFileNameService: String? = null
    /**
     * Length reported by recFinish, sent with updateVoice and handed back to the caller.
     */
    private var voiceDuration: Long = 0
    /**
     * Latest elapsed time from either the record or the play callback; the minimum check in
     * onRecord reads it right after recording, before playback overwrites it.
     */
    private var timeCurrent: Long = 0
    private var strTimeTotalPlay: String?=null
    /**
     * Left empty on every recording tick and set to strTimeTotalRecordMax only when the limit is
     * hit; playFinish uses it to choose which total to show.
     */
    private var strTimeTotalRecord: String?=null
    private var strTimeCurrent: String? = null

    /**
     * Holds the raw fromType code, not the enum, so comparisons are made against fromType values.
     */
    private var voiceFrom = VoiceFrom.VoiceFromSignature.fromType
    /**
     * onRecord acts on the current value and then advances it to the next one.
     */
    private var voiceStatus: VoiceStatus = VoiceStatus.VoiceInit

    private var voiceManager: VoiceManager? = null
    private var disposable: Disposable? = null
    /**
     * Bounds in the same unit as the callback time, marked as seconds; the defaults match
     * signature mode and are reassigned in initView.
     */
    private var timeMin: Long = 5//秒
    private var timeMax: Long = 90//秒
    /**
     * Display form of timeMax, shown when recording stops at the limit; it is set by hand
     * alongside timeMax.
     */
    private var strTimeTotalRecordMax: String = "01:30"
    private var isFromWelfare: Boolean = true


    /**
     * A full cycle goes: VoiceInit or VoiceRecordStart starts recording, VoiceRecordEnd stops it,
     * then VoicePlayStart and VoicePlayEnd alternate. The status numbers are not read in this
     * class.
     */
    enum class VoiceStatus(val status: Int) {
        VoiceInit(1),

        VoiceRecordStart(2),
        VoiceRecordEnd(3),

        VoicePlayStart(4),
        VoicePlayEnd(5)
    }

    /**
     * Codes passed in the voiceFrom extra. An unknown code keeps the signature limits but sets no
     * title or tip text.
     */
    enum class VoiceFrom(val fromType: Int) {
        VoiceFromSignature(111),
        VoiceFromInfoMsg(222)
    }

    override fun layoutId(): Int {
        return R.layout.activity_voice_record
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        ImmersionBar.with(this).apply {
            transparentBar()
            navigationBarDarkIcon(true)
            statusBarDarkFont(true)
            init()
        }

        // Missing extras fall back to signature mode.
        voiceFrom = intent.getIntExtra("voiceFrom", VoiceFrom.VoiceFromSignature.fromType)
        isFromWelfare = intent.getBooleanExtra("isFromWelfare", true)

        if (voiceFrom == VoiceFrom.VoiceFromSignature.fromType) {
            timeMin = 5//秒
            timeMax = 90//秒
            strTimeTotalRecordMax = "01:30"
            mDatabind.tvVoiceTitle.text = "语音签名"
            mDatabind.tvVoiceTip.text = "温馨提示：唱句你爱的歌曲，说声你爱的诗句，让他人更加了解你哦~"
        } else if (voiceFrom == VoiceFrom.VoiceFromInfoMsg.fromType) {
            timeMin = 1//秒
            timeMax = 10//秒
            strTimeTotalRecordMax = "00:10"
            mDatabind.tvVoiceTitle.text = "添加语音常用语"
            mDatabind.tvVoiceTip.text = "说一句让TA心动的话吧(最多录制10秒)"
        }


        // One VoiceManager is used for the screen's lifetime; its record and play listeners are
        // replaced for each session.
        voiceManager = VoiceManager.getInstance(this)



        // The title view acts as a back action and closes without setting a result.
        mDatabind.tvVoiceTitle.setOnClickListener {
            finish()
        }


        // Starts from the idle layout, before any permission request.
        audioRecordStartBefore()

        mDatabind.ivVoiceStart.setOnClickListener {
            openPermissionWithVoice()
        }

        // Forcing VoiceRecordStart makes the next onRecord start a fresh recording, whatever the
        // current state is.
        mDatabind.tvVoiceAgain.setOnClickListener {
            voiceStatus = VoiceStatus.VoiceRecordStart
            openPermissionWithVoice()
        }

        mDatabind.tvVoiceSave.setOnClickListener {
            val voiceFileNamePath = voiceFileName
            // Guards against saving before recFinish has stored a path, or after the file has
            // gone.
            if (voiceFileNamePath.isNullOrEmpty() || File(voiceFileNamePath).exists().not()) {
                MyBirdUtils.showToast("录音不存在")
                return@setOnClickListener
            } else {

                // filesUploadOss takes a list, so the single voice file is wrapped in one, tagged
                // with the voice media type.
                val listFiles = ArrayList<String>().apply {
                    add(voiceFileNamePath)
                }
                mViewModel.filesUploadOss(listFiles, Constant.Companion.PhotoVideo.voice.photoVideoType)
            }

        }


    }

    override fun createObserver() {

        // Fires after updateVoice succeeds in signature mode, when voiceFileNameService is already
        // set.
        mViewModel.voiceSuccess.observe(this,  {

            returnBack()
        })
        mViewModel.voiceFailure.observe(this,  { err ->
            MyBirdUtils.showToast(err.errorMsg)
        })


        // In message-phrase mode the uploaded path is returned at once. Otherwise it is first
        // stored through updateVoice with the duration, and voiceSuccess then returns.
        mViewModel.photoVideoUploadOssSuccess.observe(this@VoiceRecordActivity, {

            voiceFileNameService = it.photoVideoList?.get(0) as String
            if (voiceFrom == VoiceFrom.VoiceFromInfoMsg.fromType) {
                returnBack()
            } else {
                mViewModel.updateVoice(it.photoVideoList?.get(0) as String, voiceDuration)
            }

        })

        mViewModel.photoVideoUploadOssFailure.observe(this@VoiceRecordActivity, { err ->
            MyBirdUtils.showToast(err.errorMsg)
        })

    }


    /**
     * Passes the server path and duration back with RESULT_OK and closes.
     */
    private fun returnBack() {
        val intent = Intent()
        intent.putExtra("voiceFileName", voiceFileNameService!!)
        intent.putExtra("voiceDuration", voiceDuration)
        setResult(RESULT_OK, intent)

        finish()
    }

    /**
     * Stops any recording still running when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        voiceManager?.stopVoiceRecord()
    }

    /**
     * Idle layout: only the start tip and the start icon are visible.
     */
    private fun audioRecordStartBefore() {
        mDatabind.tvVoiceStartTip.visibility = View.VISIBLE
        mDatabind.ivVoiceStart.visibility = View.VISIBLE

        mDatabind.tvVoiceCountDown.visibility = View.GONE
        mDatabind.progressBar.visibility = View.GONE
        mDatabind.tvVoiceAgain.visibility = View.GONE
        mDatabind.tvVoiceSave.visibility = View.GONE

        mDatabind.ivVoiceStart.setImageResource(R.mipmap.icon_voice_start)
    }

    /**
     * Recording layout: countdown and progress are shown, and retry and save are hidden.
     */
    private fun audioRecordStart() {
        mDatabind.tvVoiceStartTip.visibility = View.GONE
        mDatabind.ivVoiceStart.visibility = View.VISIBLE

        mDatabind.tvVoiceCountDown.visibility = View.VISIBLE
        mDatabind.progressBar.visibility = View.VISIBLE
        mDatabind.tvVoiceAgain.visibility = View.GONE
        mDatabind.tvVoiceSave.visibility = View.GONE
        mDatabind.ivVoiceStart.setImageResource(R.mipmap.icon_voice_start)
    }

    /**
     * Layout once a recording exists and nothing is playing: retry and save are offered, with the
     * stop icon.
     */
    private fun audioRecordPlayEnd() {
        mDatabind.tvVoiceStartTip.visibility = View.GONE
        mDatabind.ivVoiceStart.visibility = View.VISIBLE

        mDatabind.tvVoiceCountDown.visibility = View.VISIBLE
        mDatabind.progressBar.visibility = View.GONE
        mDatabind.tvVoiceAgain.visibility = View.VISIBLE
        mDatabind.tvVoiceSave.visibility = View.VISIBLE
        mDatabind.ivVoiceStart.setImageResource(R.mipmap.icon_voice_stop)
    }

    /**
     * Playback layout: the countdown is visible, progress stays hidden until the first playDoing
     * tick, and the actions are hidden.
     */
    private fun audioPlayStart() {
        mDatabind.tvVoiceStartTip.visibility = View.GONE
        mDatabind.ivVoiceStart.visibility = View.VISIBLE

        mDatabind.tvVoiceCountDown.visibility = View.VISIBLE
        mDatabind.progressBar.visibility = View.GONE
        mDatabind.tvVoiceAgain.visibility = View.GONE
        mDatabind.tvVoiceSave.visibility = View.GONE
        mDatabind.ivVoiceStart.setImageResource(R.mipmap.icon_voice_play)
    }


    /**
     * Permissions are requested on every tap. Only a granted result reaches onRecord; a denial
     * shows a toast and opens this app's system details page in a new task.
     */
    private fun openPermissionWithVoice() {
        RxPermissions(this)
            .request(*listPermission)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(aBoolean: Boolean) {
                    // Disposing after the first result ends the subscription, so one tap gives at
                    // most one onRecord call.
                    if (disposable != null && disposable!=null) {
                        disposable!!.dispose()
                    }
                    if (aBoolean) {
                        //返回true 表示用户同意授权 可以下一步操作
                        onRecord()
                    } else {
                        //返回fasle 表示用户拒绝授权
                        MyBirdUtils.showToast("请开启语音权限")
                        Intent().also {
                            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            it.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                            it.data = Uri.parse("package:${packageName}")
                            startActivity(it)
                        }

                    }
                }

                override fun onError(e: Throwable) {
                    Log.e(TAG, "onError: ")
                    // A failed request only logs and disposes; the state is left unchanged.
                    if (disposable != null && disposable!=null) {
                        disposable!!.dispose()
                    }
                }

                override fun onComplete() {
                    Log.e(TAG, "onComplete: ")
                }

            })
    }

    /**
     * Performs the action for the current voiceStatus and then advances it, so repeated taps on
     * the same icon record, stop, play and stop again.
     */
    private fun onRecord() {
        if (voiceStatus == VoiceStatus.VoicePlayEnd) {
            audioRecordPlayEnd()
            voiceManager?.stopPlay()
            voiceManager?.setVoicePlayListener(null)
        } else if (voiceStatus == VoiceStatus.VoicePlayStart) {
            if (File(voiceFileName!!).exists().not()) {
                MyBirdUtils.showToast("录音不存在")
                return
            } else {
                audioPlayStart()

                initPlayListener()
                voiceManager?.startPlay(voiceFileName!!)

            }

        } else if (voiceStatus == VoiceStatus.VoiceRecordEnd) {
            // A take that is too short keeps recording and stays in VoiceRecordEnd, so the next
            // tap tries to stop again. For example, in signature mode a timeCurrent of 3 against a
            // timeMin of 5 shows the toast.
            if (timeCurrent<timeMin) {
                MyBirdUtils.showToast("语音签名最少 $timeMin 秒")
                return
            } else {
                voiceManager?.stopVoiceRecord()
                audioRecordPlayEnd()
            }
        } else if (voiceStatus == VoiceStatus.VoiceInit || voiceStatus == VoiceStatus.VoiceRecordStart) {
            audioRecordStart()
            // The recording directory is created if it is missing; VoiceManager reports the final
            // file path in recFinish.
            val mFilePath = BaseApp.appRecordingPath.toString()
            if(File(mFilePath).exists().not()){
                File(mFilePath).mkdirs()
            }
            voiceManager?.startVoiceRecord(mFilePath)

            initRecordListener()
        }

        //切换到下一个状态
        if (voiceStatus == VoiceStatus.VoicePlayEnd) {
            voiceStatus = VoiceStatus.VoicePlayStart
        } else if (voiceStatus == VoiceStatus.VoicePlayStart) {
            voiceStatus = VoiceStatus.VoicePlayEnd
        } else if (voiceStatus == VoiceStatus.VoiceRecordEnd) {
            voiceStatus = VoiceStatus.VoicePlayStart
        } else {
            voiceStatus = VoiceStatus.VoiceRecordEnd
        }
    }

    /**
     * Playback callbacks update the countdown and progress, and on finish restore the layout that
     * offers replay.
     */
    private fun initPlayListener() {
        //播放监听
        voiceManager?.setVoicePlayListener(object : VoiceManager.VoicePlayCallBack {
            override fun voiceTotalLength(time: Long, strTime: String, strTimeMinuteSecond: String) {
                Log.e(
                    TAG,
                    "setVoicePlayListener voiceTotalLength: time=${time}, strTime=${strTime}, strTimeMinuteSecond=${strTimeMinuteSecond}"
                )
                strTimeTotalPlay = strTimeMinuteSecond
            }

            override fun playDoing(time: Long, strTime: String, strTimeMinuteSecond: String) {
                Log.e(
                    TAG,
                    "setVoicePlayListener playDoing: time=${time}, strTime=${strTime}, strTimeMinuteSecond=${strTimeMinuteSecond}"
                )
                timeCurrent = time
                strTimeCurrent = strTimeMinuteSecond

                mDatabind.tvVoiceCountDown.visibility = View.VISIBLE
                mDatabind.progressBar.visibility = View.VISIBLE
                mDatabind.tvVoiceCountDown.text = "${strTimeMinuteSecond}"
                // Percentage of timeMax using Long integer division: 45 of 90 gives 50, and 3 of
                // 10 gives 30. Playback is scaled to the recording limit, not to the clip length.
                mDatabind.progressBar.setProgress(
                    (100 * timeCurrent / timeMax).toInt(), 1
                )
            }

            override fun playPause() {
                Log.e(TAG, "setVoicePlayListener playPause: ")
            }

            override fun playStart() {
                Log.e(TAG, "setVoicePlayListener playStart: ")
            }

            override fun playFinish() {
                Log.e(TAG, "setVoicePlayListener playFinish: ")

                mDatabind.tvVoiceCountDown.visibility = View.VISIBLE
                mDatabind.progressBar.visibility = View.GONE
                // If the recording was cut at the limit, the limit string is shown; otherwise the
                // total length reported for playback is shown.
                mDatabind.tvVoiceCountDown.text =
                    if (strTimeTotalRecord.isNullOrEmpty()) strTimeTotalPlay else strTimeTotalRecordMax
                // Going back to VoicePlayStart lets the next tap replay, and clearing the listener
                // stops further play callbacks.
                voiceStatus = VoiceStatus.VoicePlayStart

                audioRecordPlayEnd()
                voiceManager?.setVoicePlayListener(null)


            }

        })

    }

    /**
     * Recording callbacks track the elapsed time, stop automatically at timeMax, and store the
     * finished file.
     */
    private fun initRecordListener(){
        //录音监听
        voiceManager?.setVoiceRecordListener(object : VoiceManager.VoiceRecordCallBack {
            override fun recDoing(time: Long, strTime: String, strTimeMinuteSecond: String) {
                Log.e(
                    TAG,
                    "setVoiceRecordListener recDoing: time=${time}, strTime=${strTime}, strTimeMinuteSecond=${strTimeMinuteSecond}"
                )
                timeCurrent = time
                strTimeCurrent = strTimeMinuteSecond
                // Cleared on every tick, so a limit marker from an earlier take does not carry
                // over into a new recording.
                strTimeTotalRecord = ""

                mDatabind.tvVoiceCountDown.visibility = View.VISIBLE
                mDatabind.progressBar.visibility = View.VISIBLE
                mDatabind.tvVoiceCountDown.text = strTimeMinuteSecond
                mDatabind.progressBar.setProgress(
                    (100 * timeCurrent / timeMax).toInt(), 1
                )

                // The automatic stop matches the manual stop branch of onRecord but moves straight
                // to VoicePlayStart; in message mode, for example, the tick at 10 stops it.
                if (timeCurrent >= timeMax ) {
                    strTimeTotalRecord = strTimeTotalRecordMax
                    voiceManager?.stopVoiceRecord()
                    voiceStatus = VoiceStatus.VoicePlayStart
                    audioRecordPlayEnd()
                }


            }

            override fun recVoiceGrade(grade: Int) {
                Log.e(TAG, "setVoiceRecordListener recVoiceGrade: grade=${grade}")
            }

            override fun recStart(init: Boolean) {
                Log.e(TAG, "setVoiceRecordListener recStart: init=${init}")
            }

            override fun recPause(str: String?) {
                Log.e(TAG, "setVoiceRecordListener recPause: str=${str}")
            }

            // The only place the local path and duration are stored; both save and playback depend
            // on this callback having run.
            override fun recFinish(length: Long, strLength: String, path: String) {

                Log.e(
                    TAG,
                    "setVoiceRecordListener recFinish: length=${length}, strLength=${strLength}, path=${path}"
                )
                voiceFileName = path
                voiceDuration = length
            }

        })

    }


}
