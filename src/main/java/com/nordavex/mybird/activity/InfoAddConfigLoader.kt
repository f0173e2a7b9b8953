/*
 * Applies a server configuration response to the profile-setup screen and then submits the entered
 * profile. First it resets the shared text, audio and photo/video message lists and the welfare
 * tasks. It then fills the lists from the bean's user entries and marks matching welfare tasks
 * unselected. Next it writes the system parameters to DataStore, suspending until that edit
 * finishes. Only after that does it hop to the UI thread to read the form and call the view
 * model's infoUpdate.
 */
package com.nordavex.mybird.activity

import androidx.datastore.preferences.core.edit

import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.App
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.api.Constant.Companion.TypeConfig
import com.nordavex.mybird.fragment.dataListMsgAudio
import com.nordavex.mybird.fragment.dataListMsgPhotoVideo
import com.nordavex.mybird.fragment.dataListMsgText
import com.nordavex.mybird.fragment.initMsgTextSystem
import com.nordavex.mybird.viewmodel.ConfigOuterReturnBean
import com.nordavex.mybird.viewmodel.InfoParamBean

/**
 * A null bean still clears the lists, stores an empty string under every key and still sends the
 * profile update.
 */
suspend fun loadConfig(bean: ConfigOuterReturnBean?,activity:InfoAddActivity) {
    // The flag is written before any other step, so it stays set even if a later step throws.
    DataStoreBase.putBoolean(App.getInstance(),"isLoadConfig",true)
    dataListMsgPhotoVideo.clear()
    dataListMsgAudio.clear()
    dataListMsgText.clear()
    // These are re-initialised after the clears and before user entries are inserted.
    initMsgTextSystem()
    // dataListWelfareTask must end up with at least four entries, because indices 0 to 3 are
    // written below.
    initWelfare()
    var msgPrice: String? = null
    var voiceAnswer: String? = null
    var voicePrice: String? = null
    var videoAnswer: String? = null
    var videoPrice: String? = null
    var msgDisturb: String? = null
    var rechargeGoldCoin: String? = null
    var appPassMode: String? = null
    bean?.user?.let {
        if (it.isNotEmpty()) {
            for (item in it) {
                // Inserting at index 0 reverses server order: user entries [a, b] leave b first,
                // then a, ahead of any existing items.
                if (item.type == TypeConfig.TypeInfoTextUser.type) dataListMsgText.add(
                    0,
                    item
                )
                if (item.type == TypeConfig.TypeInfoAudioUser.type) dataListMsgAudio.add(
                    0,
                    item
                )
                if (item.type == TypeConfig.TypeInfoPhotoUser.type) dataListMsgPhotoVideo.add(
                    0,
                    item
                )

                // Each task type maps to a fixed list position, and a matching entry only ever
                // clears the selection.
                if (item.type == TypeConfig.TypeTaskAlbum.type) dataListWelfareTask[0].isSelected =
                    false
                if (item.type == TypeConfig.TypeTaskInfoDes.type) dataListWelfareTask[1].isSelected =
                    false
                if (item.type == TypeConfig.TypeTaskTrend.type) dataListWelfareTask[2].isSelected =
                    false
                if (item.type == TypeConfig.TypeTaskDate.type) dataListWelfareTask[3].isSelected =
                    false
            }
        }
    }
    (bean?.system ?: emptyList()).run {
        // If several entries share a type, the last one wins.
        this.forEach {
            if (it.type == TypeConfig.TypeMsgPrice.type) msgPrice = it.paramValue
            if (it.type == TypeConfig.TypeAudioAnswer.type) voiceAnswer = it.paramValue
            if (it.type == TypeConfig.TypeAudioPrice.type) voicePrice = it.paramValue
            if (it.type == TypeConfig.TypeVideoAnswer.type) videoAnswer = it.paramValue
            if (it.type == TypeConfig.TypeVideoPrice.type) videoPrice = it.paramValue
            if (it.type == TypeConfig.TypeMsgDisturb.type) msgDisturb = it.paramValue
            if (it.type == TypeConfig.TypeCoinSystem.type) rechargeGoldCoin = it.paramValue
            // The status is compared as a string, so any other value, including null, yields the
            // second label.
            if (it.type == TypeConfig.TypeAppPass.type) appPassMode =
                if (it.paramValue == Constant.Companion.APP_PASS_STATUS.AppPassNot.status.toString()) "爬山" else "按摩"
        }
    }
    // If no DataStore is returned, nothing is persisted but the UI step still runs; absent values
    // overwrite earlier ones with empty strings.
    DataStoreBase.getDataStore(activity)?.edit{
        it[Constant.DataStoreKey.MsgPrice] = msgPrice.orEmpty()
        it[Constant.DataStoreKey.VoiceAnswer] = voiceAnswer.orEmpty()
        it[Constant.DataStoreKey.VoicePrice] = voicePrice.orEmpty()
        it[Constant.DataStoreKey.VideoAnswer] = videoAnswer.orEmpty()
        it[Constant.DataStoreKey.VideoPrice] = videoPrice.orEmpty()
        it[Constant.DataStoreKey.MsgDisturb] = msgDisturb.orEmpty()
        it[Constant.DataStoreKey.RechargeGoldCoin] = rechargeGoldCoin.orEmpty()
        it[Constant.DataStoreKey.AppPassMode] = appPassMode.orEmpty()
    }
    activity.runOnUiThread {
        val infoParamBean = InfoParamBean()
        // A whitespace-only nickname leaves nickName unset rather than sending blanks.
        activity.mDatabind.etNickname.text.toString().run {
            if (this.isNotEmpty()) {
                if (this.trim().isNotEmpty()) infoParamBean.nickName = this.trim()
            }
        }
        if (!activity.birthday.isNullOrEmpty()) infoParamBean.birthday = activity.birthday
        if (!activity.photoPathService.isNullOrEmpty()) infoParamBean.headPortrait =
            activity.photoPathService
        // Fields that were skipped keep InfoParamBean's defaults.
        activity.mViewModel.infoUpdate(infoParamBean)
    }
}
