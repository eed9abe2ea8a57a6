/*
 * Runs measurement tests on a background AsyncTask thread through a RunTestScripts runner, either
 * once or in a repeating loop. The constructor sets the runner up with progress callbacks, test
 * servers and rate limiting, takes a partial wake lock and registers a local receiver for the
 * stop-tests action. stop() unregisters that receiver, sets the stop flag and cleans up the
 * runner, and onPostExecute or onCancelled release the wake lock. An interval of -1 gives one run
 * whose first result id is linked to the alarm; any other interval buffers results, writes them to
 * the database on each tick and uploads periodically. Progress values from the runner go into a
 * synchronized map that other threads read through getDownloadResult.
 */
package com.evtavo.hdmeasure.service

import com.evtavo.hdmeasure.twamp.Stats
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.AsyncTask
import android.os.Bundle
import android.os.PowerManager
import android.telephony.TelephonyManager

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.evtavo.hdmeasure.HDMeasure
import com.evtavo.hdmeasure.R
import com.evtavo.hdmeasure.data.AlarmDataManager
import com.evtavo.hdmeasure.data.DataManager
import com.evtavo.hdmeasure.exceptions.TestRunException
import com.evtavo.hdmeasure.helpers.LogUtils
import com.evtavo.hdmeasure.helpers.PreferenceHelper
import com.evtavo.hdmeasure.interfaces.IRunTestScriptsCallback
import com.evtavo.hdmeasure.models.Measurement
import com.evtavo.hdmeasure.testrun.RunTestScripts

/**
 * Construction can throw: if the runner's init fails, the runner is cleaned up and the exception
 * is rethrown before the wake lock is taken or the receiver is registered. mInterval -1 selects a
 * single run, and mAlarmId -1 means no alarm record is updated.
 */
