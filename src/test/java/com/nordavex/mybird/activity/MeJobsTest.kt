/*
 * Robolectric tests drive the profile, album, visitor, welfare, invite, company sign-up and
 * moment-publishing screens as a seeded user, then check both the screen text and the server's
 * records. Before each test, loginAs makes user 2001 current and the network-availability flag is
 * forced on. Screens are built through open, which records every controller so close can tear them
 * down in reverse. A screen the app launches is followed with next, and its result is handed back
 * to the launching screen with receiveResult. Server state is read with post, stored and
 * serverUser, and some tests edit stored records directly to set up a case.
 */
package com.nordavex.mybird.activity

import android.Manifest
import android.app.Activity
import android.os.Looper
import java.time.Duration
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.easygallery.media.ui.activity.MediaSelectActivity
import com.nordavex.mybird.Gallery
import com.nordavex.mybird.MainScreen
import com.nordavex.mybird.R
import com.nordavex.mybird.activity.UserJobs.loginAs
import com.nordavex.mybird.MainScreen.started as nextStarted
import com.nordavex.mybird.activity.UserJobs.post
import com.nordavex.mybird.activity.UserJobs.stored
import com.nordavex.mybird.activity.UserJobs.tap
import com.nordavex.mybird.MainScreen.toast
import com.nordavex.mybird.MainScreen.until
import com.nordavex.mybird.dialog.PayDialog
import com.nordavex.mybird.fragment.InfoContentNewSelfFragment
import com.nordavex.mybird.fragment.SettingShareInviteFragment
import com.nordavex.mybird.fragment.SettingShareRewardFragment
import com.nordavex.mybird.ui.MeFragment
import com.nordavex.mybird.utils.NetWorkUtil
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.nordavex.mybird.dialog.CoinReceiveDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.io.File
import java.time.LocalDate

/** Me and my own profile, as seed man 2001 unless a test says otherwise. */
@RunWith(RobolectricTestRunner::class)
class MeJobsTest {

    /**
     * The test application, used to build intents, to reach filesDir and DataStoreBase, and to
     * read started activities through its shadow.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every controller built by open, in build order; out Activity lets controllers of different
     * screen types share the one list.
     */
    private val opened = ArrayList<ActivityController<out Activity>>()

    @Before
    fun server() {
        // User 2001 stays current for the whole test unless the test calls loginAs again, as
        // several below do.
        loginAs(2001, "王浩")
        // The private isAvailable field on NetWorkUtil.proxy is set to true through reflection, so
        // screens act as if the device is online; isAccessible lets setBoolean write a non-public
        // field.
        NetWorkUtil::class.java.getDeclaredField("isAvailable").apply { isAccessible = true }.setBoolean(NetWorkUtil.proxy, true)
    }

    @After
    fun close() {
        // INSTANCE is a shared static, so a dialog left showing here would still be showing in the
        // next test.
        if (CoinReceiveDialog.INSTANCE.isShowing()) CoinReceiveDialog.INSTANCE.dismiss()
        // Reversed, so screens opened later (children) are torn down before the screens that
        // launched them; any activity already destroyed is skipped, so its lifecycle is not driven
        // past destroy again.
        opened.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        // Runs only after every recorded activity is down.
        MainScreen.close()
    }

    /**
     * setup takes the activity through create, start and resume and makes it visible; the
     * controller is added to opened before the activity is returned, so close always sees it.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().also { opened.add(it) }.get()

    /** The screen the app starts next, set up. */
    private fun <T : Activity> next(type: Class<T>): T {
        // The !! fails the test at once if the app started nothing.
        val intent = nextStarted()!!
        // Building from the same intent, after the class check, passes the app's extras to the new
        // screen.
        assertEquals(type.name, intent.component!!.className)
        return open(type, intent)
    }

    private fun texts(activity: Activity, id: Int) = MainScreen.texts(activity, id)

    /**
     * The body defaults to an empty JSON object, and only the reply's data object is returned, as
     * in data(2001, "account/get").get("goldcoinBalance").
     */
    private fun data(id: Int, path: String, json: String = "{}"): JsonObject = post(id, path, json).getAsJsonObject("data")

