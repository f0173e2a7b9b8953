package com.nordavex.mybird;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.danikula.videocache.HttpProxyCacheServer;
import com.netease.nis.quicklogin.QuickLogin;
import com.nordavex.commonlibrary.utils.DataStoreBase;
import com.nordavex.mvvm.base.BaseApp;
import com.nordavex.mybird.api.Constant;
import com.nordavex.mybird.im.bean.UserInfo;
import com.nordavex.mybird.service.LocationService;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

/**
 * The application: the shared SDK handles (WeChat, QQ, one-key login), resource and file-address helpers,
 * the location service, and clearing a user's data at logout.
 */
public class App extends BaseApp {

    public static App instance;

    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    private static final String QUICK_LOGIN_BUSINESS_ID = "YOUR_QUICK_LOGIN_BUSINESS_ID";

    /** The action of the broadcast a chat notification sends when it is tapped. */
    private final String notificationClicked = "com.nordavex.mybird.NOTIFICATION_CLICKED";

    private IWXAPI apiWechat;
    private Tencent apiQQ;
    private QuickLogin birdQuickLogin;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        apiWechat = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID, true);
        apiWechat.registerApp(WECHAT_APP_ID);
        apiQQ = Tencent.createInstance(QQ_APP_ID, this);
        openRenew();
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
    }

    public IWXAPI getApiWechat() {
        return apiWechat;
    }

    public Tencent getApiQQ() {
        return apiQQ;
    }

    public QuickLogin getBirdQuickLogin() {
        return birdQuickLogin;
    }

    public String getNotificationClicked() {
        return notificationClicked;
    }

    /** A new one-key login session, as at start and after a forced logout. */
    public void openRenew() {
        birdQuickLogin = QuickLogin.getInstance();
        birdQuickLogin.init(this, QUICK_LOGIN_BUSINESS_ID);
    }

    /** Reports the app as in front to the IM after login; the IM stand-in needs no report. */
    public void initForeground() {
    }

    /** Binds the push alias to the IM user; there is no push service here, so the id is only kept. */
    public void bindUserID(String imUserId) {
        UserInfo.getInstance().setUserId(imUserId);
    }

    public int getBirdSize(int dimenId) {
        return getResources().getDimensionPixelSize(dimenId);
    }

    public int getBirdColor(int colorId) {
        return ContextCompat.getColor(this, colorId);
    }

    /** The gender whose users this user is shown: the other one. */
    public int getBirdGenderParam() {
        int gender = DataStoreBase.getInt(this, "gender", Constant.Companion.GenderType.Man.getGender());
        return gender == Constant.Companion.GenderType.Man.getGender()
                ? Constant.Companion.GenderType.Woman.getGender() : Constant.Companion.GenderType.Man.getGender();
    }

    /** The address of a file the server stores: a stored path is relative to the user's file base. */
    public String getPhotoVideoPath(String path, Constant.Companion.PhotoVideoType type) {
        if (path == null || path.isEmpty() || path.contains("://")) {
            return path;
        }
        String base = DataStoreBase.getString(this, type == Constant.Companion.PhotoVideoType.TypeVideo
                ? "ossAccelerateUri" : "ossBaseUri", "");
        if (base.isEmpty()) {
            base = DataStoreBase.getString(this, "ossBaseUri", "");
        }
        return base.endsWith("/") || path.startsWith("/") ? base + path : base + "/" + path;
    }

    /** A still of a video: the frame at videoCover milliseconds, which the file server cuts from the video. */
    public String getVideoPath(String videoPath, int videoCover) {
        return getPhotoVideoPath(videoPath, Constant.Companion.PhotoVideoType.TypeVideo)
                + "?x-oss-process=video/snapshot,t_" + videoCover + ",f_jpg";
    }

    public void startLocation() {
        startService(new Intent(this, LocationService.class));
    }

    public void stopLocation() {
        stopService(new Intent(this, LocationService.class));
    }

    /** Forgets the logged-in user: stored settings and the IM login data. */
    public void clearData() {
        DataStoreBase.clearAll(this);
        UserInfo.getInstance().setAutoLogin(false);
        UserInfo.getInstance().setUserSig(null);
    }

    public static class StaticParams {
        private static HttpProxyCacheServer proxy;

        public static HttpProxyCacheServer getProxy(Context context) {
            if (proxy == null) {
                proxy = new HttpProxyCacheServer(context.getApplicationContext());
            }
            return proxy;
        }
    }
}
