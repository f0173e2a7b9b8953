/*
 * Entry screen that decides where a user goes after launch. On each resume with a connection it
 * waits 320 ms, then checks notification permission. If notifications are on, it clears the stored
 * location values and routes the user. If they are off, it opens the notification settings once;
 * on the next resume the saved flag sends it to enterJob instead. Routing sends users with no
 * token or no auto-login to AutoPollActivity. Otherwise it logs in to IM, then goes to
 * InfoAddActivity or asks the view model for config, whose results arrive in createObserver. The
 * isEnter flag ensures at most one of these screens is launched.
 */
package com.nordavex.mybird.activity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import androidx.datastore.preferences.core.edit
import com.gyf.immersionbar.ImmersionBar
import com.tencent.imsdk.common.IMLog
import com.tencent.imsdk.v2.V2TIMCallback
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.App
import com.nordavex.mybird.MainActivity
import com.nordavex.mybird.R
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivityWelcomeBinding
import com.nordavex.mybird.im.bean.UserInfo
import com.nordavex.mybird.im.utils.TUIUtils
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.utils.NetWorkUtil
import com.nordavex.mybird.viewmodel.WelcomeViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

//检查网络状态
fun checkNetworkStatus(context: Context?):Boolean{
    // The context must not be null, because the non-null cast throws if the safe call yields null.
    val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = connectivityManager.activeNetworkInfo
    //判断是否连接上网络
    if (networkInfo!=null && networkInfo.isAvailable){
        // A network that is available but still connecting or disconnecting counts as offline
        // here.
        return networkInfo.state == NetworkInfo.State.CONNECTED
    }else{
        return false
    }
}

class WelcomeActivity : BaseActivity<WelcomeViewModel, ActivityWelcomeBinding>() {

    private val TAG = WelcomeActivity::class.simpleName
    /**
     * Paired with onActivityResult, which finishes this screen when the login screen returns
     * RESULT_OK under this code.
     */
    private val REQUEST_CODE_LOGIN = 111
    /**
     * Delay in milliseconds before the permission check in enterBird and before handleData in
     * enterJob.
     */
    private val TIME_LIMITED = 320L
    private var mUserInfo: UserInfo? = null
    /**
     * Set true by the first enterBird call and never reset, so the connectivity receiver starts
     * entry at most once and only if onResume has not already done so.
     */
    private var isNetOkay: Boolean = false
    /**
     * Guards every navigation path so only the first of login, main or profile completion launches
     * and finishes this activity.
     */
    private var isEnter = false

    private var isGoToSettingNotification = false//是否去设置启用推送权限


