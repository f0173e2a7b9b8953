/*
 * Drives the report screen under Robolectric and checks what the server keeps afterwards. Each
 * test first logs in seed user 2001 with loginAs. It then opens the screen for user 1001 through
 * UserJobs.started, and most tests pick a reason through open. After submitting, a test waits for
 * the screen to finish and reads the saved row with stored, because no path reads reports back.
 * The last test never picks a reason and checks that the refusal toast shows and the table stays
 * empty.
 */
package com.nordavex.mybird.activity

import android.widget.EditText
import android.widget.TextView
import com.nordavex.mybird.R
import com.nordavex.mybird.activity.UserJobs.loginAs
import com.nordavex.mybird.activity.UserJobs.stored
import com.nordavex.mybird.activity.UserJobs.tap
import com.nordavex.mybird.MainScreen.toast
import com.nordavex.mybird.MainScreen.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Reporting a user: a reason from the server's list is required, the report is stored. */
@RunWith(RobolectricTestRunner::class)
class ReportActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun open(): ReportActivity {
        // ReportActivity.start is called on a bare caller activity, so the screen gets exactly the
        // intent the app builds, with the user report type and target 1001.
        val activity = UserJobs.started(ReportActivity::class.java) { ReportActivity.start(it, ReportActivity.ReportType.TypeUser.type, 1001) }
        val reason = activity.findViewById<TextView>(R.id.tv_reason_content)
        // The reason list is filled from the server, so the click is retried inside until. Each
        // round idles the main looper and tries to tap the reason text. tap throws while that text
        // is not shown, and runCatching turns the throw into false for the next round.
        assertTrue(until { reason.performClick(); shadowOf(activity.mainLooper).idle(); runCatching { tap(activity, "骚扰") }.isSuccess })
        return activity
    }

    @Test
    fun aReportWithAReasonIsStored() {
        loginAs(2001, "王浩")
        val activity = open()
        assertEquals("骚扰", activity.findViewById<TextView>(R.id.tv_reason_content).text.toString())
        activity.findViewById<EditText>(R.id.et_des_content).setText("发广告")
        activity.findViewById<TextView>(R.id.tv_submit).performClick()
        assertTrue(until { activity.isFinishing })
        assertEquals("提交成功", toast())
        val report = stored("reports")[0].asJsonObject
        assertEquals("prosecution", report.get("kind").asString)
        assertEquals(4, report.get("type").asInt)
        assertEquals("骚扰", report.get("reason").asString)
        assertEquals(2001, report.get("userId").asInt)
    }

    @Test
    fun quotesInTheReportTextReachTheServerAsTyped() {
        loginAs(2001, "王浩")
        val activity = open()
        activity.findViewById<EditText>(R.id.et_des_content).setText("他说\"加我\"")
        activity.findViewById<TextView>(R.id.tv_submit).performClick()
        assertTrue(until { activity.isFinishing })
        assertEquals("他说\"加我\"", stored("reports")[0].asJsonObject.get("content").asString)
    }

    @Test
    fun anEvidencePhotoIsPickedUploadedAndSent() {
        loginAs(2001, "王浩")
        // One 40-pixel grey photo is put in the phone's gallery, so the picker's first row is that
        // file.
        com.nordavex.mybird.Gallery.holds(com.nordavex.mybird.Gallery.photo(java.io.File(app.cacheDir, "evidence.png"), 40, android.graphics.Color.GRAY))
        val activity = open()
        activity.findViewById<android.view.View>(R.id.fly_item).performClick()
        // Robolectric records started activities but does not launch them, so the picker is built
        // from the intent the screen recorded.
        val picker = Robolectric.buildActivity(com.nordavex.easygallery.media.ui.activity.MediaSelectActivity::class.java,
            shadowOf(activity).nextStartedActivity).setup().get()
        shadowOf(picker.mainLooper).idle()
        val list = picker.findViewById<androidx.recyclerview.widget.RecyclerView>(com.nordavex.easygallery.R.id.gallery_rv_media)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        picker.findViewById<TextView>(com.nordavex.easygallery.R.id.gallery_tv_sure).performClick()
        // The photo list counts 2 once the picked photo has been added next to the list's existing
        // item.
        assertTrue(until { activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcv_view).adapter!!.itemCount == 2 })

        activity.findViewById<TextView>(R.id.tv_submit).performClick()
        assertTrue(until { activity.isFinishing })
        val urls = stored("reports")[0].asJsonObject.get("urls").asString
        // The value sent under "urls" is the server path of the uploaded photo. Its prefix shows
        // the upload finished before the report was submitted.
        assertTrue(urls, urls.startsWith("prosecution/"))
    }

    @Test
    fun withoutAReasonNothingIsSent() {
        loginAs(2001, "王浩")
        // No reason is picked here, so the screen is opened directly rather than through open.
        val activity = UserJobs.started(ReportActivity::class.java) { ReportActivity.start(it, ReportActivity.ReportType.TypeUser.type, 1001) }
        activity.findViewById<TextView>(R.id.tv_submit).performClick()
        assertEquals("请选择举报原因", toast())
        // The refusal toast alone does not show that no request went out; an empty "reports" table
        // does.
        assertEquals(0, stored("reports").size())
    }
}
