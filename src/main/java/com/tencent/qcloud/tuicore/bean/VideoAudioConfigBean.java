/*
 * Shared constants for calls and chat: fee timing values, gender codes, key names, fixed
 * official-account texts and IDs, a balance status code, and chat message type codes. It holds
 * only static fields and has no behaviour.
 */
package com.tencent.qcloud.tuicore.bean;

public class VideoAudioConfigBean {
    public static final int FEE_TIME_BEGIN = 60;
    /**
     * These values carry no unit here, so check where they are read before changing them.
     */
    public static final int FEE_TIME_BEGIN_FIRST = 12;  // 首次计费时长
    public static final int CALL_END = 20;
    public static final int GENDER_MAN = 1;
    public static final int GENDER_WOMAN = 2;
    public static final String GENDER_NAME = "gender";
    public static final String callNickname = "callNickname";
    public static final String callCoin = "callCoin";
    public static final String callSender = "callSender";//电话发起人ID
    /**
     * Unlike the key names around it, this field is not final, so any code can reassign it at
     * runtime.
     */
    public static String isLocal = "isLocal";
    public static final String officialTip = "此账号为星云官方账号";
    public static final String officialCustomerTip = "此账号为星云官方客服";
    public static final String officialIcon = "ic_my_bird";
    public static final String officialNickname = "星云";
    public static final String officialServiceNickname = "星云客服";
    public static final String imUserIdService = "3dc8e8029c30921199405000c7f77336";
    public static final String imUserIdOfficial = "admin";
    public static final String isBlackedOwn = "您已经被对方拉黑,禁止通话";
    /**
     * This field is also non-final, so its value is not a compile-time constant.
     */
    public static int BALANCE_LACK = 9112;

    /**
     * The chat type codes are 51, 52, 53 and 55; no code 54 is defined in this class.
     */
    public static int typeChatText = 51;
    public static int typeChatAudio = 52;
    public static int typeChatVideo = 53;
    public static int typeChatGift = 55;
}