    /** The phone's gallery holds one photo; the picker the screen opens picks it. */
    private fun pickPhoto() {
        // Must run before the screen that opens the picker, because the picker lists whatever the
        // gallery holds when it opens.
        Gallery.holds(Gallery.photo(File(app.filesDir, "IMG_1.jpg"), 32, Color.GRAY))
    }

    /** My album, opened with [photos] photos, after one more is picked from the gallery and uploaded. */
    private fun albumWithAnUpload(photos: Int): PhotoAlbumActivity {
        pickPhoto()
        // Both extras are set to true so the album opens as the user's own.
        val album = open(PhotoAlbumActivity::class.java, Intent(app, PhotoAlbumActivity::class.java).putExtra("isSelf", true).putExtra("isFromWelfare", true))
        // Only photos with a non-null id are counted, which leaves out any local placeholder
        // entry; with photos = 1 this waits for the one seeded photo.
        assertTrue(until { album.photoList.count { it.id != null } == photos })
        album.findViewById<View>(R.id.tv_album_upload).performClick()
        // The upload button opens the picker, and chooseGalleryPhoto confirms the single gallery
        // photo.
        chooseGalleryPhoto()
        // With photos = 1 the count must reach 2, which shows the upload came back with an id.
        assertTrue(until { album.photoList.count { it.id != null } == photos + 1 })
        return album
    }

    private fun chooseGalleryPhoto() {
        val gallery = next(MediaSelectActivity::class.java)
        // A RecyclerView creates its view holders only during layout, so without measure and
        // layout here findViewHolderForAdapterPosition(0) would return null and the !! would fail.
        gallery.findViewById<RecyclerView>(com.nordavex.easygallery.R.id.gallery_rv_media).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The first cell is tapped to select the photo, then the confirm button returns the
        // selection to the screen that opened the picker.
        gallery.findViewById<View>(com.nordavex.easygallery.R.id.gallery_tv_sure).performClick()
    }

    @Test
    fun theMeTabShowsMyCountsAndOpensMyFollows() {
        // Uses MainScreen's own login and main screen rather than open, so MainScreen.close is
        // what tears them down.
        MainScreen.login(2001)
        val main = MainScreen.main()
        (main.mDatabind.tabLayout.getChildAt(0) as ViewGroup).getChildAt(4).performClick()
        val me = MeFragment.INSTANCE.requireView()
        // Waiting on the follow count first ensures the data has loaded before the other counts
        // are read without waiting.
        assertTrue(until { MainScreen.texts(me, R.id.tv_num_attention) == listOf("1\n\n我的关注") })
        assertEquals(listOf("1"), MainScreen.texts(me, R.id.tv_num_date_num))
        assertEquals(listOf("0\n\n谁看过我"), MainScreen.texts(me, R.id.tv_num_see))
        assertEquals(listOf("立即开通"), MainScreen.texts(me, R.id.tv_vip_open))
        me.findViewById<View>(R.id.tv_num_attention).performClick()
        // Only the started intent is checked; the follows screen itself is not opened.
        assertEquals(AttentionActivity::class.java.name, MainScreen.started()?.component?.className)
    }

    @Test
    fun myProfileKeepsTheInterestsIChoose() {
        val profile = open(InfoUpdateActivity::class.java)
        // The chip with full-width spaces around the plus sign adds interests; the bottom line
        // shows the ID and city once the profile has loaded.
        assertTrue(until { texts(profile, R.id.tv_item).contains("　+　") && texts(profile, R.id.tv_info_bottom) == listOf("ID:2001  北京市") })
        // single() fails if the profile hosts no self-content fragment or more than one.
        val moments = profile.supportFragmentManager.fragments.filterIsInstance<InfoContentNewSelfFragment>().single().requireView().findViewById<RecyclerView>(R.id.rcv_view)
        assertTrue(until {
            // Measure and layout are repeated inside the check, so the row's view holder only
            // exists once the moments have arrived.
            moments.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
            moments.layout(0, 0, 1080, 6000)
            // Position 1 is the second row; the check expects the seeded moment's text there.
            moments.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<TextView>(R.id.tv_trend_content)?.text?.toString() == "跑完十公里"
        })
        tap(profile, "　+　")
        listOf("健身", "篮球", "足球").forEach { tap(profile, it) }
        tap(profile, "选好了")
        // The server stores the choices comma-joined, in the order they were tapped.
        assertTrue(until { MainScreen.serverUser(2001).get("interest").asString == "健身,篮球,足球" })
        assertTrue(until { texts(profile, R.id.tv_item).containsAll(listOf("健身", "篮球", "足球", "　+　")) })
    }

