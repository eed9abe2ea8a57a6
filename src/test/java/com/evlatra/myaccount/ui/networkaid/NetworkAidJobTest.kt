package com.evlatra.myaccount.ui.networkaid

import android.Manifest
import android.view.View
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

    /** Job 56: Network aid opens on its start page (coverage map, feedback), whose speed-test button opens the speed test. */
    @Test
    fun networkAidShowsTheStartPageAndOpensTheSpeedTest() {
        launch(NetworkAidActivity.getStartIntent(app))
        follow { fragment() is HDMobileStartFragment }
        assertTrue(fragment().toString(), fragment() is HDMobileStartFragment)

        current.findViewById<View>(com.evtavo.hdmobile.R.id.sb_speedTestButton).performClick()
        follow { fragment() is HDMobileSpeedTestFragment }
        assertTrue(fragment().toString(), fragment() is HDMobileSpeedTestFragment)
    }

    /** Job 56: the speed test run from Network aid measures download, upload and ping against the stand-in and shows them. */
    @Test
    fun theSpeedTestMeasuresAgainstTheStandInAndShowsTheResult() {
        fetchConfig()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE)
        launch(NetworkAidActivity.getStartIntent(app))
        follow { fragment() is HDMobileStartFragment }
        current.findViewById<View>(com.evtavo.hdmobile.R.id.sb_speedTestButton).performClick()
        follow { fragment() is HDMobileSpeedTestFragment }
        current.findViewById<View>(com.evtavo.hdmobile.R.id.startStopButton).performClick()
        val text = { id: Int -> current.findViewById<TextView>(id).text.toString() }
        follow { text(com.evtavo.hdmobile.R.id.SpeedTest_Ping_Text).endsWith(" ms") }
        // download, upload and ping each show their measured value; the upload's bytes reached the stand-in
        assertTrue(texts().toString(), text(com.evtavo.hdmobile.R.id.SpeedTest_DownloadSpeed_Text).contains("bps"))
        assertTrue(texts().toString(), text(com.evtavo.hdmobile.R.id.SpeedTest_UploadSpeed_Text).contains("bps"))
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
