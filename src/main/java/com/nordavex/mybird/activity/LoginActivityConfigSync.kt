/*
 * Applies the config response off the main thread. It marks config as loaded, rebuilds the message
 * lists from defaults plus the user's own entries, and clears welfare tasks the user already has.
 * It then collects system parameters into one data-store edit. Finally it asks the view model for
 * user detail on the UI thread, which continues the login chain.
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
 * Applies the loaded config: refills the message and welfare lists, stores the
 * system values in the data store and then loads the user's details.
 */
internal suspend fun LoginActivity.syncConfig(bean: ConfigOuterReturnBean?) {
    // LoginStartSuccessCallback reads this flag to decide between fetching config and going
    // straight to user detail.
    DataStoreBase.putBoolean(App.getInstance(), "isLoadConfig", true)
    // The lists are cleared before initMsgTextSystem and initWelfare, so repeated syncs do not
    // pile up entries.
    dataListMsgPhotoVideo.clear()
    dataListMsgAudio.clear()
    dataListMsgText.clear()
    initMsgTextSystem()
    initWelfare()
    // Any parameter with no matching system entry stays null and is passed to savePriceConfig
    // unchanged.
    var msgPrice: String? = null
    var voiceAnswer: String? = null
    var voicePrice: String? = null
    var videoAnswer: String? = null
    var videoPrice: String? = null
    var msgDisturb: String? = null
    var rechargeGoldCoin: String? = null
    var appPassMode: String? = null

    if (bean?.user != null && bean.user.isNotEmpty()) {
        for (innerBean in bean.user) {
            if (innerBean.type == Constant.TypeConfig.TypeInfoTextUser.type) {
                // add(0, …) puts user entries ahead of the earlier ones in reverse server order.
                // For example, entries A then B end as [B, A, …].
                dataListMsgText.add(0, innerBean)
            }

            if (innerBean.type == Constant.TypeConfig.TypeInfoAudioUser.type) {
                dataListMsgAudio.add(0, innerBean)
            }

            if (innerBean.type == Constant.TypeConfig.TypeInfoPhotoUser.type) {
                dataListMsgPhotoVideo.add(0, innerBean)
            }

            if (innerBean.type == Constant.TypeConfig.TypeTaskAlbum.type) {
                // Fixed indices 0–3 assume dataListWelfareTask holds at least four tasks after
                // initWelfare. A matching type unselects that task.
                dataListWelfareTask[0].isSelected = false
            }

            if (innerBean.type == Constant.TypeConfig.TypeTaskInfoDes.type) {
                dataListWelfareTask[1].isSelected = false
            }

            if (innerBean.type == Constant.TypeConfig.TypeTaskTrend.type) {
                dataListWelfareTask[2].isSelected = false
            }

            if (innerBean.type == Constant.TypeConfig.TypeTaskDate.type) {
                dataListWelfareTask[3].isSelected = false
            }
        }
    }

    if (bean?.system != null && bean.system.isNotEmpty()) {
        for (innerBean in bean.system) {
            if (innerBean.type == Constant.TypeConfig.TypeMsgPrice.type) {
                // If a type repeats, the last entry wins.
                msgPrice = innerBean.paramValue
            }

            if (innerBean.type == Constant.TypeConfig.TypeAudioAnswer.type) {
                voiceAnswer = innerBean.paramValue
            }

            if (innerBean.type == Constant.TypeConfig.TypeAudioPrice.type) {
                voicePrice = innerBean.paramValue
            }

            if (innerBean.type == Constant.TypeConfig.TypeVideoAnswer.type) {
                videoAnswer = innerBean.paramValue
            }

            if (innerBean.type == Constant.TypeConfig.TypeVideoPrice.type) {
                videoPrice = innerBean.paramValue
            }

            if (innerBean.type == Constant.TypeConfig.TypeMsgDisturb.type) {
                msgDisturb = innerBean.paramValue
            }

            if (innerBean.type == Constant.TypeConfig.TypeCoinSystem.type) {
                rechargeGoldCoin = innerBean.paramValue
            }

            if (innerBean.type == Constant.TypeConfig.TypeAppPass.type) {
                // The value is compared with the AppPassNot status as a string. Any other value,
                // null included, selects the second label.
                appPassMode =
                    (if (innerBean.paramValue == Constant.APP_PASS_STATUS.AppPassNot.status.toString()) "爬山" else "按摩")
            }
        }
    }

    // All eight values are written in a single edit.
    DataStoreBase.getDataStore(this)?.edit {
        it.savePriceConfig(
            msgPrice,
            voiceAnswer,
            voicePrice,
            videoAnswer,
            videoPrice,
            msgDisturb,
            rechargeGoldCoin,
            appPassMode
        )
    }

    // The coroutine runs off the main thread, so the view model call is posted to the UI thread.
    // The stored userId defaults to -1 when none is present.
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
