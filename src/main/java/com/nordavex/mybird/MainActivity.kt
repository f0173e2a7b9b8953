/*
 * Hosts the app's five main pages in a swipeable pager that stays in step with a bottom tab bar,
 * and reacts to app-wide events while it lives. initView registers an EventBus subscriber and two
 * broadcast receivers and starts location. It then builds tab entries from the parallel title,
 * icon and fragment lists. onDestroy removes each of those registrations and stops location.
 * Broadcasts can log the user out to AutoPollActivity, push new coordinates to the view model and
 * storage, or warn when connectivity drops, and a call-finish event turns stored call-type flags
 * into chat-history charge notices.
 */
package com.nordavex.mybird

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.tencent.qcloud.tuicore.bean.CallType
import com.tencent.qcloud.tuicore.bean.VideoAudioFinishBean
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.activity.AutoPollActivity
import com.nordavex.mybird.activity.HomeCityBean
import com.nordavex.mybird.activity.checkNetworkStatus
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.base.MyViewPagerAdapter
import com.nordavex.mybird.databinding.ActivityMainBinding
import com.nordavex.mybird.im.utils.TUIUtils
import com.nordavex.mybird.ui.DateFragment
import com.nordavex.mybird.ui.HomeFragment
import com.nordavex.mybird.ui.MeFragment
import com.nordavex.mybird.ui.MsgFragment
import com.nordavex.mybird.ui.VideoNewFragment
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.tablayout.listener.CustomTabEntity
import com.nordavex.tablayout.listener.OnTabSelectListener
import com.nordavex.tablayout.widget.TabEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {
    private val TAG = MainActivity::class.java.simpleName
    /**
     * Pager index of the date page, which is the third entry in fragments; goToDate depends on
     * this matching that order.
     */
    private val positionDate = 2
    private lateinit var myViewPagerAdapter: MyViewPagerAdapter
    private lateinit var mainBroadcastReceiver: MainBroadcastReceiver
    private lateinit var networkBroadcasterReceiver: NetworkMainBroadcasterReceiver
    /**
     * Read once in initView; each delayed fee notice uses whatever value this field holds when its
     * runnable runs.
     */
    private var getBirdImUserId: String? = null
    private val titles = ArrayList<String>()
    /**
     * Time in ms of the last back press that showed the exit toast. Starting at 0 means the first
     * press always shows the toast, because the current time minus 0 is far above 2000.
     */
    private var exitTime: Long = 0
    /**
     * Indexed in step with titles, iconSelected and fragments: position i in each list describes
     * the same tab, so all four lists must keep the same order and length (five).
     */
    private val iconUnselected = arrayListOf(
        R.mipmap.ic_home_unselected,
        R.mipmap.ic_video_unselected,
        R.mipmap.ic_date_unselected,
        R.mipmap.ic_msg_unselected,
        R.mipmap.ic_me_unselected
    )
    private val iconSelected = arrayListOf(
        R.mipmap.ic_home_selected,
        R.mipmap.ic_video_selected,
        R.mipmap.ic_date_selected,
        R.mipmap.ic_msg_selected,
        R.mipmap.ic_me_selected
    )
    /**
     * Holds the shared INSTANCE objects, not new fragments; the adapter receives this same list,
     * which onDestroy clears.
     */
    private val fragments = arrayListOf<Fragment>(
        HomeFragment.INSTANCE,
        VideoNewFragment.INSTANCE,
        DateFragment.INSTANCE,
        MsgFragment.INSTANCE,
        MeFragment.INSTANCE
    )
    private val customTabEntity = ArrayList<CustomTabEntity>()
    override fun layoutId(): Int {
        return R.layout.activity_main
    }
    companion object {
        /**
         * CLEAR_TASK removes every existing activity so this one becomes the only screen. NEW_TASK
         * lets callers that are not activities start it.
         */
        fun goToMain(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
        /**
         * Actions matched in MainBroadcastReceiver. They are registered with
         * RECEIVER_NOT_EXPORTED, so only broadcasts sent from within this app are delivered.
         */
        const val TOKEN_VALID = "token_valid"
        const val LOGIN_AGAIN = "login_again"
        const val NET_VALID = "net_valid"
        const val LOCATION_BIRD = "location_bird"
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Pairs with the unregister in onDestroy; audioFeeEndDate receives events only after this
        // call.
        EventBus.getDefault().register(this)
        mainReceiver()
        //进入主界面 开始定位
        App.instance.startLocation()
        //小鸟号
        getBirdImUserId = DataStoreBase.getString(App.instance, "imUserId", "")
        // 首页  视频 约会    消息    我的
        titles.add(getString(R.string.title_home))
        titles.add(getString(R.string.title_video))
        titles.add(getString(R.string.title_date))
        titles.add(getString(R.string.title_msg))
        titles.add(getString(R.string.title_me))
        // The loop runs over fragments.size and indexes titles and both icon lists with the same
        // index, so any list shorter than fragments throws IndexOutOfBoundsException.
        val fragmentSize = fragments.size
        if (fragmentSize > 0) {
            for (index in 0 until fragmentSize) {
                customTabEntity.add(
                    TabEntity(
                        titles[index],
                        iconSelected[index],
                        iconUnselected[index]
                    )
                )
            }
        }
        // The adapter gets the same titles and fragments lists that onDestroy later clears.
        myViewPagerAdapter = MyViewPagerAdapter(supportFragmentManager, titles, fragments)
        mDatabind.tabLayout.setTabData(customTabEntity)
        mDatabind.viewPager.adapter = myViewPagerAdapter
        //设置默认选中的Fragment
        mDatabind.tabLayout.currentTab = 0
        // Both views start at index 0. The offscreen limit set next equals the tab count (five),
        // so every page stays created instead of being torn down when swiped away.
        mDatabind.viewPager.currentItem = 0
        //设置ViewPager最大缓存的页面个数
        mDatabind.viewPager.offscreenPageLimit = customTabEntity.size
        //Sets tab selection listener for all tabs
        mDatabind.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            // Tab taps drive the pager, and onPageSelected below drives the tab back, so the two
            // stay in step whichever one the user touches.
            override fun onTabSelect(position: Int) {
                mDatabind.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {
                Log.e(TAG, "onTabReselect: ")
            }
        })
        //ViewPager Page切换监听
        mDatabind.viewPager.setOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                Log.e(TAG, "onPageScrolled: ")
            }

            // Runs for swipes and for code that sets currentItem, such as goToDate, so the
            // highlighted tab always follows the visible page.
            override fun onPageSelected(position: Int) {
                mDatabind.tabLayout.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                Log.e(TAG, "onPageScrollStateChanged: ")
            }
        })
    }

    /**
     * Public, so other code holding this activity can switch to the date page; this works only
     * while positionDate matches that fragment's index.
     */
    fun goToDate() {
        mDatabind.viewPager.currentItem = positionDate
    }

    override fun createObserver() {
        // Both results come from updateCoordinate, which is called in the LOCATION_BIRD branch;
        // here they are only logged.
        mViewModel.updateCoordinateSuccess.observe(this) {
            Log.e(TAG, "zhangSan 用户更新坐标信息 成功 createObserver: it=$it")
        }
        mViewModel.updateCoordinateFailure.observe(this) {
            Log.e(TAG, "zhangSan 用户更新坐标信息 失败 createObserver: e=${it!!.message}")
        }

    }

    /**
     * Teardown mirrors initView: both receivers registered in mainReceiver are unregistered here,
     * and the EventBus registration is removed so events no longer reach this activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        titles.clear()
        // Clears the shared list that the adapter also holds.
        fragments.clear()
        unregisterReceiver(mainBroadcastReceiver)
        unregisterReceiver(networkBroadcasterReceiver)
        App.instance.stopLocation()
    }
    /**
     * Last result of checkNetworkStatus from NetworkMainBroadcasterReceiver; it stays false until
     * the first connectivity broadcast arrives.
     */
    var networkStatusMain = false
    /**
     * Initializes both lateinit receivers that onDestroy unregisters. It is called from initView,
     * so onDestroy relies on initView having run first.
     */
    private fun mainReceiver() {
        mainBroadcastReceiver = MainBroadcastReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(TOKEN_VALID)
        intentFilter.addAction(LOGIN_AGAIN)
        // Registered, but the matching branch in MainBroadcastReceiver does nothing with it.
        intentFilter.addAction("com.nordavex.network_speed_action")
        intentFilter.addAction(LOCATION_BIRD)
        registerReceiver(
            mainBroadcastReceiver,
            intentFilter,
            Context.RECEIVER_NOT_EXPORTED
        )
        //网络监听，广播接收器
        networkBroadcasterReceiver = NetworkMainBroadcasterReceiver()
        // Registered separately from the app's own actions; its handler updates networkStatusMain
        // and shows a toast only when the network is down.
        val networkFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(
            networkBroadcasterReceiver,
            networkFilter,
            Context.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Double press to exit. Example: a press at t=10000 shows the toast and sets exitTime. A
        // second press at 11500 gives 1500, which is not above 2000, so finish() runs. A press at
        // 12500 instead gives 2500 and shows the toast again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //双击退出
            if (System.currentTimeMillis() - exitTime > 2000) {
                MyBirdUtils.showToast("再按一次退出")
                exitTime = System.currentTimeMillis()
            } else {
                finish() //退出程序
            }
            // Returning true consumes the back key, so the activity closes only through finish().
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    // After a call ends, writes the charged coins of the pending call type into the local chat history
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(InterruptedException::class)
    fun audioFeeEndDate(videoAudioFinishBean: VideoAudioFinishBean) {
        // A pending charge is marked by an int stored under a call type's enum name that equals
        // its type. The flag is reset to -1 before anything else, so a repeated event does not
        // write the notice twice. The first five checks run only when isFinish is true; the two
        // after this block run for every event.
        if (videoAudioFinishBean.isFinish) {
            // Example: CallVideoFromDate is stored equal to its type and callCoin is 8.0. The flag
            // becomes -1, and after 3000 ms a video-call notice for 8.0 coins is inserted. With
            // callCoin at 0.0, only the flag is reset.
            val callVideoFromDate = DataStoreBase.getInt(this, CallType.CallVideoFromDate.name, -1)
            if (callVideoFromDate == CallType.CallVideoFromDate.type) {
                DataStoreBase.putInt(this, CallType.CallVideoFromDate.name, -1)
                // callCoin is read here and not cleared, so if several flags match in one event,
                // every notice reports the same total.
                val priceTotal = DataStoreBase.getDouble(this, "callCoin", 0.0)
                if (priceTotal > 0.0) {
                    // The nickname and sender are read inside the runnable, so values stored
                    // during the 3 s delay are the ones used, while the price was fixed before
                    // posting.
                    Handler().postDelayed({
                        val nickname = DataStoreBase.getString(this, "callNickname", "")
                        val sender = DataStoreBase.getString(this, "callSender", "")
                        val message = "和 [$nickname] 视频通话扣费${priceTotal}金币"
                        TUIUtils.insertC2CMessageToLocalStorage(message, getBirdImUserId, sender)
                    }, 3000)
                }
            }
            // Same steps as above; only the notice wording differs, naming a voice call.
            val callAudioTo = DataStoreBase.getInt(this, CallType.CallAudioTo.name, -1)
            if (callAudioTo == CallType.CallAudioTo.type) {
                DataStoreBase.putInt(this, CallType.CallAudioTo.name, -1)
                val priceTotal = DataStoreBase.getDouble(this, "callCoin", 0.0)
                if (priceTotal > 0.0) {
                    Handler().postDelayed({
                        val nickname = DataStoreBase.getString(this, "callNickname", "")
                        val sender = DataStoreBase.getString(this, "callSender", "")
                        val message = "和 [$nickname] 语音通话扣费${priceTotal}金币"
                        TUIUtils.insertC2CMessageToLocalStorage(message, getBirdImUserId, sender)
                    }, 3000)
                }
            }
            val callVideoTo = DataStoreBase.getInt(this, CallType.CallVideoTo.name, -1)
            if (callVideoTo == CallType.CallVideoTo.type) {
                DataStoreBase.putInt(this, CallType.CallVideoTo.name, -1)
                val priceTotal = DataStoreBase.getDouble(this, "callCoin", 0.0)
                if (priceTotal > 0.0) {
                    Handler().postDelayed({
                        val nickname = DataStoreBase.getString(this, "callNickname", "")
                        val sender = DataStoreBase.getString(this, "callSender", "")
                        val message = "和 [$nickname] 视频通话扣费${priceTotal}金币"
                        TUIUtils.insertC2CMessageToLocalStorage(message, getBirdImUserId, sender)
                    }, 3000)
                }
            }
            // Same pattern; chat-list voice calls produce the voice-call wording.
            val callAudioFromChatList = DataStoreBase.getInt(this, CallType.CallAudioFromChatList.name, -1)
            if (callAudioFromChatList == CallType.CallAudioFromChatList.type) {
                DataStoreBase.putInt(this, CallType.CallAudioFromChatList.name, -1)
                val priceTotal = DataStoreBase.getDouble(this, "callCoin", 0.0)
                if (priceTotal > 0.0) {
                    Handler().postDelayed({
                        val nickname = DataStoreBase.getString(this, "callNickname", "")
                        val sender = DataStoreBase.getString(this, "callSender", "")
                        val message = "和 [$nickname] 语音通话扣费${priceTotal}金币"
                        TUIUtils.insertC2CMessageToLocalStorage(message, getBirdImUserId, sender)
                    }, 3000)
                }
            }
            val callAudioFromBottom = DataStoreBase.getInt(this, CallType.CallAudioFromBottom.name, -1)
            if (callAudioFromBottom == CallType.CallAudioFromBottom.type) {
                DataStoreBase.putInt(this, CallType.CallAudioFromBottom.name, -1)
                val priceTotal = DataStoreBase.getDouble(this, "callCoin", 0.0)
                if (priceTotal > 0.0) {
                    Handler().postDelayed({
                        val nickname = DataStoreBase.getString(this, "callNickname", "")
                        val sender = DataStoreBase.getString(this, "callSender", "")
                        val message = "和 [$nickname] 语音通话扣费${priceTotal}金币"
                        TUIUtils.insertC2CMessageToLocalStorage(message, getBirdImUserId, sender)
                    }, 3000)
                }
            }
        }
        // Outside the isFinish check, so this flag is consumed even when the event reports the
        // call as not finished.
        val callVideoFromChatList = DataStoreBase.getInt(this, CallType.CallVideoFromChatList.name, -1)
        if (callVideoFromChatList == CallType.CallVideoFromChatList.type) {
            DataStoreBase.putInt(this, CallType.CallVideoFromChatList.name, -1)
            val priceTotal = DataStoreBase.getDouble(this, "callCoin", 0.0)
            if (priceTotal > 0.0) {
                Handler().postDelayed({
                    val nickname = DataStoreBase.getString(this, "callNickname", "")
                    val sender = DataStoreBase.getString(this, "callSender", "")
                    val message = "和 [$nickname] 视频通话扣费${priceTotal}金币"
                    TUIUtils.insertC2CMessageToLocalStorage(message, getBirdImUserId, sender)
                }, 3000)
            }
        }
        // Also outside the isFinish check; it uses the video-call wording.
        val callVideoFromBottom = DataStoreBase.getInt(this, CallType.CallVideoFromBottom.name, -1)
        if (callVideoFromBottom == CallType.CallVideoFromBottom.type) {
            DataStoreBase.putInt(this, CallType.CallVideoFromBottom.name, -1)
            val priceTotal = DataStoreBase.getDouble(this, "callCoin", 0.0)
            if (priceTotal > 0.0) {
                Handler().postDelayed({
                    val nickname = DataStoreBase.getString(this, "callNickname", "")
                    val sender = DataStoreBase.getString(this, "callSender", "")
                    val message = "和 [$nickname] 视频通话扣费${priceTotal}金币"
                    TUIUtils.insertC2CMessageToLocalStorage(message, getBirdImUserId, sender)
                }, 3000)
            }
        }
    }

    inner class MainBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Either action clears app data and restarts at AutoPollActivity in a fresh task with
            // logout=true. Finishing this activity then triggers onDestroy's cleanup.
            if (intent?.action == TOKEN_VALID || intent?.action == LOGIN_AGAIN) {
                App.instance.clearData()
                val autoPollIntent = Intent(this@MainActivity, AutoPollActivity::class.java)
                autoPollIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                autoPollIntent.putExtra("logout", true)
                startActivity(autoPollIntent)
                finish()
            } else if (intent?.action == LOCATION_BIRD) {
                val longitudeBase = intent?.getStringExtra("longitudeBase")!!
                val latitudeBase = intent?.getStringExtra("latitudeBase")!!
                val homeCityBase = intent?.getStringExtra("homeCityBase")!!
                val homeProvinceBase = intent?.getStringExtra("homeProvinceBase")!!
                val addressDesBase = intent?.getStringExtra("addressDesBase")!!
                // An empty longitude or latitude skips the server update, the event and the
                // storage together; empty city, province or address values are still accepted.
                if (longitudeBase.isNotEmpty() && latitudeBase.isNotEmpty()) {
                    mViewModel.updateCoordinate(longitudeBase.toDouble(), latitudeBase.toDouble())
                    // Subscribers receive the city together with the raw coordinate strings.
                    EventBus.getDefault().post(HomeCityBean(homeCityBase, longitudeBase, latitudeBase, true))
                    // Stored under the same keys as the extra names, so later readers use the same
                    // strings.
                    DataStoreBase.putString(App.instance, "longitudeBase", longitudeBase)
                    DataStoreBase.putString(App.instance, "latitudeBase", latitudeBase)
                    DataStoreBase.putString(App.instance, "homeCityBase", homeCityBase)
                    DataStoreBase.putString(App.instance, "homeProvinceBase", homeProvinceBase)
                    DataStoreBase.putString(App.instance, "addressDesBase", addressDesBase)
                }
            } else if (intent?.action == "com.nordavex.network_speed_action") {
                // network speed broadcasts are received but not handled
            }
        }
    }
    inner class NetworkMainBroadcasterReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The status is re-checked on every connectivity broadcast. A toast appears only when
            // the network is down, and nothing is shown when it comes back.
            if (intent?.action == ConnectivityManager.CONNECTIVITY_ACTION) {
                networkStatusMain = checkNetworkStatus(this@MainActivity)
                if (!networkStatusMain) {
                    MyBirdUtils.showToast(getString(R.string.common_network_error))
                }
            }
        }
    }
}
