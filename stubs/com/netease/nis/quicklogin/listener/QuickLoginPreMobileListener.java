// Stand-in for NetEase one-key login's number prefetch listener (com.netease.nis.quicklogin.listener).
package com.netease.nis.quicklogin.listener;

public interface QuickLoginPreMobileListener {
    void onGetMobileNumberSuccess(String token, String mobileNumber);

    void onGetMobileNumberError(String token, String msg);
}
