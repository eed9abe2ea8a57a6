/*
 * Runs a timed HTTP download test over several parallel worker threads and reports a single
 * trimmed-average speed as a Measurement. runTest resets the shared state, starts the workers and
 * waits until they report ready, then records the start time, interrupts each worker and starts
 * two timers. The workers push cumulative byte counts through a shared callback into
 * mBytesReceived. One timer samples that total into the times/bytes/speeds lists, and the other
 * posts a ramped speed estimate to the callback on the main dispatcher. A coroutine stops
 * everything after the configured duration, and run then builds the result and reports success or
 * failure.
 */
package com.evtavo.hdmeasure.testrun

import com.evtavo.hdmeasure.interfaces.ITestRunCallback
import com.evtavo.hdmeasure.interfaces.ITestRunDownloadCallback
import com.evtavo.hdmeasure.models.MeasTimeDownloadTestResult
import com.evtavo.hdmeasure.models.Measurement
import com.evtavo.hdmeasure.settings.BaseSettings
import com.evtavo.hdmeasure.settings.DownloadSettings
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Test multiple HTTP download connections
 */
class TestRunDownload(callback: ITestRunCallback?) : TestRun("httptimeget", callback), CoroutineScope {
    companion object
    {
        private const val TAG                       = "TestRun"
        // Creates a fresh TestRunDownload bound to the given callback on each call.
        val factory : (callback: ITestRunCallback?) -> TestRun = { TestRunDownload(it) }
    }
    /**
     * Plain launch calls, such as the duration watchdog, run on IO; the UI callbacks switch to
     * Dispatchers.Main explicitly.
     */
    override val coroutineContext: CoroutineDispatcher = Dispatchers.IO

    /**
     * Twice the core count, at least 2, so 4 cores gives 8 workers; this is also the size of the
     * per-thread byte array indexed by threadId.
     */
    private val threadCount = max(2, Runtime.getRuntime().availableProcessors() * 2)

    /**
     * Assigned in runTest before createThreads hands it to each worker.
     */
    private lateinit var runTestScripts     : RunTestScripts

    /**
     * A non-null value marks the measurement failed with error code 20; it can come from a worker
     * callback, endTest, or the no-ready-threads path.
     */
    var errorMsg: String? = null
    /**
     * Set to -1 while workers are being created, then to the wall-clock time that all elapsed
     * values are measured from.
     */
    var mStartTime = 0L
    var mElapsedTime: Long = 0
    var mBytesReceived: Long = 0
    private var mTotalTestTime: Long = 0

    private var mFastPctCut = 0
    private var mSlowPctCut = 0
    /**
     * Number of info samples spread over the test; the info timer period is mTotalTestTime /
     * mSamplesInterval.
     */
    private var mSamplesInterval = 100

    /**
     * times and bytes are parallel lists with one entry per info sample; speeds holds the windowed
     * speeds derived from them.
     */
    private var times = mutableListOf<Long>()
    private var bytes = mutableListOf<Long>()
    private var speeds = mutableListOf<Long>()
    /**
     * Window length in samples for each windowed speed, and the minimum number of speeds before
     * the trimmed mean is used.
     */
    private val SAMPLES_FOR_SPEED = 20

    private val threads = mutableListOf<TestRunDownloadThread>()

    private fun calcAverageSpeed(): Long
    {
        // Locks on the same list that updateInfo appends to from the info timer thread.
        synchronized(speeds)
        {
            var retAverage: Long
            val ss = speeds.size
            if (ss >= SAMPLES_FOR_SPEED) {
                val tmp = mutableListOf<Long>()
                for (s in speeds)
                    if (s != 0L) tmp.add(s)
                // Zero speeds are dropped and the rest sorted ascending, so the slow cut comes off
                // the front and the fast cut off the back.
                tmp.sort()

                val length = tmp.size  //length after removing 0s
                if (length == 0)
                    return 0

                // For 25 nonzero speeds with 30/10 cuts: slowCount = floor(25 / 3.33) = 7 and fast
                // = floor(25 / 10) = 2, so indices 7..22 (16 values) are averaged.
                val slowCount = floor((1.0f * length) / (100.0f/mSlowPctCut)).toInt()
                val      fast = floor((1.0f * length) / (100.0f/mFastPctCut)).toInt()
                val msList = tmp.subList(slowCount, length - fast)
                // Empty when the two cuts together cover every sample.
                if (msList.isEmpty())
                    return 0

                var total = 0L
                for (ms in msList) total += ms

                retAverage = total / msList.size
            }
            else
            {
                // not enough speed samples yet: average over the whole elapsed time
                retAverage = Utils.calculateTransferSpeed(mElapsedTime, mBytesReceived)
            }
            return retAverage
        }
    }

