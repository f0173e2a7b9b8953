/*
 * Keeps the IM login state behind one lazily created instance. Every call reads or writes the
 * store named UserInfo, and no copy is held in memory. Unset values come back as null for the id
 * and signature and as false for auto-login, so callers must handle a first run.
 */
package com.nordavex.mybird.im.bean;

import com.blankj.utilcode.util.SPUtils;

/**
 * 当前登录的 IM 账号(userId、userSig)与是否自动登录，保存在 SharedPreferences 里，重启后仍在
 */
public class UserInfo {
    private static final String SP_NAME = "UserInfo";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_USER_SIG = "userSig";
    private static final String KEY_AUTO_LOGIN = "autoLogin";
    private static UserInfo instance;

    private final SPUtils sp = SPUtils.getInstance(SP_NAME);

    private UserInfo() {
    }

    /**
     * Synchronized so two threads calling at once cannot each create an instance.
     */
    public static synchronized UserInfo getInstance() {
        if (instance == null) {
            instance = new UserInfo();
        }
        return instance;
    }

    public String getUserId() {
        return sp.getString(KEY_USER_ID, null);
    }

    public void setUserId(String userId) {
        sp.put(KEY_USER_ID, userId);
    }

    public String getUserSig() {
        return sp.getString(KEY_USER_SIG, null);
    }

    public void setUserSig(String userSig) {
        sp.put(KEY_USER_SIG, userSig);
    }

    public boolean isAutoLogin() {
        return sp.getBoolean(KEY_AUTO_LOGIN, false);
    }

    public void setAutoLogin(boolean autoLogin) {
        sp.put(KEY_AUTO_LOGIN, autoLogin);
    }
}
