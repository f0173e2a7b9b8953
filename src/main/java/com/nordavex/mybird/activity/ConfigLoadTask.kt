/*
 * Applies a fetched configuration. It marks the config as loaded, rebuilds the shared message
 * lists and welfare selections from the user entries, and stores system settings in DataStore. It
 * then asks the view model for user details on the UI thread. The lists are module-level state, so
 * they are cleared and refilled on every call. A null config still clears and re-initialises them
 * but writes no settings.
 */
package com.nordavex.mybird.activity

import androidx.datastore.preferences.core.edit
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.App
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.fragment.dataListMsgAudio
import com.nordavex.mybird.fragment.dataListMsgPhotoVideo
import com.nordavex.mybird.fragment.dataListMsgText
import com.nordavex.mybird.fragment.initMsgTextSystem
import com.nordavex.mybird.viewmodel.ConfigOuterReturnBean

/**
 * 异步任务：加载配置并更新 UI
 * 支持协程异步执行
 */
class ConfigLoadTask(
    private val config: ConfigOuterReturnBean?,
    private val activity: AutoPollActivity,
) {
    /**
     * 执行异步任务
     */
    suspend fun load() {
        // This is written before any parsing. LoginStartCallback.onSuccess reads the flag to skip
        // configBySearch and call getUserDetailBySearch directly on later logins.
        DataStoreBase.putBoolean(App.getInstance(), "isLoadConfig", true)
        // Clearing before re-initialising keeps repeated calls from stacking entries left over
        // from an earlier config.
        dataListMsgPhotoVideo.clear()
        dataListMsgAudio.clear()
        dataListMsgText.clear()
        initMsgTextSystem()
        initWelfare()

        // 处理配置数据
        var msgPrice: String? = null
        // Each setting stays null unless a matching system entry is found. Null ones are not
        // written, so a value stored by an earlier load survives.
        var voiceAnswer: String? = null
        var voicePrice: String? = null
        var videoAnswer: String? = null
        var videoPrice: String? = null
        var msgDisturb: String? = null
        var rechargeGoldCoin: String? = null
        var appPassMode: String? = null

        // Every entry is tested against all type checks independently, not through an else chain.
        // A type that matches none of them is ignored.
        if (config?.user != null && !config.user!!.isEmpty()) {
            for (configInnerReturnBean in config.user!!) {
                if (configInnerReturnBean.type == Constant.Companion.TypeConfig.TypeInfoTextUser.type) {
                    // Inserting at index 0 reverses config order, and the audio and photo lists
                    // below work the same way. For example, user entries A then B end up as [B, A,
                    // ...], ahead of anything the list already held.
                    dataListMsgText.add(0, configInnerReturnBean)
                }
                if (configInnerReturnBean.type == Constant.Companion.TypeConfig.TypeInfoAudioUser.type) {
                    dataListMsgAudio.add(0, configInnerReturnBean)
                }
                if (configInnerReturnBean.type == Constant.Companion.TypeConfig.TypeInfoPhotoUser.type) {
                    dataListMsgPhotoVideo.add(0, configInnerReturnBean)
                }
                if (configInnerReturnBean.type == Constant.Companion.TypeConfig.TypeTaskAlbum.type) {
                    // Indexes 0 to 3 are fixed slots, one per task type, so the list must hold at
                    // least four items after initWelfare or this throws. A present entry clears
                    // that slot's selection.
                    dataListWelfareTask[0].isSelected = false
                }
                if (configInnerReturnBean.type == Constant.Companion.TypeConfig.TypeTaskInfoDes.type) {
                    dataListWelfareTask[1].isSelected = false
                }
                if (configInnerReturnBean.type == Constant.Companion.TypeConfig.TypeTaskTrend.type) {
                    dataListWelfareTask[2].isSelected = false
                }
                if (configInnerReturnBean.type == Constant.Companion.TypeConfig.TypeTaskDate.type) {
                    dataListWelfareTask[3].isSelected = false
                }
            }
        }

        // If a type appears more than once, each later entry overwrites the earlier one, so the
        // last one wins.
        if (config?.system != null && !config.system!!.isEmpty()) {
            for (configInnerReturnBean in config.system!!) {
                if (configInnerReturnBean.type == Constant.Companion.TypeConfig.TypeMsgPrice.type) {
                    msgPrice = configInnerReturnBean.paramValue
                }
                if (configInnerReturnBean.type == Constant.Companion.TypeConfig.TypeAudioAnswer.type) {
                    voiceAnswer = configInnerReturnBean.paramValue
                }
                if (configInnerReturnBean.type == Constant.Companion.TypeConfig.TypeAudioPrice.type) {
                    voicePrice = configInnerReturnBean.paramValue
                }
                if (configInnerReturnBean.type == Constant.Companion.TypeConfig.TypeVideoAnswer.type) {
                    videoAnswer = configInnerReturnBean.paramValue
                }
                if (configInnerReturnBean.type == Constant.Companion.TypeConfig.TypeVideoPrice.type) {
                    videoPrice = configInnerReturnBean.paramValue
                }
                if (configInnerReturnBean.type == Constant.Companion.TypeConfig.TypeMsgDisturb.type) {
                    msgDisturb = configInnerReturnBean.paramValue
                }
                if (configInnerReturnBean.type == Constant.Companion.TypeConfig.TypeCoinSystem.type) {
                    rechargeGoldCoin = configInnerReturnBean.paramValue
                }
                if (configInnerReturnBean.type == Constant.Companion.TypeConfig.TypeAppPass.type)
                    // Any value other than the AppPassNot status string, including a null
                    // paramValue, selects the second label.
                    appPassMode = if (configInnerReturnBean.paramValue == Constant.Companion.APP_PASS_STATUS.AppPassNot.status.toString()) {
                        "爬山"
                    } else {
                        "按摩"
                    }
            }
        }

        // If getDataStore returns null, edit is skipped and no settings are persisted, but the UI
        // step below still runs.
        val dataStore = DataStoreBase.getDataStore(activity)
        dataStore?.edit { userInfo ->
            msgPrice?.let { userInfo[Constant.DataStoreKey.MsgPrice] = it }
            voiceAnswer?.let { userInfo[Constant.DataStoreKey.VoiceAnswer] = it }
            voicePrice?.let { userInfo[Constant.DataStoreKey.VoicePrice] = it }
            videoAnswer?.let { userInfo[Constant.DataStoreKey.VideoAnswer] = it }
            videoPrice?.let { userInfo[Constant.DataStoreKey.VideoPrice] = it }
            msgDisturb?.let { userInfo[Constant.DataStoreKey.MsgDisturb] = it }
            rechargeGoldCoin?.let { userInfo[Constant.DataStoreKey.RechargeGoldCoin] = it }
            appPassMode?.let { userInfo[Constant.DataStoreKey.AppPassMode] = it }
        }

        // 切换到主线程更新 UI
        activity.runOnUiThread {
            // The stored userId is used, falling back to -1 when none was saved. The call is
            // posted through runOnUiThread because load runs inside a coroutine.
            activity.mViewModel.getUserDetailBySearch(DataStoreBase.getInt(App.getInstance(), "userId", -1))
        }
    }
}