    /**
     * Returns how many workers became ready; zero makes runTest abort.
     */
    private fun createThreads(downloadSettings: DownloadSettings, bytesReceived: LongArray): Int
    {
        val ready = AtomicInteger()
        var testThreadsReadyCount = 0
        // One callback object is shared by all workers, so its methods run on worker threads
        // concurrently.
        val callback = object : ITestRunDownloadCallback {
            // check for errors
            override fun error(threadId: Int, err: String) {
                // The last reported error wins.
                errorMsg = err
            }

            // notify current transfer in parts [0..threadCount]
            override fun infoUpdate(threadId: Int, elapsedTimeL: Int, bytesReceivedL: Long, bytesRead: Long) {
                // The lock keeps the per-thread slot update and the recomputed total consistent;
                // elapsedTimeL and bytesRead are not used.
                synchronized(bytesReceived)
                {
                    mElapsedTime = System.currentTimeMillis() - mStartTime

                    bytesReceived[threadId] = bytesReceivedL
                    mBytesReceived = bytesReceived.arrayTotals
                }
            }

            override fun ready() {
                ready.incrementAndGet()
            }
        }

        for (i in 0 until threadCount) {
            val dl = TestRunDownloadThread(context, task, runTestScripts, downloadSettings, i, callback)
            threads.add(dl)
            dl.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> e.message }
            dl.start()
        }

        // Polls every 100 ms until every worker is ready or TIMEOUT_THREAD_CREATE passes.
        var passedTime = 0 // in ms (wait for all threads to be ready to download)
        while (ready.get() < threads.size) {
            Thread.sleep(100)
            passedTime += 100
            if (passedTime > TestRunDownloadThread.TIMEOUT_THREAD_CREATE)
                break // force break
        }

