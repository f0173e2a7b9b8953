/*
 * Walks the login screens under Robolectric: one-key login from AutoPollActivity, SMS login on
 * LoginActivity, the first profile on InfoAddActivity, the agreement links, re-login after a
 * refused token, and the permission and GPS prompts of the launch screen. Each test starts from
 * MainScreen.reset, with no quick-login phone property, auto-login off and no re-login dialog left
 * over. Every activity is made through build so close can dismiss its dialogs and destroy it.
 * Results are read from started intents, toasts, dialogs, DataStore keys and, for the profile, the
 * server's user record fetched with the saved token.
 */
package com.nordavex.mybird.activity

import com.nordavex.mybird.Gallery
import com.nordavex.mybird.MainScreen
import com.nordavex.mybird.MainScreen.started as nextStarted
import com.nordavex.mybird.MainScreen.toast
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.netease.nis.quicklogin.QuickLogin
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.easygallery.media.ui.activity.MediaSelectActivity
import com.nordavex.mybird.MainActivity
import com.nordavex.mybird.R
import com.nordavex.mybird.dialog.GoToLoginDialog
import com.nordavex.mybird.im.bean.UserInfo
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import com.nordavex.mybird.MainScreen.until
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** Login and the first profile, each from the screen the app opens. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        MainScreen.reset()
        // Without this property one-key tries fail, as threeFailedOneKeyTries expects; the first
        // test sets it to succeed.
        System.clearProperty(QuickLogin.PHONE_PROPERTY)
        UserInfo.getInstance().setAutoLogin(false)
        // The app's one re-login dialog, left showing by a 9401 to an earlier test's leftover request
        if (GoToLoginDialog.INSTANCE.isShowing()) GoToLoginDialog.INSTANCE.dismiss()
        // Drains whatever the dismissal posted before the test begins.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Moves the main looper half a second ahead, so work posted or delayed up to then runs.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * Controllers in build order, destroyed newest first.
     */
    private val opened = ArrayList<ActivityController<out Activity>>()

    /** [type] set up as the system would; the test's end destroys it, so none of its views draws in the next test. */
    private fun <T : Activity> build(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup().also { opened.add(it) }

    @After
    fun close() {
        // Dialogs are dismissed before their activities are destroyed.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        // An activity the test already destroyed is skipped.
        opened.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
    }

    /** The started activity [intent] names, set up as the system would. */
    private inline fun <reified T : Activity> open(intent: Intent): T {
        // Fails unless the intent targets T, then builds T from it.
        assertEquals(T::class.java.name, intent.component?.className)
        return build(T::class.java, intent).get()
    }

    /** The dialog in front and its view [id]. */
    private fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)

    private fun autoPoll(): AutoPollActivity {
        val activity = build(AutoPollActivity::class.java).get()
        // Half a second lets the launch screen show its first dialog, the permission prompt seen
        // in aDeniedPermission, which is then dismissed so the login buttons can be tapped.
        idle()
        ShadowDialog.getLatestDialog()?.dismiss()
        return activity
    }

    private fun login(phone: String): LoginActivity {
        val activity = build(LoginActivity::class.java).get()
        // Only types the phone; each test chooses which button comes next.
        activity.findViewById<EditText>(R.id.et_phone).setText(phone)
        return activity
    }

    /** What the server keeps of the logged-in user. */
    private fun serverUser(): JsonObject {
        // Posts with the token saved in DataStore and returns the data object of the answer.
        val request = Request.Builder().url(System.getProperty("api.url") + "user/searchByDetail")
            .header("token", DataStoreBase.getString(app, "token", ""))
            .post("{\"userId\":-1}".toRequestBody("application/json".toMediaType())).build()
        // use closes the response; the !! fails if it has no body.
        OkHttpClient().newCall(request).execute().use {
            return JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")
        }
    }

    @Test
    fun oneKeyLoginOfAUserWithGenderOpensTheMainScreen() {
        // With this phone set, one-key login reaches a seed user who already has a gender, so the
        // main screen opens rather than the first profile.
        System.setProperty(QuickLogin.PHONE_PROPERTY, "13800000001")
        autoPoll().findViewById<View>(R.id.tv_login_one_key).performClick()
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        // Token and nickname are awaited because they may be written after MainActivity is
        // started.
        assertTrue(until { DataStoreBase.getString(app, "token", "") == "token-1001" })
        assertTrue(until { DataStoreBase.getString(app, "nickName", "") == "林小雨" })
    }

    @Test
    fun threeFailedOneKeyTriesOpenTheSmsScreen() {
        val button = autoPoll().findViewById<View>(R.id.tv_login_one_key)
        // The first two failures each show a toast and start nothing; the third tap opens SMS
        // login.
        repeat(2) {
            button.performClick()
            idle()
            assertNull(shadowOf(app).nextStartedActivity)
            assertEquals("一键登录取号失败，请重试", toast())
        }
        button.performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun smsLoginOfANewNumberOpensTheFirstProfile() {
        // A number with no seed user, so login leads to the first profile.
        val activity = login("13700000009")
        activity.findViewById<View>(R.id.tv_code_send).performClick()
        assertTrue(until { toast() == "验证码已发送" })
        // The send button turns into a countdown starting at 60s.
        assertEquals("60s", activity.findViewById<TextView>(R.id.tv_code_send).text.toString())
        activity.findViewById<View>(R.id.tv_login_operating).performClick()
        assertEquals(InfoAddActivity::class.java.name, nextStarted()?.component?.className)
        assertTrue(until { DataStoreBase.getString(app, "phone", "") == "13700000009" })
    }

    @Test
    fun aSpaceTypedAfterTheFirstDigitsIsDropped() {
        val phone = login("13").findViewById<EditText>(R.id.et_phone)
        // The text watcher drops the typed space and keeps the cursor after the digits: "13"
        // stays, with the cursor at 2.
        phone.append(" ")
        assertEquals("13", phone.text.toString())
        assertEquals(2, phone.selectionStart)
    }

    @Test
    fun aNumberNotStartingWithOneIsRefused() {
        val activity = login("23800000001")
        activity.findViewById<View>(R.id.tv_login_operating).performClick()
        assertEquals(app.getString(R.string.login_phone_right), toast())
        assertNull(nextStarted())
    }

    @Test
    fun withoutTheAgreementThereIsNoLogin() {
        val activity = login("13800000001")
        // The agreement starts ticked, as the other login tests pass without touching it; this
        // click unticks it.
        activity.findViewById<View>(R.id.iv_agreement_service_private).performClick()
        activity.findViewById<View>(R.id.tv_login_operating).performClick()
        assertEquals("请勾选同意后在进行登录", toast())
        assertNull(nextStarted())
    }

    @Test
    fun theFirstProfileIsSavedWithGenderNicknameAndAvatarThenOpensTheMainScreen() {
        // One generated photo in the gallery gives the media picker an item at position 0.
        Gallery.holds(Gallery.photo(File(app.filesDir, "IMG_1.jpg"), 32, Color.GRAY))
        login("13700000009").findViewById<View>(R.id.tv_login_operating).performClick()
        val infoAdd = open<InfoAddActivity>(nextStarted()!!)
        infoAdd.findViewById<EditText>(R.id.et_nickname).setText("小鸟")
        infoAdd.findViewById<View>(R.id.tv_gender_woman).performClick()
        infoAdd.findViewById<View>(R.id.iv_info_head).performClick()
        idle()
        (dialogView(R.id.rcv_view) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val gallery = open<MediaSelectActivity>(nextStarted()!!)
        (gallery.findViewById<RecyclerView>(com.nordavex.easygallery.R.id.gallery_rv_media)).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        gallery.findViewById<View>(com.nordavex.easygallery.R.id.gallery_tv_sure).performClick()
        // Waits up to twenty idle steps for photoPathService to be set from the chosen photo.
        repeat(20) { if (infoAdd.photoPathService == null) idle() }
        infoAdd.findViewById<View>(R.id.tv_okay).performClick()
        idle()
        // A gender confirmation dialog must be accepted before the profile is saved.
        dialogView(R.id.tv_gender_okay).performClick()
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
        val user = serverUser()
        assertEquals(2, user.get("gender").asInt)
        assertEquals("小鸟", user.get("nickName").asString)
        // The server's avatar equals the path the activity got for the photo.
        assertEquals(infoAdd.photoPathService, user.get("headPortrait").asString)
        assertTrue(until { DataStoreBase.getInt(app, "gender", -1) == 2 })
    }

    @Test
    fun theLoginLinksOpenTheAgreements() {
        val link = autoPoll().findViewById<TextView>(R.id.tv_agreement_service_private)
        val text = link.text as android.text.Spanned
        val spans = text.getSpans(0, text.length, android.text.style.ClickableSpan::class.java)
        // Clicks the span covering 《用户协议》, as a tap on that link would.
        spans.first { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == "《用户协议》" }.onClick(link)
        val agreement = open<AgreementActivity>(nextStarted()!!)
        assertEquals("用户协议", agreement.findViewById<TextView>(R.id.tv_common_title).text.toString())
    }

    @Test
    fun anInvalidTokenAnswerAsksToLogInAgainAndReturnsToTheLoginScreen() {
        // A token the server refuses, so the save below gets the invalid-token answer.
        DataStoreBase.putString(app, "token", "token-stale")
        while (DataStoreBase.getString(app, "token", "") != "token-stale") Thread.sleep(20)
        val infoAdd = build(InfoAddActivity::class.java).get()
        infoAdd.findViewById<View>(R.id.tv_okay).performClick()
        idle()
        dialogView(R.id.tv_gender_okay).performClick()
        // The answer arrives off the main thread, so this sleeps and idles up to twenty times
        // until the re-login dialog with tv_title_tip is in front.
        repeat(20) { if (ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_title_tip) == null) { Thread.sleep(50); idle() } }
        dialogView(R.id.tv_okay).performClick()
        val next = nextStarted()!!
        assertEquals(AutoPollActivity::class.java.name, next.component?.className)
        // The logout extra goes to the launch screen, and the saved token is then cleared.
        assertTrue(next.getBooleanExtra("logout", false))
        assertTrue(until { DataStoreBase.getString(app, "token", "") == "" })
    }

    @Test
    fun theLoginAgainBroadcastTakesTheMainScreenToTheLoginScreen() {
        DataStoreBase.putString(app, "token", "token-1001")
        while (DataStoreBase.getString(app, "token", "") != "token-1001") Thread.sleep(20)
        val screen = build(MainActivity::class.java)
        val main = screen.get()
        // Calls the handler directly instead of sending the broadcast.
        main.goToLoginAgain()
        val next = nextStarted()!!
        assertEquals(AutoPollActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("logout", false))
        assertTrue(main.isFinishing)
        assertTrue(until { DataStoreBase.getString(app, "token", "") == "" })
    }

    @Test
    fun aDeniedPermissionAsksToOpenTheAppSettings() {
        // No permissions are granted, so the launch screen prompts for them.
        build(AutoPollActivity::class.java)
        idle()
        assertEquals("请开启定位和存储权限", (dialogView(R.id.tv_title_tip) as TextView).text.toString())
        dialogView(R.id.tv_okay).performClick()
        val settings = nextStarted()!!
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The package URI opens this app's details page in settings.
        assertEquals("package:" + app.packageName, settings.dataString)
    }

    @Test
    fun withPermissionsButLocationOffItAsksToOpenGps() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val location = app.getSystemService(android.location.LocationManager::class.java)
        // Both providers off, so location counts as disabled even with every permission granted.
        shadowOf(location).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false)
        shadowOf(location).setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, false)
        build(AutoPollActivity::class.java)
        idle()
        assertEquals("请开启GPS服务权限", (dialogView(R.id.tv_title_tip) as TextView).text.toString())
        dialogView(R.id.tv_okay).performClick()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextStarted()?.action)
        // Tapping okay also closes the prompt.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
