// Stands in for the chat UI kit's TUIChatService: the kit's application context, and the "TUIChatService" service
// whose "exitChat" closes the open chat with param "chatId".
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;

import java.util.Map;

public class TUIChatService implements TUICore.ITUIService {
    public static Context getAppContext() {
        return Utils.getApp();
    }

    @Override
    public Object onCall(String method, Map<String, Object> param) {
        if ("exitChat".equals(method)) TUIC2CChatActivity.finishChat((String) param.get("chatId"));
        return null;
    }
}
