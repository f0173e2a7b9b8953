/*
 * Flattens a user-info bean into a preferences edit, with one key per profile field and one per
 * chat setting. Missing text fields are normalised to defaults, while age and the status and value
 * counts must be present. Chat-setting keys are named after TypeConfig type values, and each keeps
 * its previously stored value when the bean lacks it.
 */
package com.nordavex.mybird.activity

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.preferencesKey
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.App
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.viewmodel.InfoDesReturnBean

/**
 * Copies the user's profile and chat configuration into the preferences.
 * Chat settings missing from the bean fall back to the values already stored in DataStoreBase.
 */
suspend fun saveUserInfo(dataStore: MutablePreferences, bean: InfoDesReturnBean?) {
    dataStore[preferencesKey<String>("headPortrait")] =
        if (bean?.headPortrait.isNullOrEmpty()) ""
        else bean?.headPortrait!!
    dataStore[preferencesKey<String>("nickName")] = if (bean?.nickName.isNullOrEmpty()) ""
    else bean?.nickName!!
    // age goes under a String key, unlike the Int counts below; a null bean or null age throws
    // NullPointerException here, after headPortrait and nickName are already set.
    dataStore[preferencesKey<String>("age")] = bean?.age!!
    // A missing or empty birthday becomes "1990-01-01" rather than "", so this key never holds an
    // empty string.
    dataStore[preferencesKey<String>("birthday")] = if (bean?.birthday.isNullOrEmpty()) "1990-01-01"
    else bean?.birthday!!
    dataStore[preferencesKey<String>("personalProfile")] = if (bean?.personalProfile.isNullOrEmpty()) ""
    else bean?.personalProfile!!
    // These five Int fields are also asserted non-null; the first null one throws and leaves every
    // later key unwritten.
    dataStore[preferencesKey<Int>("vipStatus")] = bean?.vipStatus!!
    dataStore[preferencesKey<Int>("charmValue")] = bean?.charmValue!!
    dataStore[preferencesKey<Int>("richValue")] = bean?.richValue!!
    dataStore[preferencesKey<Int>("authenticationStatus")] = bean?.authenticationStatus!!
    dataStore[preferencesKey<Int>("realAuthenticationStatus")] = bean?.realAuthenticationStatus!!
    dataStore[preferencesKey<String>("vipValidity")] = if (bean?.vipValidity.isNullOrEmpty()) ""
    else bean?.vipValidity!!
    // The key name is the string form of the type value, so a type of 3 yields the key "3".
    val configTypeMsgPrice: String = Constant.Companion.TypeConfig.TypeMsgPrice.type.toString()
    // If configData, chatConfig or msgPrice is null, the elvis re-reads the value stored under the
    // same key and writes it back, or "" when nothing is stored.
    dataStore[preferencesKey<String>(configTypeMsgPrice)] = bean?.configData?.chatConfig?.msgPrice?.toString()
        ?:  DataStoreBase.getString(App.instance, configTypeMsgPrice, "")
    val configTypeAudioAnswer: String = Constant.Companion.TypeConfig.TypeAudioAnswer.type.toString()
    dataStore[preferencesKey<String>(configTypeAudioAnswer)] = bean?.configData?.chatConfig?.voiceAnswer?.toString()
        ?:  DataStoreBase.getString(App.instance, configTypeAudioAnswer, "")
    val configTypeAudioPrice: String = Constant.Companion.TypeConfig.TypeAudioPrice.type.toString()
    dataStore[preferencesKey<String>(configTypeAudioPrice)] = bean?.configData?.chatConfig?.voicePrice?.toString()
        ?:  DataStoreBase.getString(App.instance, configTypeAudioPrice, "")
    val configTypeVideoAnswer: String = Constant.Companion.TypeConfig.TypeVideoAnswer.type.toString()
    dataStore[preferencesKey<String>(configTypeVideoAnswer)] = bean?.configData?.chatConfig?.videoAnswer?.toString()
        ?:  DataStoreBase.getString(App.instance, configTypeVideoAnswer, "")
    val configTypeVideoPrice: String = Constant.Companion.TypeConfig.TypeVideoPrice.type.toString()
    dataStore[preferencesKey<String>(configTypeVideoPrice)] = bean?.configData?.chatConfig?.videoPrice?.toString()
        ?:  DataStoreBase.getString(App.instance, configTypeVideoPrice, "")
    val configTypeMsgDisturb: String = Constant.Companion.TypeConfig.TypeMsgDisturb.type.toString()
    // A bean without configData rewrites all six chat keys with their previous values.
    dataStore[preferencesKey<String>(configTypeMsgDisturb)] = bean?.configData?.chatConfig?.doNotDisturb?.toString()
        ?:  DataStoreBase.getString(App.instance, configTypeMsgDisturb, "")

}
