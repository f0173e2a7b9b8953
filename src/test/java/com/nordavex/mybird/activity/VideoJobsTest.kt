/*
 * Drives the video tab, the full-screen player, sharing, video dates and profile-video publishing
 * as seed users. It checks the views, the server data read through UserJobs and the state of the
 * calling service. grid logs in through MainScreen and waits for a grid tab to fill. player starts
 * VideoNew2Activity with the server's video list, and open waits until a nickname is bound. Every
 * controller built is kept in opened so the @After step can hang up any call and tear the
 * activities down. Timed rules, such as the billed minute and the 20-second grace, are stepped
 * with idleFor on the main looper.
 */
package com.nordavex.mybird.activity

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.nordavex.easygallery.media.ui.activity.MediaSelectActivity
import com.nordavex.mybird.Gallery
import com.nordavex.mybird.MainScreen
import com.nordavex.mybird.MainScreen.texts
import com.nordavex.mybird.MainScreen.until
import com.nordavex.mybird.R
import com.nordavex.mybird.dialog.CoinAddDialog
import com.nordavex.mybird.dialog.ItemSelectedCommonDialog
import com.nordavex.mybird.dialog.ShareDialog
import com.nordavex.mybird.fragment.VideoNewItemFragment
import com.nordavex.mybird.ui.VideoNewFragment
import com.nordavex.mybird.viewmodel.VideoItemReturnBean
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.tencent.qcloud.tuikit.tuicalling.TUICallingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File
import java.time.Duration

