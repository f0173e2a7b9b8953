/*
 * Runs as a foreground service that takes one high-accuracy AMap location fix and broadcasts it
 * within the app package. Each start command sets the privacy flags, builds a client tied to a
 * background-location notification, and starts both positioning and a nine-minute countdown. The
 * first of a successful fix, the countdown reaching zero or a countdown error stops the client,
 * disposes the countdown and stops the service. onDestroy repeats the same cleanup, which is
 * guarded so the second pass does nothing.
 */
package com.nordavex.mybird.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import android.util.Log
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.MapsInitializer
import com.nordavex.mybird.R
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 前台服务
 */
class LocationService : Service(), AMapLocationListener {
    private val TAG: String = LocationService::class.java.simpleName
    /**
     * Holds the countdown subscription so closeDisposableLocation can cancel it before it reaches
     * zero.
     */
    var disposableLocation: Disposable? = null

    /**
     * 定位
     * 9分钟 = 60s * 9 = 540s = 540 * 1000  毫秒数
     */
    private val countLocation: Long = 60L * 9 * 1000

    /**
     * 前台服务 ID
     */
    private val enLocationNotification = 1101

    var mLocationOption: AMapLocationClientOption? = null
    var mLocationClient: AMapLocationClient? = null
    private val NOTIFICATION_CHANNEL_NAME: String = "朴鸟";
    var notificationManager: NotificationManager? = null
    /**
     * Set once the channel is registered, so later notifications built by this instance skip
     * creating it again.
     */
    var isCreateChannel = false
    private val NOTIFICATION_CONTENT = "朴鸟定位中..."

    override fun onCreate() {
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The map SDK's privacy flags are set before location() constructs the client.
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)
        location()
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
        onStopLocation()
    }

    override fun onBind(intent: Intent?): IBinder? {
        Log.e(TAG, "onBind: ")
        return null
    }

    private fun location() {
        mLocationClient = AMapLocationClient(applicationContext)
        mLocationOption = AMapLocationClientOption()
        //设置定位监听
        mLocationClient!!.setLocationListener(this)
        mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy

        // The 2000 ms interval only matters until the first successful fix, because
        // onLocationChanged stops everything at that point.
        mLocationOption!!.interval = 2000
        // 设置定位参数
        mLocationClient!!.setLocationOption(mLocationOption)

        // Binds the client to a foreground notification with ID 1101, so positioning keeps running
        // while the app is in the background.
        mLocationClient!!.enableBackgroundLocation(enLocationNotification, buildNotification());
        if (mLocationClient != null && !mLocationClient!!.isStarted) {
            mLocationClient!!.startLocation()
            // Ticks once per millisecond and counts down: emission n maps to 540000 - n. After
            // 540001 ticks, about nine minutes, the value 0 reaches onNext and shuts the service
            // down.
            Observable.interval(0, 1, TimeUnit.MILLISECONDS)
                .take(countLocation + 1)
                .map { countLocation - it }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Long> {
                    override fun onSubscribe(d: Disposable) {
                        disposableLocation = d;
                    }

                    override fun onNext(t: Long) {
                        if (t == 0L) {
                            stopLocationService()
                        }
                    }

                    override fun onError(e: Throwable) {
                        stopLocationService()
                    }

                    override fun onComplete() {

                    }
                })

        }
    }

    /**
     * Only a fix with error code 0 is used; failed attempts are just logged, and positioning
     * continues at the set interval.
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        Log.e(TAG, "onLocationChanged: errorCode=${aMapLocation?.errorCode}, errorMsg=${aMapLocation?.errorInfo}")
        if (aMapLocation != null && aMapLocation.errorCode == 0) {
            // Cleanup runs before the broadcast, and the values below are read from the callback
            // argument, not from the cleared client.
            stopLocationService()
            val longitudeBase = aMapLocation.longitude;//获取经度
            val latitudeBase = aMapLocation.latitude;//获取纬度
            val homeCityBase = aMapLocation.city;
            val homeProvinceBase = aMapLocation.province;
            // The city is dropped when it equals the province, so province A, city A, district B
            // gives AB… rather than AAB….
            val addressDesBase = aMapLocation.province + (if (aMapLocation.province == aMapLocation.city) "" else aMapLocation.city) + aMapLocation.district + aMapLocation.street + aMapLocation.streetNum;
            var intent = Intent()
            intent.action = "location_bird"
            // Setting the package keeps the broadcast inside this app; the coordinates are sent as
            // strings.
            intent.setPackage(packageName)
            intent.putExtra("longitudeBase", longitudeBase.toString())
            intent.putExtra("latitudeBase", latitudeBase.toString())
            intent.putExtra("homeCityBase", homeCityBase)
            intent.putExtra("homeProvinceBase", homeProvinceBase)
            intent.putExtra("addressDesBase", addressDesBase)
            sendBroadcast(intent)
        }
    }

    private fun buildNotification(): Notification {
        var builder: Notification.Builder;
        val notificationChannelString = packageName
        // Notification channels exist only from API 26 (O), so older versions use the builder
        // without a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager == null) {
                notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            }
            if (!isCreateChannel) {
                var chan = NotificationChannel(
                    notificationChannelString,
                    NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH
                )
                chan.enableLights(true)
                chan.setLightColor(Color.BLUE)
                chan.setShowBadge(true)
                notificationManager!!.createNotificationChannel(chan)
                isCreateChannel = true
            }
            builder = Notification.Builder(applicationContext, notificationChannelString)
        } else {
            builder = Notification.Builder(applicationContext)
        }
        builder.apply {
            setSmallIcon(R.mipmap.ic_my_bird)
            setContentTitle(NOTIFICATION_CONTENT)
            setWhen(System.currentTimeMillis())
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return builder.build();
        }
        return builder.notification;
    }

    /**
     * 停止掉位服务
     */
    private fun stopLocationService() {
        // onStopLocation runs again from onDestroy after stopSelf, where the null checks make that
        // second pass a no-op.
        onStopLocation()
        stopSelf()
    }

    private fun onStopLocation() {
        // Only a started client is torn down; the fields are nulled so repeated calls skip this
        // block.
        if (mLocationClient != null && mLocationClient!!.isStarted) {
            mLocationClient!!.disableBackgroundLocation(true)
            mLocationClient!!.stopLocation()
            mLocationClient!!.onDestroy()
            mLocationClient = null
            mLocationOption = null

        }

        // Disposing outside the client check cancels the countdown even when the client is not
        // running.
        closeDisposableLocation()
    }

    private fun closeDisposableLocation() {
        if (disposableLocation != null) {
            disposableLocation!!.dispose()
            disposableLocation = null
        }
    }
}
