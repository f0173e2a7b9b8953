/*
 * Shared setup for Robolectric tests of the app. reset() returns static state (the server's seed,
 * the data store, the event bus, the IM accounts, the fast-click clock, toasts and loaded lists)
 * to a known start, and login() then writes one seed user's session. main() opens screens that
 * close() tears down. until() is the one wait loop the other helpers build on: it advances the
 * main looper's clock and real time together until a condition holds. The remaining helpers read
 * results back from the view tree, the latest toast, the IM history and the server's HTTP API.
 */
package com.nordavex.mybird

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.im.bean.UserInfo
import com.nordavex.mybird.server.AppServer
import com.nordavex.mybird.service.LocationService
import com.nordavex.mybird.utils.FastClickUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** What a test of the main screen needs: the seeded server, a saved login, the looper run until a thing shows. */
object MainScreen {
    /**
     * Robolectric makes a new application for every test, so it is read on each use rather than
     * kept.
     */
    val app: App get() = RuntimeEnvironment.getApplication() as App

    /** The server back to its seed, nothing saved, no position; the chat kit's and the utilities' app is this test's. */
    fun reset() {
        // Ends any call left over from an earlier test before the rest of the state is cleared.
        com.tencent.qcloud.tuikit.tuicalling.TUICallingService.hangUp()
        // Screens of earlier tests that were never closed stay subscribed to the default bus: start a new one.
        org.greenrobot.eventbus.EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        Utils.init(app)
        // The IM stand-in's users and messages, the last tap's time and the toasts are static: earlier tests' stay.
        // The server's reset gives the IM its users' profiles again.
        (V2TIMManager::class.java.getDeclaredField("accounts").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        AppServer.start()
        AppServer.reset()
        // runBlocking waits for the clear to be written, so later reads in this test cannot see
        // the previous test's values.
        runBlocking { DataStoreBase.getDataStore(app)!!.edit { it.clear() } }
        listOf("amap.latitude", "amap.longitude", "amap.city").forEach { System.clearProperty(it) }
        // Writing 0 to the last-click time lets the first tap of a test pass the fast-click check,
        // whenever the previous test tapped.
        FastClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(FastClickUtils, 0L)
        ShadowToast.reset()
        // So are the app's lists loaded at login.
        com.nordavex.mybird.activity.dataListWelfareTask.clear()
        com.nordavex.mybird.fragment.dataListMsgText.clear()
    }

    /** The saved login of seed user id (women 1001-1003, men 2001-2003), also logged in to the IM. */
    fun login(id: Int) {
        // Ids below 2000 get gender 2, all others gender 1: 1001 → 2, 2001 → 1.
        val gender = if (id < 2000) 2 else 1
        DataStoreBase.putString(app, "token", "token-$id")
        DataStoreBase.putInt(app, "userId", id)
        DataStoreBase.putString(app, "imUserId", "u$id")
        DataStoreBase.putInt(app, "gender", gender)
        // The puts are asynchronous, so this spins in 20 ms steps until the last two values read
        // back; a screen built sooner might read an incomplete login.
        while (DataStoreBase.getInt(app, "gender", -1) != gender || DataStoreBase.getString(app, "imUserId", "") != "u$id") Thread.sleep(20)
        UserInfo.getInstance().setAutoLogin(true)
        UserInfo.getInstance().setUserId("u$id")
        UserInfo.getInstance().setUserSig("sig-$id")
        // The IM login uses the same u-prefixed id and sig as the saved user info; for example id
        // 2001 gives u2001 and sig-2001.
        V2TIMManager.getInstance().login("u$id", "sig-$id", null)
    }

    /**
     * Every screen from main(), kept so close() can tear it down after the test.
     */
    private val opened = ArrayList<ActivityController<out Activity>>()

    /** The main screen; close() ends it, so the next one can take the app's single fragment instances. */
    fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened.add(it) }.get()

    fun close() {
        // Copies the list and clears it before destroying, so a second close() finds nothing to
        // do.
        val screens = opened.toList()
        opened.clear()
        // Screens the test has already destroyed are skipped.
        screens.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
    }

    /** Runs the location service the main screen started, as the phone does. */
    fun runLocation() {
        // Takes the next started-service intent, so it must run after main() and before anything
        // else starts a service.
        val started = shadowOf(app).nextStartedService
        Robolectric.buildService(LocationService::class.java, started).create().startCommand(0, 1)
    }

    /** Runs the main looper and the app's background work until done holds, or 20 s pass. */
    fun until(done: () -> Boolean): Boolean {
        // 400 rounds of 50 ms of looper time plus a 50 ms sleep make about 20 s. The check comes
        // after each idle, so even a condition that already holds costs one round.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            // The real sleep gives background threads time to run, since idling the looper only
            // runs main-thread work.
            Thread.sleep(50)
        }
        return false
    }

    /** The text of the last message in the chat with [user], once there is one. */
    fun lastText(user: String): String? {
        var note: String? = null
        // Asks for one message each round. A null text, meaning no message yet or one without a
        // text element, keeps it waiting; after the timeout null is returned.
        until {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(user, 1, object : V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(list: List<V2TIMMessage>) { note = list.firstOrNull()?.textElem?.text }
                override fun onError(code: Int, desc: String?) {}
            })
            note != null
        }
        return note
    }

    fun started(): Intent? {
        var next: Intent? = null
        // Returns the first activity intent started within the timeout, or null. Reading it
        // removes it from the shadow's queue.
        until { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next
    }

    /** The shown views under root with this id. */
    fun views(root: View, id: Int): List<View> = if (!root.isShown) emptyList() else
        (if (root.id == id) listOf(root) else emptyList()) +
            ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), id) } } ?: emptyList())

    /**
     * Every match must be a TextView or the cast throws; views() skips hidden branches, so only
     * shown text is read.
     */
    fun texts(root: View, id: Int) = views(root, id).map { (it as TextView).text.toString() }

    fun texts(activity: Activity, id: Int) = texts(activity.window.decorView, id)

    /**
     * Null when no toast has been shown since ShadowToast.reset(), or when the toast has no
     * message view.
     */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** A user as the server keeps it, read through user/searchByDetail. */
    fun serverUser(id: Int): JsonObject {
        // The base URL comes from the api.url system property, and the header sends the same
        // token-<id> that login() saves for that user.
        val c = URL(System.getProperty("api.url") + "user/searchByDetail").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("token", "token-$id")
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("{\"userId\":$id}".toByteArray()) }
        // Returns only the reply's data object; an HTTP error status makes inputStream throw.
        return c.inputStream.reader().use { JsonParser.parseReader(it).asJsonObject.getAsJsonObject("data") }
    }
}
