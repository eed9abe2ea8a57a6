/*
 * Measures HTTP download throughput. The outer run resets per-run state, starts a Timer that fires
 * UpdateInfoTask every 100 ms, and then calls the URL-level run, which reads the response body on
 * the calling thread and counts bytes. The reading thread writes the counters and timestamps. The
 * timer thread reads them to cancel the test after the configured duration and to record (time,
 * bytes) samples and windowed speeds. When reading ends or fails, the outer run stops the timer,
 * derives connect time and an overall rate, and appends a final sample. It then builds a
 * MeasSizeDownloadTestResult, adds it to the caller's list and reports it through the callback on
 * the main looper.
 */
package com.evtavo.hdmeasure.testrun

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.evtavo.hdmeasure.interfaces.ITestRunCallback
import com.evtavo.hdmeasure.models.MeasSizeDownloadTestResult
import com.evtavo.hdmeasure.models.Measurement
import com.evtavo.hdmeasure.settings.BaseSettings
import com.evtavo.hdmeasure.settings.DownloadSettings
import com.evtavo.shared.entity.meas.ErrorUnknown
import com.evtavo.shared.entity.meas.MeasError
import com.evtavo.shared.entity.meas.NoError
import com.evtavo.shared.entity.meas.SizeDownloadTimeoutError
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.URLConnection
import java.util.Timer
import java.util.TimerTask

class TestRunSizeDownload(callback: ITestRunCallback?) : TestRun("httpsizeget", callback) {

    private var error: MeasError = NoError()
    private var times: MutableList<Long> = mutableListOf()
    private var bytes: MutableList<Long> = mutableListOf()
    private var speeds: MutableList<Long> = mutableListOf()
    /**
     * Speeds are taken over the last 20 samples, which at the 100 ms interval is a window of about
     * two seconds.
     */
    private val samplesForSpeed = 20
    /**
     * The value -1 means no data has arrived yet, so the read loop stamps connect end and download
     * start only on the first chunk.
     */
    private var mDownloadStart: Long = -1
    private var mBytesReceived: Long = 0
    private var mConnectStart: Long= 0
    /**
     * This is set when the first chunk is read, not when connect() returns, so connect duration
     * includes time to first byte.
     */
    private var mConnectEnd: Long = 0
    private var mDownloadEnd: Long = 0
    private var mElapsedTime: Long = 0
    private val mSamplesInterval: Int = 100

    private val loop: Looper = Looper.getMainLooper()
    private var runTestScripts: RunTestScripts? = null

    companion object {
        private const val TAG = "TestRunSizeDownload"
        val factory: TestRunFactory = { callback -> TestRunSizeDownload(callback) }

        const val TIMEOUT_MS: Int = 10000

        const val BUFFER_SIZE = 2048
        const val MILLIS_PER_SECOND = 1000
    }

    /**
     * The task runs on the Timer thread. It skips ticks until the first chunk has arrived and
     * skips them again once the download has ended.
     */
    inner class UpdateInfoTask(val settings: DownloadSettings, val testRun: TestRun) : TimerTask() {
        override fun run() {
            if (times.size > 0 && times[0] == 0L && mElapsedTime == 0L) {
                return
            }
            if (mConnectEnd == 0L) {
                return
            }
            if (mDownloadEnd != 0L) {
                return //no update needed, test finished
            }

            // cancel test based on settings
            val currentSampleTime = (System.currentTimeMillis() - mConnectEnd).toInt()

            // Sample time counts milliseconds since the first chunk. Once it passes duration
            // seconds (10 s gives 10000 ms), the run is cancelled, but this tick still records its
            // sample.
            if (currentSampleTime > settings.duration * MILLIS_PER_SECOND) {
                Log.d(
                    TAG,
                    "download test duration elapsed time reached >${settings.duration} seconds!"
                )
                testRun.cancel()
            }

            val numSamples = bytes.size
            // With more than 20 samples, the total from 20 entries back is subtracted from the
            // current total. For example, 600000 minus 400000 over a 2000 ms gap gives 200000
            // bytes and 2000 ms for calculateTransferSpeed.
            if (numSamples > samplesForSpeed) {
                val instantaneousBytesRead = mBytesReceived - bytes[numSamples-samplesForSpeed]
                if (instantaneousBytesRead <= 0) {
                    Log.d(TAG, "Did not receive more bytes [$mBytesReceived]. Cancelling test!")
                    // A stalled window returns before appending. The list size does not change, so
                    // the next tick compares against the same older entry.
                    return
                }
                else {
                    val speed = instantaneousBytesRead.let {
                        Utils.calculateTransferSpeed(
                            currentSampleTime - times[numSamples - samplesForSpeed],
                            it
                        )
                    }
                    Log.d(
                        TAG,
                        "Completed testing speed: $speed [$instantaneousBytesRead bytes|$currentSampleTime ms]"
                    )
                    speeds.add(speed)
                }
            }

            // Each time is added together with its byte count under the lock on bytes. The outer
            // run appends its final pair under the same lock.
            synchronized(bytes) {
                times.add(currentSampleTime.toLong())
                bytes.add(mBytesReceived)
            }
        }
    }

