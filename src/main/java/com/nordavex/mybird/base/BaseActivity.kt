/*
 * Base for data-binding activities that adds loading dialogs, a sensitive-word check, token-expiry
 * logout and a runtime permission flow on top of BaseVmDbActivity. initView ties the view model's
 * loadingShow and loadingDismiss LiveData to the shared LoadingDialog. openPermission requests
 * permissions through RxPermissions. A denial opens goToOpen with Permission status, and
 * dismissing that dialog calls openGps; a grant checks location directly. The pending request is
 * kept in disposablePermission and released on the first result, on error, or in onDestroy.
 */
package com.nordavex.mybird.base

import android.Manifest
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.imsdk.common.IMLog
import com.tencent.imsdk.v2.V2TIMCallback
import com.nordavex.commonlibrary.utils.words.SensitivewordFilter
import com.nordavex.mvvm.base.activity.BaseVmDbActivity
import com.nordavex.mvvm.base.viewmodel.BaseViewModel
import com.nordavex.mvvm.base.viewmodel.LoadingStatus
import com.nordavex.mybird.App
import com.nordavex.mybird.MainActivity
import com.nordavex.mybird.R
import com.nordavex.mybird.activity.AutoPollActivity
import com.nordavex.mybird.dialog.GoToLoginDialog
import com.nordavex.mybird.dialog.LoadingDialog
import com.nordavex.mybird.dialog.OperatingTipDialog
import com.nordavex.mybird.im.utils.TUIUtils
import com.nordavex.mybird.utils.MyBirdUtils
import com.blankj.utilcode.util.ActivityUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    private val TAG = BaseActivity::class.java.simpleName

    /**
     * Pending RxPermissions subscription; closeDisposablePermission disposes it and resets it to
     * null.
     */
    private var disposablePermission: Disposable? = null

    var homePaymentMode: Int? = null

    /**
     * Private default set, used only by the no-argument openPermission.
     */
    private val mListPermission = arrayOf(//用到权限
        Manifest.permission.WRITE_EXTERNAL_STORAGE,//内存-写
        Manifest.permission.READ_EXTERNAL_STORAGE,//内存-读
        Manifest.permission.ACCESS_FINE_LOCATION,//地理位置-精确
        Manifest.permission.ACCESS_COARSE_LOCATION//地理位置-模糊
    )

    /**
     * Public so that callers can pass it to openPermission(vararg).
     */
    val mListPermissionStorage = arrayOf(//用到权限
        Manifest.permission.WRITE_EXTERNAL_STORAGE,//内存-写
        Manifest.permission.READ_EXTERNAL_STORAGE//内存-读
    )

    /**
     * Public so that callers can pass the full set, including camera and microphone, to
     * openPermission(vararg).
     */
    val mListPermissionAll = arrayOf(//用到权限
        Manifest.permission.WRITE_EXTERNAL_STORAGE,//内存-写
        Manifest.permission.READ_EXTERNAL_STORAGE,//内存-读
        Manifest.permission.ACCESS_FINE_LOCATION,//地理位置-精确
        Manifest.permission.ACCESS_COARSE_LOCATION,//地理位置-模糊
        Manifest.permission.CAMERA,//相机
        Manifest.permission.RECORD_AUDIO //麦克风
    )

    /**
     * The message argument is not used; the shared LoadingDialog.instance is shown instead.
     */
    override fun showLoading(message: String) {
        LoadingDialog.instance.setCancelableNot(false).show(supportFragmentManager)
    }

    override fun dismissLoading() {
        LoadingDialog.instance.dismiss()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The emitted LoadingStatus values are ignored. Each loadingShow emission shows the dialog
        // and each loadingDismiss emission hides it, for as long as this activity's lifecycle is
        // active.
        mViewModel.loadingShow.observe(this, Observer<LoadingStatus> {
            showLoading(getString(R.string.dialog_loading_tip))
        })
        mViewModel.loadingDismiss.observe(this, Observer<LoadingStatus> {
            dismissLoading()
        })

    }

    /**
     * 检查 是否存在敏感词汇
     * true 存在
     * false 不存在
     */
    fun getSensitiveWord(str: String): Boolean {
        // A new SensitivewordFilter is built on each call. A null or empty result means no match;
        // any match shows a toast before true is returned.
        val sensitiveWordMap: Set<String>?
        val filter = SensitivewordFilter()
        sensitiveWordMap = filter.getSensitiveWord(str, SensitivewordFilter.minMatchTYpe)
        val isExist = sensitiveWordMap != null && sensitiveWordMap.size > 0
        if (isExist) {
            MyBirdUtils.showToast("编辑的内容含敏感信息，请重新编辑..")
        }
        return isExist
    }

    fun goToLoginTokenValid() {
        // Same flow as the top-level goToLoginTokenValid, but it finishes this activity. When
        // MainActivity is in the stack, it only broadcasts token_valid and returns before clearing
        // data.
        GoToLoginDialog.INSTANCE.setOnOkayListener(object : GoToLoginDialog.OnOkayListener {
            override fun okay() {
                TUIUtils.logout(object : V2TIMCallback {
                    override fun onSuccess() {
                        //如果是在MainActivity里面，使用广播通知处理
                        if (ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
                            //发送用户token失效的广播
                            val intent = Intent()
                            intent.action = "token_valid"
                            sendBroadcast(intent)
                            return
                        }
                        //清除全部数据
                        App.getInstance().clearData()
                        //启动AutoPoll的Activity
                        val intent = Intent(this@BaseActivity, AutoPollActivity::class.java)
                        // CLEAR_TASK with NEW_TASK empties the task, so back navigation cannot
                        // return to the screens that were open before logout.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.putExtra("logout", true)
                        startActivity(intent)
                        finish()
                    }

                    override fun onError(p0: Int, p1: String?) {
                        IMLog.i(TAG, "goToLoginTokenValid onError: p0=$p0, p1=$p1")
                        MyBirdUtils.showToast("退出登录失败")
                    }
                })
            }
        }).show(supportFragmentManager)
    }

    /**
     * 重新登录
     */
    fun goToLoginAgain() {
        //发送需要重新登录的广播
        val intent = Intent()
        // Only sends the login_again broadcast; nothing else happens here.
        intent.action = "login_again"
        sendBroadcast(intent)
    }

    /**
     * Idempotent: it disposes at most once and resets the field, so onNext, onError and onDestroy
     * can all call it.
     */
    private fun closeDisposablePermission() {
        if (disposablePermission != null) {
            disposablePermission!!.dispose()
            disposablePermission = null
        }
    }

    /**
     * 跳转到 权限设置，GPS授权
     */
    private fun goToOpen(status: Int) {
        // Permission status opens this app's details settings using the literal action string; Gps
        // status opens the location source settings.
        OperatingTipDialog()
            .setTitleVisi(true)
            .setTitleTipText(if (status == OpenStatus.Permission.status) "请开启定位和存储权限" else "请开启GPS服务权限")
            .setTitleText("系统提示")
            .setLeftOkay(true)
            .setSubmitTextAndRes(getString(R.string.common_okay), R.color.red_FF5D86)
            .setCancelTextAndRes(getString(R.string.common_cancel), R.color.black_333333)
            .setOnOkayListener(object : OperatingTipDialog.OnOkayListener {
                override fun okay() {
                    if (status == OpenStatus.Permission.status) {
                        Intent().apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                            data = Uri.parse("package:$packageName")
                            startActivity(this)
                        }
                    } else if (status == OpenStatus.Gps.status) {
                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).apply {
                            startActivity(this)
                        }
                    }

                }
            })
            .setOnDismissListener(object : OperatingTipDialog.OnDismissListener {
                // Dismissing the permission dialog leads into openGps, so a location dialog can
                // follow.
                override fun dismiss() {
                    if (status == OpenStatus.Permission.status) {
                        openGps()
                    }
                }

            })
            .show(supportFragmentManager, TAG)
    }

    /***
     * 打开GPS定位
     * 存储已经有权限了，进一步检查GPS是否打开
     */
    fun openGps() {
        // Location counts as on when either the GPS or the network provider is enabled.
        var locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        val is_open = locationManager.isProviderEnabled(
            LocationManager.GPS_PROVIDER
        ) or locationManager.isProviderEnabled(
            LocationManager.NETWORK_PROVIDER
        )
        if (!is_open) {
            goToOpen(OpenStatus.Gps.status)
        }
    }

    /**
     * 打开权限
     */
    fun openPermission() {
        // Requests the private default set of storage and location permissions.
        openPermission(*mListPermission)
    }

    /**
     * 打开权限
     *
     * @param str
     */
    fun openPermission(vararg str: String) {
        // Emits a single true only when every permission in str is granted.
        val rxPermissions = RxPermissions(this)
        rxPermissions.request(*str)
            .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : io.reactivex.Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {
                    disposablePermission = d
                }

                override fun onNext(mBoolean: Boolean) {
                    // The subscription is released before the result is acted on, since only one
                    // result is expected per request.
                    closeDisposablePermission()
                    if (!mBoolean) {
                        //权限打开失败
                        goToOpen(OpenStatus.Permission.status)
                    } else {
                        //存储已经有权限了，进一步检查GPS是否打开
                        var locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
                        val is_open = locationManager.isProviderEnabled(
                            LocationManager.GPS_PROVIDER
                        ) or locationManager.isProviderEnabled(
                            LocationManager.NETWORK_PROVIDER
                        )
                        if (!is_open) {
                            goToOpen(OpenStatus.Gps.status)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    closeDisposablePermission()
                }

                override fun onComplete() {}
            })
    }

    /**
     * goToOpen compares these status values to pick the dialog text and the settings screen to
     * open.
     */
    enum class OpenStatus(val status: Int) {
        Permission(1),
        Gps(2)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes a still-pending permission request so that its observer does not act on a
        // destroyed activity.
        closeDisposablePermission()
    }

}
