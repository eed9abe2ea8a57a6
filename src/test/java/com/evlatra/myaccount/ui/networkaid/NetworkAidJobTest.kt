package com.evlatra.myaccount.ui.networkaid

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.evtavo.SdkJobTest
import com.evlatra.myaccount.R
import com.evtavo.hdfeedback.HDFeedbackImpl
import com.evtavo.hdmobile.HDMobileInit
import com.evtavo.hdmobile.HDMobileSpeedTestFragment
import com.evtavo.hdmobile.HDMobileStartFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import rogers.platform.common.utils.DataCollectionHelper

/** The Network aid screen and the measurement consent, started as the app starts them. */
class NetworkAidJobTest : SdkJobTest() {

    private fun fragment() = (current as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.main_content)

    private fun click(text: String) {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        follow { find(current.window.decorView) != null }
        // the tap lands on the row's text; the row's clickable container around it takes it, as on a device
        generateSequence(find(current.window.decorView)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    /**
     * Network aid's page opens with its panels closed and its buttons' words; an issue reported on its form with a
     * sub-issue (Data, No data connection) and the form's answers (the picked, not the first, frequency and start) reaches the
     * stand-in and is listed in the feedback history, which the page's Report history button opens.
     * ("Get updated" needs the coverage map's status, which Play services draws: not here.)
     */
    @Test
    fun anIssueReportedWithItsSubIssueReachesTheStandInAndTheHistory() {
        // the feedback SDK has its issue lists (its init applies the config only if the authenticator is ready as it ends)
        val feedback = HDFeedbackImpl.getInstance(app)
        var polls = 0
        assertTrue(waitFor { feedback.getIssues() != null || (++polls % 40 == 0 && feedback.checkConfig() && false) })
        launch(NetworkAidActivity.getStartIntent(app))
        follow { fragment() is HDMobileStartFragment }
        val page = texts()
        assertTrue(page.toString(), page.containsAll(listOf("Service status", "Report an issue", "Report history")) && listOf("Get updated", "Email address", "Today").none { it in page })
        click("Report an issue")
        current.findViewById<EditText>(com.evtavo.hdmobile.R.id.sb_Feedback_Details_Phone).setText("5062345678")
        listOf("Save", "Today", "Data", "No data connection", "Sometimes", "Restarted the phone", "Indoors", "Started earlier").forEach { follow { it in texts() }; click(it) }
        current.findViewById<EditText>(com.evtavo.hdmobile.R.id.sb_commentsText).setText("No data since this morning")
        click("Submit")
        assertTrue(texts().toString(), "Feedbackcomplete1" in texts())
        val sent = { backend.calls().filter { it.startsWith("POST /api/care/2010-11-22/issues/check/") } }
        follow { sent().isNotEmpty() }
        assertTrue(sent().toString(), sent().any { "&issue=4&frequency=2&location=1&restarted=1&started=2&" in it && "comments=No%20data%20since" in it })
        click("Report history")
        followTo("FeedbackHistoryActivity")
        val list = current.findViewById<RecyclerView>(com.evtavo.hdmobile.R.id.listView)
        follow { list.apply { measure(0, 0); layout(0, 0, 1080, 1920) }.findViewHolderForAdapterPosition(0) != null }
        assertTrue(texts().toString(), texts().any { it.startsWith("Issue No data connection") })
    }

    /** The speed test run from Network aid measures download, upload and ping against the stand-in and shows them. */
    @Test
    fun theSpeedTestMeasuresAgainstTheStandInAndShowsTheResult() {
        fetchConfig()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE)
        launch(NetworkAidActivity.getStartIntent(app))
        follow { fragment() is HDMobileStartFragment }
        // the start page offers the speed test once the config names a test server
        val speedTest = app.getString(com.evtavo.hdmobile.R.string.sb_speedTestTitle)
        assertTrue(texts().toString(), speedTest in texts())
        click(speedTest)
        follow { fragment() is HDMobileSpeedTestFragment }
        current.findViewById<View>(com.evtavo.hdmobile.R.id.startStopButton).performClick()
        val text = { id: Int -> current.findViewById<TextView>(id).text.toString() }
        follow { text(com.evtavo.hdmobile.R.id.SpeedTest_Ping_Text).endsWith(" ms") }
        // download, upload and ping each show their measured value with its unit; the upload's bytes reached the stand-in
        val speed = Regex("[0-9.,]+ (kbps|Mbps)")
        assertTrue(texts().toString(), speed.matches(text(com.evtavo.hdmobile.R.id.SpeedTest_DownloadSpeed_Text)))
        assertTrue(texts().toString(), speed.matches(text(com.evtavo.hdmobile.R.id.SpeedTest_UploadSpeed_Text)))
        assertTrue(texts().toString(), text(com.evtavo.hdmobile.R.id.SpeedTest_Ping_Text).endsWith(" ms"))
        assertTrue(backend.calls().any { Regex("POST /speedtest/upload [1-9][0-9]* bytes").matches(it) })
    }

    /** With location not yet allowed, Start asks for it; once the user grants it, the speed test runs and shows its result. */
    @Test
    fun grantingLocationWhenStartAsksForItRunsTheSpeedTest() {
        fetchConfig()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        launch(NetworkAidActivity.getStartIntent(app))
        follow { fragment() is HDMobileStartFragment }
        click(app.getString(com.evtavo.hdmobile.R.string.sb_speedTestTitle))
        follow { fragment() is HDMobileSpeedTestFragment }
        current.findViewById<View>(com.evtavo.hdmobile.R.id.startStopButton).performClick()
        // the system's prompt asks for location; the user grants it and the system hands the answer to the screen
        val prompt = shadowOf(current).lastRequestedPermission
        assertTrue(prompt.requestedPermissions.contentToString(), Manifest.permission.ACCESS_FINE_LOCATION in prompt.requestedPermissions)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        current.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, IntArray(prompt.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        val text = { id: Int -> current.findViewById<TextView>(id).text.toString() }
        follow { text(com.evtavo.hdmobile.R.id.SpeedTest_Ping_Text).endsWith(" ms") }
        assertTrue(texts().toString(), Regex("[0-9.,]+ (kbps|Mbps)").matches(text(com.evtavo.hdmobile.R.id.SpeedTest_DownloadSpeed_Text)))
        assertTrue(texts().toString(), text(com.evtavo.hdmobile.R.id.SpeedTest_Ping_Text).endsWith(" ms"))
    }

    /**
     * A fresh install's Main opens the consent prompt; "no thanks" (the sign-in's answer) tells the SDK measurements
     * stay off, stops the prompt showing again and closes it. (The agree path's permissions page waits on Play services'
     * location settings check, which never answers under Robolectric.)
     */
    @Test
    fun decliningTheConsentKeepsMeasurementsOffAndStopsThePrompt() {
        signIn()
        assertEquals(listOf("MainActivity", "DataCollectionActivity", "MainActivity"), screens.takeLast(3))
        assertFalse(DataCollectionHelper.SHOW_DATA_COLLECTION_PAGE)
        assertFalse(HDMobileInit.getMeasurementsEnabledState(app))
    }
}
