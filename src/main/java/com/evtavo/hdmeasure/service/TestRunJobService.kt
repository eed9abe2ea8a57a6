/*
 * Runs a scheduled job that picks which tests are due and starts a single RunTests pass on the
 * thread pool. Tests come from the stored testRan map, where a time of 0 forces a test, and from
 * config settings, where "base" always runs and other settings run once their interval has passed.
 * The RunTests callback broadcasts that the tests finished and ends the job without rescheduling,
 * so onStartJob returns true while the task is still running.
 */
package com.evtavo.hdmeasure.service

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Intent
import android.os.AsyncTask

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Configuration

import com.evtavo.hdmeasure.HDMeasure
import com.evtavo.hdmeasure.helpers.PreferenceHelper

import java.util.Date
import java.util.HashSet

class TestRunJobService : JobService() {

    lateinit var params:JobParameters
    var TAG = "TestRunJobService"

    init {
        val configuration: Configuration = Configuration.Builder().setJobSchedulerJobIdRange(0, 1000).build()
    }

    override fun onNetworkChanged(params: JobParameters) {
    }

    override fun onStartJob(params: JobParameters?): Boolean {

        // When the state check fails the job ends at once with no work.
        if (! HDMeasure.checkState(applicationContext)) {
            return false
        }

        // try and get the alarm id from an extra
        var alarmId: Long = -1
        if (params != null) {
            val bundle = params.extras
            // The alarm id stays -1 when the extra is missing, which RunTests treats as no alarm.
            alarmId = bundle.getLong("alarmId", -1L)
        }

        try {
            val now = Date().time
            val sharedPreferences = PreferenceHelper.getPreferences(applicationContext)
            val tests: MutableSet<String> = HashSet<String>()
            // An absent preference parses as "{}", an empty map.
            val ran: MutableMap<String, Long> = HDMeasure.gson.fromJson(
                sharedPreferences.getString("testRan", "{}"),
                TestsRanTypeToken().type)

            // tests recorded with a run time of zero
            for (ts in ran.keys) {
                if (ran[ts] == 0L) {
                    tests.add(ts)
                }
            }

            // add base tests and the tests of every setting that is due
            for (ts in HDMeasure.getConfig().testSettings) {
                val setting = ts.id
                when (setting) {
                    "base" -> {
                        tests.addAll(ts.tests)
                    }
                    else -> {
                        if (!ran.containsKey(setting)) {
                            tests.addAll(ts.tests)
                            ran[setting] = now
                        } else if (ran[setting]!! + ts.interval * 1000 <= now) {
                            tests.addAll(ts.tests)
                            ran[setting] = now
                        }
                    }
                }
            }

            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(Intent("com.evtavo.hdmeasure.TestRunService.ACTION_STARTING_TESTS"))

            // Interval -1 selects a single run, with trigger 200, no continuous mode and no
            // options.
            RunTests(applicationContext, object : RunTests.IRunTestsCallback {
                override fun sendTestsAvailable() {

                }

                override fun stop() {
                    sendTestsAvailable()

                    val finishedIntent = Intent("com.evtavo.hdmeasure.TestRunService.ACTION_TESTS_FINISHED")
                    LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(finishedIntent)

                    // Only reached through the RunTests callback after a run that returned ids.
                    jobFinished(params, false)
                }
            }, -1, 200, alarmId, tests, ran, false,
                null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Exception) {
            // Any failure while building the test set or constructing RunTests ends the job
            // without work.
            return false
        }

        return true
    }

    /**
     * Returning true asks the scheduler to retry; the running task itself is not stopped here.
     */
    override fun onStopJob(params: JobParameters?): Boolean {

        return true
    }
}
