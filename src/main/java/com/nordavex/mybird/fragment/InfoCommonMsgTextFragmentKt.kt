/*
 * Holds process-wide state shared by the message fragments: entry limits, in-memory lists for
 * text, audio and photo/video phrases, and a one-time seeding of built-in text phrases.
 * initMsgTextSystem fills dataListMsgText, which InfoCommonMsgTextFragment later renders and
 * changes in place.
 */
@file:JvmName("InfoCommonMsgTextFragmentKt")

package com.nordavex.mybird.fragment

import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.App
import com.nordavex.mybird.api.Constant.Companion.ParamType.ParamTypeString
import com.nordavex.mybird.api.Constant.Companion.TypeConfig.TypeInfoTextSystem
import com.nordavex.mybird.viewmodel.ConfigInnerReturnBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formatted once, when this file's class is first loaded, so every seeded entry carries that same
 * timestamp.
 */
val getDateTime: String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
/**
 * Upper bound on text entries, system ones included, checked by the text fragment's add button.
 */
val msgTextSizeNum = 15
val msgOthersSizeNum = 10
/**
 * Lives for the whole process; the text fragment's adapter holds this exact list.
 */
val dataListMsgText: ArrayList<ConfigInnerReturnBean> = ArrayList()
val dataListMsgAudio: ArrayList<ConfigInnerReturnBean> = ArrayList()
val dataListMsgPhotoVideo: ArrayList<ConfigInnerReturnBean> = ArrayList()
val msgText ="喝酒需要千杯才能醉，但是看见你的笑我一下就醉了。"

/**
 * Does nothing when the list already has entries, so seeds are added at most once and never on top
 * of user entries.
 */
fun initMsgTextSystem() {
    if (dataListMsgText.size > 0) {
        return
    }
    // Reads the stored "userId" and falls back to -1 when none is saved.
    val getBirdUserId: Int = DataStoreBase.getInt(App.getInstance(), "userId", -1)

    // Each seed uses the system text type, and all five are built with the same flag values.
    dataListMsgText.add(ConfigInnerReturnBean(
        getDateTime, 0, "paramDescribe", "paramName", ParamTypeString.type,
        "我想找个人说说话，聊聊天，不是找个人而只是只想和你说。",
        "remarks", 0, 0, TypeInfoTextSystem.type, getBirdUserId, 1, false, true, false)
    )
    dataListMsgText.add(ConfigInnerReturnBean(
        getDateTime, 0, "paramDescribe", "paramName", ParamTypeString.type,
        "我今天就觉得咱俩有缘分，结果竟然在这遇到了。",
        "remarks", 0, 0, TypeInfoTextSystem.type, getBirdUserId, 1, false, true, false)
    )
    dataListMsgText.add(ConfigInnerReturnBean(
        getDateTime, 0, "paramDescribe", "paramName", ParamTypeString.type,
        "你有一种脱俗的气质，深深的吸引着我",
        "remarks", 0, 0, TypeInfoTextSystem.type, getBirdUserId, 1, false, true, false)
    )
    dataListMsgText.add(ConfigInnerReturnBean(
        getDateTime, 0, "paramDescribe", "paramName", ParamTypeString.type,
        "虽然你看起来很乖，但你的外表下却隐藏着一颗不轻易认输的心",
        "remarks", 0, 0, TypeInfoTextSystem.type, getBirdUserId, 1, false, true, false)
    )
    dataListMsgText.add(ConfigInnerReturnBean(
        getDateTime, 0, "paramDescribe", "paramName",ParamTypeString.type,
        "你的血型是方型的吗?要不为什么你长的这么正。",
        "remarks", 0, 0, TypeInfoTextSystem.type, getBirdUserId, 1, false, true, false)
    )
}
