package com.evtavo.hdmeasure

import android.app.AlarmManager
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.evtavo.SdkJobTest
import com.evtavo.hdmeasure.fragments.VisualTestsFragment
import com.evtavo.hdmeasure.fragments.WebPageTestFragment
import com.evtavo.hdmeasure.models.Measurement
import com.evtavo.hdmeasure.receivers.ConfigUpdateReceiver
import com.evtavo.hdmeasure.results.ResultManager
import com.evtavo.hdmeasure.service.UploadJobService
import com.evtavo.hdmobile.HDMobileInit
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs 59 and 60: the measurement SDK's background work and its test screens. */
class MeasureJobTest : SdkJobTest() {

    /** Job 59: once the config alarm has fetched the measurement config and measurements are on, the upload job sends a stored result to the measurement server and marks it uploaded. */
    @Test
    fun theUploadJobSendsAStoredResultAndMarksItUploaded() {
        fetchConfig()
        HDMobileInit.setMeasurementsEnabledState(app, true, false)
        val results = ResultManager(app)
        val id = results.insert(Measurement(measType = 0, testType = "signal", testRun = 1, startDatetimeUTC = "2026-12-16 10:00:00"))
        // a stored result is due for upload from the second after it was stored (its try_after)
        waitFor { results.query("try_after < datetime('now')", null, 10).isNotEmpty() }
        Robolectric.buildService(UploadJobService::class.java).create().get().onStartJob(null)
        waitFor { results.query("uploaded = 1", null, 10).isNotEmpty() }
        assertEquals(listOf(id.toInt()), results.query("uploaded = 1", null, 10).map { it.id })
    }

    /** Job 60: the visual tests screen started for the web test shows the web page test. */
    @Test
    fun theWebTestScreenShowsTheWebPageTest() {
        launch(Intent(app, VisualTestsFragment::class.java).putExtra(VisualTestsFragment.EXTRA_TEST, "web"))
        val manager = (current as AppCompatActivity).supportFragmentManager
        follow { manager.findFragmentById(R.id.frame_visualtests) != null }
        assertTrue(manager.findFragmentById(R.id.frame_visualtests) is WebPageTestFragment)
    }
}
