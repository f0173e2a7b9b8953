/*
 * Writes an account's pricing, answer and mode settings into a DataStore preferences map as
 * strings, each keyed by the text form of a TypeConfig entry's type, with the three prices also
 * copied under fixed keys.
 */
package com.nordavex.mybird.activity

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.nordavex.mybird.api.Constant

/**
 * Nothing is persisted here; the writes reach storage only when the receiver is the map a
 * DataStore edit block supplies.
 */
internal fun MutablePreferences.saveAutoPollPrefs(
    msgPrice: String,
    voiceAnswer: String,
    voicePrice: String,
    videoAnswer: String,
    videoPrice: String,
    msgDisturb: String,
    rechargeGoldCoin: String?,
    appPassMode: String
) {
    this[stringPreferencesKey(Constant.Companion.TypeConfig.TypeMsgPrice.type.toString())] = msgPrice
    this[stringPreferencesKey(Constant.Companion.TypeConfig.TypeAudioAnswer.type.toString())] = voiceAnswer
    this[stringPreferencesKey(Constant.Companion.TypeConfig.TypeAudioPrice.type.toString())] = voicePrice
    this[stringPreferencesKey(Constant.Companion.TypeConfig.TypeVideoAnswer.type.toString())] = videoAnswer
    this[stringPreferencesKey(Constant.Companion.TypeConfig.TypeVideoPrice.type.toString())] = videoPrice
    this[stringPreferencesKey(Constant.Companion.TypeConfig.TypeMsgDisturb.type.toString())] = msgDisturb
    // Mapping null to an empty string satisfies the non-null setter and overwrites any earlier
    // value rather than leaving it.
    this[stringPreferencesKey(Constant.Companion.TypeConfig.TypeCoinSystem.type.toString())] = rechargeGoldCoin ?: ""
    this[stringPreferencesKey(Constant.Companion.TypeConfig.TypeAppPass.type.toString())] = appPassMode
    // The same three prices are duplicated under literal keys, so both copies match after each
    // call.
    this[stringPreferencesKey("typePriceMsgSystem")] = msgPrice
    this[stringPreferencesKey("typePriceAudioSystem")] = voicePrice
    this[stringPreferencesKey("typePriceVideoSystem")] = videoPrice
}
