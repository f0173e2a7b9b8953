/*
 * Drives the date screens under Robolectric and checks each outcome twice: in the views the
 * activities and fragments show, and in what the API server keeps, read back over HTTP. Before
 * each test the server is started and reset, and the DataStore is cleared and then filled with a
 * login for user 2001 and a home location, so every test begins from the same seed. Screens are
 * opened through open or host, which record their controllers so close can destroy them newest
 * first. Taps find a view by its visible text, climb to the nearest clickable ancestor and then
 * drain the main looper, while until waits for work that finishes off the looper.
 */
package com.nordavex.mybird.activity

import com.nordavex.mybird.MainScreen
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.R
import com.nordavex.mybird.fragment.DateItemFragment
import com.nordavex.mybird.server.AppServer
import com.nordavex.mybird.test.TestKotlin
import com.nordavex.mybird.ui.DateFragment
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime

/** The date jobs through their screens, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class DatesTest {

    /**
     * The Robolectric application is the context for DataStore, intents and resource strings.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every controller that open creates, kept so close can tear it down after the test.
     */
    private val started = ArrayList<ActivityController<out Activity>>()

    @Before
    fun server() {
        // The server is reset before the DataStore is cleared, so no saved login or location from
        // a previous test survives into this one.
        AppServer.start()
        AppServer.reset()
        runBlocking { DataStoreBase.getDataStore(app)!!.edit { it.clear() } }
        // The tokens used below are built as "token-" plus the id, matching what login saves here,
        // so API reads see the same user as the screens.
        login(2001, 1, "王浩", "13900000001")
        // Home coordinates and city are saved and waited for in the same way as the login values.
        save("longitudeBase", "116.48")
        save("latitudeBase", "39.91")
        save("homeCityBase", "北京市")
        save("homeProvinceBase", "北京市")
    }

    /**
     * Runs pause, stop and destroy newest first; runCatching keeps one controller that throws from
     * stopping the others being destroyed.
     */
    @After
    fun close() = started.reversed().forEach { runCatching { it.pause().stop().destroy() } }

    /**
     * Writes the login values, then spins until both ints read back, since the writes may not be
     * readable at once; -2 as the default can never equal a real id or gender, so an unset key
     * keeps the loop waiting.
     */
    private fun login(id: Int, gender: Int, nickName: String, phone: String) {
        save("token", "token-$id")
        save("nickName", nickName)
        save("phone", phone)
        DataStoreBase.putInt(app, "userId", id)
        DataStoreBase.putInt(app, "gender", gender)
        while (DataStoreBase.getInt(app, "gender", -2) != gender || DataStoreBase.getInt(app, "userId", -2) != id) Thread.sleep(20)
    }

    /**
     * Same write-then-poll pattern for strings, so the next step always reads the new value.
     */
    private fun save(key: String, value: String) {
        DataStoreBase.putString(app, key, value)
        while (DataStoreBase.getString(app, key, "") != value) Thread.sleep(20)
    }

    /** Runs the main looper and the app's background work until done() holds, or fails. */
    private fun until(done: () -> Boolean) {
        // MainScreen.until returns false on timeout, and this turns that into a test failure.
        if (!MainScreen.until(done)) throw AssertionError("not reached in time")
    }

    /**
     * The intent's class is forced to type, so an intent captured from another screen's start can
     * be replayed as a new activity; setup takes it to resumed.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent.setClass(app, type)).also { started.add(it) }.setup().get()

    /**
     * Hosts the fragment in a blank TestKotlin activity; commitNow means the fragment's view
     * exists when this returns.
     */
    private fun host(fragment: Fragment): Fragment {
        open(TestKotlin::class.java).supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * A dialog that was dismissed yields null, so taps fall back to the activity's own window.
     */
    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The first shown view with this text, in the dialog in front if there is one, else in the screen. */
    private fun text(root: View, text: String): View? {
        // A hidden root cuts off its whole subtree, so text on a hidden tab or a gone layout is
        // never matched; the text must match exactly.
        if (!root.isShown) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) text(root.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun tap(activity: Activity, text: String) {
        // Idling first lets pending layouts and dialog shows land before the search.
        shadowOf(Looper.getMainLooper()).idle()
        var v = text(dialog()?.window?.decorView ?: activity.window.decorView, text) ?: throw AssertionError("no $text")
        // Text usually sits in a TextView inside a clickable row, so the first clickable ancestor
        // takes the click; if none is clickable, the climb stops at the window's root view and
        // that view gets the click.
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tap(activity: Activity, id: Int) {
        // Searches the activity only, never a dialog in front.
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Null when there is no toast or its view has no message TextView.
     */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * The !! fails the test if the list has no adapter yet.
     */
    private fun rows(root: View) = root.findViewById<RecyclerView>(R.id.rcv_view).adapter!!.itemCount

    /** What the server keeps, read as a user would through its API. */
    private fun api(token: String, path: String, body: String): JsonObject {
        // The path is appended directly to the api.url property, so the property must end with a
        // slash.
        val c = URL(System.getProperty("api.url") + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("token", token)
        c.outputStream.use { it.write(body.toByteArray()) }
        // HttpURLConnection throws on an error status when inputStream is read, which fails the
        // test.
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    /**
     * Dates published by a user, read with that user's own token.
     */
    private fun dates(userId: Int) = api("token-$userId", "appointment/searchByCondition", "{\"userId\":$userId}")
        .getAsJsonObject("data").getAsJsonArray("list")

    /**
     * side picks both the endpoint and the status field; for example, orders("token-2001",
     * "Payer", 0) posts {"payerStatus":0} to appointmentOrder/searchByPayer.
     */
    private fun orders(token: String, side: String, status: Int) = api(token, "appointmentOrder/searchBy$side",
        "{\"${if (side == "Publisher") "publisher" else "payer"}Status\":$status}").getAsJsonObject("data").getAsJsonArray("list")

    @Test
    fun theDateTabHasATabForEachModeListingTheOtherGendersDates() {
        val date = host(DateFragment())
        // Five tabs must exist before their list fragments can be looked up.
        until { date.view!!.findViewById<TabLayout>(R.id.tab_layout).tabCount == 5 }
        // Keys each list by its dateMode argument so counts can be read per tab.
        val lists = date.childFragmentManager.fragments.filterIsInstance<DateItemFragment>().associateBy { it.arguments!!.getString("dateMode") }
        // Both counts are awaited together because the lists load on their own; the 唱歌 list stays
        // empty, in line with myDatesListsOnlyMine, where user 2001's own date has that mode.
        until { rows(lists["推荐"]!!.view!!) == 2 && rows(lists["吃饭"]!!.view!!) == 1 }
        assertEquals(2, rows(lists["推荐"]!!.view!!))
        assertEquals(1, rows(lists["吃饭"]!!.view!!))
        assertEquals(0, rows(lists["唱歌"]!!.view!!))
    }

    @Test
    fun theFilterScreenPostsItsChoicesAndTheListAppliesThem() {
        // The list is built first and shows two rows before the filter screen opens, so the later
        // drop to one row can only come from the search.
        val list = host(DateItemFragment.getInstance().apply { arguments = android.os.Bundle().apply { putString("dateMode", "推荐") } })
        until { rows(list.view!!) == 2 }
        // dateList sets the mode choices the filter screen offers.
        val search = open(DateSearchActivity::class.java, Intent().putExtra("dateList", arrayListOf("吃饭", "看电影")))
        tap(search, "女")
        search.findViewById<View>(R.id.include_date_city).performClick()
        // The city row starts CityPickerActivity for a result, and the result is fed back by hand
        // with cityPicker set.
        val picker = shadowOf(search).nextStartedActivityForResult
        assertEquals(CityPickerActivity::class.java.name, picker.intent.component!!.className)
        shadowOf(search).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("cityPicker", "上海市"))
        tap(search, R.id.tv_search_search)
        assertTrue(search.isFinishing)
        // The search finishes the filter screen, and the already-open list then narrows from two
        // rows to one.
        until { rows(list.view!!) == 1 }
    }

    @Test
    fun theFilterScreenRefusesASearchWithoutAnyChoice() {
        // Nothing is chosen before search is tapped.
        val search = open(DateSearchActivity::class.java, Intent().putExtra("dateList", arrayListOf("吃饭")))
        tap(search, R.id.tv_search_search)
        assertEquals("至少选择一个筛选条件哟~", toast())
        assertFalse(search.isFinishing)
    }

    /**
     * Picks 吃饭 once its chip appears and types the requirements. It then confirms the date picker
     * twice and the time picker once, leaving each on its initial choice.
     */
    private fun fillPublish(publish: DatePublishActivity, requirements: String) {
        until { text(publish.window.decorView, "吃饭") != null }
        tap(publish, "吃饭")
        publish.findViewById<EditText>(R.id.et_date_intro).setText(requirements)
        publish.findViewById<View>(R.id.include_date_date).performClick()
        tap(publish, "确定")
        tap(publish, "确定")
        publish.findViewById<View>(R.id.include_date_time).performClick()
        tap(publish, "确定")
    }

    @Test
    fun publishingADateKeepsItOnTheServer() {
        val publish = open(DatePublishActivity::class.java)
        fillPublish(publish, "准时到")
        tap(publish, R.id.iv_agreement_date_known)
        tap(publish, R.id.tv_date_publish)
        until { publish.isFinishing }
        // single fails unless exactly one 吃饭 date of user 2001 is stored, so the seed must hold
        // none of that mode.
        val mine = dates(2001).map { it.asJsonObject }.single { it.get("mode").asString == "吃饭" }
        assertEquals("准时到", mine.get("requirements").asString)
        // The time shown on screen must equal what the server stored.
        val shown = publish.findViewById<View>(R.id.include_date_time).findViewById<TextView>(R.id.tv_info_right).text.toString()
        assertEquals(shown, mine.get("times").asString)
        // For example, if today is the start date and the hour is 14, the shown range must start
        // at "14" or later; on a later day the first slot, 00:00-02:00, is expected.
        val startDate = LocalDate.parse(mine.get("startDate").asString)
        // Today offers no start before the current hour.
        if (startDate == LocalDate.now()) assertTrue(shown.substring(0, 2).toInt() >= LocalTime.now().hour)
        else assertEquals("00:00-02:00", shown)
    }

    @Test
    fun publishingIsRefusedWithoutTheAgreementOrWithASensitiveWord() {
        val publish = open(DatePublishActivity::class.java)
        fillPublish(publish, "准时到")
        // Without the agreement ticked, the toast is the agreement string resource.
        tap(publish, R.id.tv_date_publish)
        assertEquals(app.getString(R.string.date_agreement_selecting), toast())
        tap(publish, R.id.iv_agreement_date_known)
        // With the agreement now ticked, only the sensitive text blocks publishing.
        publish.findViewById<EditText>(R.id.et_date_intro).setText("一起去赌场")
        tap(publish, R.id.tv_date_publish)
        assertEquals("编辑的内容含敏感信息，请重新编辑..", toast())
        // A further second of idling lets any delayed finish run before the screen is checked to
        // still be open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(publish.isFinishing)
        // Still one date, the seed's own, so nothing was added.
        assertEquals(1, dates(2001).size())
    }

    /**
     * Opens a date's detail by appointmentId, publisher userId and isSelf, and returns once the
     * nickname has loaded.
     */
    private fun detail(id: Int, userId: Int, isSelf: Boolean): DateDesActivity {
        val des = open(DateDesActivity::class.java, Intent().putExtra("appointmentId", id).putExtra("userId", userId).putExtra("isSelf", isSelf))
        until { des.findViewById<TextView>(R.id.tv_date_nickname).text.isNotEmpty() }
        return des
    }

    @Test
    fun deletingMyOwnDateFromItsDetailRemovesIt() {
        val des = detail(13, 2001, true)
        assertEquals("唱歌", des.findViewById<TextView>(R.id.tv_date_title).text.toString())
        // The operating icon opens a menu that holds 删除.
        tap(des, R.id.iv_common_operating)
        tap(des, "删除")
        until { des.isFinishing }
        assertEquals("该约单删除成功", toast())
        assertEquals(0, dates(2001).size())
    }

    @Test
    fun bookingADateLeavesAnUnpaidOrderThatShowsOncePaid() {
        // Date 11 of user 1001, seen by user 2001 as not its own.
        val des = detail(11, 1001, false)
        tap(des, R.id.tv_date_okay)
        // Replays the intent the detail started for a result as a fresh DatePayActivity.
        val pay = open(DatePayActivity::class.java, shadowOf(des).nextStartedActivityForResult.intent)
        tap(pay, R.id.constraint_address)
        // Feeds back the address picker's result; the order later stores city and address joined,
        // 北京站 plus 3号出口 giving 北京站3号出口.
        shadowOf(pay).receiveResult(shadowOf(pay).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("lon", 116.4339).putExtra("lat", 39.9025).putExtra("city", "北京站").putExtra("address", "3号出口"))
        pay.findViewById<View>(R.id.include_date_date).performClick()
        tap(pay, "确定")
        pay.findViewById<View>(R.id.include_date_time).performClick()
        tap(pay, "19:00")
        // The fee reads ￥0 until it has been worked out, so booking waits for it.
        until { pay.findViewById<TextView>(R.id.tv_fee_content).text.toString() != "￥0" }
        tap(pay, R.id.tv_date_okay)
        until { dialog()?.let { text(it.window!!.decorView, "立即支付") } != null }
        tap(pay, "立即支付")
        // Right after paying is tapped, no order of payer status 0 is listed yet.
        assertEquals(0, orders("token-2001", "Payer", 0).size())
        // until retries AppServer.markPaid(4) until it returns true; only after that does the
        // order appear.
        until { AppServer.markPaid(4) }
        val order = orders("token-2001", "Payer", 0).single().asJsonObject
        assertEquals(11, order.get("appointmentId").asInt)
        assertEquals("北京站3号出口", order.get("userAddress").asString)
        // The picker opens on the date's first day, which is not over.
        assertTrue(order.get("appointmentDate").asString >= LocalDate.now().toString())
    }

    @Test
    fun anExpiredDateCannotBeBooked() {
        // Yesterday as the end date puts the whole date in the past.
        val end = LocalDate.now().minusDays(1).toString()
        // Published through the API as user 1001, without the publish screen.
        api("token-1001", "appointment/add", "{\"mode\":\"吃饭\",\"startDate\":\"2024-01-01\",\"endDate\":\"$end\",\"duration\":\"2\",\"price\":100," +
                "\"city\":\"北京市\",\"longitude\":116.4,\"latitude\":39.9,\"travelType\":1,\"times\":\"18:00-21:00\"}")
        // The unique endDate finds the new date's id.
        val id = dates(1001).map { it.asJsonObject }.single { it.get("endDate").asString == end }.get("id").asInt
        val des = detail(id, 1001, false)
        tap(des, R.id.tv_date_okay)
        assertEquals("约单时间已过期!", toast())
        // The refusal happens before any screen is started.
        assertNull(shadowOf(des).nextStartedActivity)
    }

    @Test
    fun thePublisherAcceptsAWaitingOrder() {
        // Switches the login to the publisher, user 1001, with gender 2; the saved location stays.
        login(1001, 2, "林小雨", "13800000001")
        val orders = open(DateOrderListActivity::class.java)
        until { text(orders.window.decorView, "接单") != null }
        tap(orders, "接单")
        // Accepting empties the waiting status 0 and leaves two orders at status 1.
        until { orders("token-1001", "Publisher", 0).size() == 0 }
        assertEquals(2, orders("token-1001", "Publisher", 1).size())
    }

    @Test
    fun thePublisherRejectsAWaitingOrderWithReasons() {
        login(1001, 2, "林小雨", "13800000001")
        // operating set to reject chooses rejecting rather than cancelling order 32.
        val reject = open(DateOrderRejectCancelActivity::class.java, Intent().putExtra("id", 32).putExtra("operating", "reject"))
        // The first reason counts as chosen without a tap.
        reject.findViewById<EditText>(R.id.et_reason).setText("改天吧")
        tap(reject, R.id.tv_submit)
        until { reject.isFinishing }
        // The screen hands isDone as true back to its caller.
        assertTrue(shadowOf(reject).resultIntent.getBooleanExtra("isDone", false))
        // The remark joins the preselected reason and the typed text with a semicolon, and the
        // order is listed under publisher status 3.
        assertEquals("临时有事;改天吧", orders("token-1001", "Publisher", 3).single().asJsonObject.get("remarks").asString)
    }

    @Test
    fun myDatesListsOnlyMine() {
        val mine = open(DateMineActivity::class.java)
        // One row means only user 2001's own date, none of the other users'.
        until { rows(mine.window.decorView) == 1 }
        assertTrue(text(mine.window.decorView, "唱歌") != null)
    }
}
