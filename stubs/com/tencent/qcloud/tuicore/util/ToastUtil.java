// Stands in for the chat UI kit's ToastUtil: shows a toast on the main thread from any thread.
package com.tencent.qcloud.tuicore.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.qcloud.tuikit.tuichat.TUIChatService;

public class ToastUtil {
    public static void toastLongMessage(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    public static void toastShortMessage(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    private static void show(String message, int duration) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(TUIChatService.getAppContext(), message, duration).show());
    }
}
