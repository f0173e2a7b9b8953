/*
 * Bridges interfaces from the shared library to this app's screens and server calls. TestStart is
 * registered with AutoService as an ITestStart implementation and opens the user detail screen.
 * The top-level functions call ApiManager.apiService inside GlobalScope coroutines and report
 * through listener callbacks, so those callbacks run on a background dispatcher thread. Response
 * code 9200 is handled as success, and billPay sends 9009 and 9401 to goToLoginTokenValid on the
 * top activity. openPermission, goToOpen and openGps form a chain: a denied request shows a
 * settings dialog, while a grant or a dismissed permission dialog leads to a check that location
 * is enabled.
 */
package com.nordavex.mybird.autoservice

import android.content.Context
import android.content.Intent
import com.google.auto.service.AutoService
import com.nordavex.commonlibrary.utils.ITestStart
import com.nordavex.mybird.activity.InfoDesActivity
import com.nordavex.mybird.utils.MyBirdUtils
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.imsdk.common.IMLog
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.qcloud.tuicore.TUICore
import com.nordavex.commonlibrary.utils.ChatConfigOthers
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.commonlibrary.utils.OnAccountBySearchListener
import com.nordavex.commonlibrary.utils.OnBillPayListener
import com.nordavex.commonlibrary.utils.OnCloseDisposeListener
import com.nordavex.commonlibrary.utils.OnCoinOthersBySearchListener
import com.nordavex.commonlibrary.utils.OrderNumberTotalsBean
import com.nordavex.mybird.App
import com.nordavex.mybird.MainActivity
import com.nordavex.mybird.R
import com.nordavex.mybird.activity.AutoPollActivity
import com.nordavex.mybird.api.ApiManager
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.dialog.GoToLoginDialog
import com.nordavex.mybird.dialog.OperatingTipDialog
import com.nordavex.mybird.im.utils.TUIUtils
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AutoService(ITestStart::class)
class TestStart : ITestStart {

    /**
     * Starts InfoDesActivity with isDate and the user id as an Int extra. The id must be a decimal
     * integer string because it is converted with toInt. An empty id only shows a toast and starts
     * nothing.
     */
    override fun startDes(context: Context, isDate: Boolean, infoDesUserId: String) {
        if (infoDesUserId.isEmpty()) {
            MyBirdUtils.showToast("此账号空号.")
        }else{
            val intent = Intent(context, InfoDesActivity::class.java)
            intent.putExtra("isDate", isDate)
            intent.putExtra("infoDesUserId", infoDesUserId.toInt())
            context.startActivity(intent)
        }
    }

}

/**
 * Log tag shared by these functions and by TestUserByOnline in the same package; goToOpen also
 * uses it as the dialog's fragment tag.
 */
const val TAG = "xiaoXiao"

/**
 * 支付
 */