/** The video jobs through their screens, against the server stand-in and the calling stand-in. */
@RunWith(RobolectricTestRunner::class)
class VideoJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Controllers are kept so teardown can end each activity built during a test.
     */
    private val opened = ArrayList<ActivityController<out Activity>>()

    @Before
    fun start() {
        MainScreen.reset()
    }

    @After
    fun close() {
        TUICallingService.hangUp()
        // Teardown runs newest first. runCatching keeps one failing teardown from skipping the
        // rest.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        MainScreen.close()
    }

    /** The video tab of seed user [id]'s main screen; its grid tab of viewItemType [type] once loaded. */
    private fun grid(id: Int, type: Int): VideoNewItemFragment {
        MainScreen.login(id)
        // Page 1 of the main view pager is the video tab.
        MainScreen.main().mDatabind.viewPager.currentItem = 1
        var tab: VideoNewItemFragment? = null
        assertTrue(until {
            // The child fragments appear only once the tab is created, so the lookup runs inside
            // the poll. The tab is ready when its view exists and shows at least one nickname.
            tab = VideoNewFragment.INSTANCE.childFragmentManager.fragments.filterIsInstance<VideoNewItemFragment>().firstOrNull { it.type == type }
            tab?.view != null && texts(tab!!.requireView(), R.id.tv_nickname).isNotEmpty()
        })
        return tab!!
    }

    /** The player as a grid tap starts it, on [position] of the videos seed user [id] is shown, with the phone online. */
    private fun player(id: Int, position: Int, grid: Activity? = null): VideoNew2Activity {
        MainScreen.login(id)
        // Ids below 2000 ask for gender 1 and the others for gender 2: seed user 2001 asks for
        // gender 2, and 1001 for gender 1.
        val list = UserJobs.post(id, "user/searchByVideo", "{\"gender\":${if (id < 2000) 1 else 2}}").getAsJsonObject("data").getAsJsonArray("list")
            .map { Gson().fromJson(it, VideoItemReturnBean::class.java) }
        // Without a given starting activity, a bare activity starts the player and is kept for
        // teardown.
        val from = grid ?: Robolectric.buildActivity(Activity::class.java).setup().also { opened.add(it) }.get()
        VideoNew2Activity.start(from, ArrayList(list), position)
        return open(shadowOf(from).nextStartedActivity)
    }

    private fun open(intent: Intent): VideoNew2Activity {
        val player = Robolectric.buildActivity(VideoNew2Activity::class.java, intent).setup().also { opened.add(it) }.get()
        // The connectivity broadcast lets the player see the phone as online.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // A nickname starting with "@" means a page has been bound.
        assertTrue(until { texts(player, R.id.tv_video_nickname).any { it.startsWith("@") } })
        return player
    }

    /** Taps the shown page's date button. */
    private fun date(player: VideoNew2Activity) {
        // single fails the test unless exactly one date button is shown.
        MainScreen.views(player.window.decorView, R.id.tv_date_video).single().performClick()
        idleFor(0)
    }

    private fun more(player: VideoNew2Activity) {
        player.findViewById<android.view.View>(R.id.iv_video_more).performClick()
        assertTrue(until { ItemSelectedCommonDialog.INSTANCE.isAdded })
    }

    private fun coins(id: Int) = UserJobs.post(id, "account/get", "{}").getAsJsonObject("data").get("goldcoinBalance").asDouble

    /**
     * Advances the main looper's clock by the given time, running the tasks that fall due.
     */
    private fun idleFor(ms: Long) = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun theGridShowsOtherGenderVideosAndTheSameCityWithDistance() {
        // A saved position lets the same-city tab query. The poll waits on homeCityBase, written
        // last.
        DataStoreBase.putString(app, "longitudeBase", "116.48")
        DataStoreBase.putString(app, "latitudeBase", "39.91")
        DataStoreBase.putString(app, "homeCityBase", "北京市")
        while (DataStoreBase.getString(app, "homeCityBase", "") != "北京市") Thread.sleep(20)
        assertEquals(listOf("林小雨", "苏晴"), texts(grid(2001, 0).requireView(), R.id.tv_nickname))
        val sameCity = VideoNewFragment.INSTANCE.childFragmentManager.fragments.filterIsInstance<VideoNewItemFragment>().first { it.type == 1 }
        assertTrue(until { texts(sameCity.requireView(), R.id.tv_nickname) == listOf("林小雨") })
        // The distance is computed from the saved position to the seeded user's and shown as
        // "2.9km".
        assertEquals(listOf("2.9km"), texts(sameCity.requireView(), R.id.tv_distance))
    }

    @Test
    fun theSameCityTabWithoutAPositionAsksNothingAndOffersARefresh() {
        val sameCity = grid(2001, 0).let {
            VideoNewFragment.INSTANCE.childFragmentManager.fragments.filterIsInstance<VideoNewItemFragment>().first { it.type == 1 }
        }
        // With no saved position, the same-city tab shows its refresh text and holds no data.
        assertTrue(until { texts(sameCity.requireView(), R.id.tv_data_none) == listOf("刷新") })
        assertTrue(sameCity.dataList.isEmpty())
    }

    @Test
    fun aTappedVideoPlaysFullScreenAndSwipesToTheNextWhoseAvatarOpensTheProfile() {
        val tab = grid(2001, 0)
        (tab.requireView().findViewById<RecyclerView>(R.id.rcv_view)).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // MainScreen.started returns the intent the grid tap recorded.
        val player = open(MainScreen.started()!!)
        assertEquals(listOf("@林小雨"), texts(player, R.id.tv_video_nickname))
        assertEquals(listOf("开始约会(60金币/分钟)"), texts(player, R.id.tv_date_video))
        player.findViewById<RecyclerView>(R.id.rcv_view).smoothScrollToPosition(1)
        assertTrue(until { texts(player, R.id.tv_video_nickname).contains("@苏晴") })
        // Empty strings are dropped, because city views of other bound pages are collected too.
        assertEquals(listOf("上海市"), texts(player, R.id.tv_video_city_distance).filter { it.isNotEmpty() })
        MainScreen.views(player.window.decorView, R.id.iv_video_head).last().performClick()
        val profile = shadowOf(player).nextStartedActivity
        assertEquals(InfoDesActivity::class.java.name, profile.component!!.className)
        assertEquals(1002, profile.getIntExtra("infoDesUserId", 0))
        // The avatar path opens the profile with isDate false, while a date without an order (last
        // call test) opens it with true.
        assertFalse(profile.getBooleanExtra("isDate", true))
    }

    @Test
    fun aVideoIsSharedAsTheServersLinkOrReported() {
        val player = player(2001, 0)
        more(player)
        UserJobs.tap(player, "分享")
        assertTrue(until { ShareDialog.INSTANCE.isAdded })
        UserJobs.tap(player, "复制链接")
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        // The copied link is the server's base URL plus "share/video/1001".
        assertEquals(System.getProperty("api.url") + "share/video/1001", clip)
        more(player)
        UserJobs.tap(player, "举报")
        val report = shadowOf(player).nextStartedActivity
        assertEquals(ReportActivity::class.java.name, report.component!!.className)
        assertEquals(ReportActivity.ReportType.TypeVideo.type, report.getIntExtra("type", -1))
        assertEquals(1001, report.getIntExtra("toUserId", 0))
    }

    @Test
    fun withoutQqOrWechatTheShareSaysToInstallThem() {
        val player = player(2001, 0)
        // Neither app is installed in Robolectric's package manager, so each choice ends in its
        // install toast.
        for ((choice, refusal) in listOf("QQ好友" to "请先安装QQ", "微信好友" to "请先安装微信")) {
            more(player)
            UserJobs.tap(player, "分享")
            assertTrue(until { ShareDialog.INSTANCE.isAdded })
            UserJobs.tap(player, choice)
            assertEquals(refusal, MainScreen.toast())
        }
    }

    @Test
    fun aMansVideoDateCallsHerIsBilledAMinuteAtAStartAndLeavesTheChargeInTheirChat() {
        MainScreen.login(2001)
        val player = player(2001, 0, MainScreen.main())
        date(player)
        assertTrue(until { TUICallingService.peer() == "u1001" })
        // The first minute is billed when the call starts. The balance drops by 60 to 40, which
        // puts 2001's seeded balance at 100, and callCoin is saved as 60.
        assertTrue(until { coins(2001) == 40.0 && DataStoreBase.getDouble(app, "callCoin", 0.0) == 60.0 })
        val bill = UserJobs.stored("bills").last().asJsonObject
        assertEquals(53, bill.get("bizType").asInt)
        // The newest bill row records the 60 coins actually charged.
        assertEquals(60.0, bill.get("actualMoney").asDouble, 0.0)
        TUICallingService.hangUp()
        // After hanging up, the charge note is the last text in the chat with u1001.
        val note = MainScreen.lastText("u1001")
        assertEquals("和 [林小雨] 视频通话扣费60.0金币", note)
    }

    @Test
    fun whenTheCoinsRunOutTheRechargeDialogShowsAndTheCallEnds20sLater() {
        val player = player(2001, 0)
        date(player)
        assertTrue(until { TUICallingService.peer() != null })
        assertTrue(until { coins(2001) == 40.0 })
        // After 60 seconds the next minute is due, but a balance of 40 is short of 60. The
        // recharge dialog shows while the call stays up, and 20 seconds later the call ends with
        // no second charge.
        idleFor(60_000)
        assertTrue(until { CoinAddDialog.instance.isAdded })
        assertEquals("u1001", TUICallingService.peer())
        idleFor(20_000)
        assertTrue(until { TUICallingService.peer() == null })
        assertEquals(40.0, coins(2001), 0.0)
    }

    @Test
    fun aManShortOfCoinsGetsTheRechargeDialogInsteadOfACall() {
        // Editing the live users row sets 2001's balance to 30, below the 60-coin minute, so the
        // date shows the recharge dialog and no call starts.
        UserJobs.stored("users").map { it.asJsonObject }.first { it.get("id").asInt == 2001 }.addProperty("goldcoinBalance", 30)
        val player = player(2001, 0)
        date(player)
        assertTrue(until { CoinAddDialog.instance.isAdded })
        assertNull(TUICallingService.peer())
    }

    @Test
    fun aWomanCallsWithoutABalanceCheckAndIsNotBilled() {
        // The woman's balance is set to 30. Her date label has no price, and her call is marked
        // with videoDateFrom.
        UserJobs.stored("users").map { it.asJsonObject }.first { it.get("id").asInt == 1001 }.addProperty("goldcoinBalance", 30)
        val player = player(1001, 0)
        assertEquals(listOf("开始约会"), texts(player, R.id.tv_date_video))
        date(player)
        assertTrue(until { TUICallingService.peer() == "u2001" && DataStoreBase.getBoolean(app, "videoDateFrom", false) })
        // The clock passes the answer window and a minute. The sleep lets background work end, and
        // the short idle runs what it posted. Her balance then still reads 30, and no dialog
        // shows.
        idleFor(TUICallingService.ANSWER + 60_000)
        Thread.sleep(500)
        idleFor(100)
        assertEquals(30.0, coins(1001), 0.0)
        assertFalse(CoinAddDialog.instance.isAdded)
    }

    @Test
    fun theCallIsRefusedWhenSheBlockedHimOrIsOffline() {
        // Blocked by her, 2001's call is refused with a toast. After she unblocks him and logs out
        // on the server, the refusal becomes the offline toast, and no call ever starts.
        UserJobs.post(1001, "blacklist/add", "{\"blacklistUserId\":2001}")
        var player = player(2001, 0)
        date(player)
        assertTrue(until { MainScreen.toast() == "您已经被对方拉黑,禁止通话" })
        UserJobs.post(1001, "blacklist/delete", "{\"blacklistUserId\":2001}")
        UserJobs.post(1001, "user/logout", "{}")
        date(player)
        assertTrue(until { MainScreen.toast() == "对方不在线哟~" })
        assertNull(TUICallingService.peer())
    }

    @Test
    fun withoutADateOrderTheCallOpensHerDates() {
        // Position 1 is seed user 1002, who has no date order, so the date button opens her
        // profile with isDate true instead of calling.
        val player = player(2001, 1)
        assertEquals(listOf("@苏晴"), texts(player, R.id.tv_video_nickname))
        date(player)
        val profile = MainScreen.started()!!
        assertEquals(InfoDesActivity::class.java.name, profile.component!!.className)
        assertEquals(1002, profile.getIntExtra("infoDesUserId", 0))
        assertTrue(profile.getBooleanExtra("isDate", false))
        assertNull(TUICallingService.peer())
    }

    /** The phone's one short video, in the app's files. */
    private fun video() = File(app.filesDir, "VID_1.mp4")

    /** Seed man 2001 picks the phone's one video of [size] bytes from the video tab's publish button. */
    private fun pickVideo(size: Int) {
        // Writes a file of the given size whose bytes repeat 0 to 255. It is put in the gallery as
        // its only video, published from the video tab and picked through the picker built from
        // the recorded intent.
        video().writeBytes(ByteArray(size) { it.toByte() })
        Gallery.holds(video())
        grid(2001, 0)
        VideoNewFragment.INSTANCE.requireView().findViewById<android.view.View>(R.id.iv_date_publish).performClick()
        val picker = Robolectric.buildActivity(MediaSelectActivity::class.java, MainScreen.started()).setup().also { opened.add(it) }.get()
        idleFor(0)
        picker.findViewById<RecyclerView>(R.id.gallery_rv_media).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        picker.findViewById<android.view.View>(R.id.gallery_tv_sure).performClick()
        // The fragment shows and dismisses its loading dialog from its background job: let that job end first.
        Thread.sleep(300)
    }

    /** The video the server keeps as seed man 2001's. */
    private fun myVideo() = MainScreen.serverUser(2001).get("video").asString

    @Test
    fun aPickedVideoBecomesMyProfileVideo() {
        pickVideo(2048)
        val next = MainScreen.started()!!
        assertEquals(InfoUpdateActivity::class.java.name, next.component!!.className)
        assertEquals("我的视频已更新哟~", MainScreen.toast())
        assertTrue(myVideo(), myVideo().endsWith(".mp4"))
        // The server serves uploads under "files/". Getting 2048 bytes back shows the picked file
        // was uploaded whole.
        assertEquals(2048, java.net.URL(System.getProperty("api.url") + "files/" + myVideo()).readBytes().size)
    }

    @Test
    fun aVideoOver2MbIsProcessedBeforeItIsUploaded() {
        // 2049 KiB is just over 2 MiB, so the processing path runs. The retriever shadow is given
        // the video's metadata for that path; without it, as the last test shows, the video is
        // refused as broken.
        val size = 2049 * 1024
        for ((key, value) in mapOf(MediaMetadataRetriever.METADATA_KEY_DURATION to "9000", MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH to "1920",
                MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT to "1080", MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION to "90"))
            ShadowMediaMetadataRetriever.addMetadata(video().path, key, value)
        pickVideo(size)
        assertEquals(InfoUpdateActivity::class.java.name, MainScreen.started()!!.component!!.className)
        // The upload has the original size, and a "VIDEO_P_" file in the temp video directory
        // shows the processing step ran.
        assertEquals(size, java.net.URL(System.getProperty("api.url") + "files/" + myVideo()).readBytes().size)
        assertTrue(File(photoDirPrePathTempVideo).list()!!.any { it.startsWith("VIDEO_P_") })
    }

    @Test
    fun aVideoOver2MbWhoseSizeCannotBeReadIsRefusedAsBroken() {
        pickVideo(2049 * 1024)
        assertTrue(until { MainScreen.toast() == app.getString(R.string.company_manager_video_broken) })
        // The refused video leaves the server's profile video at the seeded "video/2001.mp4".
        assertEquals("video/2001.mp4", myVideo())
    }
}
