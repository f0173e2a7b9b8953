// Stand-in for the AMap location SDK's client (com.amap.api.location.AMapLocationClient). There is no
// device here: startLocation reports, through the main looper, one fix at the position given by the system
// properties amap.latitude/amap.longitude (address parts from amap.city, amap.province, amap.district,
// amap.street, amap.streetNum, amap.address, amap.poiName), or, with none set, error NO_POSITION.
// The background notification is posted with the given id and removed on request.
package com.amap.api.location;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    public static final int NO_POSITION = 12;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private int notificationId;

    public AMapLocationClient(Context context) throws Exception {
        this.context = context;
    }

    // Nothing is collected, so nothing waits on the consent.
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * The option's interval is never read and one report is posted, unlike the SDK, which keeps
     * reporting at that interval until stopped.
     */
    public void startLocation() {
        started = true;
        main.removeCallbacks(report);
        main.post(report);
    }

    public void stopLocation() {
        started = false;
        main.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /**
     * Only posts the notification, unlike the SDK, which also runs its location service in the
     * foreground with that notification.
     */
    public void enableBackgroundLocation(int id, Notification notification) {
        notificationId = id;
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
    }

    public void disableBackgroundLocation(boolean removeNotification) {
        if (removeNotification) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notificationId);
        }
    }

    private void report() {
        if (listener != null) listener.onLocationChanged(locate());
    }

    private AMapLocation locate() {
        String lat = System.getProperty("amap.latitude"), lon = System.getProperty("amap.longitude");
        if (lat == null || lon == null) {
            return new AMapLocation(NO_POSITION, "no position: amap.latitude and amap.longitude are not set", 0, 0);
        }
        AMapLocation location = new AMapLocation(0, "success", Double.parseDouble(lat), Double.parseDouble(lon));
        if (option.isNeedAddress()) {
            location.city = System.getProperty("amap.city", "");
            location.province = System.getProperty("amap.province", "");
            location.district = System.getProperty("amap.district", "");
            location.street = System.getProperty("amap.street", "");
            location.streetNum = System.getProperty("amap.streetNum", "");
            location.address = System.getProperty("amap.address", "");
            location.poiName = System.getProperty("amap.poiName", "");
        }
        return location;
    }
}
