/*
 * Drives each settings screen under Robolectric as seed user 1001 and checks the result on the
 * screen and on the server reached over HTTP. Setup writes the saved login into DataStoreBase,
 * logs into the IM SDK and forces the network flag on, so every test starts logged in and online.
 * Each test starts a screen and clicks views. It then waits with until for dialogs, toasts,
 * started activities or stored values, and reads the server's own record back through post, me or
 * account. Lists in dialogs and screens are measured and laid out by hand before their rows are
 * clicked.
 */
package com.nordavex.mybird.activity

import com.nordavex.mybird.MainScreen.started as nextStarted
import com.nordavex.mybird.MainScreen.toast
import com.nordavex.mybird.MainScreen.until
import com.nordavex.mybird.Gallery
import com.nordavex.mybird.MainScreen
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.easygallery.media.ui.activity.MediaSelectActivity
import com.nordavex.mybird.R
import com.nordavex.mybird.dialog.GoToLoginDialog
import com.nordavex.mybird.dialog.ItemSelectedCommonDialog
import com.nordavex.mybird.dialog.VersionUpdateDialog
import com.nordavex.mybird.im.bean.UserInfo
import com.nordavex.mybird.server.AppServer
import com.nordavex.mybird.utils.NetWorkUtil
import com.tencent.imsdk.v2.V2TIMManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** Settings, each from the screen the settings hub opens, as seed woman 1001. */
@RunWith(RobolectricTestRunner::class)
class SettingJobsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        // Runs before every test, so the stored values below are rewritten each time even if an
        // earlier test cleared them.
        MainScreen.reset()
        // What the login saves of seed woman 1001 (charm 320: level 3)
        DataStoreBase.putInt(app, "userId", 1001)
        DataStoreBase.putInt(app, "gender", 2)
        DataStoreBase.putInt(app, "charmValue", 320)
        DataStoreBase.putString(app, "token", "token-1001")
        // Polls every 20 ms until the token reads back as written, so screens started later find
        // it; there is no timeout, so a store that never returns it hangs the setup.
        while (DataStoreBase.getString(app, "token", "") != "token-1001") Thread.sleep(20)
        UserInfo.getInstance().setAutoLogin(false)
        V2TIMManager.getInstance().login("u1001", "sig:u1001", null)
        // Sets the private isAvailable flag on NetWorkUtil.proxy by reflection; renaming that
        // field breaks every test here with NoSuchFieldException.
        NetWorkUtil::class.java.getDeclaredField("isAvailable").apply { isAccessible = true }.setBoolean(NetWorkUtil.proxy, true)
        // Both dialogs are singletons that outlive a test, so one left showing by an earlier test
        // is closed before this one starts.
        if (GoToLoginDialog.INSTANCE.isShowing()) GoToLoginDialog.INSTANCE.dismiss()
        if (VersionUpdateDialog.INSTANCE.isShowing) VersionUpdateDialog.INSTANCE.dismiss()
        // Runs the work already posted to the main looper by the steps above before any screen is
        // built.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * setup() takes the activity through create, start and resume, so the returned screen's views
     * are ready to be clicked.
     */
    private inline fun <reified T : Activity> start(): T = Robolectric.buildActivity(T::class.java).setup().get()

    /**
     * Reads from the most recent dialog; when no dialog has been shown yet, getLatestDialog
     * returns null and the call fails.
     */
    private fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)

    /** The row [include] of a settings screen: its input. */
    private fun Activity.input(include: Int) = findViewById<View>(include).findViewById<EditText>(R.id.et_info)

    /** A request to the server as 1001: the whole answer. */
    private fun post(path: String, json: String = "{}"): JsonObject {
        // The path is appended as is to the api.url system property, so that property must end
        // with a slash.
        val request = Request.Builder().url(System.getProperty("api.url") + path).header("token", "token-1001")
            .post(json.toRequestBody("application/json".toMediaType())).build()
        // use closes the response after the body is read; a reply that is not a JSON object fails
        // here.
        OkHttpClient().newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /**
     * The settings tests read the fields they change, such as prices, switches and review states,
     * from this data object.
     */
    private fun me() = post("user/searchByDetail", "{\"userId\":-1}").getAsJsonObject("data")

    private fun account() = post("account/get").getAsJsonObject("data")

    @Test
    fun logoutEndsTheSessionClearsTheDataAndAsksForTheLoginScreen() {
        // Logout asks for confirmation first; tv_right is the confirming button of that dialog.
        start<SettingActivity>().findViewById<View>(R.id.tv_setting_logout).performClick()
        until { ShadowDialog.getLatestDialog() != null }
        dialogView(R.id.tv_right).performClick()
        assertTrue(until { shadowOf(app).broadcastIntents.any { it.action == "login_again" } })
        assertTrue(until { DataStoreBase.getString(app, "token", "") == "" })
        assertNull(V2TIMManager.getInstance().loginUser)
        // The old token must be refused by the server itself, not only forgotten on the phone.
        assertEquals(AppServer.TOKEN_INVALID, post("user/searchByDetail").get("code").asInt)
    }

    @Test
    fun aManSeesNoChatPriceRow() {
        DataStoreBase.putInt(app, "gender", 1)
        // The row's visibility is chosen when the screen starts, so the new gender must be
        // readable before start.
        until { DataStoreBase.getInt(app, "gender", 0) == 1 }
        assertEquals(View.GONE, start<SettingActivity>().findViewById<View>(R.id.include_setting_fee).visibility)
    }

    @Test
    fun aChosenMessagePriceIsStoredOnTheServerAndShown() {
        val fee = start<SettingFeeActivity>()
        fee.findViewById<View>(R.id.include_fee_msg).performClick()
        until { ShadowDialog.getLatestDialog() != null }
        val list = dialogView(R.id.rcv_view) as RecyclerView
        // Without a measure and layout pass the RecyclerView binds no rows and
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Charm level 3 offers 1 and 2 coins a message
        assertEquals(2, list.adapter!!.itemCount)
        // Position 1 is the second offer, 2 coins, as the count above shows.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The chosen price is kept locally under key "1" as the string "2".
        assertTrue(until { DataStoreBase.getString(app, "1", "") == "2" })
        assertEquals(2, me().getAsJsonObject("configData").getAsJsonObject("chatConfig").get("msgPrice").asInt)
        val right = fee.findViewById<View>(R.id.include_fee_msg).findViewById<TextView>(R.id.tv_info_right)
        assertEquals("2金币/条", right.text.toString())
    }

    @Test
    fun aPriceListTheSystemRestoresIsClosed() {
        val fee = Robolectric.buildActivity(SettingFeeActivity::class.java).setup()
        fee.get().findViewById<View>(R.id.include_fee_msg).performClick()
        until { ShadowDialog.getLatestDialog() != null }
        // A turn of the phone: the restored copy has no prices and no listener
        fee.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fee.get().supportFragmentManager.fragments.none { it is ItemSelectedCommonDialog })
    }

    @Test
    fun doNotDisturbIsSwitchedOnTheServer() {
        val screen = start<SettingMsgNotificationActivity>()
        screen.findViewById<View>(R.id.include_msg_disturb_not).findViewById<View>(R.id.switch_info).performClick()
        // The switch state is kept locally under key "4", "1" meaning on.
        assertTrue(until { DataStoreBase.getString(app, "4", "") == "1" })
        assertEquals(1, me().getAsJsonObject("configData").getAsJsonObject("chatConfig").get("doNotDisturb").asInt)
    }

    @Test
    fun deletingTheAccountEndsItAndAsksForTheLoginScreen() {
        start<SettingAccountSafetyActivity>().findViewById<View>(R.id.include_account_cancellation).performClick()
        until { ShadowDialog.getLatestDialog() != null }
        dialogView(R.id.tv_right).performClick()
        assertTrue(until { shadowOf(app).broadcastIntents.any { it.action == "login_again" } })
        assertTrue(until { DataStoreBase.getString(app, "token", "") == "" })
        assertEquals(AppServer.TOKEN_INVALID, post("user/searchByDetail").get("code").asInt)
    }

    /** Picks the gallery's photo for the slot [slot] of the real-name screen and waits for its upload address in [field]. */
    private fun SettingRealNameActivity.pick(slot: Int, field: String) {
        // The slot opens a chooser dialog; position 1 of its list leads to the gallery screen.
        findViewById<View>(slot).performClick()
        until { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rcv_view) != null }
        (dialogView(R.id.rcv_view) as RecyclerView).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
            .findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The gallery is built from the intent the real-name screen started, so it receives that
        // intent's extras.
        val gallery = Robolectric.buildActivity(MediaSelectActivity::class.java, nextStarted()).setup().get()
        gallery.findViewById<RecyclerView>(com.nordavex.easygallery.R.id.gallery_rv_media).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        gallery.findViewById<View>(com.nordavex.easygallery.R.id.gallery_tv_sure).performClick()
        // The private field is filled only once the upload has answered, so its value turning
        // non-null marks the end of that slot's upload.
        val uploaded = SettingRealNameActivity::class.java.getDeclaredField(field).apply { isAccessible = true }
        assertTrue(until { uploaded.get(this) != null })
    }

    @Test
    fun realNameWithIdPhotosAndFaceIsSentForReviewAndShownAsInReview() {
        Gallery.holds(Gallery.photo(File(app.filesDir, "IMG_1.jpg"), 32, Color.GRAY))
        val safety = Robolectric.buildActivity(SettingAccountSafetyActivity::class.java).setup()
        safety.get().findViewById<View>(R.id.include_account_real_name).performClick()
        // The started intent is kept so a result can be delivered for it at the end.
        val started = nextStarted()!!
        val screen = Robolectric.buildActivity(SettingRealNameActivity::class.java, started).setup().get()
        screen.input(R.id.include_account_real_name).setText("林小雨")
        screen.input(R.id.include_account_identify_id).setText("11010519900307002X")
        screen.findViewById<View>(R.id.tv_submit).performClick()
        // With name and ID number filled but no photos, submit stops at the first missing photo.
        assertEquals("请上传身份证正面照片", toast())
        screen.pick(R.id.constraint_id_front, "photoFrontPathService")
        screen.pick(R.id.constraint_id_back, "photoBackPathService")
        screen.pick(R.id.iv_photo_self, "photoSelfPathService")
        screen.findViewById<View>(R.id.tv_submit).performClick()
        assertTrue(until { screen.isFinishing })
        assertEquals(1, me().get("authenticationStatus").asInt)
        assertTrue(me().get("faceImg").asString.startsWith("authentication"))
        // Delivers by hand the result the real-name screen's activity would return to the safety
        // screen, which then updates its row.
        shadowOf(safety.get()).receiveResult(started, Activity.RESULT_OK, Intent().putExtra("isSuccess", true))
        val right = safety.get().findViewById<View>(R.id.include_account_real_name).findViewById<TextView>(R.id.tv_info_right)
        assertEquals("审核中", right.text.toString())
    }

    @Test
    fun aRecordedVerificationVideoIsUploadedAndSentForReview() {
        val screen = start<SettingRealVerifyActivity>()
        // What the phone's recorder leaves (Robolectric's writes no file)
        val video = File(app.filesDir, "videoVerify_1.mp4").apply { writeBytes(ByteArray(64)) }
        // Calls the upload directly with the file path, skipping the recording step.
        screen.uploadVideo(video.path)
        assertTrue(until { screen.isFinishing })
        assertEquals(1, me().get("realAuthenticationStatus").asInt)
        assertTrue(me().get("realAuthenticationVideo").asString.startsWith("authenticationVideo/"))
    }

    @Test
    fun anAlipayAccountIsBoundAndAnEmptyOneRefused() {
        val screen = start<SettingWithdrawActivity>()
        screen.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals("请输入支付宝账号", toast())
        screen.input(R.id.include_account_zhifubao).setText("lin@example.com")
        // The name is typed with spaces around it; the server must store it trimmed, as checked
        // below.
        screen.input(R.id.include_account_real_name).setText(" 林小雨 ")
        screen.findViewById<View>(R.id.tv_submit).performClick()
        assertTrue(until { screen.isFinishing })
        assertEquals(1, account().get("alipayStatus").asInt)
        assertEquals("林小雨", me().get("alipayName").asString)
    }

    @Test
    fun aBankCardIsBoundThenShownInsteadOfTheForm() {
        val screen = start<SettingBankActivity>()
        // The test waits for the submit button to become visible before typing into the form.
        until { screen.findViewById<View>(R.id.tv_okay).visibility == View.VISIBLE }
        screen.input(R.id.include_bank_username).setText("林小雨")
        screen.input(R.id.include_bank_id).setText("6222020200001234")
        screen.findViewById<View>(R.id.tv_okay).performClick()
        // Owner and card number alone are refused while the bank type is empty.
        assertEquals("请输入银行类型", toast())
        screen.input(R.id.include_bank_type).setText("工商银行")
        screen.findViewById<View>(R.id.tv_okay).performClick()
        assertTrue(until { screen.isFinishing })
        assertEquals("6222020200001234", account().get("bankCardNumber").asString)
        // A second start of the same screen must show the bound card row instead of the form.
        val again = start<SettingBankActivity>()
        assertTrue(until { again.findViewById<View>(R.id.constraint_item).visibility == View.VISIBLE })
        assertEquals("工商银行", again.findViewById<TextView>(R.id.tv_bank_name).text.toString())
    }

    @Test
    fun theBlackListShowsWhomIBlockedAndOpensTheirProfile() {
        // The block is made on the server and in the IM SDK, both before the screen is started.
        post("blacklist/add", "{\"blacklistUserId\":2001,\"blacklistUserName\":\"王浩\"}")
        V2TIMManager.getFriendshipManager().addToBlackList(listOf("u2001"), null)
        val screen = start<SettingBlackNameActivity>()
        val list = screen.findViewById<RecyclerView>(R.id.rcv_view)
        assertTrue(until { list.adapter?.itemCount == 1 })
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        row.performClick()
        // A plain click on the row opens the blocked user's profile rather than the menu.
        assertEquals(InfoDesActivity::class.java.name, nextStarted()?.component?.className)
        // The row's right swipe menu: 取消拉黑
        menu(row)!!.getChildAt(0).performClick()
        assertTrue(until { list.adapter?.itemCount == 0 })
        assertEquals("已经取消黑名单了", toast())
        assertEquals(0, post("blacklist/search", "{\"pageNum\":1,\"pageSize\":10}").getAsJsonObject("data").getAsJsonArray("list").size())
    }

    /** The swipe menu inside a list row. */
    private fun menu(view: View): android.view.ViewGroup? {
        // A depth-first search that matches by simple class name and returns the first matching
        // view with children; a tree without one yields null, and the caller's !! then fails the
        // test.
        if (view.javaClass.simpleName == "SwipeMenuView" && (view as android.view.ViewGroup).childCount > 0) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) menu(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun feedbackWithTypeAndTextIsSentAndWithoutTextRefused() {
        val screen = start<SettingComplaintAdviceActivity>()
        val types = screen.findViewById<RecyclerView>(R.id.rcv_view_feedback)
        types.measure(0, 0); types.layout(0, 0, 1080, 1920)
        // Picks the first feedback type so that only the missing text is left to be refused.
        types.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        screen.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals("请详细描述问题给我们", toast())
        screen.findViewById<EditText>(R.id.et_advice).setText("聊天时常卡顿")
        screen.findViewById<View>(R.id.tv_submit).performClick()
        assertTrue(until { screen.isFinishing })
    }

    @Test
    fun aboutOpensTheAgreementAndANewerVersionShowsTheUpdateDialog() {
        val about = start<SettingAboutMeActivity>()
        about.findViewById<View>(R.id.include_agreement_user).performClick()
        assertEquals(AgreementActivity::class.java.name, nextStarted()?.component?.className)
        about.findViewById<View>(R.id.include_version).performClick()
        // The seed's version is the app's own: nothing to update
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertNull(ShadowDialog.getLatestDialog())
        // Lowering the app's own version name to 0.9.0 makes the server's version count as newer,
        // so the same click now shows the update dialog.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "0.9.0"
        about.findViewById<View>(R.id.include_version).performClick()
        assertTrue(until { ShadowDialog.getLatestDialog()?.isShowing == true })
        // The dialog's title text comes from the server's version record.
        assertEquals("修复了一些问题", (dialogView(R.id.tv_title_tip) as TextView).text.toString())
    }
}