    override fun installSplashScreenIng() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .transparentBar()
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true) // 导航栏图标是深色，不写默认为亮色
            .init()
        //网络状态监听
        networkStatus()
        mUserInfo = UserInfo.getInstance()
    }

    override fun onResume() {
        super.onResume()
        // Returns without routing; the connectivity receiver calls enterBird once the network
        // comes back.
        if (!NetWorkUtil.proxy.isNetworkConnected) {
            MyBirdUtils.showToast(getString(R.string.common_network_error))
            return
        }
        enterBird()
    }

    private fun enterBird() {
        isNetOkay = true
        // Coming back from the settings screen: entry proceeds whether or not the user actually
        // enabled notifications.
        if (isGoToSettingNotification) {
            enterJob()
            return
        }
        // The handler is created on the main thread, so the check runs there after TIME_LIMITED
        // ms.
        Handler().postDelayed({
            val isEnabled: Boolean =
                NotificationManagerCompat.from(this).areNotificationsEnabled()//这里是通过sdk方法判断是否获取权限
            //权限已经开启，直接进入入口任务
            if (isEnabled) {
                enterJobBeforeExit()
            } else {
                //还没去设置
                if (!isGoToSettingNotification) {
                    // Set before leaving for settings so that the following onResume takes the
                    // enterJob branch instead of prompting again.
                    isGoToSettingNotification = true
                    openPush(this)
                }
            }
        }, TIME_LIMITED)
    }

    inner class NetworkBroadcasterReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == ConnectivityManager.CONNECTIVITY_ACTION) {
                if (NetWorkUtil.proxy.isNetworkConnected) {
                    // Only reacts while entry has not started, so a flapping connection does not
                    // repeat enterBird.
                    if (!isNetOkay) {
                        enterBird()
                    }
                }
            }
        }
    }

    private fun networkStatus() {
        networkBroadcasterReceiver = NetworkBroadcasterReceiver()
        registerReceiver(networkBroadcasterReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    private fun handleData() {
        // A missing or empty token always means the login screen, whatever the stored user info
        // says.
        val token: String? =
            DataStoreBase.getString(App.getInstance(), "token", "")
        if (token.isNullOrEmpty()) {
            goToLogin()
            return
        }
        if (mUserInfo != null && mUserInfo!!.isAutoLogin) {
            login()
        } else {
            goToLogin()
        }
    }

    private fun login() {
        // Both double-bangs hold because handleData only calls login after checking mUserInfo is
        // non-null.
        TUIUtils.login(mUserInfo!!.userId, mUserInfo!!.userSig, object : V2TIMCallback {
            override fun onError(code: Int, desc: String) {
                // Navigation is moved onto the UI thread because this callback's thread is not
                // guaranteed.
                runOnUiThread {
                    Log.e(TAG, "onError: ${getString(R.string.failed_login_tip)}, errCode = $code, errInfo = $desc")
                    goToLogin()
                }
                IMLog.i(TAG, "imLogin errorCode = $code, errorInfo = $desc")
            }

            override fun onSuccess() {
                // A stored gender of -1 (the default when absent) sends the user to complete their
                // profile instead of loading config.
                val gender = DataStoreBase.getInt(App.getInstance(), "gender", -1)
                if (gender == -1) {
                    if (!isEnter) {
                        isEnter = true
                        InfoAddActivity.start(this@WelcomeActivity, true)
                        finish()
                    }
                } else {
                    // The outcome arrives through the configBySearchSuccess and
                    // configBySearchFailure observers set up in createObserver.
                    mViewModel.configBySearch()
                }
            }
        })
    }

    fun startMain() {
        IMLog.i(TAG, "MainActivity")
        // Goes through goToMain so the isEnter guard still prevents a second launch.
        goToMain()
    }


    override fun createObserver() {
        mViewModel.configBySearchSuccess.observe(this) {
            // Runs in GlobalScope, so the work is not cancelled when this activity finishes.
            GlobalScope.launch {
                applyLoadedConfig(it)
            }
        }
        mViewModel.configBySearchFailure.observe(this) {
            Log.e(TAG, "获取系统及用户配置信息 createObserver: code=${it.errCode},message=${it.errorMsg}")
            goToLogin()
        }

        mViewModel.infoDesSuccess.observe(this) {
            GlobalScope.launch {
                saveInfoDesAndStart(it)
            }
        }
        mViewModel.infoDesFailure.observe(this) {
            Log.e(TAG, "用户的详情或我的详情 createObserver: code=${it.errCode},message=${it.errorMsg}")
            goToLogin()
        }
    }


    private var networkBroadcasterReceiver: NetworkBroadcasterReceiver? = null

    override fun onDestroy() {
        super.onDestroy()
        // The receiver is only non-null if initView registered it, so the unregister is skipped
        // otherwise.
        networkBroadcasterReceiver?.let { unregisterReceiver(it) }
        isGoToSettingNotification = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Kept across recreation so that a process or activity restart while in settings still
        // leads to enterJob on return.
        outState.putBoolean("setNotification", isGoToSettingNotification)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        isGoToSettingNotification = savedInstanceState.getBoolean("setNotification")
    }

    private fun enterJob() {
        // runBlocking holds the main thread until the DataStore edit commits; postDelayed only
        // queues handleData, so routing happens after the block returns.
        runBlocking {
            DataStoreBase.getDataStore(this@WelcomeActivity)
                ?.edit { it.initLocationPreferences() }
            Handler().postDelayed({
                handleData()
            }, TIME_LIMITED)
        }
    }

    private fun enterJobBeforeExit() {
        runBlocking {
            DataStoreBase.getDataStore(this@WelcomeActivity)
                ?.edit { enterJobBeforeExitEdit(it) }
            // Unlike enterJob, routing follows immediately without the extra delay.
            handleData()
        }
    }

    private fun goToLogin() {
        if (!isEnter) {
            isEnter = true
            // This screen finishes right after starting login, so the result handler below only
            // runs if the activity is still alive when the result comes back.
            startActivityForResult(Intent(this, AutoPollActivity::class.java), REQUEST_CODE_LOGIN)
            finish()
        }
    }

    private fun goToMain() {
        if (!isEnter) {
            isEnter = true
            MainActivity.goToMain(this)
            finish()
        }
    }

    override fun layoutId(): Int = R.layout.activity_welcome

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_LOGIN) {
            finish()
        }
    }

    private fun openPush(activity: Activity) {
        // On Android 8.0 and up the app's own notification settings page is opened directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val intent = Intent()
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, activity.applicationInfo.uid)

            activity.startActivity(intent)
        } else {
            toPermissionSetting(activity)
        }
    }

    private fun toPermissionSetting(activity: Activity) {
        //5.1及以下进入系统设置界面，否则进入应用详情界面
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            toSystemConfig(activity)
        } else {
            // If the app details page cannot be opened, the general settings screen is shown
            // instead.
            try {
                toApplicationInfo(activity)
            } catch (e: Exception) {
                e.printStackTrace()
                toSystemConfig(activity)
            }
        }
    }

    /**
     * 应用信息界面
     */
    private fun toApplicationInfo(activity: Activity) {
        val localIntent = Intent()
        // NEW_TASK lets the settings page start in its own task.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        localIntent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(localIntent)
    }

    private fun toSystemConfig(activity: Activity) {
        try {
            // Failure to open even the general settings is only logged, leaving the user on this
            // screen.
            val intent = Intent(Settings.ACTION_SETTINGS)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
