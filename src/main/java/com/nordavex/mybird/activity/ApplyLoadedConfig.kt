/*
 * Applies a freshly loaded remote configuration at startup. It resets the shared message and
 * welfare-task lists and refills them from the config's user entries. It gathers system parameters
 * into locals and writes them in one DataStore edit. Only after that edit does it ask the view
 * model for the stored user's details on the UI thread.
 */
package com.nordavex.mybird.activity

import androidx.datastore.preferences.core.edit
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.App
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.api.Constant.Companion.TypeConfig.*
import com.nordavex.mybird.fragment.dataListMsgAudio
import com.nordavex.mybird.fragment.dataListMsgPhotoVideo
import com.nordavex.mybird.fragment.dataListMsgText
import com.nordavex.mybird.fragment.initMsgTextSystem
import com.nordavex.mybird.viewmodel.ConfigOuterReturnBean

/**
 * 标记配置已加载，按配置重建消息列表与福利任务状态，把系统设置写入 DataStore，
 * 然后在主线程查询当前用户详情。
 */
suspend fun WelcomeActivity.applyLoadedConfig(bean: ConfigOuterReturnBean?) {
    // The flag is written first, so it stays set even if a later step throws.
    DataStoreBase.putBoolean(App.getInstance(), "isLoadConfig", true)

    // Clearing before refilling keeps repeated config loads from duplicating entries in these
    // shared lists.
    dataListMsgPhotoVideo.clear()
    dataListMsgAudio.clear()
    dataListMsgText.clear()
    initMsgTextSystem()
    // initWelfare must run before the loop below, which indexes dataListWelfareTask at positions 0
    // to 3 and so needs at least four entries.
    initWelfare()
    var msgPrice: String? = null
    var voiceAnswer: String? = null
    var voicePrice: String? = null
    var videoAnswer: String? = null
    var videoPrice: String? = null
    var msgDisturb: String? = null
    var rechargeGoldCoin: String? = null
    var appPassMode: String? = null
    // A null bean or an empty list skips this block. Inserting at index 0 reverses server order:
    // user entries A then B end up as B, A at the front of the list.
    bean?.user?.let {
        if (it.isNotEmpty()) {
            for (e in it) {
                if (e.type == TypeInfoTextUser.type) {
                    dataListMsgText.add(0, e)
                }
                if (e.type == TypeInfoAudioUser.type) {
                    dataListMsgAudio.add(0, e)
                }
                if (e.type == TypeInfoPhotoUser.type) {
                    dataListMsgPhotoVideo.add(0, e)
                }
                if (e.type == TypeTaskAlbum.type) {
                    // Each task-type entry marks its fixed welfare slot as not selected; slots
                    // with no matching entry keep the state initWelfare gave them.
                    dataListWelfareTask[0].isSelected = false
                }
                if (e.type == TypeTaskInfoDes.type) {
                    dataListWelfareTask[1].isSelected = false
                }
                if (e.type == TypeTaskTrend.type) {
                    dataListWelfareTask[2].isSelected = false
                }
                if (e.type == TypeTaskDate.type) {
                    dataListWelfareTask[3].isSelected = false
                }
            }
        }
    }
    // A later entry of the same type overwrites an earlier one, and types absent from the list
    // stay null when saved.
    bean?.system?.let {
        if (it.isNotEmpty()) {
            for (e in it) {
                if (e.type == TypeMsgPrice.type) {
                    msgPrice = e.paramValue
                }
                if (e.type == TypeAudioAnswer.type) {
                    voiceAnswer = e.paramValue
                }
                if (e.type == TypeAudioPrice.type) {
                    voicePrice = e.paramValue
                }
                if (e.type == TypeVideoAnswer.type) {
                    videoAnswer = e.paramValue
                }
                if (e.type == TypeVideoPrice.type) {
                    videoPrice = e.paramValue
                }
                if (e.type == TypeMsgDisturb.type) {
                    msgDisturb = e.paramValue
                }
                if (e.type == TypeCoinSystem.type) {
                    rechargeGoldCoin = e.paramValue
                }
                if (e.type == TypeAppPass.type) {
                    // Only a paramValue equal to AppPassNot's status as text yields the first
                    // label; any other value, null included, yields the second.
                    appPassMode =
                        if (e.paramValue == Constant.Companion.APP_PASS_STATUS.AppPassNot.status.toString()) {
                            "爬山"
                        } else {
                            "按摩"
                        }
                }
            }
        }
    }

    // If getDataStore returns null nothing is saved, but the user lookup below still runs.
    DataStoreBase.getDataStore(this)?.edit {
        it.savePriceConfig(
            msgPrice,
            voiceAnswer,
            voicePrice,
            videoAnswer,
            videoPrice,
            msgDisturb,
            rechargeGoldCoin,
            appPassMode,
        )
    }

    // Posted to the UI thread because this suspend function may run elsewhere; an unset userId is
    // passed as -1.
    runOnUiThread {
        mViewModel.getUserDetailBySearch(
            DataStoreBase.getInt(
                App.getInstance(),
                "userId",
                -1
            )
        )
    }
}
