/*
 * Drives MainActivity under Robolectric against the seeded server, logged in as seed user 2001
 * before each test; every screen opened through MainScreen is closed after it. Each test builds
 * the screen and pokes one feature: tab and pager sync, location reporting, the token broadcast,
 * the call-finish event, the back key or a notification tap. It then checks the outcome through
 * saved preferences, the server, the IM history, toasts or the next started activity. Asynchronous
 * effects are awaited with until(), which returns false on timeout, so its result is asserted.
 */
package com.nordavex.mybird

import android.content.Intent
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.TextView
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.MainScreen.app
import com.nordavex.mybird.MainScreen.login
import com.nordavex.mybird.MainScreen.main
import com.nordavex.mybird.MainScreen.started
import com.nordavex.mybird.MainScreen.until
import com.nordavex.mybird.activity.AgreementActivity
import com.nordavex.mybird.activity.AutoPollActivity
import com.nordavex.mybird.receiver.FromNotificationReceiver
import com.tencent.qcloud.tuicore.bean.CallType
import com.tencent.qcloud.tuicore.bean.VideoAudioFinishBean
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen: tabs, the position it reports, forced logout, call-charge notes, leaving. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun server() {
        // reset() has to come before login(), since it clears the data store that login() then
        // writes to.
        MainScreen.reset()
        login(2001)
    }

    @After
    fun close() = MainScreen.close()

    @Test
    fun fiveTabsFromResourcesKeepThePagerOnTheSameIndex() {
        val main = main()
        val tabs = (main.mDatabind.tabLayout.getChildAt(0) as ViewGroup)
        val pager = main.mDatabind.viewPager
        // Tab labels are compared with the five title strings in order, so adding, removing or
        // reordering tabs changes this list.
        assertEquals(listOf(R.string.title_home, R.string.title_video, R.string.title_date, R.string.title_msg, R.string.title_me).map { main.getString(it) },
            (0 until tabs.childCount).map { (tabs.getChildAt(it) as TextView).text.toString() })
        // Clicking the fourth tab must move the pager to index 3, and setting the pager must move
        // the tab, so the link is checked both ways.
        tabs.getChildAt(3).performClick()
        assertEquals(3, pager.currentItem)
        pager.currentItem = 1
        assertEquals(1, main.mDatabind.tabLayout.currentTab)
    }

    @Test
    fun thePositionFoundIsKeptAndSentToTheServer() {
        // reset() clears these three properties before every test, so the values set here last
        // only for this test.
        System.setProperty("amap.latitude", "39.95")
        System.setProperty("amap.longitude", "116.35")
        System.setProperty("amap.city", "北京市")
        main()
        // The main screen only asks for LocationService to start; runLocation() builds and runs it
        // from that intent, after which saving and uploading finish asynchronously.
        MainScreen.runLocation()
        assertTrue(until { DataStoreBase.getString(app, "homeCityBase", "") == "北京市" })
        assertTrue(until { DataStoreBase.getString(app, "longitudeBase", "") == "116.35" })
        // Read back from the server through user/searchByDetail, so this checks the upload and not
        // just the local save.
        assertTrue(until { MainScreen.serverUser(2001).get("latitude").asDouble == 39.95 })
    }

    @Test
    fun anInvalidTokenLogsOutToTheLoginScreen() {
        val main = main()
        // Broadcasting the TOKEN_VALID action must start AutoPollActivity with logout=true, finish
        // this screen and clear the saved token.
        main.sendBroadcast(Intent(MainActivity.TOKEN_VALID))
        val next = started()!!
        assertEquals(AutoPollActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("logout", false))
        assertTrue(main.isFinishing)
        assertTrue(until { DataStoreBase.getString(app, "token", "") == "" })
    }

    @Test
    fun aFinishedPaidCallLeavesItsChargeInTheChat() {
        main()
        // The note asserted below is expected to be built from these four saved values: the
        // call-type flag, the charge, the partner nickname and the partner IM id.
        DataStoreBase.putInt(app, CallType.CallAudioTo.name, CallType.CallAudioTo.type)
        DataStoreBase.putDouble(app, "callCoin", 30.0)
        DataStoreBase.putString(app, "callNickname", "林小雨")
        DataStoreBase.putString(app, "callSender", "u1001")
        // The puts are asynchronous, so the test waits until all four read back before posting the
        // event; posting earlier could let a reader see empty values.
        until {
            DataStoreBase.getString(app, "callSender", "") == "u1001" && DataStoreBase.getString(app, "callNickname", "") == "林小雨" &&
                DataStoreBase.getDouble(app, "callCoin", 0.0) == 30.0 &&
                DataStoreBase.getInt(app, CallType.CallAudioTo.name, 0) == CallType.CallAudioTo.type
        }
        // Posted on the default bus, which reset() replaced, so only subscribers from this test
        // receive it.
        EventBus.getDefault().post(VideoAudioFinishBean(true))
        val note = MainScreen.lastText("u1001")
        assertEquals("和 [林小雨] 语音通话扣费30.0金币", note)
        // The call-type flag is expected to be reset to -1 once the note is written.
        assertTrue(until { DataStoreBase.getInt(app, CallType.CallAudioTo.name, 0) == -1 })
    }

    @Test
    fun backTwiceLeaves() {
        val main = main()
        // Sends the key straight to onKeyDown, without dispatch, so the screen's own double-press
        // handling is what gets tested.
        val back = { main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)) }
        back()
        until { MainScreen.toast() != null }
        assertEquals("再按一次退出", MainScreen.toast())
        // The first press only shows the toast and keeps the screen; the second press, shortly
        // after, finishes it.
        assertTrue(!main.isFinishing)
        back()
        assertTrue(main.isFinishing)
    }

    @Test
    fun aTappedNotificationOpensTheMainScreenUnlessItIsInFront() {
        // Built directly, not through main(), so it is not in MainScreen's list; the test destroys
        // it itself at the end.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        FromNotificationReceiver().onReceive(app, Intent(app.notificationClicked))
        // While the main screen is resumed, the tap starts nothing.
        assertNull(shadowOf(app).nextStartedActivity)
        // Once the main screen is stopped and another activity is in front, the same tap must
        // start MainActivity.
        main.pause().stop()
        Robolectric.buildActivity(AgreementActivity::class.java).setup()
        FromNotificationReceiver().onReceive(app, Intent(app.notificationClicked))
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Masking with the flag checks that CLEAR_TASK is set, whatever other flags come with it.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        main.destroy()
    }
}
