package com.evlatra.myaccount.ui.networkaid

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.evtavo.SdkJobTest
import com.evlatra.myaccount.R
import com.evtavo.hdmobile.HDMobileInit
import com.evtavo.hdmobile.HDMobileSpeedTestFragment
import com.evtavo.hdmobile.HDMobileStartFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import rogers.platform.common.utils.DataCollectionHelper

/** Jobs 56 and 57: the Network aid screen and the measurement consent, started as the app starts them. */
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

    /** Job 62: Network aid's "Get updated" opens the notify form, whose e-mail and phone tabs each ask for their contact. */
    @Test
    fun theNotifyFormOpensOnItsEmailAndPhoneTabs() {
        launch(NetworkAidActivity.getStartIntent(app))
        follow { fragment() is HDMobileStartFragment }
        // the status panel shows "Get updated" for an outage at the map's centre (the map is never ready here)
        current.findViewById<View>(com.evtavo.hdmobile.R.id.sb_notifyButton).performClick()
        val input = current.findViewById<EditText>(com.evtavo.hdmobile.R.id.sb_phoneInput)
        assertTrue(texts().toString(), texts().containsAll(listOf("Email address", "Mobile number")))
        click("Email address")
        assertEquals(app.getString(com.evtavo.hdmobile.R.string.sb_emailhint), input.hint)
        click("Mobile number")
        assertEquals(app.getString(com.evtavo.hdmobile.R.string.sb_phonehint), input.hint)
    }

    /** Job 56: the speed test run from Network aid measures download, upload and ping against the stand-in and shows them. */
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

    /**
     * Job 57: a fresh install's Main opens the consent prompt; "no thanks" (the sign-in's answer) tells the SDK measurements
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
