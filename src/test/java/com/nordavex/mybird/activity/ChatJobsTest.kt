package com.nordavex.mybird.activity

import android.os.Looper
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuikit.tuichat.component.gift.Gift
import androidx.fragment.app.FragmentActivity
import com.nordavex.mybird.MainScreen
import com.nordavex.mybird.R
import com.nordavex.mybird.dialog.CoinAddDialog
import com.nordavex.mybird.im.utils.TUIUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity
import com.tencent.imsdk.v2.V2TIMManager.V2TIMConversation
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

/** Chat jobs (J34-J43) as seed man 2001 (100 coins) with seed woman 1001, on the IM stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {

    private val opened = ArrayList<ActivityController<out FragmentActivity>>()

    @Before
    fun start() {
        MainScreen.reset()
        (V2TIMManager::class.java.getDeclaredField("accounts").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        UserJobs.loginAs(2001, "王浩")
        if (CoinAddDialog.instance.isAdded) CoinAddDialog.instance.dismissAllowingStateLoss()
    }

    @After
    fun close() {
        opened.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        MainScreen.close()
    }

    /** The chat the app opens with TUIUtils.startChat, its balance and partner prices loaded. */
    private fun chat(imUserId: String): TUIC2CChatActivity {
        TUIUtils.startChat(imUserId, 1)
        val chat = Robolectric.buildActivity(TUIC2CChatActivity::class.java, UserJobs.nextStarted()).setup().also { opened.add(it) }.get()
        assertTrue(UserJobs.until { chatView(chat).chatConfigOthers != null && chatView(chat).goldcoinBalance == 100.0 })
        return chat
    }

    private fun chatView(chat: TUIC2CChatActivity) = chat.findViewById<com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView>(R.id.chat_layout)

    private fun coins() = UserJobs.post(2001, "account/get", "{}").getAsJsonObject("data").get("goldcoinBalance").asDouble

    private fun shown(chat: TUIC2CChatActivity, id: Int) = MainScreen.texts(chat, id)

    private fun conversation(owner: String, peer: String): V2TIMConversation? {
        var found: V2TIMConversation? = null
        val me = V2TIMManager.getInstance().loginUser
        V2TIMManager.getInstance().login(owner, "sig", null)
        V2TIMManager.getConversationManager().getConversation("c2c_$peer", object : V2TIMValueCallback<V2TIMConversation> {
            override fun onSuccess(c: V2TIMConversation) { found = c }
            override fun onError(code: Int, desc: String?) {}
        })
        V2TIMManager.getInstance().login(me, "sig", null)
        return found
    }

    @Test
    fun j36_textGoesToBothSidesAndTheReplyArrives() {
        val chat = chat("u1001")
        assertEquals(1001, chatView(chat).chatConfigOthers.userId)
        chat.findViewById<EditText>(R.id.chat_input_text).setText("你好")
        chat.findViewById<android.view.View>(R.id.chat_send_button).performClick()
        assertTrue(UserJobs.until { shown(chat, R.id.msg_body_tv) == listOf("你好") })
        assertEquals("你好", conversation("u1001", "u2001")!!.lastMessage.textElem.text)
        assertEquals(1, conversation("u1001", "u2001")!!.unreadCount)

        V2TIMManager.getMessageManager().sendMessageAs("u1001", V2TIMManager.getMessageManager().createTextMessage("在的"), "u2001", null)
        assertTrue(UserJobs.until { shown(chat, R.id.msg_body_tv) == listOf("你好", "在的") })
        assertEquals(0, conversation("u2001", "u1001")!!.unreadCount)
    }

    private fun gifts(chat: TUIC2CChatActivity) {
        chat.findViewById<android.view.View>(R.id.chat_gift_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun gift(chat: TUIC2CChatActivity, name: String) {
        val grid = chat.findViewById<GridView>(R.id.chart_gift_gv)
        val at = (0 until grid.count).first { (grid.getItemAtPosition(it) as Gift).giftName == name }
        grid.performItemClick(grid.getChildAt(at), at, at.toLong())
    }

    private fun count(chat: TUIC2CChatActivity, n: String) {
        val counts = chat.findViewById<RecyclerView>(R.id.rcv_view)
        (0 until counts.childCount).map { counts.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_title).text == n }.performClick()
    }

    @Test
    fun j38_aGiftIsPaidForAndShown() {
        val chat = chat("u1001")
        gifts(chat)
        count(chat, "5")
        UserJobs.tap(chat, "赠送")
        assertTrue(UserJobs.until { shown(chat, R.id.tv_tip) == listOf("送出 [玫瑰] 礼物~") })
        assertEquals(listOf("×5"), shown(chat, R.id.tv_gift_num))
        assertEquals(listOf("95.0  >"), shown(chat, R.id.tv_coin))
        assertEquals(95.0, coins(), 0.0)
        val bill = UserJobs.stored("bills").map { it.asJsonObject }.last { it.get("userId").asInt == 2001 }
        assertEquals(listOf("55", "玫瑰", "5.0"), listOf("bizType", "name", "actualMoney").map { bill.get(it).asString })
    }

    @Test
    fun j38_aGiftBeyondTheBalanceOpensTheRecharge() {
        val chat = chat("u1001")
        gifts(chat)
        gift(chat, "跑车")
        count(chat, "5")
        UserJobs.tap(chat, "赠送")
        assertTrue(UserJobs.until { CoinAddDialog.instance.isAdded })
        assertEquals(emptyList<String>(), shown(chat, R.id.tv_tip))
        assertEquals(100.0, coins(), 0.0)
    }
}
