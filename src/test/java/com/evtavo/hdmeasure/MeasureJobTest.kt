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
import android.preference.PreferenceFragment
import android.view.View
import android.widget.TextView
import com.evtavo.SdkJobTest
import com.evtavo.hdmeasure.activities.AlarmHistoryActivity
import com.evtavo.hdmeasure.activities.BenchmarkActivity
import com.evtavo.hdmeasure.activities.TestSettingsActivity
import com.evtavo.hdmeasure.data.AlarmDataManager
import com.evtavo.hdmeasure.models.DeviceData
import com.evtavo.hdmeasure.models.Measurement
import com.evtavo.hdmeasure.receivers.RunTestReceiver
import com.evtavo.hdmeasure.results.ResultManager
import com.evtavo.hdmeasure.service.TestRunService
import com.evtavo.hdmeasure.service.UploadJobService
import com.evtavo.hdmobile.HDMobileInit
import com.evtavo.hdmobile.activities.HDMobileExtraActivity
import com.evtavo.hdmobile.activities.HDMobileStartActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** The measurement SDK's background work, its test screens and the HD-mobile measurement screens. */
class MeasureJobTest : SdkJobTest() {

    /** Once the config alarm has fetched the measurement config and measurements are on, the upload job sends a stored result to the measurement server and marks it uploaded. */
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
     * The test run that turning measurements on schedules measures the download against the stand-in and stores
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

    /** The benchmark screen binds the test service, starts its continuous run and shows the count of runs. */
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

    /** The settings' web test row opens the web page test; confirming its intro loads the stand-in config's first page. */
    @Test
    fun theWebPageTestLoadsTheConfiguredPages() {
        fetchConfig()
        settingsRow("visualTestWeb")
        followTo("VisualTestsFragment")
        follow { dialog() != null }
        find(dialog()!!, "OK")!!.performClick()
        follow { "http://localhost:8080/visualtest/page1" in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("http://localhost:8080/visualtest/page1", "http://localhost:8080/visualtest/page2", "Skip")))
    }

    /** The video test (it runs in landscape) opens from the settings with its state, its skip button and its intro. */
    @Test
    @Config(qualifiers = "land")
    fun theVideoTestShowsItsStateAndIntro() {
        fetchConfig()
        settingsRow("visualTestVideo")
        followTo("VisualTestsFragment")
        follow { dialog() != null }
        assertEquals(listOf("Skip", "Initialising"), texts())
        assertTrue(find(dialog()!!, "Visual video into title") != null)
    }

    /** Changing the test interval in the settings sets the next test run's alarm for the test receiver. */
    @Test
    fun changingTheTestIntervalReschedulesTheTestRun() {
        fetchConfig()
        launch(Intent(app, TestSettingsActivity::class.java))
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val before = alarms.scheduledAlarms
        val interval = (current.fragmentManager.findFragmentById(android.R.id.content) as PreferenceFragment).findPreference("testfrequencyMins")
        assertTrue(interval.onPreferenceChangeListener.onPreferenceChange(interval, "30"))
        val set = alarms.scheduledAlarms.filter { it !in before }.map { shadowOf(it.operation).savedIntent.component?.className }
        controllers.forEach { it.pause().stop().destroy() }
        assertEquals(listOf(RunTestReceiver::class.java.name), set)
    }

    /**
     * Seven taps on the settings' title turn on the advanced mode; My usage then shows its cards and, on its
     * history tab, a stored result, whose row opens the result's details (its device data, though it has no telephony data).
     */
    @Test
    fun myUsageHistoryOpensAResultsDetails() {
        fetchConfig()
        // a result with device data but no telephony data
        val id = ResultManager(app).insert(Measurement(measType = 0, testType = "signal", testRun = 1, startDatetimeUTC = "2026-12-16 10:00:00", deviceData = DeviceData(appVersion = "1.0")))
        launch(Intent(app, TestSettingsActivity::class.java))
        repeat(7) { current.findViewById<View>(R.id.text1).performClick() }
        follow { screens.size == 2 } // the settings open again in the advanced mode
        // the user leaves both: each page's permission timer ends with it (else it posts into later tests)
        controllers.forEach { it.pause().stop().destroy() }
        launch(Intent(app, HDMobileExtraActivity::class.java).putExtra(HDMobileExtraActivity.EXTRA_FRAGMENT, HDMobileExtraActivity.Component.MY_USAGE))
        follow { "Card Title Radio Bearer Past Week" in texts() }
        current.findViewById<TabLayout>(R.id.my_usage_tabs).getTabAt(1)!!.select()
        follow { current.findViewById<View>(R.id.testHistoryItem) != null }
        current.findViewById<View>(R.id.testHistoryItem).performClick()
        followTo("TestHistoryAdvancedDetailActivity")
        follow { "2026/12/16 10:00:00" in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("2026/12/16 10:00:00", "Device data")))
        // the alarm history's row of the alarm that ran this test opens this test's details too
        val alarms = AlarmDataManager(app)
        alarms.setTestId(alarms.insert("2026-12-16 10:00:00", "test - app start"), id)
        waitFor { alarms.queryAllCursor().use { it.moveToFirst() && it.getInt(5) != 0 } }
        launch(Intent(app, AlarmHistoryActivity::class.java))
        follow { current.findViewById<View>(R.id.alarmTestLink)?.visibility == View.VISIBLE }
        current.findViewById<View>(R.id.alarmTestLink).performClick()
        followTo("TestHistoryAdvancedDetailActivity")
        follow { "2026/12/16 10:00:00" in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("2026/12/16 10:00:00", "app_version: ", "1.0")))
    }

    /**
     * The SDK's start screen's help; its measurements row opens the agreement, whose buttons hold their words, and
     * More Info its information; once agreed, the tech support row opens the tech support page.
     */
    @Test
    fun theHelpPageOpensTheMeasurementAgreementAndTechSupport() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, READ_PHONE_STATE)
        launch(Intent(app, HDMobileStartActivity::class.java)).findViewById<View>(com.evtavo.hdmobile.R.id.sb_helpButton).performClick()
        val help = followTo("HDMobileExtraActivity")
        follow { find(help.window.decorView, "Allow Measurements") != null }
        find(help.window.decorView, "Allow Measurements")!!.performClick()
        val agreement = followTo("HDMobileMeasurementActivity")
        assertEquals(listOf("Agree", "Cancel", "More Info"), texts())
        find(agreement.window.decorView, "More Info")!!.performClick()
        followTo("HDMobileMeasurementMoreInfoActivity")
        assertTrue(texts().toString(), "Meas More Info Text1" in texts())
        find(agreement.window.decorView, "Agree")!!.performClick()
        find(help.window.decorView, "Tech Support")!!.performClick()
        followTo("HDMobileTechSupportActivity")
        assertTrue(texts().toString(), texts().containsAll(listOf("Tech Support 1 Title", "Enable")))
    }

    private fun settingsRow(key: String) {
        launch(Intent(app, TestSettingsActivity::class.java))
        val row = (current.fragmentManager.findFragmentById(android.R.id.content) as PreferenceFragment).findPreference(key)
        row.onPreferenceClickListener.onPreferenceClick(row)
    }

    private fun dialog() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView
}
