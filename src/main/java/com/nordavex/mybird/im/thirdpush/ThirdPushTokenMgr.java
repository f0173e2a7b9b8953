/*
 * Holds a stateless single instance built when the class loads; each call to setPushTokenToTIM
 * does nothing beyond writing one info line to the log.
 */
package com.nordavex.mybird.im.thirdpush;

import android.util.Log;

/**
 * 离线推送 token 的上报。这里没有推送服务，没有 token 可报，setPushTokenToTIM 只记一条日志
 */
public class ThirdPushTokenMgr {
    private static final String TAG = "ThirdPushTokenMgr";
    private static final ThirdPushTokenMgr instance = new ThirdPushTokenMgr();

    private ThirdPushTokenMgr() {
    }

    public static ThirdPushTokenMgr getInstance() {
        return instance;
    }

    public void setPushTokenToTIM() {
        Log.i(TAG, "setPushTokenToTIM: no push service, no token to report");
    }
}
