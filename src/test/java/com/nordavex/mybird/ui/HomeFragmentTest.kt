/*
 * Robolectric tests cover the Home tab for seed users, using the MainScreen helpers login, main,
 * until, started, texts and views. Fragments and dialogs are reached through their INSTANCE
 * singletons. Server state and the shared dataListMsgText list are reset before each test, and
 * MainScreen.close runs after. Tests click card views and check the next started intent. They
 * drive the update dialog through the server or the view model's LiveData, open the plus menu's
 * popup, read the marquee's spans, and check IM history after the picks dialog.
 */
package com.nordavex.mybird.ui

import android.app.DownloadManager
import android.content.Context
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.MainScreen
import com.nordavex.mybird.MainScreen.app
import com.nordavex.mybird.MainScreen.login
import com.nordavex.mybird.MainScreen.main
import com.nordavex.mybird.MainScreen.started
import com.nordavex.mybird.MainScreen.texts
import com.nordavex.mybird.MainScreen.until
import com.nordavex.mybird.MainScreen.views
import com.nordavex.mybird.R
import com.nordavex.mybird.activity.DatePublishActivity
import com.nordavex.mybird.activity.InfoDesActivity
import com.nordavex.mybird.activity.PhotoZoomActivity
import com.nordavex.mybird.activity.TrendPublishActivity
import com.nordavex.mybird.dialog.HomeRecommendDialog
import com.nordavex.mybird.dialog.VersionUpdateDialog
import com.nordavex.mybird.fragment.HomeNearFragment
import com.nordavex.mybird.fragment.HomeRecommendFragment
import com.nordavex.mybird.fragment.dataListMsgText
import com.nordavex.mybird.im.bean.UserInfo
import com.nordavex.mybird.viewmodel.ConfigInnerReturnBean
import com.nordavex.mybird.viewmodel.RecommendTodayReturnBean
import com.nordavex.mybird.viewmodel.VersionReturnBean
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Home tab: recommended and nearby users, chat from a card, update check, publish menu, marquee, picks. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Before
    fun server() {
        MainScreen.reset()
        // dataListMsgText is a top-level list shared by all tests; clearing it keeps a phrase
        // added in one test from reaching another.
        dataListMsgText.clear()
    }

    /**
     * requireView throws if the singleton fragment has no view yet.
     */
    private fun recommended(): View = HomeRecommendFragment.INSTANCE.requireView()

    private fun near(): View = HomeNearFragment.INSTANCE.requireView()

    /** The main screen of seed user id with the recommended list loaded. */
    private fun home(id: Int): com.nordavex.mybird.MainActivity {
        login(id)
        val main = main()
        // Waits until the recommended cards have names. It then clears starts made during startup,
        // so later checks see only activities the test triggers.
        assertTrue(until { texts(recommended(), R.id.tv_home_nickname).isNotEmpty() })
        shadowOf(app).clearNextStartedActivities()
        return main
    }

    @After
    fun close() = MainScreen.close()

    @Test
    fun recommendedUsersAreTheOtherGenderWithAvatarZoomAndProfile() {
        home(2001)
        assertEquals("林小雨", texts(recommended(), R.id.tv_home_nickname)[0])
        // Every recommended card carries the same gender label.
        assertEquals(setOf("女"), texts(recommended(), R.id.tv_info_gender).toSet())
        // The avatar opens the photo zoom, and the card that holds it opens the profile.
        views(recommended(), R.id.iv_home_head)[0].performClick()
        assertEquals(PhotoZoomActivity::class.java.name, started()!!.component!!.className)
        (views(recommended(), R.id.iv_home_head)[0].parent as View).performClick()
        val profile = started()!!
        assertEquals(InfoDesActivity::class.java.name, profile.component!!.className)
        assertEquals(1001, profile.getIntExtra("infoDesUserId", 0))
        // A profile opened from a card does not open on its dates.
        assertFalse(profile.getBooleanExtra("isDate", true))
    }

    @Test
    fun nearbyUsersAreInTheCityOfTheReportedPositionWithTheirDistance() {
        // System properties set the position and city before login; the nearby list is then
        // expected to hold users in that city.
        System.setProperty("amap.latitude", "39.90")
        System.setProperty("amap.longitude", "116.40")
        System.setProperty("amap.city", "北京市")
        login(2001)
        main()
        MainScreen.runLocation()
        assertTrue(until { texts(near(), R.id.tv_home_nickname).isNotEmpty() })
        assertEquals("林小雨", texts(near(), R.id.tv_home_nickname)[0])
        // A card's info line joins distance, city, job, and height and weight with " | ".
        assertEquals("5.6km | 北京市 | 设计师 | 165cm 48kg", texts(near(), R.id.tv_home_info)[0])
        assertTrue(texts(near(), R.id.tv_home_info).all { it.contains("km | 北京市") })
    }

    @Test
    fun withoutAPositionNearbyShowsNoData() {
        login(2001)
        main()
        // With no position reported, the nearby tab shows its no-data layout and no list.
        assertTrue(until { views(near(), R.id.include_data_none).isNotEmpty() })
        assertTrue(views(near(), R.id.rcv_view).isEmpty())
    }

    private fun chatWithFirst() {
        views(recommended(), R.id.tv_home_chat)[0].performClick()
    }

    @Test
    fun aDateOrderWithTheUserOpensTheChat() {
        home(2001)
        chatWithFirst()
        val chat = started()!!
        assertEquals(TUIC2CChatActivity::class.java.name, chat.component!!.className)
        // The chat is opened with the card's IM id carried in the ChatInfo extra.
        assertEquals("u1001", (chat.getSerializableExtra("chatInfo") as ChatInfo).id)
    }

    @Test
    fun withoutADateOrderTheProfileOpensOnItsDates() {
        // User 2002 has no date order with the first card's user, so the profile opens on its
        // dates instead.
        home(2002)
        chatWithFirst()
        val profile = started()!!
        assertEquals(InfoDesActivity::class.java.name, profile.component!!.className)
        assertEquals(1001, profile.getIntExtra("infoDesUserId", 0))
        assertTrue(profile.getBooleanExtra("isDate", false))
    }

    @Test
    fun noChatWithOneself() {
        login(2001)
        // The IM id is set to that of the first card, so the card points at the logged-in user.
        UserInfo.getInstance().setUserId("u1001")
        main()
        assertTrue(until { texts(recommended(), R.id.tv_home_nickname).isNotEmpty() })
        shadowOf(app).clearNextStartedActivities()
        chatWithFirst()
        assertEquals("该用户是你自己，不可以自己和自己私聊", MainScreen.toast())
        // assertFalse on until requires that no activity is started during until's whole wait.
        assertFalse(until { shadowOf(app).peekNextStartedActivity() != null })
    }

    @Test
    fun anOlderInstallIsOfferedTheUpdateAndItsDownloadGoesToTheDownloadManager() {
        // An older versionName on the installed package makes the server's version newer.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "0.9.0"
        login(1001)
        main()
        assertTrue(until { VersionUpdateDialog.INSTANCE.dialog?.isShowing == true })
        val dialog = VersionUpdateDialog.INSTANCE.dialog!!
        assertEquals("修复了一些问题", dialog.findViewById<TextView>(R.id.tv_title_tip).text.toString())
        dialog.findViewById<View>(R.id.tv_okay).performClick()
        // The download id is saved once the download is enqueued. The request URI is the api.url
        // property followed by the APK path.
        assertTrue(until { DataStoreBase.getLong(app, "apkDownloadId", -1L) != -1L })
        val id = DataStoreBase.getLong(app, "apkDownloadId", -1L)
        val dm = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        assertEquals(System.getProperty("api.url") + "files/app/mybird-1.0.0.apk", shadowOf(shadowOf(dm).getRequest(id)).uri.toString())
        // Choosing to update closes the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theCurrentVersionIsNotOfferedAndAForcedUpdateCannotBeCancelled() {
        login(1001)
        main()
        assertFalse(until { VersionUpdateDialog.INSTANCE.dialog?.isShowing == true })
        // A bean whose second field is 2 is posted straight into the view model; the resulting
        // dialog hides its cancel button.
        HomeFragment.INSTANCE.mViewModel.versionByCheckSuccess.value = VersionReturnBean("必须升级", 2, "android", "http://x/app.apk", "2.0.0")
        assertTrue(until { VersionUpdateDialog.INSTANCE.dialog?.isShowing == true })
        assertEquals(View.GONE, VersionUpdateDialog.INSTANCE.dialog!!.findViewById<View>(R.id.tv_cancel).visibility)
        // The dialog is a singleton, so it is dismissed to keep it from carrying into the next
        // test.
        VersionUpdateDialog.INSTANCE.dismiss()
    }

    @Test
    fun thePlusMenuOpensDateAndMomentPublishing() {
        val main = home(2001)
        // Each pick reopens the menu and reads the newest popup window's content.
        val menu = { main.findViewById<View>(R.id.iv_home_add).performClick(); shadowOf(app).latestPopupWindow.contentView }
        menu().findViewById<View>(R.id.tv_add_date).performClick()
        assertEquals(DatePublishActivity::class.java.name, started()!!.component!!.className)
        menu().findViewById<View>(R.id.tv_add_trend).performClick()
        assertEquals(TrendPublishActivity::class.java.name, started()!!.component!!.className)
        menu().findViewById<View>(R.id.tv_add_video).performClick()
        assertEquals("上传视频..", MainScreen.toast())
    }

    @Test
    fun theGiftMarqueeNamesOpenAProfile() {
        val main = home(2001)
        val horn = main.findViewById<TextView>(R.id.tv_msg_horn)
        assertEquals("流云小舟送给晚风微凉一个[火箭炮礼物]", horn.text.toString())
        // The marquee text holds two clickable spans, one for each name.
        val names = (horn.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        assertEquals(2, names.size)
        names[0].onClick(horn)
        val profile = started()!!
        assertEquals(InfoDesActivity::class.java.name, profile.component!!.className)
        // The profile opened from the marquee carries no infoDesUserId extra.
        assertFalse(profile.hasExtra("infoDesUserId"))
    }

    /**
     * Returns whatever onSuccess set by the time the call returns, or an empty list otherwise, so
     * callers poll it with until.
     */
    private fun history(imUserId: String): List<String> {
        var texts = emptyList<String>()
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(imUserId, 10, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(list: List<V2TIMMessage>) { texts = list.map { it.textElem.text } }
            override fun onError(code: Int, desc: String?) {}
        })
        return texts
    }

    @Test
    fun todaysPicksGetTheFirstCommonPhraseOnlyWhenTicked() {
        home(2001)
        // The saved phrase becomes the first common phrase the picks dialog sends.
        dataListMsgText.add(Gson().fromJson("{\"paramValue\":\"周末有空一起吃饭吗？\"}", ConfigInnerReturnBean::class.java))
        // Two picks are shown; the first belongs to u1001 and the second to u1002.
        HomeRecommendFragment.INSTANCE.recommendUser(arrayListOf(
            RecommendTodayReturnBean(null, "北京市", "u1001", "林小雨"), RecommendTodayReturnBean(null, "上海市", "u1002", "苏晴")))
        assertTrue(until { HomeRecommendDialog.INSTANCE.dialog?.isShowing == true })
        val dialog = HomeRecommendDialog.INSTANCE.dialog!!
        assertTrue(until { views(dialog.window!!.decorView, R.id.iv_head).size == 2 })
        // Clicking the first head changes its tick; after okay, only the second pick, u1002,
        // receives the phrase.
        views(dialog.window!!.decorView, R.id.iv_head)[0].performClick()
        dialog.findViewById<View>(R.id.tv_okay).performClick()
        assertTrue(until { history("u1002").isNotEmpty() })
        assertEquals(listOf("周末有空一起吃饭吗？"), history("u1002"))
        assertEquals(emptyList<String>(), history("u1001"))
    }
}
