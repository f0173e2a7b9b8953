/*
 * Copies string settings held in Ref.ObjectRef holders into a DataStore MutablePreferences, keying
 * each by a Constant type code converted to text, then stores the three prices again under fixed
 * names. It only mutates the receiver and reads nothing back.
 */
package com.nordavex.mybird.activity

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.preferencesKey
import com.nordavex.mybird.api.Constant
import kotlin.jvm.internal.Ref

/**
 *下面方法把配置写入 DataStore 偏好设置
 */
suspend fun MutablePreferences.saveInfoPreferences(
    msgPrice: Ref.ObjectRef<String>,
    voiceAnswer: Ref.ObjectRef<String>,
    voicePrice: Ref.ObjectRef<String>,
    videoAnswer: Ref.ObjectRef<String>,
    videoPrice: Ref.ObjectRef<String>,
    msgDisturb: Ref.ObjectRef<String>,
    rechargeGoldCoin: Ref.ObjectRef<String?>,
    appPassMode: Ref.ObjectRef<String>
) {
    // Every element except rechargeGoldCoin is read with !!, so a null holder throws
    // NullPointerException after the earlier keys in this receiver were already set.
    this[preferencesKey(Constant.Companion.TypeConfig.TypeMsgPrice.type.toString())] =
        msgPrice.element!!//聊天费用
    this[preferencesKey(Constant.Companion.TypeConfig.TypeAudioAnswer.type.toString())] =
        voiceAnswer.element!!//语音接听
    this[preferencesKey(Constant.Companion.TypeConfig.TypeAudioPrice.type.toString())] =
        voicePrice.element!!//语音通话费用
    this[preferencesKey(Constant.Companion.TypeConfig.TypeVideoAnswer.type.toString())] =
        videoAnswer.element!!//视频接听
    this[preferencesKey(Constant.Companion.TypeConfig.TypeVideoPrice.type.toString())] =
        videoPrice.element!!//视频费用
    this[preferencesKey(Constant.Companion.TypeConfig.TypeMsgDisturb.type.toString())] =
        msgDisturb.element!!//免打扰
    // Null and empty both store an empty string, so this key is written without throwing.
    this[preferencesKey(Constant.Companion.TypeConfig.TypeCoinSystem.type.toString())] =
        if (rechargeGoldCoin.element.isNullOrEmpty()) "" else rechargeGoldCoin.element!!//金币数量配置
    this[preferencesKey(Constant.Companion.TypeConfig.TypeAppPass.type.toString())] =
        appPassMode.element!!


    //保存本地数据
    this[preferencesKey("typePriceMsgSystem")] = msgPrice.element!!//聊天费用
    // This and the next line repeat values already stored under type-code keys, so both names read
    // the same price.
    this[preferencesKey("typePriceAudioSystem")] = voicePrice.element!!//语音通话费用
    this[preferencesKey("typePriceVideoSystem")] = videoPrice.element!!//视频费用
}
