/*
 * Reacts to the app's notification-click broadcast by opening MainActivity as the only activity of
 * a new task, or by doing nothing when MainActivity is already on top in the foreground.
 */
package com.nordavex.mybird.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.tencent.imsdk.common.IMLog
import com.nordavex.mybird.App
import com.nordavex.mybird.MainActivity
import com.nordavex.mybird.isBackground

class FromNotificationReceiver : BroadcastReceiver() {
    private val TAG: String = FromNotificationReceiver::class.java.simpleName

    override fun onReceive(context: Context?, intent: Intent?) {
        IMLog.d(TAG, "onReceive: ")
        if (intent!!.action == App.instance.notificationClicked) {
            val intent1 = Intent(context, MainActivity::class.java)
            // When no activity is tracked, or the top one is in the background, control falls
            // through to the same restart below.
            if (ActivityUtils.getTopActivity() != null) {
                if (!isBackground(ActivityUtils.getTopActivity())) {
                    if (ActivityUtils.getTopActivity() is MainActivity) {
                        return;
                    }
                    // CLEAR_TASK removes the screens now showing, so MainActivity is left alone in
                    // its task.
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    context!!.startActivity(intent1)
                    return;
                }
            }

            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context!!.startActivity(intent1)
        }
    }
}
