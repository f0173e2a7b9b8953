/*
 * Copies a user's profile fields from an InfoDesReturnBean into a preferences object, with one
 * extension function that writes fixed keys in place. String fields fall back to defaults, while
 * numeric fields are written as they are. Six chat-config entries are stored as strings under keys
 * made from Constant.TypeConfig type values. When a chat-config value is absent, the function
 * reads a replacement through DataStoreBase using the App instance.
 */
package com.nordavex.mybird.activity

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.set
import androidx.datastore.preferences.core.stringPreferencesKey
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.App
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.viewmodel.InfoDesReturnBean

/**
 * The bean may be null or have null or empty string fields, and those are stored as "" (an empty
 * birthday becomes "1990-01-01"). However, age, vipStatus, charmValue, richValue and both
 * authentication statuses must be non-null, because !! throws NullPointerException otherwise, and
 * this also happens when bean itself is null. Each chat value is converted with toString, so a
 * msgPrice of 50 is stored as "50". If configData, chatConfig or the field is null, the function
 * stores DataStoreBase.getString's result for the same key, defaulting to "".
 */
fun MutablePreferences.saveLoginInfo(bean: InfoDesReturnBean?) {
    set(stringPreferencesKey("headPortrait"),if (bean?.headPortrait.isNullOrEmpty()) "" else bean?.headPortrait!!)
    set(stringPreferencesKey("nickName"),if (bean?.nickName.isNullOrEmpty()) "" else bean?.nickName!!)
    set(stringPreferencesKey("age"),bean?.age!!)
    set(stringPreferencesKey("birthday"),if (bean?.birthday.isNullOrEmpty()) "1990-01-01" else bean?.birthday!!)
    set(stringPreferencesKey("personalProfile"),if (bean?.personalProfile.isNullOrEmpty()) "" else bean?.personalProfile!!)
    set(intPreferencesKey("vipStatus"),bean?.vipStatus!!)
    set(intPreferencesKey("charmValue"),bean?.charmValue!!) //魅力值
    set(intPreferencesKey("richValue"),bean?.richValue!!) //财富值
    set(intPreferencesKey("authenticationStatus"),bean?.authenticationStatus!!) //认证状态
    set(intPreferencesKey("realAuthenticationStatus"),bean?.realAuthenticationStatus!!) //真人认证状态
    set(stringPreferencesKey("vipValidity"),if (bean?.vipValidity.isNullOrEmpty()) "" else bean?.vipValidity!!)
    // Chat config values fall back to the previously stored setting when missing
    set(stringPreferencesKey(Constant.TypeConfig.TypeMsgPrice.type.toString()),bean?.configData?.chatConfig?.msgPrice?.toString() ?: DataStoreBase.getString(App.getInstance(), Constant.TypeConfig.TypeMsgPrice.type.toString(), ""))
    set(stringPreferencesKey(Constant.TypeConfig.TypeAudioAnswer.type.toString()), bean?.configData?.chatConfig?.voiceAnswer?.toString() ?: DataStoreBase.getString(App.getInstance(), Constant.TypeConfig.TypeAudioAnswer.type.toString(), ""))
    set(stringPreferencesKey(Constant.TypeConfig.TypeAudioPrice.type.toString()), bean?.configData?.chatConfig?.voicePrice?.toString() ?: DataStoreBase.getString(App.getInstance(), Constant.TypeConfig.TypeAudioPrice.type.toString(), ""))
    set(stringPreferencesKey(Constant.TypeConfig.TypeVideoAnswer.type.toString()), bean?.configData?.chatConfig?.videoAnswer?.toString() ?: DataStoreBase.getString(App.getInstance(), Constant.TypeConfig.TypeVideoAnswer.type.toString(), ""))
    set(stringPreferencesKey(Constant.TypeConfig.TypeVideoPrice.type.toString()), bean?.configData?.chatConfig?.videoPrice?.toString() ?: DataStoreBase.getString(App.getInstance(), Constant.TypeConfig.TypeVideoPrice.type.toString(), ""))
    set(stringPreferencesKey(Constant.TypeConfig.TypeMsgDisturb.type.toString()), bean?.configData?.chatConfig?.doNotDisturb?.toString() ?: DataStoreBase.getString(App.getInstance(), Constant.TypeConfig.TypeMsgDisturb.type.toString(), ""))
}