    @Throws(MeasError::class)
    fun run(testUrl: String) {
        try {
            runTestScripts!!.startTest()

            // start connect
            runTestScripts!!.startTest()
            mConnectStart = System.currentTimeMillis()
            try {
                checkNetwork(20)

                val url = URL(testUrl)
                val connection: URLConnection = url.openConnection()
                val urlConnection: HttpURLConnection = connection as HttpURLConnection
                // Caching is off and the request asks for the connection to close. Connect and
                // each read time out after 10 s, which surfaces as the SocketTimeoutException
                // below.
                urlConnection.useCaches = false
                urlConnection.setRequestProperty(
                    "User-Agent",
                    runTestScripts!!.hdAuthenticate.userAgentString
                )
                urlConnection.connectTimeout = TIMEOUT_MS
                urlConnection.readTimeout = TIMEOUT_MS
                urlConnection.setRequestProperty("Connection", "close")
                urlConnection.connect()

                urlConnection.inputStream.use {
                    val buffer = ByteArray(BUFFER_SIZE)

                    var bytesRead: Int
                    // The loop stops at end of stream or when shouldContinueReading returns false.
                    // Only the byte count is kept and the buffer contents are discarded.
                    while (shouldContinueReading()) {
                        bytesRead = it.read(buffer, 0, BUFFER_SIZE)
                        if (bytesRead == -1) break

                        if (mDownloadStart == -1L) {
                            mConnectEnd = System.currentTimeMillis()
                            mDownloadStart = mConnectEnd
                            mElapsedTime = mDownloadStart
                        }

                        mBytesReceived += bytesRead
                    }

                    mDownloadEnd = System.currentTimeMillis()
                    mElapsedTime = (mDownloadEnd - mConnectStart)
                    urlConnection.disconnect()
                }
            } catch (e: SocketTimeoutException) {
                // A timeout is logged and reported as SizeDownloadTimeoutError with code 20.
                Log.e(TAG, e.message ?: "No error message")
                throw SizeDownloadTimeoutError("socket timeout", 20)
            } catch (e: IOException) {
                throw ErrorUnknown(
                    "Unknown error: ${e.message ?: "No error message"}",
                    20
                )
            }
        }  finally {
            runTestScripts!!.endTest()
        }
    }

    override fun run(runTestScripts: RunTestScripts, settings: BaseSettings, measurement_results: MutableList<Measurement>) {
        mBytesReceived = 0
        error = NoError()
        cancelled = false
        mDownloadStart = -1
        mConnectEnd = 0
        mDownloadEnd = 0
        mElapsedTime = 0
        times = mutableListOf()
        bytes = mutableListOf()
        speeds = mutableListOf()
        this.runTestScripts = runTestScripts
        val downloadSettings = settings as DownloadSettings
        val startDateTimeUtc = Utils.getDateTime(true, null)
        val startDateTimeLocal = Utils.getDateTime(false, null)
        val currentTime = System.currentTimeMillis();

        val timer = Timer()
        // The task starts with zero delay, before the blocking download. The timer.cancel in
        // finally stops it even when the download throws.
        timer.scheduleAtFixedRate(
            UpdateInfoTask(downloadSettings, this),
            0, mSamplesInterval.toLong()
        )

        try {
            run((settings as DownloadSettings).url!!)
        } catch (e: MeasError) {
            error = e
        } finally {
            timer.cancel()
        }

        // mConnectEnd holds the first-chunk time. If no data arrived it stays 0, and the max
        // clamps the negative difference to 0.
        val connectDuration = maxOf(mConnectEnd - mConnectStart, 0L)

        // The formula reduces to 8 * bytes / download ms. For example, 1,000,000 bytes with 2500
        // ms elapsed and 500 ms connect gives 8e9 / 2000 / 1000 = 4000. Both divisions truncate.
        val reportedSpeedBytesPerSecond = if (mElapsedTime > 0 && mBytesReceived > 0 && mElapsedTime - connectDuration > 0) {
            (8 * mBytesReceived * MILLIS_PER_SECOND) / (mElapsedTime - connectDuration) / MILLIS_PER_SECOND
        } else 0L

        val measurement = Measurement(measType = 140, testType = "httpsizeget")

        synchronized(bytes) {
            bytes.add(mBytesReceived)
            // The final pair holds total bytes against time without the connect part, which
            // matches the timer samples measured from the first chunk.
            times.add(mElapsedTime - connectDuration)
        }

        measurement.testResult = MeasSizeDownloadTestResult(
                startDateTimeUtc,
                startDateTimeLocal,
                currentTime,
                10,
                10,
                downloadSettings.url,
                downloadSettings.duration,
                connectDuration,
                reportedSpeedBytesPerSecond,
                mBytesReceived,
                mElapsedTime,
                times,
                bytes,
                mSamplesInterval,
                error.code,
                if (error.message == "") null else error.message
        )

        runTestScripts.setCommonDictionaryValues(measurement)
        // The callback runs later on the main thread; the list is filled right away. A run that
        // ended in an error is reported as failed.
        val runError = error
        Handler(loop).post {
            if (runError is NoError) callback?.testSuccess(measurement) else callback?.testFailed(runError.message)
        }
        measurement_results.add(measurement)
    }
}
