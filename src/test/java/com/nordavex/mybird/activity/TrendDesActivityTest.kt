/*
 * Opens a moment's detail screen the way the profile's moment list does and checks likes,
 * comments, replies and deletion against the server. open fetches the first moment of user 1001
 * from the server, parses it into TrendReturnBean and passes it as an extra. It then waits until a
 * seeded comment shows in the comment list. Text lookups go through shown, tapless and find, which
 * scan only the list's attached rows. praise scrolls back to the top before returning the like
 * button. The server's view is read with UserJobs.post as a seed user.
 */
package com.nordavex.mybird.activity

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.nordavex.mybird.R
import com.nordavex.mybird.activity.UserJobs.loginAs
import com.nordavex.mybird.activity.UserJobs.post
import com.nordavex.mybird.activity.UserJobs.tap
import com.nordavex.mybird.MainScreen.toast
import com.nordavex.mybird.MainScreen.until
import com.nordavex.mybird.fragment.InfoContentNewSelfFragment.InfoContentType
import com.nordavex.mybird.viewmodel.TrendReturnBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A moment's detail: likes, comments, replies and deleting one's own. */
@RunWith(RobolectricTestRunner::class)
class TrendDesActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Moment 41 of user 1001 opened as the profile's moment list opens it, its comments loaded. */
    private fun open(me: Int, type: InfoContentType): Activity {
        // The first entry of 1001's moment list is the moment the tests later query as momentsId
        // 41.
        val moment = post(me, "moments/search", "{\"userId\":\"1001\",\"pageNum\":\"1\",\"pageSize\":\"20\"}")
            .getAsJsonObject("data").getAsJsonArray("list")[0]
        val intent = Intent(app, TrendDesActivity::class.java).putExtra("infoContentType", type.type)
            .putExtra("trendReturnBean", Gson().fromJson(moment, TrendReturnBean::class.java)).putExtra("position", 1)
        val activity = Robolectric.buildActivity(TrendDesActivity::class.java, intent).setup().get()
        // The seeded comment's row being shown means the comments have loaded.
        assertTrue(until { shown(activity, "真好看") })
        return activity
    }

    private fun shown(activity: Activity, text: String): Boolean =
        runCatching { tapless(activity, text) }.getOrDefault(false)

    private fun tapless(activity: Activity, text: String): Boolean {
        val rv = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcv_view_comment)
        // The list is scrolled down 5000 pixels so its lower rows are attached, because only
        // attached children are searched.
        rv.scrollBy(0, 5000)
        return (0 until rv.childCount).any { find(rv.getChildAt(it), text) }
    }

    /**
     * Depth-first search for a TextView whose text equals the given text exactly.
     */
    private fun find(v: android.view.View, text: String): Boolean = v is TextView && v.text.toString() == text ||
        v is android.view.ViewGroup && (0 until v.childCount).any { find(v.getChildAt(it), text) }

    /** The like button of the moment's row, the list scrolled back to it. */
    private fun praise(activity: Activity): TextView {
        // The like button sits in the moment's row at the top, which shown may have scrolled out
        // of view.
        activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcv_view_comment).scrollBy(0, -5000)
        return activity.findViewById(R.id.tv_trend_praise)
    }

    private fun send(activity: Activity, text: String) {
        // Types into the latest dialog's comment field, then taps the send text. tap prefers the
        // dialog while it is showing.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_comment).setText(text)
        tap(activity, "发送")
    }

    private fun comments(): List<com.google.gson.JsonObject> =
        post(2001, "momentsComments/search", "{\"momentsId\":\"41\",\"pageNum\":\"1\",\"pageSize\":\"20\"}")
            .getAsJsonObject("data").getAsJsonArray("list").map { it.asJsonObject }

    @Test
    fun likeUnlikeAndComment() {
        loginAs(2001, "王浩")
        val activity = open(2001, InfoContentType.TypeOthers)
        // Seed user 2001 has already liked moment 41. The first click unlikes it (count "0",
        // server status false), and the second likes it again (count "1", status true).
        assertTrue(until { praise(activity).isSelected })
        praise(activity).performClick()
        assertTrue(until { !praise(activity).isSelected && praise(activity).text == "0" })
        assertFalse(post(2001, "momentsApproval/status", "{\"momentsId\":\"41\"}").get("data").asBoolean)
        praise(activity).performClick()
        assertTrue(until { praise(activity).isSelected && praise(activity).text == "1" })
        assertTrue(post(2001, "momentsApproval/status", "{\"momentsId\":\"41\"}").get("data").asBoolean)

        activity.findViewById<TextView>(R.id.tv_comment).performClick()
        // A comment of only spaces is refused with a toast.
        send(activity, "   ")
        assertEquals("请输入文字", toast())
        send(activity, "好美的晚霞")
        assertTrue(until { toast() == "评论成功" })
        assertEquals("好美的晚霞", comments().last().get("content").asString)
        assertTrue(until { shown(activity, "好美的晚霞") })
    }

    @Test
    fun theKeyboardsDoneSendsTheComment() {
        loginAs(2001, "王浩")
        val activity = open(2001, InfoContentType.TypeOthers)
        activity.findViewById<TextView>(R.id.tv_comment).performClick()
        // IME_ACTION_DONE on the field sends the comment just as the send button does.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_comment).apply { setText("晚霞真美") }
            .onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        assertTrue(until { toast() == "评论成功" })
        assertEquals("晚霞真美", comments().last().get("content").asString)
    }

    @Test
    fun theAuthorRepliesToAComment() {
        loginAs(1001, "林小雨")
        val activity = open(1001, InfoContentType.TypeSelf)
        // Tapping a comment as the moment's author opens the reply dialog. The reply is stored
        // with type 1 and toUserId 2001, the commenter.
        tap(activity, "真好看")
        send(activity, "谢谢")
        assertTrue(until { toast() == "回复成功" })
        val reply = comments().last()
        assertEquals(1, reply.get("type").asInt)
        assertEquals(2001, reply.get("toUserId").asInt)
    }

    @Test
    fun oneCannotReplyToOneself() {
        loginAs(2001, "王浩")
        val activity = open(2001, InfoContentType.TypeOthers)
        // 2001 wrote the seeded comment, so tapping it as 2001 is refused with a toast.
        tap(activity, "真好看")
        assertEquals("不允许自己回复自己哟~", toast())
    }

    @Test
    fun theAuthorDeletesTheMoment() {
        loginAs(1001, "林小雨")
        val activity = open(1001, InfoContentType.TypeSelf)
        activity.findViewById<android.view.View>(R.id.iv_common_operating).performClick()
        // Idling lets the operations menu show before its delete text is tapped.
        shadowOf(activity.mainLooper).idle()
        tap(activity, "删除")
        assertTrue(until { activity.isFinishing })
        assertEquals("该动态删除成功", toast())
        // The result intent carries isDeleted true for the screen that opened the detail. The
        // server's list for 1001 is then empty.
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("isDeleted", false))
        assertEquals(0, post(1001, "moments/search", "{\"userId\":\"1001\",\"pageNum\":\"1\",\"pageSize\":\"20\"}")
            .getAsJsonObject("data").getAsJsonArray("list").size())
    }
}
