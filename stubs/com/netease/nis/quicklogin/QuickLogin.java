// Stand-in for NetEase one-key login (com.netease.nis.quicklogin.QuickLogin). There is no carrier here: the
// phone number is the system property quicklogin.phone. The token is "quick:" + that number (the server
// stand-in reads it back) and the access code is the business id given to init. With no number set, both
// calls report an error instead.
package com.netease.nis.quicklogin;

import android.content.Context;

import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class QuickLogin {
    public static final String PHONE_PROPERTY = "quicklogin.phone";
    public static final String TOKEN_PREFIX = "quick:";
    public static final String NO_NUMBER = "no mobile number: " + PHONE_PROPERTY + " is not set";

    private static QuickLogin instance;
    private String businessId;

    public static synchronized QuickLogin getInstance() {
        if (instance == null) instance = new QuickLogin();
        return instance;
    }

    public void init(Context context, String businessId) {
        this.businessId = businessId;
    }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        // The listener runs before this method returns, on the caller's thread, and it gets the
        // full number; the SDK answers later, after asking the carrier, and its prefetch gives the
        // number masked.
        String phone = phone();
        if (phone == null) listener.onGetMobileNumberError(null, NO_NUMBER);
        else listener.onGetMobileNumberSuccess(TOKEN_PREFIX + phone, phone);
    }

    public void onePass(QuickLoginTokenListener listener) {
        String phone = phone();
        if (phone == null) listener.onGetTokenError(null, NO_NUMBER);
        else listener.onGetTokenSuccess(TOKEN_PREFIX + phone, businessId);
    }

    /** Closes the one-key login screen; this stand-in shows none. */
    public void quitActivity() {
    }

    private static String phone() {
        String phone = System.getProperty(PHONE_PROPERTY);
        return phone == null || phone.isEmpty() ? null : phone;
    }
}
