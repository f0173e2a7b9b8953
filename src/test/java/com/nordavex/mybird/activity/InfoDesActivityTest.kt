/*
 * Opens the profile screen of seed user 1001 as different logged-in users and checks both what it
 * shows and what it changes on the server. Server state is read back with UserJobs.post under a
 * given user's id. Login, start, tap, wait and toast reading come from UserJobs and MainScreen.
 * open waits for the album counter, so every test starts on a loaded page. Follow and block are
 * confirmed by the toast, the view state and the server's status endpoints, with EventBus events
 * and a refused chat message as further evidence.
 */
package com.nordavex.mybird.activity

import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.nordavex.mybird.R
import com.nordavex.mybird.activity.UserJobs.loginAs
import com.nordavex.mybird.MainScreen.started as nextStarted
import com.nordavex.mybird.activity.UserJobs.post
import com.nordavex.mybird.activity.UserJobs.tap
import com.nordavex.mybird.MainScreen.toast
import com.nordavex.mybird.MainScreen.until
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import com.nordavex.mybird.fragment.FansStatusByRefreshBean
import com.nordavex.mybird.fragment.FriendsStatusByRefreshBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Another user's profile, follow, block and its photos and video. */
@RunWith(RobolectricTestRunner::class)
class InfoDesActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The profile of seed user 1001 as a home card opens it, once its details have arrived. */
    private fun open(clock: TestScheduler? = null): InfoDesActivity {
        // A given TestScheduler replaces Rx's computation scheduler only while the activity
        // starts, so timers created then run on the test's clock; reset restores the default for
        // everything after.
        if (clock != null) RxJavaPlugins.setComputationSchedulerHandler { clock }
        val activity = UserJobs.started(InfoDesActivity::class.java) { InfoDesActivity.start(it, false, 1001) }
        RxJavaPlugins.reset()
        val album = activity.findViewById<TextView>(R.id.tv_info_album_num)
        // The counter ending in "/3" marks the details as applied, with three album items
        // expected.
        assertTrue(until { album.text.endsWith("/3") })
        return activity
    }

    /**
     * single fails if the page holds no InfoDateFragment or more than one.
     */
    private fun dates(activity: InfoDesActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<com.nordavex.mybird.fragment.InfoDateFragment>().single()

    /** The banner's photo pages (those without the play button). */
    private fun photos(v: android.view.View): List<android.view.View> = when {
        // An iv_photo counts only when its parent's iv_start is not visible, because a video page
        // shows that button.
        v.id == R.id.iv_photo && (v.parent as android.view.View).findViewById<android.view.View>(R.id.iv_start).visibility != android.view.View.VISIBLE -> listOf(v)
        v is android.view.ViewGroup -> (0 until v.childCount).flatMap { photos(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Posts as user 2001 and reads data as a boolean, for example whether 2001 follows or has
     * blocked 1001.
     */
    private fun status(path: String, json: String) = post(2001, path, json).get("data").asBoolean

    @Test
    fun theProfileShowsTheUserAndRecordsTheVisit() {
        loginAs(2001, "王浩")
        val clock = TestScheduler()
        val activity = open(clock)
        assertEquals("林小雨", activity.findViewById<TextView>(R.id.tv_info_nickname).text.toString())
        assertEquals("ID:1001  北京市", activity.findViewById<TextView>(R.id.tv_info_bottom).text.toString())
        // Selected means the seed already has user 2001 following 1001, which followAndUnfollow
        // relies on when its first click unfollows.
        assertTrue(activity.findViewById<TextView>(R.id.tv_info_praise).isSelected)

        // Ten seconds on the test clock fire any timer the profile set on the computation
        // scheduler at start; the visit is then expected in user 1001's browse list.
        clock.advanceTimeBy(10, TimeUnit.SECONDS)
        assertTrue(until {
            post(1001, "browser/search", "{\"pageNum\":\"1\",\"pageSize\":\"20\"}").getAsJsonObject("data")
                .getAsJsonArray("list").any { it.asJsonObject.get("userId").asInt == 2001 }
        })
    }

    @Test
    fun chatOpensOnlyWithADateOrder() {
        loginAs(2001, "王浩")
        val activity = open()
        // Waits until the date tab knows whether an order exists, so the chat tap takes the right
        // branch.
        assertTrue(until { dates(activity).dateByHas() })
        activity.findViewById<TextView>(R.id.tv_info_chat).performClick()
        assertEquals(TUIC2CChatActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun withoutADateOrderChatSendsToTheDateTab() {
        // User 2002 is expected to have no date order with 1001, unlike user 2001.
        loginAs(2002, "李明")
        val activity = open()
        assertTrue(until { dates(activity).dateByHas() })
        activity.findViewById<TextView>(R.id.tv_info_chat).performClick()
        assertTrue(until { toast() == "请先约单,约单后可以聊天~" })
        // Page 1 of the view pager is the date tab that chat sends to.
        assertEquals(1, activity.findViewById<ViewPager>(R.id.view_pager).currentItem)
    }

    /** The lists and counts that refresh on a follow change hear of it. */
    class Refreshes {
        /**
         * Every event heard, of either type, in arrival order.
         */
        val heard = mutableListOf<Any>()
        @Subscribe fun fans(bean: FansStatusByRefreshBean) { heard += bean }
        @Subscribe fun friends(bean: FriendsStatusByRefreshBean) { heard += bean }
    }

    @Test
    fun followAndUnfollow() {
        loginAs(2001, "王浩")
        // Registered before the page opens, so no event is missed.
        val refreshes = Refreshes().also { EventBus.getDefault().register(it) }
        val activity = open()
        val praise = activity.findViewById<TextView>(R.id.tv_info_praise)
        assertTrue(until { praise.isSelected })
        praise.performClick()
        assertTrue(until { toast() == "已经取消关注了" })
        assertFalse(praise.isSelected)
        assertFalse(status("fans/status", "{\"anchorId\":\"1001\"}"))

        praise.performClick()
        assertTrue(until { toast() == "关注成功了" })
        assertTrue(praise.isSelected)
        assertTrue(status("fans/status", "{\"anchorId\":\"1001\"}"))
        EventBus.getDefault().unregister(refreshes)
        // Four events in total over the unfollow and the follow.
        assertEquals(4, refreshes.heard.size)
    }

    @Test
    fun blockAfterConfirmingThenUnblock() {
        loginAs(2001, "王浩")
        val activity = open()
        activity.findViewById<android.view.View>(R.id.iv_info_more).performClick()
        // Idling lets the menu show before its item is tapped.
        shadowOf(activity.mainLooper).idle()
        tap(activity, "拉黑")
        tap(activity, "确定")
        assertTrue(until { toast() == "拉黑成功了" })
        assertTrue(status("blacklist/status", "{\"userId\":\"1001\"}"))
        var refused = false
        // After the block, a message sent from u1001 to u2001 through the chat SDK is expected to
        // fail, which sets refused.
        V2TIMManager.getMessageManager().sendMessageAs("u1001", V2TIMManager.getMessageManager().createTextMessage("在吗"), "u2001",
            object : V2TIMSendCallback<V2TIMMessage> {
                override fun onSuccess(t: V2TIMMessage?) {}
                override fun onError(code: Int, desc: String?) { refused = true }
                override fun onProgress(progress: Int) {}
            })
        assertTrue(until { refused })

        activity.findViewById<android.view.View>(R.id.iv_info_more).performClick()
        shadowOf(activity.mainLooper).idle()
        tap(activity, "取消拉黑")
        assertTrue(until { toast() == "已经取消黑名单了" })
        assertFalse(status("blacklist/status", "{\"userId\":\"1001\"}"))
    }

    @Test
    fun theVideoPlaysAndAPhotoOpensZoomed() {
        loginAs(2001, "王浩")
        val activity = open()
        // The play button shows once the banner's video page is laid out.
        assertTrue(until { activity.findViewById<android.view.View>(R.id.iv_start)?.isShown == true })
        activity.findViewById<android.view.View>(R.id.iv_start).performClick()
        val play = nextStarted()!!
        assertEquals(VideoPlayActivity::class.java.name, play.component!!.className)
        // Builds the player from the captured intent to check that it sets up with its player view
        // shown.
        val player = Robolectric.buildActivity(VideoPlayActivity::class.java, play).setup().get()
        assertTrue(player.findViewById<android.view.View>(R.id.player_view).isShown)

        assertTrue(until { photos(activity.findViewById(R.id.iv_info_banner)).isNotEmpty() })
        photos(activity.findViewById(R.id.iv_info_banner)).first().performClick()
        val zoom = nextStarted()!!
        assertEquals(PhotoZoomActivity::class.java.name, zoom.component!!.className)
        // Setting the zoom screen up only has to succeed.
        Robolectric.buildActivity(PhotoZoomActivity::class.java, zoom).setup()
    }
}
