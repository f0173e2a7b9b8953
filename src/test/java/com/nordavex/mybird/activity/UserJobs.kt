/*
 * Helpers shared by the screen tests. loginAs writes the values a login leaves in DataStoreBase,
 * waits for them to read back and logs the IM SDK in. started opens a screen through the app's own
 * start method from a bare activity, because Robolectric only records started intents. post
 * queries the server as a seed user, and stored reaches into the running server's in-memory
 * tables. tap finds a visible TextView by its exact text, clicks its nearest clickable ancestor
 * and idles the main looper.
 */
package com.nordavex.mybird.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.server.AppServer
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What the tests of another user's screens share: a logged-in seed user, the server's answers, waiting and tapping. */
object UserJobs {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Seed user [id] logged in as the login screen leaves it: token, ids and name saved, IM logged in. */
    fun loginAs(id: Int, nickName: String) {
        // Reset runs before the writes so it cannot wipe them.
        com.nordavex.mybird.MainScreen.reset()
        DataStoreBase.putString(app, "token", "token-$id")
        DataStoreBase.putInt(app, "userId", id)
        DataStoreBase.putString(app, "imUserId", "u$id")
        DataStoreBase.putString(app, "nickName", nickName)
        // Polls every 20 ms until all four values read back, since DataStoreBase reads can lag
        // behind writes.
        while (DataStoreBase.getString(app, "nickName", "") != nickName || DataStoreBase.getString(app, "token", "") != "token-$id"
            || DataStoreBase.getInt(app, "userId", 0) != id || DataStoreBase.getString(app, "imUserId", "") != "u$id") Thread.sleep(20)
        // Both callback outcomes are ignored, and the call does not wait for a result.
        V2TIMManager.getInstance().login("u$id", "sig-$id", object : V2TIMCallback {
            override fun onSuccess() {}
            override fun onError(code: Int, desc: String?) {}
        })
    }

    /** An activity of the app's to start screens from, as the screen before does. */
    fun caller(): Activity = org.robolectric.Robolectric.buildActivity(Activity::class.java).setup().get()

    /** The screen [start] starts from the caller, set up. */
    fun <T : Activity> started(type: Class<T>, start: (Activity) -> Unit): T {
        val from = caller()
        start(from)
        // The recorded intent is turned into the target activity and set up, so the screen
        // receives the intent exactly as the app built it.
        return org.robolectric.Robolectric.buildActivity(type, shadowOf(from).nextStartedActivity).setup().get()
    }

    /** The server's data for path as seed user [id] asks it. */
    fun post(id: Int, path: String, json: String): JsonObject {
        // The URL base is whatever AppServer.start() returns. The token is "token-" plus the id,
        // matching what loginAs saves.
        val request = Request.Builder().url(AppServer.start() + path).header("token", "token-$id")
            .post(json.toRequestBody("application/json;charset=utf-8".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use {
            return JsonParser.parseString(it.body!!.string()).asJsonObject
        }
    }

    /** The rows of a table in the server's store, for what no path reads back (reports). */
    fun stored(table: String): com.google.gson.JsonArray {
        // Reflection reads the static running instance and its private db JsonObject. Gson returns
        // the table array itself, so edits to its rows change the server's data, as the video
        // tests do with balances.
        val server = AppServer::class.java.getDeclaredField("running").apply { isAccessible = true }.get(null)
        val db = AppServer::class.java.getDeclaredField("db").apply { isAccessible = true }.get(server) as JsonObject
        return db.getAsJsonArray(table)
    }

    /** Taps the shown view with this text: in the dialog on top if there is one, else in the activity. */
    fun tap(activity: Activity, text: String) {
        // The dialog is searched only while it is showing; otherwise the activity's decor view is
        // searched.
        tap(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: activity.window.decorView, text)
    }

    /** Taps the shown view with this text under root. */
    fun tap(root: View, text: String) {
        var v = find(root, text) ?: error("no view $text")
        // Climbs the parents until a clickable view is found, since the text is often inside a
        // clickable row. If none is clickable, the topmost View reached is clicked.
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun find(v: View, text: String): View? {
        // Hidden views and everything under them are skipped, so only shown text can match.
        if (!v.isShown) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }
}
