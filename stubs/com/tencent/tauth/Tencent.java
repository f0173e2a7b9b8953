// Stand-in for the QQ open SDK (com.tencent.tauth.Tencent). There is no QQ client here, so every share is
// answered as the SDK answers on a device without QQ: onError with a UiError saying so.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.common.Constants;

public class Tencent {
    public static final int ERROR_QQ_NOT_INSTALLED = -6;

    /**
     * Ignores appId and context and returns a new object on every call, whereas the QQ SDK binds
     * its instance to the given app id.
     */
    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed"));
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        shareToQQ(activity, params, listener);
    }

    /** Hands a share screen's result to the listener; false when the request was not a QQ share. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != Constants.REQUEST_QQ_SHARE || listener == null) return false;
        if (resultCode == Activity.RESULT_OK) listener.onComplete(data == null ? null : data.getExtras());
        else listener.onCancel();
        return true;
    }
}
