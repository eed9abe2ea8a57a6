package com.evtavo.hdmeasure

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.READ_PHONE_STATE
import android.app.AlarmManager
import android.content.ComponentName
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.AsyncTask
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.evtavo.SdkJobTest
import com.evtavo.hdmeasure.activities.BenchmarkActivity
import com.evtavo.hdmeasure.fragments.VisualTestsFragment
import com.evtavo.hdmeasure.fragments.WebPageTestFragment
import com.evtavo.hdmeasure.models.Measurement
import com.evtavo.hdmeasure.receivers.RunTestReceiver
import com.evtavo.hdmeasure.results.ResultManager
import com.evtavo.hdmeasure.service.TestRunService
import com.evtavo.hdmeasure.service.UploadJobService
import com.evtavo.hdmobile.HDMobileInit
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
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

    /**
     * Job 59: the test run that turning measurements on schedules measures the download against the stand-in and stores
     * it, with the bytes it received (the stand-in paces them past the download's 100 ms reporting window); the upload job
     * sends it to the measurement server.
     */
    @Test
    fun theScheduledRunStoresItsResultAndTheUploadJobSendsIt() {
        fetchConfig()
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, ACCESS_BACKGROUND_LOCATION, READ_PHONE_STATE)
        // the device has a recent GPS fix (else the run waits on Play services' location, which never answers here)
        shadowOf(app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location("gps").apply { latitude = 45.42; longitude = -75.7; accuracy = 5f; time = System.currentTimeMillis() })
        HDMobileInit.setMeasurementsEnabledState(app, true, false)
        // its test alarm goes off; the receiver starts the test service (which Robolectric leaves to the test to run)
        app.sendBroadcast(shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.map { shadowOf(it.operation).savedIntent }
            .last { it.component?.className == RunTestReceiver::class.java.name })
        Robolectric.buildService(TestRunService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        val results = ResultManager(app)
        assertTrue(waitFor { results.query("test_type = 'httptimeget' AND try_after < datetime('now')", null, 10).isNotEmpty() })
        Robolectric.buildService(UploadJobService::class.java).create().get().onStartJob(null)
        assertTrue(waitFor { results.query("test_type = 'httptimeget' AND uploaded = 1", null, 10).isNotEmpty() })
        val upload = backend.calls().last { it.startsWith("POST /api/meas/2010-11-22/result/check/") && "httptimeget" in it }
        assertTrue(upload, Regex("\"total_transfer_size\":[1-9]").containsMatchIn(upload))
    }

    /** Job 60: the benchmark screen binds the test service, starts its continuous run and shows the count of runs. */
    @Test
    fun theBenchmarkRunsContinuousTestsAndShowsTheirCount() {
        fetchConfig()
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, ACCESS_BACKGROUND_LOCATION, READ_PHONE_STATE)
        // Robolectric binds a service only to the binder the test hands it: the test service's own
        val service = Robolectric.buildService(TestRunService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, TestRunService::class.java), service.onBind(Intent()))
        val benchmark = Robolectric.buildActivity(BenchmarkActivity::class.java).setup()
        val runs = { benchmark.get().findViewById<TextView>(R.id.benchmark_count).text.toString().substringAfterLast(' ').toIntOrNull() ?: 0 }
        waitFor { runs() >= 2 }
        val shown = runs()
        // leaving the screen stops the continuous run (which would hold the test runs' lock into later tests)
        benchmark.pause().stop().destroy()
        val tasks = ReflectionHelpers.getField<List<AsyncTask<*, *, *>>>(service, "mTaskList")
        waitFor { tasks.all { it.status == AsyncTask.Status.FINISHED } }
        assertTrue("runs shown: $shown", shown >= 2)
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