    @Test
    fun fewerThanThreeInterestsAreRefused() {
        val profile = open(InfoUpdateActivity::class.java)
        assertTrue(until { texts(profile, R.id.tv_item).contains("　+　") })
        tap(profile, "　+　")
        listOf("健身", "篮球").forEach { tap(profile, it) }
        tap(profile, "选好了")
        // Only two interests are picked, one short of the required three, so the screen shows a
        // toast and refuses.
        assertEquals("至少选择 3 项兴趣爱好", toast())
        // An empty interest string on the server shows that nothing was sent.
        assertEquals("", MainScreen.serverUser(2001).get("interest").asString)
    }

    @Test
    fun aNewNicknameIsSavedOnTheServerTheChatProfileAndTheMeTab() {
        val setting = open(InfoSettingActivity::class.java)
        val row = setting.findViewById<View>(R.id.include_info_nickname)
        assertTrue(until { row.findViewById<TextView>(R.id.tv_info_content).text.toString() == "王浩" })
        row.performClick()
        // The intent is peeked before next takes it, so receiveResult can later be told which
        // request the result answers.
        val started = shadowOf(app).peekNextStartedActivity()
        val custom = next(InfoCustomActivity::class.java)
        custom.findViewById<EditText>(R.id.et_job_title).setText("浩子")
        custom.findViewById<View>(R.id.tv_save).performClick()
        // Hands the edit screen's result code and data back to the settings screen, as though the
        // edit screen had returned.
        shadowOf(setting).receiveResult(started, shadowOf(custom).resultCode, shadowOf(custom).resultIntent)
        // The new name must land in three places: the server user, DataStoreBase, and the settings
        // row.
        assertTrue(until { MainScreen.serverUser(2001).get("nickName").asString == "浩子" })
        assertTrue(until { DataStoreBase.getString(app, "nickName", "") == "浩子" })
        assertTrue(until { row.findViewById<TextView>(R.id.tv_info_content).text.toString() == "浩子" })
        var chatName: String? = null
        // The chat user id is u followed by the numeric id, so u2001 here.
        V2TIMManager.getInstance().getUsersInfo(listOf("u2001"), object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
            override fun onSuccess(infos: List<V2TIMUserFullInfo>) { chatName = infos.single().nickname }
            override fun onError(code: Int, desc: String?) {}
        })
        // chatName is read straight after the call with no waiting, so this holds only if
        // onSuccess ran before getUsersInfo returned; onError leaves chatName null and the assert
        // fails.
        assertEquals("浩子", chatName)
    }

    @Test
    fun aNewBirthdayAndAvatarAreSavedForTheMeTab() {
        pickPhoto()
        val setting = open(InfoSettingActivity::class.java)
        // The seeded birthday is shown first, which confirms the settings screen has loaded.
        assertTrue(until { setting.findViewById<View>(R.id.include_info_birthday).findViewById<TextView>(R.id.tv_info_content).text.toString() == "1990-06-15" })
        setting.findViewById<View>(R.id.include_info_birthday).performClick()
        tap(setting, "确定")
        val birthday = LocalDate.now().minusYears(32).toString()
        assertTrue(until { MainScreen.serverUser(2001).get("birthday").asString == birthday })
        assertTrue(until { DataStoreBase.getString(app, "birthday", "") == birthday && DataStoreBase.getString(app, "age", "") == "32" })

        setting.findViewById<View>(R.id.include_info_head).performClick()
        chooseGalleryPhoto()
        assertTrue(until { MainScreen.serverUser(2001).get("headPortrait").asString.startsWith("headPortrait/") })
        assertTrue(until { DataStoreBase.getString(app, "headPortrait", "") == MainScreen.serverUser(2001).get("headPortrait").asString })
    }

    @Test
    fun aJobPickedFromTheServersListIsSaved() {
        val setting = open(InfoSettingActivity::class.java)
        val row = setting.findViewById<View>(R.id.include_info_job)
        assertTrue(until { row.findViewById<TextView>(R.id.tv_info_content).text.toString() == "工程师" })
        row.performClick()
        // Captured before next for the same reason as in the nickname test: receiveResult needs
        // the original request.
        val started = shadowOf(app).peekNextStartedActivity()
        val jobs = next(JobSelectedActivity::class.java)
        // The list must contain both categories and jobs from the server before a job is tapped.
        assertTrue(until { texts(jobs, R.id.tv_job_title).containsAll(listOf("互联网", "医疗", "自定义职业", "程序员")) })
        tap(jobs, "程序员")
        shadowOf(setting).receiveResult(started, shadowOf(jobs).resultCode, shadowOf(jobs).resultIntent)
        assertTrue(until { MainScreen.serverUser(2001).get("occupation").asString == "程序员" })
        assertTrue(until { row.findViewById<TextView>(R.id.tv_info_content).text.toString() == "程序员" })
    }

    @Test
    fun aRecordedVoiceSignatureIsUploadedAndKept() {
        // Recording and file access need these runtime permissions; without them the recorder
        // screen would not start.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val setting = open(InfoSettingActivity::class.java)
        val row = setting.findViewById<View>(R.id.include_info_voice)
        // The nickname appearing is used as the sign that the settings screen has loaded.
        assertTrue(until { setting.findViewById<View>(R.id.include_info_nickname).findViewById<TextView>(R.id.tv_info_content).text.toString() == "王浩" })
        row.performClick()
        val started = shadowOf(app).peekNextStartedActivity()
        val voice = next(VoiceRecordActivity::class.java)
        voice.findViewById<View>(R.id.iv_voice_start).performClick()
        // The progress bar showing confirms that recording has started.
        assertTrue(until { voice.findViewById<View>(R.id.progress_bar).isShown })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // The second tap on the same button stops the recording, and the save button then appears.
        voice.findViewById<View>(R.id.iv_voice_start).performClick()
        assertTrue(until { voice.findViewById<View>(R.id.tv_voice_save).isShown })
        // The phone's microphone: the recorder under test writes no file, so the recording's file is given here.
        val path = VoiceRecordActivity::class.java.getDeclaredField("voiceFileName").apply { isAccessible = true }.get(voice) as String
        // Writes 64 zero bytes, enough for the upload to have a non-empty file to send.
        File(path).writeBytes(ByteArray(64))
        voice.findViewById<View>(R.id.tv_voice_save).performClick()
        assertTrue(until { voice.isFinishing })
        shadowOf(setting).receiveResult(started, shadowOf(voice).resultCode, shadowOf(voice).resultIntent)
        val user = MainScreen.serverUser(2001)
        // The upload is read straight from the server user, with no waiting, since the voice
        // screen had already finished.
        assertTrue(user.get("voice").asString.startsWith("voice/"))
        assertTrue(user.get("voiceDuration").asInt >= 5)
        assertTrue(until { row.findViewById<TextView>(R.id.tv_info_voice).text.toString() == "已录制" })
    }

    @Test
    fun aPickedPhotoIsUploadedToMyAlbumAndADeletedOneLeavesIt() {
        // User 2001 starts with one album photo, so after the upload two of theirs are stored.
        val album = albumWithAnUpload(1)
        val photos = stored("album").map { it.asJsonObject }.filter { it.get("userId").asInt == 2001 }
        assertEquals(2, photos.size)
        // Index 1 is the new upload, stored under the album/ path.
        assertTrue(photos[1].get("photo").asString.startsWith("album/"))

        album.findViewById<RecyclerView>(R.id.rcv_view).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
            .findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_delete).performClick()
        assertTrue(until { ShadowDialog.getLatestDialog()?.isShowing == true })
        tap(album, "确定")
        assertTrue(until { stored("album").count { it.asJsonObject.get("userId").asInt == 2001 } == 1 })
        // The one remaining record's id must equal the upload's id.
        assertEquals(photos[1].get("id").asInt, stored("album").map { it.asJsonObject }.single { it.get("userId").asInt == 2001 }.get("id").asInt)
    }

    @Test
    fun aPhotoDeletedAfterAnotherOneIsTheOneTapped() {
        // User 1001 is used because they start with two album photos, so the helper runs with 2
        // and the album ends with three.
        loginAs(1001, "林小雨")
        val album = albumWithAnUpload(2)
        val list = album.findViewById<RecyclerView>(R.id.rcv_view)
        fun delete(position: Int, left: Int) {
            // Layout is redone before each delete because the list changes after every removal.
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.iv_delete).performClick()
            assertTrue(until { ShadowDialog.getLatestDialog()?.isShowing == true })
            tap(album, "确定")
            assertTrue(until { stored("album").count { it.asJsonObject.get("userId").asInt == 1001 } == left && album.photoList.count { it.id != null } == left })
        }
        // Removing position 0 takes the album from three photos to two, on the server and in
        // photoList.
        delete(0, 2)
        // After the first delete, position 1 holds the last photo, so this delete must remove that
        // one and not the one at position 0.
        delete(1, 1)
        // The survivor must be the record with id 2, which shows the second delete removed the
        // photo tapped.
        assertEquals(2, stored("album").map { it.asJsonObject }.single { it.get("userId").asInt == 1001 }.get("id").asInt)
    }

    @Test
    fun myFollowsListTheUsersIFollow() {
        val follows = open(AttentionActivity::class.java)
        // The follows screen must list exactly one user, the one the seeded user follows.
        assertTrue(until { texts(follows, R.id.tv_nickname) == listOf("林小雨") })
    }

    @Test
    fun withoutVipWhoViewedMeShowsOnlyTheCountAndOffersVip() {
        loginAs(1001, "林小雨")
        val see = open(SeeActivity::class.java)
        assertTrue(until { texts(see, R.id.tv_see_tip).singleOrNull()?.contains("有1个人") == true })
        assertTrue(see.findViewById<View>(R.id.smart_layout).visibility == View.GONE)
        see.findViewById<View>(R.id.tv_vip_open).performClick()
        // PayDialog.instance is checked directly, since the pay dialog is a shared instance.
        assertTrue(until { PayDialog.instance.isShowing() })
        tap(see, "立即支付")
        // Paying records a payment with bizType 3 for user 1001.
        assertTrue(until { stored("payments").any { it.asJsonObject.get("bizType").asInt == 3 && it.asJsonObject.get("userId").asInt == 1001 } })
        // Recording the payment does not by itself turn vipStatus on for the user.
        assertEquals(0, MainScreen.serverUser(1001).get("vipStatus").asInt)
    }

    @Test
    fun aVipSeesWhoViewedThem() {
        loginAs(1003, "陈语")
        // User 2002 is recorded as having viewed user 1003.
        post(2002, "browser/add", "{\"browserId\":1003}")
        // VIP is switched on only in DataStoreBase, and the screen shows the visitor list on that
        // local value.
        DataStoreBase.putInt(app, "vipStatus", 1)
        assertTrue(until { DataStoreBase.getInt(app, "vipStatus", 0) == 1 })
        val see = open(SeeActivity::class.java)
        assertTrue(until { texts(see, R.id.tv_see_nickname) == listOf("李明") })
        // A VIP does not see the offer to buy VIP.
        assertFalse(see.findViewById<View>(R.id.tv_vip_open).isShown)
    }

    @Test
    fun myWealthLevelOpensFromTheMeTab() {
        MainScreen.login(2001)
        DataStoreBase.putInt(app, "richValue", 560)
        assertTrue(until { DataStoreBase.getInt(app, "richValue", 0) == 560 })
        val main = MainScreen.main()
        (main.mDatabind.tabLayout.getChildAt(0) as ViewGroup).getChildAt(4).performClick()
        MeFragment.INSTANCE.requireView().findViewById<View>(R.id.tv_rich).performClick()
        // Opened from the intent MeFragment started, without next, so the target class is not
        // checked.
        val honor = open(HonorActivity::class.java, MainScreen.started())
        assertEquals(listOf("我的实力等级"), texts(honor, R.id.tv_honor_title))
        assertEquals(listOf("5\n\n等级"), texts(honor, R.id.tv_honor_grade))
    }

    @Test
    fun theDailySignInAddsADayAndItsCoinsOncePerDay() {
        val coins = data(2001, "account/get").get("goldcoinBalance").asDouble
        val welfare = open(WelfareCenterActivity::class.java)
        // A non-null QR code content is used as the sign that the welfare page has loaded.
        assertTrue(until { welfare.qrCodeContent != null })
        tap(welfare, "签到")
        assertTrue(until { texts(welfare, R.id.tv_sign_operating) == listOf("已签到") })
        // single() also proves the sign-in created just one record.
        assertEquals(1, stored("signs").single().asJsonObject.get("signedDays").asInt)
        assertEquals(coins + 2, data(2001, "account/get").get("goldcoinBalance").asDouble, 0.0)

        // A second welfare screen opened on the same day must show one day signed and keep the
        // button disabled.
        val again = open(WelfareCenterActivity::class.java)
        assertTrue(until { texts(again, R.id.tv_sign_days) == listOf("已签到1天") })
        assertEquals(listOf("已签到"), texts(again, R.id.tv_sign_operating))
        assertTrue(!again.findViewById<View>(R.id.tv_sign_operating).isEnabled)
    }

    @Test
    fun aSignInTheDayAfterContinuesTheRun() {
        // Signs in once through the server, without opening any screen.
        post(2001, "signs/add", "{}")
        // The record's updateTime is moved back to yesterday at 09:00:00, so today's screen sees
        // an unbroken run that is not yet signed for today.
        stored("signs").single().asJsonObject.addProperty("updateTime", LocalDate.now().minusDays(1).toString() + " 09:00:00")
        val welfare = open(WelfareCenterActivity::class.java)
        // The run shows 1 day and the button offers to sign in again.
        assertTrue(until { texts(welfare, R.id.tv_sign_days) == listOf("已签到1天") })
        assertEquals(listOf("签到"), texts(welfare, R.id.tv_sign_operating))
        tap(welfare, "签到")
        // Signing in the day after extends the same record to 2 days and adds no second record.
        assertTrue(until { stored("signs").single().asJsonObject.get("signedDays").asInt == 2 })
    }

    @Test
    fun welfareTasksOpenTheirScreens() {
        loginAs(2002, "李明")
        val welfare = open(WelfareCenterActivity::class.java)
        // User 2002's six tasks are listed in order, with their seeded states.
        assertTrue(until { texts(welfare, R.id.tv_operating_task) == listOf("去邀请", "去邀请", "已领取", "已领取", "去上传", "去上传") })
        tap(welfare, "去上传")
        // The upload task opens the moment-publishing screen.
        assertEquals(TrendPublishActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun inviteFriendsListsMyInviteesAndTheirs() {
        val share = open(SettingShareActivity::class.java)
        // The share screen hosts one reward fragment, for the user's own invitees, and one invite
        // fragment, for their invitees' invitees.
        val friends = share.supportFragmentManager.fragments.filterIsInstance<SettingShareRewardFragment>().single().requireView()
        val others = share.supportFragmentManager.fragments.filterIsInstance<SettingShareInviteFragment>().single().requireView()
        assertTrue(until { MainScreen.texts(friends, R.id.tv_nickname) == listOf("李明") })
        assertEquals(listOf("邀请人数：1人"), MainScreen.texts(friends, R.id.tv_title))
        // The trailing space is part of the shown text, so the comparison needs it.
        assertEquals(listOf("累计奖励：10.0 "), MainScreen.texts(friends, R.id.tv_coin))
        assertTrue(until { MainScreen.texts(others, R.id.tv_nickname) == listOf("苏晴") })
        share.findViewById<View>(R.id.tv_share_photo).performClick()
        assertTrue(until { ShadowDialog.getLatestDialog()?.isShowing == true })
        // 保存 writes the poster as drawn: its picture and QR code.
        UserJobs.tap(share, "保存")
        assertTrue(until { MainScreen.toast() == "保存相册成功" })
        // Saving writes one file whose name starts with POSTER_ to external storage, and single()
        // fails if there are none or several.
        val poster = android.os.Environment.getExternalStorageDirectory().listFiles { f -> f.name.startsWith("POSTER_") }!!.single()
        assertTrue(poster.length() > 0)
    }

    /**
     * Fills in a name, picks a category through its dialog and sets a price of 300, but does not
     * submit.
     */
    private fun companyForm(): SettingCompanyEnterActivity {
        val company = open(SettingCompanyEnterActivity::class.java)
        company.findViewById<View>(R.id.include_company_name).findViewById<EditText>(R.id.et_info_content).setText("浩然企业")
        company.findViewById<View>(R.id.include_date_type).performClick()
        assertTrue(until { ShadowDialog.getLatestDialog()?.isShowing == true })
        tap(company, "吃饭")
        company.findViewById<EditText>(R.id.et_date_price_content).setText("300")
        return company
    }

    @Test
    fun aCompanySignUpIsSentForReview() {
        val company = companyForm()
        // The duration starts at 2, and the plus button raises it to 3.
        assertEquals("2", company.findViewById<TextView>(R.id.tv_date_duration).text.toString())
        company.findViewById<View>(R.id.iv_date_add_duration).performClick()
        company.findViewById<View>(R.id.tv_company_enter).performClick()
        assertTrue(until { company.isFinishing })
        val sent = stored("companies").single().asJsonObject
        // The duration is sent as "3/小时" together with the current user's nickname, and status "0"
        // means pending review.
        assertEquals(listOf("浩然企业", "吃饭", "3/小时", "王浩", "0"), listOf("companyName", "mode", "duration", "userName", "status").map { sent.get(it).asString })
        assertEquals(300.0, sent.get("price").asDouble, 0.0)

        val again = open(SettingCompanyEnterActivity::class.java)
        // Reopening the form with a pending record shows the pending state and the saved duration.
        assertTrue(until { texts(again, R.id.tv_company_enter) == listOf("审核中") })
        assertEquals("3小时", again.findViewById<TextView>(R.id.tv_date_duration_content).text.toString())
    }

    @Test
    fun anEnteredCompanyShowsItsQrCode() {
        companyForm().findViewById<View>(R.id.tv_company_enter).performClick()
        assertTrue(until { stored("companies").size() == 1 })
        // Setting status 1 directly on the stored record stands in for approval.
        stored("companies").single().asJsonObject.addProperty("status", 1)
        val company = open(SettingCompanyEnterActivity::class.java)
        assertTrue(until { texts(company, R.id.tv_company_enter) == listOf("已入驻") })
        assertTrue(company.findViewById<View>(R.id.iv_qr_code).isShown)
        // An approved company shows its QR code and cannot be submitted again.
        assertTrue(!company.findViewById<View>(R.id.tv_company_enter).isEnabled)
    }

    @Test
    fun aCompanyNeedsANameAndACategory() {
        val company = open(SettingCompanyEnterActivity::class.java)
        company.findViewById<View>(R.id.tv_company_enter).performClick()
        // The name is checked before the category, so an empty form reports the name first.
        assertEquals("请输入企业名称", toast())
        company.findViewById<View>(R.id.include_company_name).findViewById<EditText>(R.id.et_info_content).setText("浩然企业")
        company.findViewById<View>(R.id.tv_company_enter).performClick()
        assertEquals("请选择约单类别", toast())
        // Neither refused submit stored anything.
        assertEquals(0, stored("companies").size())
    }

    @Test
    fun aRefusedCompanyShowsWhyAndCanBeSentAgain() {
        companyForm().findViewById<View>(R.id.tv_company_enter).performClick()
        assertTrue(until { stored("companies").size() == 1 })
        // Status 2 with remarks marks the company as refused, with the reason taken from remarks.
        stored("companies").single().asJsonObject.apply { addProperty("status", 2); addProperty("remarks", "名称不符") }
        val company = open(SettingCompanyEnterActivity::class.java)
        assertTrue(until { texts(company, R.id.tv_company_enter) == listOf("认证失败") })
        assertTrue(texts(company, R.id.tv_qr_tip).single().contains("名称不符"))
        tap(company, "重新认证")
        // The unit label coming back is used as the sign that the form is editable again.
        assertTrue(until { company.findViewById<TextView>(R.id.tv_date_duration_unit).text.toString() == "小时" })
        company.findViewById<View>(R.id.include_company_name).findViewById<EditText>(R.id.et_info_content).setText("浩然新企业")
        company.findViewById<View>(R.id.tv_company_enter).performClick()
        // The current toast is the failure message, so a refused submit shows why.
        assertTrue(toast(), until { company.isFinishing })
        // Resubmitting replaces the single record with the new name and status "0"; it does not
        // add a second record.
        assertEquals(listOf("浩然新企业", "0"), listOf("companyName", "status").map { stored("companies").single().asJsonObject.get(it).asString })
    }

    private fun trendScreen(): TrendPublishActivity {
        // A home city is stored before the screen opens, because the publish screen reads it at
        // startup.
        DataStoreBase.putString(app, "homeCityBase", "北京市")
        assertTrue(until { DataStoreBase.getString(app, "homeCityBase", "") == "北京市" })
        return open(TrendPublishActivity::class.java)
    }

    @Test
    fun aMomentWithAPhotoIsPublished() {
        pickPhoto()
        val publish = trendScreen()
        publish.findViewById<EditText>(R.id.et_trend_title).setText("今天跑步")
        publish.findViewById<RecyclerView>(R.id.rcv_photo).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
            .findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.fly_item).performClick()
        chooseGalleryPhoto()
        // A non-empty photo entry shows that the upload finished.
        assertTrue(until { publish.photoList.any { !it.photo.isNullOrEmpty() } })
        publish.findViewById<View>(R.id.tv_trend_publish).performClick()
        assertTrue(until { publish.isFinishing })
        assertEquals("发布成功", toast())
        val moment = stored("moments").map { it.asJsonObject }.last()
        // The moment is stored with user 2001, type "1", the stored city and the title text.
        assertEquals(listOf("2001", "1", "北京市", "今天跑步"), listOf("userId", "type", "city", "explain").map { moment.get(it).asString })
        assertTrue(moment.get("urls").asString.startsWith("momentsPicture/"))
    }

    @Test
    fun aMomentWithASensitiveWordOrNoCityIsNotPublished() {
        val publish = trendScreen()
        publish.findViewById<EditText>(R.id.et_trend_title).setText("一起去赌博")
        publish.findViewById<View>(R.id.tv_trend_publish).performClick()
        // Publishing with the sensitive word is refused before anything is sent.
        assertEquals("编辑的内容含敏感信息，请重新编辑..", toast())
        // After this click, publishing is refused because no location city is ticked.
        publish.findViewById<View>(R.id.iv_location_selected).performClick()
        publish.findViewById<View>(R.id.tv_trend_publish).performClick()
        assertEquals("请勾选当前定位城市", toast())
        // The moment count stays at 4, the seeded number, so neither refused publish stored
        // anything.
        assertEquals(4, stored("moments").size())
    }
}
