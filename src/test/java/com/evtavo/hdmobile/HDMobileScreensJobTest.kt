package com.evtavo.hdmobile

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.evtavo.SdkJobTest
import com.evtavo.hdauthenticate.HDAuthenticate
import org.json.simple.JSONObject
import com.evtavo.hdfeedback.HDFeedbackImpl
import com.evtavo.hdmobile.activities.HDMobileStartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The SDK's own HD-mobile screens, and feedback sent to the care server. */
class HDMobileScreensJobTest : SdkJobTest() {

    /** The standalone start screen's speed-test button opens the extra screen holding the speed test; the permissions page's buttons hold their words. */
    @Test
    fun theStandaloneStartScreenOpensTheSpeedTest() {
        launch(Intent(app, HDMobileStartActivity::class.java))
        current.findViewById<View>(R.id.sb_speedTestButton).performClick()
        followTo("HDMobileExtraActivity")
        assertEquals("HDMobileExtraActivity", screens.last())
        follow { (current as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.fragment_content) != null }
        assertTrue((current as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.fragment_content) is HDMobileSpeedTestFragment)
        // the SDK's permissions page: its grant button, each permission's switch and its done button hold their words
        launch(Intent(app, HDMobilePermissionsActivity::class.java))
        follow { texts().count { it == "Allow" } == 2 }
        assertTrue(texts().toString(), texts().containsAll(listOf("Location", "Phone", "Grant all", "Done")) && texts().count { it == "Allow" } == 2)
    }

    /**
     * Feedback submitted about an issue of the config's list is uploaded to the care server and keeps the issue id it
     * answers; the feedback history lists it, and its row opens the details with the issue, the time it was given in the
     * device's time zone (the SDK keeps it in UTC), the address and that id.
     */
    @Test
    fun submittedFeedbackIsUploadedAndItsDetailsShowItsIssueId() {
        val zone = TimeZone.getDefault()
        // the device is in Ottawa, whose time is never UTC's
        TimeZone.setDefault(TimeZone.getTimeZone("America/Toronto"))
        try {
            val auth = HDAuthenticate.getInstance(app)
            assertTrue(waitFor { auth.isInitialised })
            // the feedback singleton lives for the process: an earlier test's copy holds that test's (removed) data folder
            org.robolectric.util.ReflectionHelpers.setStaticField(HDFeedbackImpl::class.java, "instance", null)
            val feedback = HDFeedbackImpl.getInstance(app)
            // the issue as the start page's form offers it, from the measurement config's list: "Calls and texts", "No signal"
            // (its init applies the authenticator's config only if that is initialised as the init ends: else it is run again)
            var polls = 0
            assertTrue(waitFor { feedback.getIssues() != null || (++polls % 40 == 0 && feedback.checkConfig() && false) })
            val minute = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.UK)
            val before = minute.format(Date())
            feedback.saveFeedback(0, 0, -1, -1, -1, -1, "", "", "", "", "No signal indoors", "1 Main St", 45.4f, -75.7f,
                null, null, 0, "", null, false, feedback.getIssues()[0][0], "", null)
            val after = minute.format(Date())
            feedback.uploadAllOutstandingItems()
            fun issueIds() = feedback.allHistory.map { (it as JSONObject)["index"] }
            waitFor { "4711" in issueIds() }
            assertEquals(listOf("4711"), issueIds())
            assertTrue(backend.calls().any { it.startsWith("POST /api/care/2010-11-22/issues/check/") && "&issue=1&" in it })
            // the SDK asks for its issues' states (as Network aid's page does as it opens): the care server has answered this one
            feedback.getIssueDetails(true)
            waitFor { feedback.history.any { (it as JSONObject)["flag"] == "received" } }

            var list = launch(Intent(app, FeedbackHistoryActivity::class.java)).findViewById<RecyclerView>(R.id.listView)
            // the page lists the history as it resumes and on each history update; an earlier test's feedback copy, replaced
            // above, may still hand it that copy's empty history: the user then opens the page again
            val row = { list.apply { measure(0, 0); layout(0, 0, 1080, 1920) }.findViewHolderForAdapterPosition(0) }
            follow { row() != null || false.also { if (list.adapter?.itemCount == 0) list = launch(Intent(app, FeedbackHistoryActivity::class.java)).findViewById(R.id.listView) } }
            // the row shows the answer waiting (the read letter's icon; a sent one shows the sent letter)
            val icon = row()!!.itemView.findViewById<ImageView>(R.id.service).drawable
            assertEquals(R.drawable.mailold, shadowOf(icon).createdFromResId)
            row()!!.itemView.performClick()
            followTo("FeedbackDetailsActivity")
            val details = current.findViewById<TextView>(R.id.sb_detailstext1).text.toString()
            assertTrue(details, details.startsWith("Issue No signal") && details.contains("Location 1 Main St") && details.endsWith("Reference 4711"))
            // "Issue No signal", the time, a blank line, the address
            assertTrue("$before $after | $details", details.lines()[1] in setOf(before, after))
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
