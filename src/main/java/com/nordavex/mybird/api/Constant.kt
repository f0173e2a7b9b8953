/*
 * Collects the numeric and string codes the app shares with its server and passes between screens,
 * plus its DataStore keys. Most enums sit in the companion object, and the typealiases at the end
 * mirror them under Constant. The few types declared at class level have no alias and are reached
 * only as Constant.X.
 */
package com.nordavex.mybird.api

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * 常量：服务端的类型码、状态码，页面间传递的来源类型，DataStore 的键
 */
class Constant {
    companion object {
        const val pay_From = "pay_From" //DataStore 键：发起支付的页面(PayFrom)
        const val shareTitle = "遇见有趣的人"
        const val shareDes = "约会、聊天、交友，快来一起玩吧~"
        const val shareUrl = "https://www.app-host.example/share"

        /**
         * Profile screens test gender against Man.gender (1); any other value is shown as 女.
         */
        enum class GenderType(val gender: Int) {
            Man(1),
            Woman(2)
        }

        /**
         * 配置类型(params/search 的 type)：system 为系统配置，user 为用户的常用语与福利任务
         */
        enum class TypeConfig(val type: Int) {
            TypeMsgPrice(1),
            TypeAudioPrice(2),
            TypeVideoPrice(3),
            TypeMsgDisturb(4),
            TypeAudioAnswer(5),
            TypeVideoAnswer(6),
            TypeCoinSystem(7),
            TypeAppPass(8),
            TypeInfoTextSystem(9),
            TypeInfoTextUser(10),
            TypeInfoAudioUser(11),
            TypeInfoPhotoUser(12),
            TypeTaskAlbum(13),
            TypeTaskInfoDes(14),
            TypeTaskTrend(15),
            TypeTaskDate(16)
        }

        enum class ParamType(val type: String) {
            ParamTypeString("string")
        }

        enum class ParamNameType(val type: String) {
            ParamNameText("text"),
            ParamNameAudio("audio"),
            ParamNamePhoto("photo")
        }

        /**
         * Runs parallel to ParamNameType: text pairs with 常用语, audio with 常用语音, and photo with
         * 常用图片.
         */
        enum class ParamDescribeType(val type: String) {
            ParamDescribeText("常用语"),
            ParamDescribeAudio("常用语音"),
            ParamDescribePhoto("常用图片")
        }

        /**
         * 上传文件的类型(files/upload 的 type)，即服务端存放的目录
         */
        enum class PhotoVideo(val photoVideoType: String) {
            headPortrait("headPortrait"),
            album("album"),
            video("video"),
            voice("voice"),
            appointment("appointment"),
            momentsPicture("momentsPicture"),
            momentsVideo("momentsVideo"),
            authenticationPicture("authenticationPicture"),
            authenticationVideo("authenticationVideo"),
            prosecution("prosecution"),
            feedback("feedback"),
            wordsPicture("wordsPicture"),
            wordsVideo("wordsVideo"),
            wordsVoice("wordsVoice")
        }

        /**
         * 文件地址的类型：取完整地址时区分图片、视频、语音
         */
        enum class PhotoVideoType {
            TypePhoto,
            TypeVideo,
            TypeVoice
        }

        /**
         * 大图浏览的来源
         */
        enum class PhotoZoom(val fromType: Int) {
            ZoomLocal(1),
            ZoomInternet(2),
            ZoomPhoto(3),
            ZoomPhotoChat(4)
        }

        enum class CommonType {
            Single,
            Multiple
        }

        /**
         * 约单状态：发布方 publisherStatus 与下单方 payerStatus 共用，All 表示不区分
         */
        enum class DateOrderStatus(val status: Int) {
            DateOrderAll(-1),
            DateOrderWaiting(0),
            DateOrderDoing(1),
            DateOrderFinish(2),
            DateOrderCancel(3)
        }

        /**
         * 约单类型：Self 我发布的(别人预约)，Others 别人发布的(我预约)
         */
        enum class DateOrderType(val type: Int) {
            DateOrderSelf(1),
            DateOrderOthers(2)
        }

        /**
         * 支付发起页面，支付结果按它回到对应页面
         */
        enum class PayFrom(val type: Int) {
            TypeCoinMy(1),
            TypeCoinWallet(2),
            TypeCoinVideo(3),
            TypeDate(4),
            TypeVipCenter(5),
            TypeVipSee(6)
        }

        /**
         * 协议页面的内容
         */
        enum class AgreementStatus(val status: Int) {
            AgreementUser(1),
            AgreementPrivate(2),
            AgreementDate(3),
            AgreementDateTip(4),
            AgreementFeeAuto(5),
            AgreementRemember(6),
            AgreementVerify(7)
        }

        /**
         * 协议文字所在的页面
         */
        enum class AgreementType {
            AgreementLogin,
            AgreementRemember,
            AgreementDate
        }

        /**
         * TrendType starts at 0, unlike most enums here, which start at 1.
         */
        enum class TrendType(val type: Int) {
            TrendText(0),
            TrendPhoto(1),
            TrendVideo(2)
        }

        /**
         * Only StatusYes exists; the profile page treats any other vipStatus as non-VIP.
         */
        enum class VIP_STATUS(val status: Int) {
            StatusYes(1)
        }

        enum class APPOINTMENT_STATUS(val status: Int) {
            StatusNot(0),
            StatusYes(1)
        }

        enum class APP_PASS_STATUS(val status: Int) {
            AppPassNot(0)
        }

        enum class AUTHENTICATION_STATUS(val status: Int) {
            StatusNot(0),
            StatusDoing(1),
            StatusDone(2),
            StatusFailure(3)
        }

        enum class ALIPAY_STATUS(val status: Int) {
            AlipayStatusNot(0)
        }
    }

