// Stands in for the chat UI kit's TUICore: a registry of the kit's services (chat, conversation, calling), of event
// listeners, and of the chat kit's activities by simple name.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuicalling.TUICallingService;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TUICore {
    private static final String TAG = TUICore.class.getSimpleName();
    private static final String PAGE_PACKAGE = "com.tencent.qcloud.tuikit.tuichat.ui.page.";
    private static final Map<String, ITUIService> services = new HashMap<>();
    private static final Map<String, List<ITUINotification>> events = new HashMap<>();

    static {
        services.put("TUIChatService", new TUIChatService());
        services.put("TUICallingService", new TUICallingService());
        // Only "deleteConversation" does anything in this stub's conversation service, and every
        // other method is ignored and answers null; the kit's conversation service serves more
        // methods than this.
        services.put("TUIConversationService", (method, param) -> {
            if ("deleteConversation".equals(method)) {
                V2TIMManager.getConversationManager().deleteConversation((String) param.get("conversationId"), null);
            }
            return null;
        });
    }

    public interface ITUIService {
        Object onCall(String method, Map<String, Object> param);
    }

    public interface ITUINotification {
        void onNotifyEvent(String key, String subKey, Map<String, Object> param);
    }

    /** Calls a registered service; a service that is not registered answers null. */
    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        ITUIService service = services.get(serviceName);
        if (service == null) {
            Log.w(TAG, "callService: no service " + serviceName);
            return null;
        }
        return service.onCall(method, param);
    }

    public static void registerEvent(String key, String subKey, ITUINotification notification) {
        events.computeIfAbsent(key + "/" + subKey, k -> new ArrayList<>()).add(notification);
    }

    public static void unRegisterEvent(ITUINotification notification) {
        for (List<ITUINotification> list : events.values()) list.remove(notification);
    }

    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
        List<ITUINotification> list = events.get(key + "/" + subKey);
        if (list == null) return;
        for (ITUINotification n : new ArrayList<>(list)) n.onNotifyEvent(key, subKey, param);
    }

    /** Starts the chat kit's activity of that simple name, with param as its extras. */
    public static void startActivity(String activityName, Bundle param) {
        Context context = TUIChatService.getAppContext();
        try {
            // This stub finds only activities in the chat kit's page package, and it logs and
            // skips a name it can't find there; the kit instead routes the name to an activity
            // that any of its kits registered.
            Intent intent = new Intent(context, Class.forName(PAGE_PACKAGE + activityName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (param != null) intent.putExtras(param);
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            Log.e(TAG, "startActivity: no activity " + activityName);
        }
    }
}