fun billPay(
    targeterId: Int,//目标用户Id
    bizType: Int,//业务类型
    name: String,
    price: Int,//商品价格
    totals: Int,//商品数量
    totalPrice: Int,//实际支付价格
    onBillPayListener: OnBillPayListener,
    discountPrice: Int? = null,//优惠减免
    discountDescription: String? = null,//优惠描述
    ordersDescription: String? = null,//商品描述
    ordersNumber: String? = null,//订单号
) {
    // The request runs in GlobalScope, so it is not cancelled with any screen, and
    // onBillPayListener is invoked off the main thread.
    GlobalScope.launch {
        try {
            val requestBillPay = ApiManager.apiService.billPay(
                targeterId,
                bizType,
                name,
                price,
                totals,
                totalPrice,
                discountPrice,
                discountDescription,
                ordersDescription,
                ordersNumber
            )
            when (requestBillPay.code) {
                // Codes 9009 and 9401 open the re-login dialog only when the top activity is an
                // AppCompatActivity; in this branch onBillPayListener is never called.
                9009, 9401 -> {
                    when (val activity = ActivityUtils.getTopActivity()) {
                        is AppCompatActivity -> goToLoginTokenValid(activity)//弹窗退出登录
                    }
                }
                9200 -> {
                    // On 9200 the response data must be the order number as a String. totals
                    // carries the paid amount, so a totalPrice of 300 becomes 300.0. Null or
                    // non-String data throws here and is reported through the catch below.
                    val orderNumberTotalsBean = OrderNumberTotalsBean(
                        orderNumber = requestBillPay.data!! as String,
                        totals = totalPrice.toDouble()
                    )
                    onBillPayListener.billPay(true, orderNumberTotalsBean = orderNumberTotalsBean)
                }
                else -> {
                    // Any other code is passed to the listener unchanged as the failure code.
                    onBillPayListener.billPay(false, null, requestBillPay.code)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IMLog.e(TAG, "${TAG} 视频聊天 billPay: e=${e.message}")
            // Exceptions are reported as a failure with code 10001; these include network errors
            // and the data cast above.
            onBillPayListener.billPay(false, null, 10001)
        }
    }
}

/**
 * 查询账户余额
 */
fun accountBySearch(onAccountBySearchListener: OnAccountBySearchListener) {
    GlobalScope.launch {
        try {
            val requestAccountBySearch = ApiManager.apiService.accountBySearch()
            // Any code other than 9200 is reported as a failure with a zero balance.
            if (requestAccountBySearch.code == 9200) {
                val data = requestAccountBySearch.data
                // A 9200 response without data is still reported as a failure with a zero balance.
                if (data == null) {
                    LogUtils.e(TAG, "$TAG accountBySearch: data==null ")
                    onAccountBySearchListener.accountBySearch(
                        isSuccess = false,
                        goldcoinBalance = 0.0
                    )
                } else {
                    onAccountBySearchListener.accountBySearch(
                        isSuccess = true,
                        goldcoinBalance = data.goldcoinBalance
                    )
                }
            } else {
                onAccountBySearchListener.accountBySearch(
                    isSuccess = false,
                    goldcoinBalance = 0.0
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e(TAG, "$TAG accountBySearch: e=${e.message}")
            // Exceptions end the same way, so every failure path gives the listener isSuccess
            // false and a balance of 0.0.
            onAccountBySearchListener.accountBySearch(isSuccess = false, goldcoinBalance = 0.0)
        }
    }
}

/**
 * 获取对方用户简要信息
 *
 * @param imUserId String 对方聊天号
 */
fun coinOthersBySearch(
    imUserId: String,
    onCoinOthersBySearchListener: OnCoinOthersBySearchListener? = null
) {
    // The listener is optional; when it is null, the request still runs and its result is dropped.
    GlobalScope.launch {
        try {
            val infoDesReturnBean = ApiManager.apiService.getUserDetailBySearch(
                null,
                imUserId
            )
            //infoDesReturnBean：接口models
            if (infoDesReturnBean.code == 9200) {
                // These values are read with safe calls, so missing data or configData yields
                // nulls here instead of throwing.
                val chatConfig = infoDesReturnBean.data?.configData?.chatConfig
                val userId = infoDesReturnBean.data?.id
                val nickName = infoDesReturnBean.data?.nickName
                //系统默认聊天价格
                val typePriceVideoSystem = DataStoreBase.getString(
                    App.getInstance(), "typePriceVideoSystem", ""
                )
                val typePriceAudioSystem = DataStoreBase.getString(
                    App.getInstance(), "typePriceAudioSystem", ""
                )
                val typePriceMsgSystem = DataStoreBase.getString(
                    App.getInstance(), "typePriceMsgSystem", ""
                )
                // Each price prefers the user's own chatConfig value. It falls back to the stored
                // system price only when that value or chatConfig itself is null. For example,
                // videoPrice 30 gives 30, while a null chatConfig with a stored "20" gives 20. The
                // stored string is parsed only on fallback, and a value that does not parse throws
                // into the catch.
                val videoPrice =
                    if (chatConfig != null) (chatConfig.videoPrice
                        ?: typePriceVideoSystem.toInt()) else typePriceVideoSystem.toInt()
                val voicePrice =
                    if (chatConfig != null) (chatConfig.voicePrice
                        ?: typePriceAudioSystem.toInt()) else typePriceAudioSystem.toInt()
                val msgPrice =
                    if (chatConfig != null) (chatConfig.msgPrice
                        ?: typePriceMsgSystem.toInt()) else typePriceMsgSystem.toInt()
                // userId and nickName must be present; a null in either throws and is reported as
                // isSuccess false through the catch.
                onCoinOthersBySearchListener?.coinOthersBySearch(
                    isSuccess = true,
                    chatConfigOthers = ChatConfigOthers(
                        userId!!,
                        nickName!!,
                        videoPrice,
                        voicePrice,
                        msgPrice
                    )
                )
            } else {
                onCoinOthersBySearchListener?.coinOthersBySearch(isSuccess = false, chatConfigOthers = null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e(TAG, "coinOthersBySearch: e=${e.message}")
            onCoinOthersBySearchListener?.coinOthersBySearch(isSuccess = false, chatConfigOthers = null)
        }
    }
}

/**
 * 判断应用是否已安装
 */
fun appIsExist(context: Context, packageNameTarget: String?): Boolean {
    // A null or empty package name counts as not installed, and the package manager is not
    // queried.
    if (packageNameTarget != null && packageNameTarget.isNotEmpty()) {
        // MATCH_UNINSTALLED_PACKAGES also lists packages that were removed with their data kept,
        // so such a package counts as present here.
        val packageInfoList =
            context.packageManager.getInstalledPackages(PackageManager.MATCH_UNINSTALLED_PACKAGES)
        // Linear scan of every listed package that returns true on the first name match.
        for (packageInfo in packageInfoList) {
            if (packageInfo.packageName == packageNameTarget) {
                return true
            }
        }
        return false
    }
    return false
}

/**
 * Checks this app's own package name through AppUtils. If it is found, the map built below asks
 * TUICore's TUICallingService to start a video call; otherwise a toast is shown.
 */
fun startLocalApp(context: Context) {
    if (appIsExist(context, AppUtils.getAppPackageName())) {
        val map = HashMap<String, Any>()
        map["userIDs"] = arrayOf("")
        map["type"] = "video"
        TUICore.callService("TUICallingService", "call", map)
    } else {
        MyBirdUtils.showToast("您未安装 朴鸟 应用")
    }
}

/**
 * Holds the latest subscription from openPermission and is shared by every call. A later call
 * overwrites it, and the observer hands whatever is stored to onCloseDisposeListener.
 */
private var disposablePermission: Disposable? = null

/** 打开权限
 * @param activity 上下文
 * @param mListPermission 权限数组
 * @param onCloseDisposeListener 关闭Dispose回调
 */
fun openPermission(
    activity: AppCompatActivity,
    mListPermission: Array<String>,
    onCloseDisposeListener: OnCloseDisposeListener
) {
    // An RxPermissions request emits one Boolean that is true only when every listed permission is
    // granted.
    val rxPermission = RxPermissions(activity)
    rxPermission.request(*mListPermission)
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : Observer<Boolean> {
            override fun onSubscribe(d: Disposable) {
                // Stored so that onNext and onError can pass it on. Their !! relies on onSubscribe
                // running first, which the RxJava Observer contract ensures.
                disposablePermission = d
            }

            override fun onNext(mBoolean: Boolean) {
                onCloseDisposeListener.closeDispose(disposablePermission!!)
                if (!mBoolean!!) {
                    activity.goToOpen(BaseActivity.OpenStatus.Permission.status)
                } else {
                    // After a grant, location counts as on when either the GPS or the network
                    // provider is enabled. The GPS dialog appears only when both are off.
                    val locationManager = activity
                        .getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    val isOpen: Boolean = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) or
                            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    if (!isOpen) {
                        activity.goToOpen(BaseActivity.OpenStatus.Gps.status)
                    }
                }
            }

            override fun onError(e: Throwable) {
                // An error only releases the subscription; no dialog is shown.
                onCloseDisposeListener.closeDispose(disposablePermission!!)
            }

            override fun onComplete() {
            }
        })
}

/**
 * status chooses both the dialog text and the settings screen. Permission opens this app's details
 * page and Gps opens the location source settings. Any other value shows the GPS text and opens
 * nothing on okay.
 */
private fun AppCompatActivity.goToOpen(status: Int) {
    OperatingTipDialog()
        .setTitleVisi(true)
        .setTitleTipText(
            if (status == BaseActivity.OpenStatus.Permission.status)
                "请开启定位和存储权限" else "请开启GPS服务权限"
        )
        .setTitleText("系统提示")
        .setLeftOkay(true)
        .setSubmitTextAndRes(getString(R.string.common_okay), R.color.red_FF5D86)
        .setCancelTextAndRes(getString(R.string.common_cancel), R.color.black_333333)
        .setOnOkayListener(object : OperatingTipDialog.OnOkayListener {
            override fun okay() {
                if (status == BaseActivity.OpenStatus.Permission.status) {
                    val mIntent = Intent()
                        .apply {
                            // NEW_TASK plus a package: URI built from this activity's packageName
                            // points the settings app at this app.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            data = Uri.parse("package:$packageName")
                        }
                    startActivity(mIntent)
                } else if (status == BaseActivity.OpenStatus.Gps.status)
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        })
        .setOnDismissListener(object : OperatingTipDialog.OnDismissListener {
            // Dismissing the permission dialog moves on to the location check, so the user may see
            // a second dialog, this time for GPS.
            override fun dismiss() {
                if (status == BaseActivity.OpenStatus.Permission.status) {
                    openGps()
                }
            }
        })
        .show(supportFragmentManager, TAG)
}

/**
 * Shows the GPS dialog only when neither the GPS nor the network provider is enabled; no
 * permissions are requested here.
 */
private fun AppCompatActivity.openGps() {
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val isOpen: Boolean = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) or
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    if (!isOpen) {
        goToOpen(BaseActivity.OpenStatus.Gps.status)
    }
}

/**
 * token过期，需要重新登录
 */
fun goToLoginTokenValid(appCompatActivity: AppCompatActivity) {
    // Uses the shared GoToLoginDialog instance. The IM SDK logout must succeed before anything
    // below runs.
    GoToLoginDialog.INSTANCE
        .setOnOkayListener(object : GoToLoginDialog.OnOkayListener {
            override fun okay() {
                TUIUtils.logout(object : V2TIMCallback {
                    override fun onSuccess() {
                        // When MainActivity is in the stack, only the token_valid broadcast is
                        // sent and nothing is cleared here. Otherwise, user data is cleared and
                        // AutoPollActivity is started.
                        if (ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
                            val intent = Intent().apply {
                                action = "token_valid"
                            }
                            appCompatActivity.sendBroadcast(intent)
                        } else {
                            //清空用户存储信息
                            App.getInstance().clearData()
                            val intent = Intent(
                                appCompatActivity,
                                AutoPollActivity::class.java
                            ).apply {
                                // NEW_TASK together with CLEAR_TASK removes every existing
                                // activity from the task before AutoPollActivity starts with
                                // logout set to true.
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                putExtra("logout", true)
                            }
                            appCompatActivity.startActivity(intent)
                            appCompatActivity.finish()
                        }
                    }

                    // On failure the user stays logged in and only a toast is shown.
                    override fun onError(p0: Int, p1: String?) {
                        IMLog.i(TAG, "goToLoginTokenValid onError: p0=$p0, p1=$p1")
                        MyBirdUtils.showToast("退出登录失败")
                    }
                })
            }
        })
        .show(appCompatActivity.supportFragmentManager)

}