        // Workers that missed the deadline are cancelled but stay in threads, so they are still
        // joined later.
        for (t in threads)
        {
            if(!t.ready)
            {
                t.cancel()
                t.interrupt()
            }
            else
            {
                testThreadsReadyCount++
            }
        }
        return testThreadsReadyCount
    }

    private fun createTimers(timers: MutableList<TimerTask>) {
        // Each task's cancel also cancels its own non-daemon Timer, so cancelling the tasks in
        // timers stops both timer threads.
        val uiTimer = Timer("UpdateSpeed", false)
        val tsUi = object : TimerTask() {
            override fun run() {
                updateSpeed()
            }
            override fun cancel(): Boolean {
                uiTimer.cancel()
                return super.cancel()
            }
        }
        uiTimer.schedule(tsUi, 0, 100)

        val infoTimer = Timer("UpdateInfo", false)
        val tsInfo = object : TimerTask() {
            override fun run() {
                updateInfo()
            }
            override fun cancel(): Boolean {
                infoTimer.cancel()
                return super.cancel()
            }
        }
        // For a 10 s test with 100 samples the period is 100 ms; Timer.schedule requires a
        // positive period.
        infoTimer.schedule(tsInfo, 0, mTotalTestTime/mSamplesInterval)

        timers.add(tsUi)
        timers.add(tsInfo)
    }

    private val LongArray.arrayTotals: Long
        get() {
            var total: Long = 0
            for (elt in this) {
                total += elt
            }
            return total
        }

    private fun updateInfo()
    {
        // The inner if is the body of the outer one, so the return happens only when the first
        // time sample is 0 and mElapsedTime is still 0.
        if(times.size>0 && times[0] == 0L)
        if (mElapsedTime == 0L)
            return // skip first sample

        mElapsedTime = System.currentTimeMillis() - mStartTime

        val curBytes = bytes.size
        // Once more than 20 samples exist, speed is measured over the last 20: with 25 samples,
        // the bytes and time gained since index 5.
        if (curBytes > SAMPLES_FOR_SPEED) {
            val n = mBytesReceived - bytes[curBytes - SAMPLES_FOR_SPEED]
            if (n > 0)
            {
                val speedSamplesForSpeed = Utils.calculateTransferSpeed(mElapsedTime - times[curBytes - SAMPLES_FOR_SPEED], n)
                synchronized(speeds) {
                    speeds.add(speedSamplesForSpeed)
                }
            }
            else
            {
                // A window with no new bytes adds neither a speed nor a time/bytes sample.
                return // skip sample
            }
        }

        times.add(mElapsedTime)
        bytes.add(mBytesReceived)
    }

    private fun updateSpeed()
    {
        val elapsedTimeL = System.currentTimeMillis() - mStartTime
        // For a 12 s test, initTime is 2000 ms, so at 500 ms the reported speed is scaled by 0.25.
        val initTime = mTotalTestTime / 6.0f
        // ramp the reported speed up during the first sixth of the test
        val pct = if (elapsedTimeL <= initTime) elapsedTimeL / initTime else 1.0f
        val averageSpeed = (calcAverageSpeed() * pct).roundToLong()
        launch (Dispatchers.Main) {
            // Progress is sent as a percentage, e.g. 3000 ms of 12000 ms gives 25.0.
            callback?.downloadProgressUpdate(averageSpeed, (elapsedTimeL.toFloat() / mTotalTestTime * 100.0f).toDouble())
        }
    }

    override fun cancel() {
        super.cancel()
        threads.forEach {
            it.cancel()
        }
    }

    override fun run(runTestScripts: RunTestScripts, settings: BaseSettings, measurements_results: MutableList<Measurement>) {
        val timers = mutableListOf<TimerTask>()
        try {
            // Any settings type other than DownloadSettings throws ClassCastException here.
            val downloadSettings = (settings as DownloadSettings)
            val runTestResponse = runTest(runTestScripts, downloadSettings, timers)
            val startDateTime       = runTestResponse.first
            val stopDateTime        = Utils.getDateTime(false, null)
            val endTimeMS           = System.currentTimeMillis()
            val averageSpeed        = runTestResponse.second

            // A cancelled test returns without a measurement or callbacks; the finally block still
            // stops the timers.
            if(isCancelled())
                return

            var meas = Measurement(measType = 70, testType = "httptimeget")
            var mtRes = MeasTimeDownloadTestResult(startDateTime, stopDateTime, endTimeMS, 10, 10,
                url = downloadSettings.url,
                duration = downloadSettings.duration.toLong(),
                testResult = averageSpeed,
                totalTransferSize = mBytesReceived,
                transferSize = mBytesReceived,
                transferTime = mElapsedTime,
                dlTimes = times,
                dlBytes = bytes,
                slowPctcut = mSlowPctCut,
                fastPctcut = mFastPctCut,
                sampleIntervalMs = mSamplesInterval
                )
            // The first worker with an error replaces any error recorded so far.
            for (t in threads) {
                if (t.errorMsg != null) {
                    errorMsg = t.errorMsg
                    break
                }
            }
            mtRes.error = if (errorMsg == null) 0 else 20
            mtRes.errorMsg = errorMsg
            meas.testResult = mtRes
            runTestScripts.setCommonDictionaryValues(meas)
            // testComplete runs after either outcome; the measurement may be added to results
            // before these main-thread callbacks run.
            launch (Dispatchers.Main) {
                if (errorMsg == null) {
                    callback?.testSuccess(meas)
                    callback?.downloadTestSuccess(meas)
                }
                else {
                    callback?.testFailed(errorMsg)
                    callback?.downloadTestFailed(errorMsg)
                }
                callback?.testComplete(meas)
            }
            measurements_results.add(meas)
        } finally {
            // Runs on every exit path, including exceptions; the list is empty if runTest returned
            // before the timers were created.
            for (task in timers) {
                task.cancel()
            }
        }
    }

    fun runTest(runTestScripts: RunTestScripts, downloadSettings: DownloadSettings, timers: MutableList<TimerTask>): Pair<String, Long>
    {
        mBytesReceived  = 0
        mTotalTestTime  = 0
        mElapsedTime    = 0
        errorMsg        = null
        times           = mutableListOf()
        bytes           = mutableListOf()
        speeds          = mutableListOf()
        threads.clear()

        mSamplesInterval = downloadSettings.samplesInterval        // number of samples to record
        downloadSettings.fastPctCut
        mFastPctCut = 10
        downloadSettings.slowPctCut
        mSlowPctCut = 30
        // Duration is given in seconds and kept in milliseconds.
        mTotalTestTime  = downloadSettings.duration * 1000L

        this.runTestScripts     = runTestScripts
        val startDateTime       = Utils.getDateTime(true, null)
        var averageSpeed : Long?
        val bytesReceived = LongArray (threadCount)

        mStartTime = -1
        // The script test is started before the workers are created.
        runTestScripts.startTest()
        val successfulThreads = createThreads(downloadSettings, bytesReceived)
        // With no ready workers, speed 0 is returned and run reports "No threads ready" as a
        // failure.
        if (successfulThreads == 0) {
            errorMsg = "No threads ready"
            return Pair(startDateTime, 0)
        }

        createTimers(timers)

        // The start time is set just before the workers are interrupted, so elapsed times count
        // from that signal.
        mStartTime = System.currentTimeMillis()
        for (t in threads)
        {
            t.interrupt()
        }

        // A watchdog on IO stops the timers and workers after the test duration, which lets the
        // joins below finish.
        launch {
            delay(mTotalTestTime)
            for (task in timers) {
                task.cancel()
            }
            for (dl in threads) {
                dl.cancel()
            }
        }

        for (dl in threads) {
            try {
                dl.join() // wait for the threads to finish the download
            } catch (ie: InterruptedException) {
                for (dl1 in threads) {
                    dl1.cancel()
                }
            }
        }

        // The final totals come from the per-thread array and overwrite the values last set by the
        // callbacks.
        mElapsedTime = (System.currentTimeMillis() - mStartTime)
        mBytesReceived = bytesReceived.arrayTotals
        averageSpeed = calcAverageSpeed()

        try {
            runTestScripts.endTest()
        } catch (e: IOException) {
            errorMsg = e.message
        }
        return Pair(startDateTime, averageSpeed)
    }
}
