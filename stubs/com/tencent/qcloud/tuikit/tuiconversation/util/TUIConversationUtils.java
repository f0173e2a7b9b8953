// Stands in for the chat UI kit's TUIConversationUtils: answers a kit callback that may be null.
package com.tencent.qcloud.tuikit.tuiconversation.util;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;

public class TUIConversationUtils {
    public static <T> void callbackOnSuccess(IUIKitCallback<T> callback, T data) {
        if (callback != null) callback.onSuccess(data);
    }

    public static void callbackOnError(IUIKitCallback<?> callback, String module, int errCode, String errMsg) {
        if (callback != null) callback.onError(module, errCode, errMsg);
    }
}
