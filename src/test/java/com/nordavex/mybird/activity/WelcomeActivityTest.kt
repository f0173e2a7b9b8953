/*
 * Checks where the splash screen sends the user under Robolectric: to the login screen without a
 * saved login, and with one to the main or first-profile screen depending on the saved gender.
 * While offline it must start nothing and show a toast. Each test starts WelcomeActivity and
 * simulates a network coming up by setting NetWorkUtil's private flag and calling the registered
 * network callbacks and connectivity receivers directly, then reads the class of the next started
 * activity.
 */
package com.nordavex.mybird.activity

import com.nordavex.mybird.MainScreen
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.MainActivity
import com.nordavex.mybird.im.bean.UserInfo
import com.nordavex.mybird.utils.NetWorkUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The splash screen's branches. */
@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        MainScreen.reset()
        // Without this a saved login from an earlier test could send the splash screen down the
        // logged-in branch.
        UserInfo.getInstance().setAutoLogin(false)
    }

    /** The network state the app's NetWorkUtil keeps; it outlives one test, as it outlives a screen. */
    private fun network(on: Boolean) = NetWorkUtil::class.java.getDeclaredField("isAvailable")
        .apply { isAccessible = true }.setBoolean(NetWorkUtil.proxy, on)

    /** What a phone on a network tells the app: the network callbacks and the connectivity broadcast. */
    private fun connect() {
        network(true)
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Calls every registered callback directly with the active network, so whatever the splash
        // screen registered hears of it at once.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork) }
        // Only receivers registered for CONNECTIVITY_ACTION get the broadcast, delivered straight
        // to onReceive rather than sent.
        shadowOf(app).registeredReceivers.filter { it.intentFilter.hasAction(ConnectivityManager.CONNECTIVITY_ACTION) }
            .forEach { it.broadcastReceiver.onReceive(it.context, Intent(ConnectivityManager.CONNECTIVITY_ACTION)) }
    }

    /** Runs the main looper and the app's background work until an activity is started, or 20 s pass. */
    private fun nextStarted() = MainScreen.started()?.component?.className

    private fun savedLogin(gender: Int) {
        DataStoreBase.putString(app, "token", "token-1001")
        DataStoreBase.putInt(app, "userId", 1001)
        DataStoreBase.putInt(app, "gender", gender)
        // The default of -2 differs from every gender these tests write, including -1, so the loop
        // ends only once the new value reads back.
        while (DataStoreBase.getInt(app, "gender", -2) != gender) Thread.sleep(20)
        UserInfo.getInstance().setAutoLogin(true)
        UserInfo.getInstance().setUserId("u1001")
        UserInfo.getInstance().setUserSig("sig-1001")
    }

    @Test
    fun withoutSavedLoginItOpensTheLoginScreen() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        connect()
        assertEquals(AutoPollActivity::class.java.name, nextStarted())
        // Closed, the splash screen leaves no network receiver behind
        welcome.pause().stop().destroy()
        // After destroy, no receiver of the screen's own type may remain registered with the
        // application.
        assertTrue(shadowOf(app).registeredReceivers.none { it.broadcastReceiver is WelcomeActivity.NetworkBroadcasterReceiver })
    }

    @Test
    fun withSavedLoginItLoadsConfigAndDetailThenOpensTheMainScreen() {
        savedLogin(2)
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        connect()
        assertEquals(MainActivity::class.java.name, nextStarted())
        assertTrue(MainScreen.until { DataStoreBase.getString(app, "nickName", "") == "林小雨" })
    }

    @Test
    fun aSavedLoginWithoutGenderGoesToTheFirstProfile() {
        savedLogin(-1)
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        connect()
        assertEquals(InfoAddActivity::class.java.name, nextStarted())
    }

    @Test
    fun withoutNetworkItSaysSoAndWaits() {
        network(false)
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(shadowOf(app).nextStartedActivity)
        // The toast uses a view holding the standard message TextView, and its text must be the
        // app's network error string.
        assertEquals(app.getString(com.nordavex.mybird.R.string.common_network_error), ShadowToast.getLatestToast().view.findViewById<android.widget.TextView>(android.R.id.message).text.toString())
    }
}