class RunTests @SuppressLint("WakelockTimeout") @Throws(TestRunException::class) constructor(private val mContext: Context, private val mCallback: IRunTestsCallback, private var mInterval: Int, private val mTrigger: Int, private val mAlarmId: Long, private val mTestsToRun: MutableSet<String>,
                                                             private val mTestsRan: Map<String, Long>?, private val mContinuousMode: Boolean, private val options: Bundle?) : AsyncTask<Context, Void, Boolean>(), IRunTestScriptsCallback {

    /**
     * sendTestsAvailable is called after each successful insert in the loop; stop is called after
     * a single run that returned result ids.
     */
    interface IRunTestsCallback {
        fun sendTestsAvailable()
        fun stop()
    }

    /**
     * Reset to 0 when the loop starts and incremented on every attempted run, whether or not it
     * returned ids.
     */
    private var mCurrentTestRunCount = 0
    private val testRunner: RunTestScripts

    /** Latest progress of the tests running: "dl" and "ul" in bit/s, "ping" in ms. */
    private val mLatestResults = HashMap<String, Int>()

    /**
     * Passed to the runner's init; each update is scaled or converted and stored through record,
     * e.g. a changeRate of 5000 is stored as 5,000,000.
     */
    private val mProgressCallback = object : EmptyTestRunCallback() {
        override fun downloadProgressUpdate(changeRate: Long, progress: Double) = record("dl", changeRate * 1000)
        override fun uploadProgressUpdate(changeRate: Long, progress: Double) = record("ul", changeRate * 1000)
        override fun pingTwampProgressUpdate(stats: Stats?, progress: Double) {
            if (stats != null) record("ping", stats.avg.toLong())
        }
    }

    private fun record(type: String, value: Long) {
        // Clamps before toInt so large rates do not wrap: 3,000,000,000 becomes 2,147,483,647.
        // Negative values pass through unchanged.
        synchronized(mLatestResults) { mLatestResults[type] = value.coerceAtMost(Int.MAX_VALUE.toLong()).toInt() }
    }

    /**
     * Cell coverage at the device as a percentage (0-100) for the benchmark's 1-5 tower rating:
     * the signal level of the serving cell (ASU percentage); null before a test runner exists.
     */
    fun getMastDensity(): Int? = testRunner?.getAsuPercentage(false)?.toInt()

    /** The latest 1-second-window result of a test type ("dl", "ul" in bit/s, "ping" in ms); 0 before any. */
    fun getDownloadResult(type: String): Int = synchronized(mLatestResults) { mLatestResults[type] ?: 0 }
    /**
     * While set, the loop skips running tests but keeps advancing runningTime.
     */
    private var isPaused = false
    /**
     * Volatile so the background loop sees a stop() made from another thread on its next check.
     */
    @Volatile
    private var isStopped = false
    /**
     * Set when a run returns no ids and the result buffer is then empty; cleared by the next run
     * that returns ids.
     */
    private var isThrottled = false
    private val mCancelReceiver: BroadcastReceiver

    private val mWakeLock: PowerManager.WakeLock
    /**
     * Wall-clock time of acquisition, used in onPostExecute to log how long the task ran.
     */
    private val mWakeLockAcquired: Long

    init {
        val testServers = HDMeasure.getConfig().testServers
        testRunner = RunTestScripts(mContext, TAG, options)
        if (testServers == null) {
            stop()
        }

        // store off the rate limiting config
        val prefs = PreferenceHelper(mContext)
        // Defaults are rate limiting on, radius 50 and time 10 when the preferences are unset.
        val rateLimitEnabled = prefs.getBoolean(R.string.sb_rateLimitEnabled, true)
        val rateLimitRadius = prefs.getInt(R.string.sb_rateLimitRadius, 50)
        val rateLimitTime = prefs.getInt(R.string.sb_rateLimitTime, 10)

        try {
            testRunner.init(mProgressCallback,testServers, true)
        } catch (e: Exception) {
            testRunner.cleanup()
            throw e
        }

        testRunner.setTestCompleteCallback(this)
        testRunner.trigger = mTrigger

        // rate limiting is disabled for these triggers
        val disableRateLimitTriggers = ArrayList<Int>()
        disableRateLimitTriggers.add(50)
        disableRateLimitTriggers.add(40)
        disableRateLimitTriggers.add(150)
        disableRateLimitTriggers.add(160)
        disableRateLimitTriggers.add(180)

        val forceRunMode = if (options != null) options.getBoolean("forceRun", false) else false

        // Rate limiting is on only if the trigger is not in the list above, the preference allows
        // it and options has no true forceRun; e.g. trigger 200, preference true and null options
        // gives enabled.
        testRunner.setRateLimitEnabled(!disableRateLimitTriggers.contains(mTrigger) && rateLimitEnabled && !forceRunMode)
        testRunner.setRateLimitRadius(rateLimitRadius)
        testRunner.setRateLimitTime(rateLimitTime)

        // keep the device awake while the tests run
        val powerManager = mContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,"hdmeasure:MeasWakeLock")
        // Continuous mode holds the lock until it is released explicitly; otherwise the lock
        // releases itself after 35000 ms.
        if (mContinuousMode) {
            mWakeLock.acquire()
        } else {
            mWakeLock.acquire(35000)
        }
        mWakeLockAcquired = System.currentTimeMillis()

        mCancelReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                stop()
            }
        }

        val mCancelFilter = IntentFilter("com.evtavo.hdmeasure.TestRunService.ACTION_STOP_TESTS")
        // Registered with LocalBroadcastManager, so only broadcasts sent inside this app's process
        // reach it.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mCancelReceiver, mCancelFilter)
    }

    /**
     * Always returns true, so onPostExecute gets no information about success.
     */
    override fun doInBackground(vararg c: Context): Boolean {
        Thread.currentThread().name = "Run tests";

        if (mInterval == -1) {
            val ls = runStandard()

            // upload here too when nothing was uploaded within the batch time
            if (checkUploadBatch()) {
                doUpload()
            }

            // A null result from the run skips the callback's stop().
            if (ls != null) {
                mCallback.stop()
            }
        } else {
            runContinuous(mContext)
        }

        return true
    }

    override fun onCancelled(noRecs: Boolean) {
        stop()
        if (mWakeLock.isHeld) {
            mWakeLock.release()
        }
    }

    override fun onPostExecute(noRecs: Boolean) {
        stop()
        // stop() has already cleaned up the runner; this second cleanup ignores any exception it
        // throws.
        try { testRunner?.cleanup() } catch (e: Exception) {}

        if (mWakeLock != null) {
            // Elapsed seconds since acquisition, e.g. 35500 ms gives 35.5.
            val delta = (System.currentTimeMillis() - mWakeLockAcquired) / 1000.0
            // A timed lock whose 35000 ms have expired is no longer held, so the elapsed time is
            // logged instead of releasing it.
            if (mWakeLock.isHeld) {
                mWakeLock.release()
            } else {
                //we died from the release timing out, log it
                LogUtils.logMsg(mContext, "Wake lock timed out, running for $delta seconds")
            }
        }
    }

    private fun checkFasterUpdate() {
        // stop the captured call run once the phone is idle again
        if (mTrigger == 50) {
            val manager = mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            if (manager.callState == TelephonyManager.CALL_STATE_IDLE) {
                stop()
                LogUtils.logMsg(mContext, "Captured call service running away")
            }
        }
    }

    private fun checkUpload() {
        testRunner?.uploadPending()
    }

    /**
     * Returns true when no row counted as uploaded has a timestamp within the last uploadBatchTime
     * minutes, true at once for trigger 160, and false when both upload paths are disabled.
     */
    private fun checkUploadBatch(): Boolean {
        var b = true

        if (mTrigger == 160) {
            return true
        }
        val config = HDMeasure.getConfig()
        val batch_time = config.uploadBatchTime
        val whereStatement: String
        whereStatement = if (config.isUploadEnabledDirect && config.isUploadEnabledS3) {
            "SELECT COUNT(*) FROM test_result WHERE (uploaded = 1 OR uploaded_s3 = 1) AND timestamp > datetime('now', '-"
        } else if (config.isUploadEnabledDirect) {
            "SELECT COUNT(*) FROM test_result WHERE (uploaded = 1) AND timestamp > datetime('now', '-"
        } else if (config.isUploadEnabledS3) {
            "SELECT COUNT(*) FROM test_result WHERE (uploaded_s3 = 1) AND timestamp > datetime('now', '-"
        } else {
            return false
        }

        // With a batch time of 30 the query ends in datetime('now', '-30 minutes').
        val timeSqlStatement = whereStatement + batch_time + " minutes')"
        val dataManager = DataManager(mContext)
        val cursor = dataManager.db.rawQuery(timeSqlStatement, null)

        cursor.use {
            it.moveToFirst()
            // A count of 0 means nothing was uploaded in the window, so an upload is due.
            b = it.getInt(0) <= 0
        }

        return b
    }

    private fun doUpload() {
        // Upload errors are swallowed so they do not end the run or the loop.
        try {
            checkUpload()
        } catch (e: Exception) {
        }
    }

    /**
     * Ticks at most once per mInterval ms until stop() sets isStopped, then writes any buffered
     * results and uploads once more.
     */
    private fun runContinuous(context: Context) {
        val results: MutableList<Measurement> = ArrayList()

        if (testRunner == null) {
            throw RuntimeException("Test runner is null")
        }

        testRunner.setContinuosMode(true)
        testRunner.manualLocationStart()
        mCurrentTestRunCount = 0
        var lastNow: Long = 0
        var runningTime: Long = 0
        var lastSlot: Long = 0
        while (!isStopped) {
            // sleep in small bits, so we can quickly abort
            if (System.currentTimeMillis() - lastNow <= mInterval) {
                try {
                    Thread.sleep(10)
                } catch (e: InterruptedException) {
                }
                continue
            }

            lastNow = System.currentTimeMillis()
            // runningTime grows by one interval per tick, so after the first run each unpaused
            // tick reaches a new slot; with interval 1000, tick two has 1000/1000 = 1 > 0.
            if (!isPaused && (runningTime / mInterval > lastSlot || runningTime == 0L || mContinuousMode)) {
                // stop a captured call run when the call has ended
                checkFasterUpdate()

                lastSlot = runningTime / mInterval

                val ids: LongArray? = runTest(results)
                if (ids != null) {
                    isThrottled = false
                    mCurrentTestRunCount++
                } else {

                    // A run without ids drops the newest buffered measurement, and the run still
                    // counts toward mCurrentTestRunCount.
                    if (results.size > 0) {
                        results.removeAt(results.size-1);
                    }

                    mCurrentTestRunCount++
                    if (results.size == 0) {
                        isThrottled = true
                    }
                }

                // The buffer is cleared only after a successful insert, so it grows only while
                // inserts fail; outside continuous mode the oldest entry is dropped past 20.
                if (!mContinuousMode && results.size > 20) {
                    // cap the number of buffered results
                    results.removeAt(0)
                }

                // Uploads on every 20th slot, e.g. slots 20 and 40, but not slot 0.
                if (lastSlot != 0L && lastSlot % 20 == 0L) {
                    doUpload()
                }

                try {
                    // The first returned id is linked to the alarm, and the alarm record is not
                    // cleaned here, unlike in runStandard.
                    val resultIds: LongArray = testRunner.getResultManager(context).insert(results)
                    mCallback.sendTestsAvailable()
                    results.clear()

                    if (mAlarmId != -1L && resultIds.isNotEmpty()) {
                        val alarmManager = AlarmDataManager(mContext)
                        alarmManager.setTestId(mAlarmId, resultIds[0])
                        // no cleaning out
                    }
                } catch (e: Exception) {
                    // a failed insert must not stop the loop
                }
            }

            // advance the running time by one interval
            runningTime += mInterval
        }

        // Flushes results left in the buffer when the loop ended, with insert errors ignored.
        try {
            if (results.size > 0) {
                val resultIds: LongArray = testRunner.getResultManager(context).insert(results)
                if (mAlarmId != -1L) {
                    val manager = AlarmDataManager(mContext)
                    manager.setTestId(mAlarmId, resultIds[0])
                }
            }
        } catch (e: Exception) {}

        doUpload()
    }

    /**
     * Runs once with no measurement buffer, links the first result id to the alarm and cleans the
     * alarm record.
     */
    private fun runStandard(): LongArray? {
        val resultIds = runTest(null)
        if (mAlarmId != -1L && resultIds != null && resultIds.isNotEmpty()) {
            val manager = AlarmDataManager(mContext)
            manager.setTestId(mAlarmId, resultIds[0])
            manager.clean()
        }

        usageRetrospective()

        return resultIds
    }

    private fun runTest(measurements: List<Measurement>?): LongArray? {
        var returnIds: LongArray? = null

        try {
            // The test set is copied, so addTest or removeTest during a run does not change the
            // set that run uses.
            returnIds = testRunner?.run(HashSet(mTestsToRun), measurements, mTestsRan)
        } catch (t: TestRunException) {
            // A TestRunException yields null ids; any other exception propagates to the caller.
            t.message
        }

        return returnIds
    }

    private fun usageRetrospective() {}

    fun addTest(test: String) {
        mTestsToRun.add(test)
    }

    val asuPercentage: Float?
        get() = testRunner?.getAsuPercentage(false)

    val currentTestRunCount: Long
        get() {
        return mCurrentTestRunCount.toLong()
    }

    val dbm: Int?
        get() = testRunner?.dbm

    val friendlyBearer: String?
        get() = testRunner?.friendlyBearer

    val nrState: String?
        get() = testRunner?.nrState

    val operator: String?
        get() = testRunner?.operatorName

    fun getTestRunner(): RunTestScripts? {
        return testRunner
    }

    fun hasTest(test: String): Boolean {
        return mTestsToRun.contains(test)
    }

    override fun onTestsComplete(obj: Measurement) {}

    fun isPaused(): Boolean {
        return isPaused
    }

    fun isStopped(): Boolean {
        return isStopped
    }

    fun isThrottled(): Boolean {
        return isThrottled
    }

    fun pause() {
        isPaused = true
    }

    fun removeTest(test: String) {
        mTestsToRun.remove(test)
    }

    /**
     * The loop reads mInterval on every tick, so a change takes effect at the next wait.
     */
    fun setInterval(interval: Int) {
        mInterval = interval
    }

    /**
     * Overrides the rate-limit choice made during construction.
     */
    fun setThrottleEnabled(enabled: Boolean) {
        testRunner?.setRateLimitEnabled(enabled)
    }

    /**
     * The loop exits at its next check of isStopped; the runner is cleaned up on the calling
     * thread.
     */
    fun stop() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mCancelReceiver)
        isStopped = true
        testRunner?.cleanup()
    }

    fun unpause() {
        isPaused = false
    }

    companion object {
        private const val TAG = "RunTests"
    }
}
