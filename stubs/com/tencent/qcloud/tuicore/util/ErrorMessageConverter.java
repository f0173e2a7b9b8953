// Stands in for the chat UI kit's ErrorMessageConverter: the user's wording for the IM stand-in's error codes.
package com.tencent.qcloud.tuicore.util;

import com.tencent.imsdk.v2.V2TIMManager;

public class ErrorMessageConverter {
    public static String convertIMError(int code, String msg) {
        // Only three codes get their own wording here, as fixed text, and every other code returns
        // msg unchanged; the kit takes its wording from string resources.
        switch (code) {
            case V2TIMManager.ERR_NOT_LOGGED_IN:
                return "未登录聊天";
            case V2TIMManager.ERR_INVALID_PARAMETERS:
                return "参数错误: " + msg;
            case V2TIMManager.ERR_IN_BLACKLIST:
                return "对方已将你拉黑";
            default:
                return msg;
        }
    }
}
