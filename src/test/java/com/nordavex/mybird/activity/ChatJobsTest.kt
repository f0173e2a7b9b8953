/*
 * Runs chat features end to end, as a seed user, against the seeded server and the in-memory IM.
 * It covers conversation-list actions, following and fans, blocking and clearing history, paid
 * voice calls, location, photo and phrase messages, customer service, text and gifts. Screens are
 * built with Robolectric from the intents the app starts and recorded in opened, so close() tears
 * them down along with MainScreen's. Outcomes are checked on three sides: the views shown, the IM
 * conversations as either party sees them, and the server's stored records reached through
 * UserJobs.
 */
package com.nordavex.mybird.activity

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.MainActivity
import com.nordavex.mybird.fragment.MsgFanFragment
import com.nordavex.mybird.fragment.initMsgTextSystem
import com.nordavex.mybird.activity.dataListShortCut
import com.nordavex.mybird.fragment.MsgFriendFragment
import com.nordavex.mybird.ui.MeFragment
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment
import com.nordavex.mybird.ui.MsgFragment
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.ui.page.FriendProfileChatActivity
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuikit.tuichat.component.gift.Gift
import com.nordavex.mybird.MainScreen
import com.nordavex.mybird.R
import com.nordavex.mybird.dialog.CoinAddDialog
import com.nordavex.mybird.im.utils.TUIUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity
import com.tencent.imsdk.v2.V2TIMManager.V2TIMConversation
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Chat jobs as seed man 2001 (100 coins) with seed woman 1001, on the IM stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {

    /**
     * JUnit makes a new instance for each test, so this list holds only screens this test built
     * itself, as opposed to those from MainScreen.main().
     */
    private val opened = ArrayList<ActivityController<out android.app.Activity>>()

    @Before
    fun start() {
        MainScreen.reset()
        // The dialog is one shared instance, so one left showing by an earlier test is dismissed;
        // tests that wait for isAdded then start from a hidden dialog.
        if (CoinAddDialog.instance.isAdded) CoinAddDialog.instance.dismissAllowingStateLoss()
    }

    @After
    fun close() {
        // This test's own screens are destroyed before MainScreen.close() ends the main screens;
        // already-destroyed ones are skipped.
        opened.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        MainScreen.close()
    }

    private fun login(id: Int) {
        MainScreen.login(id)
        // 2001 gets its own seed nickname, and any other id gets the nickname of 1001.
        DataStoreBase.putString(MainScreen.app, "nickName", if (id == 2001) "王浩" else "林小雨")
    }

    /**
     * Runs only the tasks already due on the main looper, without advancing its clock or waiting
     * for background work as until() does.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Puts a text message into the IM as sent by from to to.
     */
    private fun text(from: String, text: String, to: String) =
        V2TIMManager.getMessageManager().sendMessageAs(from, V2TIMManager.getMessageManager().createTextMessage(text), to, null)

    /** The messages tab of the main screen, on page [page] (0 conversations, 1 friends, 2 fans). */
    private fun messages(page: Int): MainActivity {
        // Pager index 3 is the messages tab, in the tab order MainActivityTest checks.
        val main = MainScreen.main()
        main.mDatabind.viewPager.currentItem = 3
        // MsgFragment.INSTANCE is one shared fragment, so main() must have attached it before its
        // inner pager is set.
        MsgFragment.INSTANCE.mDatabind.viewPager.currentItem = page
        idle()
        return main
    }

    /**
     * reified keeps T at run time for the is check; first() throws if no page of that type exists,
     * and requireView() throws if its view is not yet created.
     */
    private inline fun <reified T> page(): View = MsgFragment.INSTANCE.childFragmentManager.fragments.first { it is T }.requireView()

    @Test
    fun markAllReadThenDeleteAll() {
        login(2001)
        text("u1001", "你好", "u2001")
        val main = messages(0)
        val tab = page<TUIConversationFragment>()
        // The conversation row appears asynchronously, so the test waits for it before reading the
        // title.
        assertTrue(MainScreen.until { MainScreen.texts(tab, R.id.conversation_last_msg) == listOf("你好") })
        assertEquals(listOf("林小雨"), MainScreen.texts(tab, R.id.conversation_title))
        // Read as the receiver u2001 about u1001: the single text leaves one unread message.
        assertEquals(1, conversation("u2001", "u1001")!!.unreadCount)
        // The more button opens a menu, and idle() lets it show before its entry is tapped.
        MsgFragment.INSTANCE.mDatabind.ivMsgMore.performClick()
        idle()
        UserJobs.tap(main, "全部已读")
        assertTrue(MainScreen.until { MainScreen.toast() == "标记全部已读成功" })
        // The same conversation, read again after the toast, must now have no unread messages.
        assertEquals(0, conversation("u2001", "u1001")!!.unreadCount)
        MsgFragment.INSTANCE.mDatabind.ivMsgMore.performClick()
        idle()
        UserJobs.tap(main, "删除全部消息")
        // Deleting needs a second, confirming tap; afterwards the list is empty and the IM no
        // longer has the conversation.
        UserJobs.tap(main, "确定")
        assertTrue(MainScreen.until { MainScreen.texts(tab, R.id.conversation_last_msg).isEmpty() })
        assertEquals(null, conversation("u2001", "u1001"))
    }

    @Test
    fun withNoConversationThereIsNothingToMark() {
        login(2001)
        messages(0)
        // With no conversation at all, the tap only shows a toast and opens no menu.
        MsgFragment.INSTANCE.requireView().findViewById<View>(R.id.iv_msg_more).performClick()
        idle()
        assertEquals("暂无消息", MainScreen.toast())
    }

    @Test
    fun aFanFollowedBackBecomesAFriendAndAChat() {
        login(1001)
        messages(2)
        val fans = page<MsgFanFragment>()
        // 1001 starts with exactly one fan row, whose button shows the follow-back label until it
        // is tapped.
        assertTrue(MainScreen.until { MainScreen.texts(fans, R.id.tv_attention_fan) == listOf("互相关注") })
        UserJobs.tap(fans, "互相关注")
        assertTrue(MainScreen.until { MainScreen.texts(fans, R.id.tv_attention_fan) == listOf("取消关注") })
        // The server must confirm it: fans/status as 1001 for anchor 2001 is now true.
        assertTrue(UserJobs.post(1001, "fans/status", "{\"anchorId\":2001}").get("data").asBoolean)
        MsgFragment.INSTANCE.mDatabind.viewPager.currentItem = 1
        // Two friend nicknames are expected in this order; the second is the fan just followed
        // back, and tapping it opens a chat with u2001.
        assertTrue(MainScreen.until { MainScreen.texts(page<MsgFriendFragment>(), R.id.tv_nickname) == listOf("朴鸟", "王浩") })
        UserJobs.tap(page<MsgFriendFragment>(), "王浩")
        assertEquals("u2001", (MainScreen.started()!!.getSerializableExtra("chatInfo") as ChatInfo).id)
    }

    @Test
    fun unfollowingAFriendLeavesOnlyTheFan() {
        login(2001)
        // 1001 follows 2001 through the server, so 1001 appears among 2001's fans. Its button
        // shows the unfollow label because 2001 already follows 1001, and the final status check
        // confirms the tap ends that.
        UserJobs.post(1001, "fans/add", "{\"anchorId\":2001}")
        messages(2)
        val fans = page<MsgFanFragment>()
        assertTrue(MainScreen.until { MainScreen.texts(fans, R.id.tv_attention_fan) == listOf("取消关注") })
        UserJobs.tap(fans, "取消关注")
        assertTrue(MainScreen.until { MainScreen.texts(fans, R.id.tv_attention_fan) == listOf("互相关注") })
        assertEquals(false, UserJobs.post(2001, "fans/status", "{\"anchorId\":1001}").get("data").asBoolean)
    }

    /** The partner page the chat's title bar opens. */
    private fun partner(chat: TUIC2CChatActivity): FriendProfileChatActivity {
        // The title bar's right group starts the partner page, which is then built from the
        // started intent.
        chat.findViewById<View>(R.id.page_title_right_group).performClick()
        val page = Robolectric.buildActivity(FriendProfileChatActivity::class.java, MainScreen.started()).setup().also { opened.add(it) }.get()
        // Waits for the operating button's label to load, so the partner relation is known before
        // a test taps anything.
        assertTrue(MainScreen.until { MainScreen.texts(page, R.id.operating_friend_btn) == listOf("删除好友") })
        return page
    }

    @Test
    fun blockingClosesTheChatAndRefusesTheirMessages() {
        login(2001)
        text("u1001", "你好", "u2001")
        val chat = chat("u1001")
        val page = partner(chat)
        UserJobs.tap(page, "加入黑名单")
        // Blocking must finish both the partner page and the chat, remove the conversation and be
        // recorded by the server's blacklist/status.
        assertTrue(MainScreen.until { page.isFinishing })
        assertTrue(chat.isFinishing)
        assertEquals(null, conversation("u2001", "u1001"))
        assertTrue(UserJobs.post(2001, "blacklist/status", "{\"userId\":1001}").get("data").asBoolean)
        // A later message from the blocked user still leaves 2001 without a conversation.
        text("u1001", "在吗", "u2001")
        assertEquals(null, conversation("u2001", "u1001"))
    }

    @Test
    fun clearingTheHistoryEmptiesTheChat() {
        login(2001)
        text("u1001", "你好", "u2001")
        val chat = chat("u1001")
        // Waits for the one message to show before clearing, so the empty list later can only come
        // from the clear.
        assertTrue(MainScreen.until { shown(chat, R.id.msg_body_tv) == listOf("你好") })
        val page = partner(chat)
        UserJobs.tap(page, "清空聊天记录")
        // Clearing finishes the partner page at once, with no wait; idle() then lets the chat
        // redraw.
        assertTrue(page.isFinishing)
        idle()
        assertEquals(emptyList<String>(), shown(chat, R.id.msg_body_tv))
        // The conversation itself stays, now without a last message, unlike delete-all and
        // blocking, which remove it.
        assertEquals(null, conversation("u2001", "u1001")!!.lastMessage)
    }

    @Test
    fun unfriendAfterConfirming() {
        login(2001)
        val page = partner(chat("u1001"))
        UserJobs.tap(page, "删除好友")
        UserJobs.tap(page, "确定")
        assertTrue(MainScreen.until { page.isFinishing })
        // After the confirming tap, the server reports that 2001 no longer follows 1001.
        assertEquals(false, UserJobs.post(2001, "fans/status", "{\"anchorId\":1001}").get("data").asBoolean)
    }

    @Test
    fun aVoiceCallIsBilledEachMinuteUntilTheCoinsRunShort() {
        login(2001)
        // Counts the bills stored before the call, so only this call's bills are checked at the
        // end.
        val earlier = UserJobs.stored("bills").size()
        val chat = chat("u1001")
        val call = chat.findViewById<TextView>(R.id.chat_call_button)
        call.performClick()
        idle()
        // Picks the voice option priced at 30 coins a minute; chat() has already checked that 2001
        // starts with 100.
        UserJobs.tap(chat, "语音通话(30金币/分钟)")
        val fee = chat.supportFragmentManager.fragments.filterIsInstance<com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatFragment>().single()
        // The first minute is charged on connecting, 100 → 70, and the chat fragment gets an order
        // number for the call.
        assertTrue(MainScreen.until { coins() == 70.0 && fee.orderNumberAudio.isNotEmpty() })
        // Each further minute of looper time bills 30 more: 70 → 40 → 10.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        assertTrue(MainScreen.until { coins() == 40.0 })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        assertTrue(MainScreen.until { coins() == 10.0 })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        // At 10 coins the next minute cannot be paid, so the recharge dialog shows while the
        // button still shows its in-call label.
        assertTrue(MainScreen.until { CoinAddDialog.instance.isAdded })
        assertEquals("挂断", call.text.toString())
        // After 20 more seconds of looper time the button must be back to its idle label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        assertTrue(MainScreen.until { call.text.toString() == "通话" })
        // Only bills added since the start, for user 2001 with bizType 52, are counted. There must
        // be three, 3 × 30 = 90, all under one order number, and 90 is also the total saved as
        // callCoin.
        val bills = UserJobs.stored("bills").drop(earlier).map { it.asJsonObject }.filter { it.get("userId").asInt == 2001 && it.get("bizType").asInt == 52 }
        assertEquals(3, bills.size)
        assertEquals(1, bills.map { it.get("ordersNumber").asString }.distinct().size)
        assertTrue(MainScreen.until { DataStoreBase.getDouble(MainScreen.app, "callCoin", 0.0) == 90.0 })
    }

    /** The screen a chat button opens for a result, built as the phone starts it. */
    private fun <T : android.app.Activity> forResult(chat: TUIC2CChatActivity, button: Int, type: Class<T>): Pair<T, android.content.Intent> {
        // The button must start the given activity for a result; that activity is then built from
        // the same intent.
        chat.findViewById<View>(button).performClick()
        val asked = shadowOf(chat).nextStartedActivityForResult
        assertEquals(type.name, asked.intent.component!!.className)
        return Robolectric.buildActivity(type, asked.intent).setup().also { opened.add(it) }.get() to asked.intent
    }

    /** Hands the finished screen's result back to the chat, as the phone does. */
    private fun back(chat: TUIC2CChatActivity, from: android.app.Activity, asked: android.content.Intent) {
        assertTrue(from.isFinishing)
        // Delivers the finished screen's result code and intent to the chat's onActivityResult,
        // then runs what that posts.
        shadowOf(chat).receiveResult(asked, shadowOf(from).resultCode, shadowOf(from).resultIntent)
        idle()
    }

    @Test
    fun aLocationIsSentShownAndOpened() {
        login(2001)
        shadowOf(MainScreen.app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        // Storage and location permissions and an enabled GPS provider are granted first. The
        // property values below are what the test later expects in the sent and opened location.
        shadowOf(MainScreen.app.getSystemService(android.location.LocationManager::class.java)).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        listOf("amap.latitude" to "39.95", "amap.longitude" to "116.35", "amap.city" to "北京市", "amap.poiName" to "北京大学", "amap.address" to "颐和园路5号")
            .forEach { (k, v) -> System.setProperty(k, v) }
        val chat = chat("u1001")
        val (send, asked) = forResult(chat, R.id.chat_location_button, MsgLocationSendActivity::class.java)
        // The search field takes the focus on this phone and opens the search list: its 取消 goes back to the map.
        send.findViewById<View>(R.id.tv_cancel).performClick()
        assertTrue(MainScreen.until { MainScreen.texts(send, R.id.tv_title).contains("北京大学") })
        // The send label is searched only inside the top bar, so a view with the same text
        // elsewhere is not tapped.
        UserJobs.tap(send.findViewById<View>(R.id.include_navi_top), "发送")
        back(chat, send, asked)
        assertEquals(listOf("北京大学"), shown(chat, R.id.content_location_tv_title))
        // The receiver's last message must carry exactly the latitude set above (delta 0).
        assertEquals(39.95, conversation("u1001", "u2001")!!.lastMessage.locationElem.latitude, 0.0)
        // Tapping the location bubble must open MsgLocationShowActivity with the place's title and
        // longitude.
        UserJobs.tap(chat.findViewById<View>(R.id.chat_message_list), "北京大学")
        val show = MainScreen.started()!!
        assertEquals(MsgLocationShowActivity::class.java.name, show.component!!.className)
        assertEquals(listOf("北京大学", 116.35), listOf(show.getStringExtra("title"), show.getDoubleExtra("lon", 0.0)))
        // reset() clears only latitude, longitude and city, so these two properties are removed
        // here.
        listOf("amap.poiName", "amap.address").forEach { System.clearProperty(it) }
    }

    @Test
    fun aPickedPhotoIsSentAndShown() {
        login(2001)
        // One 40-pixel grey PNG in the cache folder is the only file the media store returns;
        // holds() also registers the provider.
        com.nordavex.mybird.Gallery.holds(com.nordavex.mybird.Gallery.photo(java.io.File(MainScreen.app.cacheDir, "picked.png"), 40, android.graphics.Color.GRAY))
        val chat = chat("u1001")
        chat.findViewById<View>(R.id.chat_photo_button).performClick()
        idle()
        UserJobs.tap(chat, "从相册选择")
        // The picker is built from the intent the photo menu started.
        val picker = Robolectric.buildActivity(com.nordavex.easygallery.media.ui.activity.MediaSelectActivity::class.java, MainScreen.started())
            .setup().also { opened.add(it) }.get()
        idle()
        // Selects the first and only media item, then confirms the choice.
        picker.findViewById<RecyclerView>(com.nordavex.easygallery.R.id.gallery_rv_media).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        picker.findViewById<TextView>(com.nordavex.easygallery.R.id.gallery_tv_sure).performClick()
        assertTrue(MainScreen.until { MainScreen.views(chat.window.decorView, R.id.content_image_iv).size == 1 })
        // The photo goes out as a custom message whose JSON data has businessID text_photo.
        assertTrue(String(conversation("u1001", "u2001")!!.lastMessage.customElem.data).contains("\"businessID\":\"text_photo\""))
    }

    @Test
    fun aCommonPhraseIsSentIntoTheChat() {
        login(2001)
        initMsgTextSystem()
        val chat = chat("u1001")
        val (common, asked) = forResult(chat, R.id.chat_common_button, InfoCommonMsgActivity::class.java)
        // Waits for the phrases to load before tapping one; the result then sends it as a plain
        // text message that both sides see.
        assertTrue(MainScreen.until { MainScreen.texts(common, R.id.tv_item_msg).contains("你有一种脱俗的气质，深深的吸引着我") })
        UserJobs.tap(common.window.decorView, "你有一种脱俗的气质，深深的吸引着我")
        back(chat, common, asked)
        assertEquals(listOf("你有一种脱俗的气质，深深的吸引着我"), shown(chat, R.id.msg_body_tv))
        assertEquals("你有一种脱俗的气质，深深的吸引着我", conversation("u1001", "u2001")!!.lastMessage.textElem.text)
    }

    @Test
    fun aTextPhraseIsAddedThenDeleted() {
        login(2001)
        initMsgTextSystem()
        val settings = UserJobs.caller()
        InfoCommonMsgActivity.start(settings, 0, false)
        // The activity from UserJobs.caller() is the one start() launches from, so the launched
        // intent is read back from its shadow.
        val common = Robolectric.buildActivity(InfoCommonMsgActivity::class.java, shadowOf(settings).nextStartedActivity).setup().also { opened.add(it) }.get()
        // The list starts with five phrases: the added one must appear first, and after deleting
        // the count must return to five.
        assertTrue(MainScreen.until { MainScreen.texts(common, R.id.tv_item_msg).size == 5 })
        common.findViewById<View>(R.id.tv_add).performClick()
        val asked = shadowOf(common).nextStartedActivityForResult
        val custom = Robolectric.buildActivity(InfoCustomActivity::class.java, asked.intent).setup().also { opened.add(it) }.get()
        custom.findViewById<EditText>(R.id.et_job_title).setText("明天见")
        custom.findViewById<View>(R.id.tv_save).performClick()
        // Hands the edit screen's result back by hand, as back() does for chats.
        shadowOf(common).receiveResult(asked.intent, shadowOf(custom).resultCode, shadowOf(custom).resultIntent)
        assertTrue(MainScreen.until { MainScreen.texts(common, R.id.tv_item_msg).firstOrNull() == "明天见" })
        // The server's stored param row for the new phrase, found by user and value; single()
        // fails if there is none or more than one.
        val mine = UserJobs.stored("params").map { it.asJsonObject }.single { it.get("userId").asInt == 2001 && it.get("paramValue").asString == "明天见" }
        common.findViewById<RecyclerView>(R.id.rcv_view).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_setting).performClick()
        idle()
        // The first row's settings button opens a menu, and its dataListShortCut[0] entry is
        // expected to delete the phrase.
        UserJobs.tap(common, dataListShortCut[0])
        assertTrue(MainScreen.until { MainScreen.texts(common, R.id.tv_item_msg).size == 5 })
        // It is deleted on the server too: no stored param keeps the id found above.
        assertTrue(UserJobs.stored("params").none { it.asJsonObject.get("id").asInt == mine.get("id").asInt })
    }

    @Test
    fun customerServiceFromMe() {
        login(2001)
        val main = MainScreen.main()
        // Pager index 4 is the last tab, where MeFragment lives.
        main.mDatabind.viewPager.currentItem = 4
        idle()
        MeFragment.INSTANCE.mDatabind.includeService.constraintSetting.performClick()
        // The service entry starts a chat, which must show the service title and hide the title
        // bar's right icon.
        val chat = Robolectric.buildActivity(TUIC2CChatActivity::class.java, MainScreen.started()).setup().also { opened.add(it) }.get()
        assertEquals(listOf("朴鸟客服"), shown(chat, R.id.page_title))
        assertEquals(View.GONE, chat.findViewById<View>(R.id.page_title_right_icon).visibility)
    }

    /** The chat the app opens with TUIUtils.startChat, its balance and partner prices loaded. */
    private fun chat(imUserId: String): TUIC2CChatActivity {
        TUIUtils.startChat(imUserId, 1)
        // startChat only starts an intent; the chat activity is then built from it.
        val chat = Robolectric.buildActivity(TUIC2CChatActivity::class.java, MainScreen.started()).setup().also { opened.add(it) }.get()
        // Waits until the partner's config has loaded and the balance reads 100, the seed for
        // 2001, so login(2001) must come first.
        assertTrue(MainScreen.until { chatView(chat).chatConfigOthers != null && chatView(chat).goldcoinBalance == 100.0 })
        return chat
    }

    private fun chatView(chat: TUIC2CChatActivity) = chat.findViewById<com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView>(R.id.chat_layout)

    /**
     * Read from the server's account/get for 2001, not from the chat's cached balance.
     */
    private fun coins() = UserJobs.post(2001, "account/get", "{}").getAsJsonObject("data").get("goldcoinBalance").asDouble

    private fun shown(chat: TUIC2CChatActivity, id: Int) = MainScreen.texts(chat, id)

    /**
     * Reads a conversation as owner sees it by briefly logging the IM in as owner; found stays
     * null when no conversation is found.
     */
    private fun conversation(owner: String, peer: String): V2TIMConversation? {
        var found: V2TIMConversation? = null
        val me = V2TIMManager.getInstance().loginUser
        V2TIMManager.getInstance().login(owner, "sig", null)
        // Conversation ids take the form c2c_<peer id>.
        V2TIMManager.getConversationManager().getConversation("c2c_$peer", object : V2TIMValueCallback<V2TIMConversation> {
            override fun onSuccess(c: V2TIMConversation) { found = c }
            override fun onError(code: Int, desc: String?) {}
        })
        // Logging back in as the former user matters: without it, later IM calls from the screens
        // would act as owner.
        V2TIMManager.getInstance().login(me, "sig", null)
        return found
    }

    @Test
    fun textGoesToBothSidesAndTheReplyArrives() {
        login(2001)
        val chat = chat("u1001")
        assertEquals(listOf("林小雨"), shown(chat, R.id.page_title))
        assertEquals(1001, chatView(chat).chatConfigOthers.userId)
        chat.findViewById<EditText>(R.id.chat_input_text).setText("你好")
        chat.findViewById<android.view.View>(R.id.chat_send_button).performClick()
        assertTrue(MainScreen.until { shown(chat, R.id.msg_body_tv) == listOf("你好") })
        assertEquals("你好", conversation("u1001", "u2001")!!.lastMessage.textElem.text)
        // As the receiver, 1001 sees the text as the last message, with one unread.
        assertEquals(1, conversation("u1001", "u2001")!!.unreadCount)

        V2TIMManager.getMessageManager().sendMessageAs("u1001", V2TIMManager.getMessageManager().createTextMessage("在的"), "u2001", null)
        assertTrue(MainScreen.until { shown(chat, R.id.msg_body_tv) == listOf("你好", "在的") })
        // The reply is shown in the open chat, so 2001's side of the conversation has nothing
        // unread.
        assertEquals(0, conversation("u2001", "u1001")!!.unreadCount)
    }

    private fun gifts(chat: TUIC2CChatActivity) {
        chat.findViewById<android.view.View>(R.id.chat_gift_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun gift(chat: TUIC2CChatActivity, name: String) {
        val grid = chat.findViewById<GridView>(R.id.chart_gift_gv)
        // The grid position whose Gift has this name; first() throws if no gift has it.
        val at = (0 until grid.count).first { (grid.getItemAtPosition(it) as Gift).giftName == name }
        // The position also serves as the item id.
        grid.performItemClick(grid.getChildAt(at), at, at.toLong())
    }

    private fun count(chat: TUIC2CChatActivity, n: String) {
        val counts = chat.findViewById<RecyclerView>(R.id.rcv_view)
        (0 until counts.childCount).map { counts.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_title).text == n }.performClick()
    }

    @Test
    fun aGiftIsPaidForAndShown() {
        login(2001)
        val chat = chat("u1001")
        gifts(chat)
        // No gift is chosen, so the default one is sent; five at 1 coin each take the balance from
        // 100 to 95.
        count(chat, "5")
        UserJobs.tap(chat, "赠送")
        assertTrue(MainScreen.until { shown(chat, R.id.tv_tip) == listOf("送出 [玫瑰] 礼物~") })
        assertEquals(listOf("×5"), shown(chat, R.id.tv_gift_num))
        // The balance label is the new balance followed by two spaces and ">".
        assertEquals(listOf("95.0  >"), shown(chat, R.id.tv_coin))
        assertEquals(95.0, coins(), 0.0)
        val bill = UserJobs.stored("bills").map { it.asJsonObject }.last { it.get("userId").asInt == 2001 }
        // The last bill of 2001: bizType 55, the gift's name and an actual cost of 5.0.
        assertEquals(listOf("55", "玫瑰", "5.0"), listOf("bizType", "name", "actualMoney").map { bill.get(it).asString })
    }

    @Test
    fun aGiftBeyondTheBalanceOpensTheRecharge() {
        login(2001)
        val chat = chat("u1001")
        gifts(chat)
        // Five of this gift cost more than the 100 coins, so nothing is sent: the recharge dialog
        // opens, no tip shows and the server balance stays at 100.
        gift(chat, "跑车")
        count(chat, "5")
        UserJobs.tap(chat, "赠送")
        assertTrue(MainScreen.until { CoinAddDialog.instance.isAdded })
        assertEquals(emptyList<String>(), shown(chat, R.id.tv_tip))
        assertEquals(100.0, coins(), 0.0)
    }
}
