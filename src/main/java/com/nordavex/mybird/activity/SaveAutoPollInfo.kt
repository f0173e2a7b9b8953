/*
 * Copies a profile response into a DataStore edit, one preference per field, so each value can
 * later be read back by its key. Text fields fall back to a fixed default when missing, int fields
 * are written only when present, and chat settings fall back to whatever DataStoreBase returns for
 * the same key. The receiver is the MutablePreferences of an edit, and this function only sets
 * entries on it without committing anything.
 */
package com.nordavex.mybird.activity

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.App
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.viewmodel.InfoDesReturnBean

/**
 * A null response is accepted: every text field then gets its default, int fields are left
 * untouched, and each chat setting is filled from DataStoreBase.
 */
internal suspend fun MutablePreferences.saveAutoPollInfo(infoDesResponse: InfoDesReturnBean?) {
    // 将数据保存到 DataStore
    this[stringPreferencesKey("headPortrait")] =
        if (infoDesResponse?.headPortrait.isNullOrEmpty()) "" else infoDesResponse?.headPortrait!!
    this[stringPreferencesKey("nickName")] =
        if (infoDesResponse?.nickName.isNullOrEmpty()) "" else infoDesResponse?.nickName!!
    // A null response, or a null age, leaves the stored age as it was in this edit. The int fields
    // below are skipped the same way when null, with no default.
    infoDesResponse?.age?.let { this[stringPreferencesKey("age")] = it }
    // Birthday is the only text field whose default is not empty: a missing or "" birthday is
    // saved as "1990-01-01".
    this[stringPreferencesKey("birthday")] =
        if (infoDesResponse?.birthday.isNullOrEmpty()) "1990-01-01" else infoDesResponse?.birthday!!
    this[stringPreferencesKey("personalProfile")] =
        if (infoDesResponse?.personalProfile.isNullOrEmpty()) "" else infoDesResponse?.personalProfile!!
    infoDesResponse?.vipStatus?.let { this[intPreferencesKey("vipStatus")] = it }
    infoDesResponse?.charmValue?.let { this[intPreferencesKey("charmValue")] = it }
    infoDesResponse?.richValue?.let { this[intPreferencesKey("richValue")] = it }
    infoDesResponse?.authenticationStatus?.let {
        this[intPreferencesKey("authenticationStatus")] = it }
    infoDesResponse?.realAuthenticationStatus?.let { this[intPreferencesKey("realAuthenticationStatus")] = it }
    // The same null-or-empty rule applies here, so a missing validity overwrites any earlier value
    // with "".
    this[stringPreferencesKey("vipValidity")] =
        if (infoDesResponse?.vipValidity.isNullOrEmpty()) "" else infoDesResponse?.vipValidity!!
    // Each chat setting is keyed by its config type number turned to text. If the response,
    // configData, chatConfig or the price is null, the value DataStoreBase returns for that key is
    // written instead, or "" if it has none. For example, a response with no configData rewrites
    // the message price with DataStoreBase's current value.
    this[stringPreferencesKey(Constant.Companion.TypeConfig.TypeMsgPrice.type.toString())] =
        infoDesResponse?.configData?.chatConfig?.msgPrice?.toString() ?: DataStoreBase.getString(
            App.instance,
            Constant.Companion.TypeConfig.TypeMsgPrice.type.toString(),
            ""
        )
    this[stringPreferencesKey(Constant.Companion.TypeConfig.TypeAudioAnswer.type.toString())] =
        infoDesResponse?.configData?.chatConfig?.voiceAnswer?.toString() ?: DataStoreBase.getString(
            App.instance,
            Constant.Companion.TypeConfig.TypeAudioAnswer.type.toString(),
            ""
        )
    this[stringPreferencesKey(Constant.Companion.TypeConfig.TypeAudioPrice.type.toString())] =
        infoDesResponse?.configData?.chatConfig?.voicePrice?.toString() ?: DataStoreBase.getString(
            App.instance,
            Constant.Companion.TypeConfig.TypeAudioPrice.type.toString(),
            ""
        )
    this[stringPreferencesKey(Constant.Companion.TypeConfig.TypeVideoAnswer.type.toString())] =
        infoDesResponse?.configData?.chatConfig?.videoAnswer?.toString() ?: DataStoreBase.getString(
            App.instance,
            Constant.Companion.TypeConfig.TypeVideoAnswer.type.toString(),
            ""
        )
    this[stringPreferencesKey(Constant.Companion.TypeConfig.TypeVideoPrice.type.toString())] =
        infoDesResponse?.configData?.chatConfig?.videoPrice?.toString() ?: DataStoreBase.getString(
            App.instance,
            Constant.Companion.TypeConfig.TypeVideoPrice.type.toString(),
            ""
        )
    // The do-not-disturb flag is stored through toString() under a string key, like the prices
    // above, so it is kept as text rather than as a number.
    this[stringPreferencesKey(Constant.Companion.TypeConfig.TypeMsgDisturb.type.toString())] =
        infoDesResponse?.configData?.chatConfig?.doNotDisturb?.toString() ?: DataStoreBase.getString(
            App.instance,
            Constant.Companion.TypeConfig.TypeMsgDisturb.type.toString(),
            ""
        )

}