    /**
     * Declared outside the companion and given no typealias, so it is named only as
     * Constant.REAL_AUTHENTICATION_STATUS. Its StatusDone shares the value 2 with
     * AUTHENTICATION_STATUS.StatusDone.
     */
    enum class REAL_AUTHENTICATION_STATUS(val status: Int) {
        StatusDone(2)
    }

    /**
     * 企业入驻的审核状态
     */
    enum class DateByCompanyStatus(val status: Int) {
        DateDoing(0),
        DateSuccess(1),
        DateFailure(2)
    }

    /**
     * FansBoth and AttentionStatus.Both both use 2.
     */
    enum class FansStatus(val status: Int) {
        FansSingle(1),
        FansBoth(2)
    }

    /**
     * 粉丝列表的筛选：Both 互相关注
     */
    enum class AttentionStatus(val status: Int) {
        Both(2)
    }

    /**
     * DataStore 的键：配置项以 TypeConfig 的 type 文本为键，与读取处一致
     */
    object DataStoreKey {
        val MsgPrice = stringPreferencesKey(TypeConfig.TypeMsgPrice.type.toString())
        val VoicePrice = stringPreferencesKey(TypeConfig.TypeAudioPrice.type.toString())
        val VideoPrice = stringPreferencesKey(TypeConfig.TypeVideoPrice.type.toString())
        val MsgDisturb = stringPreferencesKey(TypeConfig.TypeMsgDisturb.type.toString())
        val VoiceAnswer = stringPreferencesKey(TypeConfig.TypeAudioAnswer.type.toString())
        val VideoAnswer = stringPreferencesKey(TypeConfig.TypeVideoAnswer.type.toString())
        val RechargeGoldCoin = stringPreferencesKey(TypeConfig.TypeCoinSystem.type.toString())
        val AppPassMode = stringPreferencesKey(TypeConfig.TypeAppPass.type.toString())
        /**
         * Profile fields use readable names, unlike the numeric config keys above.
         */
        val Province = stringPreferencesKey("province")
        val City = stringPreferencesKey("city")
        val Height = intPreferencesKey("height")
        val Weight = intPreferencesKey("weight")
        val Work = stringPreferencesKey("work")
        val Currency = stringPreferencesKey("currency")
        val Currency2 = stringPreferencesKey("currency2")
        val Degree = stringPreferencesKey("degree")
        val Income = stringPreferencesKey("income")
        val Stature = stringPreferencesKey("stature")
        val Marriage = stringPreferencesKey("marriage")
        val IsFreshGraduate = booleanPreferencesKey("isFreshGraduate")
        val GrandChild = stringPreferencesKey("grandChild")
        val Child = stringPreferencesKey("child")
    }

    // 调用处两种写法都有：Constant.X 与 Constant.Companion.X
    typealias GenderType = Companion.GenderType
    typealias TypeConfig = Companion.TypeConfig
    typealias ParamType = Companion.ParamType
    typealias ParamNameType = Companion.ParamNameType
    typealias ParamDescribeType = Companion.ParamDescribeType
    typealias PhotoVideo = Companion.PhotoVideo
    typealias PhotoVideoType = Companion.PhotoVideoType
    typealias PhotoZoom = Companion.PhotoZoom
    typealias CommonType = Companion.CommonType
    typealias DateOrderStatus = Companion.DateOrderStatus
    typealias DateOrderType = Companion.DateOrderType
    typealias PayFrom = Companion.PayFrom
    typealias AgreementStatus = Companion.AgreementStatus
    typealias AgreementType = Companion.AgreementType
    typealias TrendType = Companion.TrendType
    typealias VIP_STATUS = Companion.VIP_STATUS
    typealias APPOINTMENT_STATUS = Companion.APPOINTMENT_STATUS
    typealias APP_PASS_STATUS = Companion.APP_PASS_STATUS
    typealias AUTHENTICATION_STATUS = Companion.AUTHENTICATION_STATUS
    typealias ALIPAY_STATUS = Companion.ALIPAY_STATUS
}
