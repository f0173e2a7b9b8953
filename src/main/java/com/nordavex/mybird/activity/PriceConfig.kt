/*
 * Writes pricing and mode settings as strings into DataStore preferences, keyed by each TypeConfig
 * entry's type converted to a string. Message, voice and video prices are written again under
 * fixed "System" keys.
 */
package com.nordavex.mybird.activity

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.preferencesKey
import com.nordavex.mybird.api.Constant.Companion.TypeConfig.*

fun MutablePreferences.savePriceConfig(
    msgPrice: String?,
    voiceAnswer: String?,
    voicePrice: String?,
    videoAnswer: String?,
    videoPrice: String?,
    msgDisturb: String?,
    rechargeGoldCoin: String?,
    appPassMode: String?
) {
    // Every argument except rechargeGoldCoin must be non-null, or `!!` throws and the keys already
    // set stay set.
    this[preferencesKey<String>(TypeMsgPrice.type.toString())] = msgPrice!!
    this[preferencesKey<String>(TypeAudioAnswer.type.toString())] = voiceAnswer!!
    this[preferencesKey<String>(TypeAudioPrice.type.toString())] = voicePrice!!
    this[preferencesKey<String>(TypeVideoAnswer.type.toString())] = videoAnswer!!
    this[preferencesKey<String>(TypeVideoPrice.type.toString())] = videoPrice!!
    this[preferencesKey<String>(TypeMsgDisturb.type.toString())] = msgDisturb!!
    // A null or empty coin setting is stored as an empty string, so this key is always written.
    this[preferencesKey<String>(TypeCoinSystem.type.toString())] =
        if (rechargeGoldCoin.isNullOrEmpty()) "" else rechargeGoldCoin
    this[preferencesKey<String>(TypeAppPass.type.toString())] = appPassMode!!
    // The system prices are also stored under fixed keys
    this[preferencesKey<String>("typePriceMsgSystem")] = msgPrice!!
    // These hold the same values as the type-keyed voice and video price entries.
    this[preferencesKey<String>("typePriceAudioSystem")] = voicePrice!!
    this[preferencesKey<String>("typePriceVideoSystem")] = videoPrice!!
}
