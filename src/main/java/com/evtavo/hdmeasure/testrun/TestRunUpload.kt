/*
 * Runs a timed HTTP upload throughput test: run() opens a chunked POST, writes 4000-byte slices of
 * a fixed digit buffer until ramp-up plus test time has elapsed, then builds a Measurement and
 * posts the outcome to the callback on the main looper. The run thread, a watchdog thread and
 * UpdateTimerTask share startTime, totaltesttime, bytesStreamed and rampupBytesStreamed. The timer
 * task reports nothing while startTime is zero, so run() clears it before scheduling the timer and
 * sets it only once the output stream is open. Bytes sent during the ramp-up window are excluded
 * from the final speed.
 */
package com.evtavo.hdmeasure.testrun

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import com.evtavo.hdmeasure.interfaces.ITestRunCallback
import com.evtavo.hdmeasure.models.MeasTimeUploadTestResult
import com.evtavo.hdmeasure.models.Measurement
import com.evtavo.hdmeasure.settings.BaseSettings
import com.evtavo.hdmeasure.settings.UploadSettings
import java.io.DataOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Random
import java.util.Timer
import java.util.TimerTask
import kotlin.math.pow

class TestRunUpload(callback: ITestRunCallback?) : TestRun("httptimeput", callback) {

    override fun run(
        runTestScripts: RunTestScripts,
        settings: BaseSettings,
        measurement_results: MutableList<Measurement>
    ) {
        // Smart-casts settings for the rest of the method; any other settings type throws
        // ClassCastException here.
        settings as UploadSettings

        cancelled = false
        startTime = 0
        val url = settings.url
        val testDuration = settings.duration
        httpUploadRampUpTime = settings.rampUp
        bytesStreamed = 0
        rampupBytesStreamed = 0
        // Total run time in milliseconds: duration 10 s with rampUp 3000 gives 13000. It also
        // serves as the connect and read timeout and as the bound of the write loop.
        totaltesttime = testDuration * 1000 + httpUploadRampUpTime
        var errMsg = ""
        val dateTime: String = Utils.getDateTime(true, null)
        val timer = Timer()
        var disableError = false
        // Ticks every 50 ms from now on, but each tick returns early until startTime is set below.
        timer.scheduleAtFixedRate(UpdateTimerTask(), 0, 50)

        var duration: Long = 0
        try {
            runTestScripts.startTest()
            val cm =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val ni = cm.activeNetworkInfo
            if (ni == null || !ni.isConnected || !ni.isAvailable) {
                errMsg = "No network"
            } else {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.setRequestProperty(
                    "User-Agent",
                    runTestScripts.hdAuthenticate.userAgentString
                )
                connection.setRequestProperty(
                    "Content-Length",
                    "100000000"
                )
                connection.connectTimeout = totaltesttime
                connection.readTimeout = totaltesttime

                connection.doInput = true
                connection.doOutput = true
                connection.useCaches = false
                // Streams the body in 2000-byte chunks instead of buffering it all before sending.
                connection.setChunkedStreamingMode(2000)
                connection.requestMethod = "POST"

                val outputStream = connection.outputStream
                val dataOutputStream = DataOutputStream(outputStream)

                try {
                    val data = ByteArray(262115)
                    // A fixed seed fills the buffer with ASCII digits '0' to '9', giving the same
                    // payload on every run.
                    val generator = Random(71)
                    run {
                        var i = 0
                        while (i < data.size) {
                            data[i] = (48 + generator.nextInt(10)).toByte()
                            i++
                        }
                    }

                    // Set only after the output stream opened, so connection setup is not timed
                    // and progress reporting starts from here.
                    startTime = System.currentTimeMillis()
                    // Watchdog: closes the connection once the test time is up or the test is cancelled
                    Thread(Runnable {
                        do {
                            try {
                                Thread.sleep(100)
                            } catch (ignored: Exception) {
                            }
                        } while (System.currentTimeMillis() - startTime < totaltesttime && !isCancelled())
                        // Raised before the forced disconnect, so the write failure that
                        // disconnect causes is not reported as errMsg.
                        disableError = true
                        try {
                            connection.disconnect()
                        } catch (ignored: Exception) {
                        }

                        try {
                            dataOutputStream.close()
                        } catch (ignored: Exception) {
                        }
                    }).start()

                    duration = 0
                    // Refreshes duration on each pass and stops once elapsed time reaches
                    // totaltesttime.
                    while ((System.currentTimeMillis() - startTime).also { duration = it } < totaltesttime) {
                        if (!isCancelled()) {
                            dataOutputStream.write(data, 0, 4000)
                            dataOutputStream.flush()
                            bytesStreamed += 4000L

                            // Writes made in the first httpUploadRampUpTime milliseconds are also
                            // counted here, so they can be subtracted later.
                            if (duration < httpUploadRampUpTime){
                                rampupBytesStreamed += 4000
                            }
                        } else {
                            timer.cancel()
                            break
                        }
                    }
                } catch (ex: Exception) {
                    if (!disableError) {
                        ex.message?.let { errMsg = it }
                    }
                } finally {
                    // Recomputed so duration covers the time up to the point where writing
                    // stopped, including after an exception.
                    duration = System.currentTimeMillis() - startTime
                    try {
                        dataOutputStream.close()
                    } catch (ignored: Exception) {
                    }

                    connection.disconnect()
                }
            }
            runTestScripts.endTest()
        } catch (ex: IOException) {
            // An IOException from setup, such as opening the stream, is reported only if nothing
            // was sent.
            if (bytesStreamed == 0L) {
                ex.message?.let { errMsg = it }
            }
            try {
                runTestScripts.endTest()
            } catch (ignored: IOException) {
            }
        }

        // Removes the ramp-up time: 13000 ms elapsed with a 3000 ms ramp-up leaves 10000 ms.
        duration -= httpUploadRampUpTime
        if (duration < 1000 && errMsg == "") errMsg = "Test did not run long enough for valid result"

        // Speed uses only the bytes sent after ramp-up, over the time after ramp-up.
        val kbps = Utils.calculateTransferSpeed(duration, (bytesStreamed - rampupBytesStreamed))

        timer.cancel()
        // A cancelled run produces no callback and adds no entry to measurement_results.
        if (isCancelled()) return

        val measurement = Measurement(measType = 70, testType = "httptimeput")
        val sp = System.currentTimeMillis()
        val endTime: String = Utils.getDateTime(false, null)
        // The status field is 0 when errMsg is empty and 20 otherwise.
        val data =
            MeasTimeUploadTestResult(
                dateTime,
                endTime,
                sp,
                20,
                10,
                url,
                testDuration.toLong(),
                null,
                kbps,
                bytesStreamed - rampupBytesStreamed,
                bytesStreamed,
                duration,
                null,
                null,
                if (errMsg == "") 0 else 20,
                errMsg
            )
        measurement.testResult = data
        runTestScripts.setCommonDictionaryValues(measurement)

        // Callbacks run on the main thread; success or failure is reported before testComplete.
        Handler(loop).post(Runnable {
            if (errMsg == "") {
                callback?.uploadTestSuccess(measurement)
                callback?.testSuccess(measurement)
            } else {
                callback?.testFailed(errMsg)
                callback?.uploadTestFailed(errMsg)
            }
            callback?.testComplete(measurement)
        })

        // Added on the calling thread, so it can land before the posted callbacks run.
        measurement_results.add(measurement)
    }

    inner class UpdateTimerTask : TimerTask() {
        private fun rampupFunc(time: Long): Double {
            // Equals 1 - 2^(-t/1000): 0.5 at 1000 ms, 0.875 at 3000 ms, approaching 1.
            return 1 - 1 / 2.0.pow(time/1000.0)
        }

        override fun run() {
            if (isCancelled() || startTime == 0L) return

            val duration : Long = System.currentTimeMillis() - startTime
            val percent_duration = duration / totaltesttime.toFloat() // 0-1
            // Live estimate: bytes are scaled by the ramp curve, and shares of the ramp-up bytes
            // and time proportional to progress are subtracted.
            val calculateTransferSpeed = Utils.calculateTransferSpeed(
                duration - (httpUploadRampUpTime * percent_duration).toLong(),
                ((bytesStreamed.toFloat() * rampupFunc(duration)).toInt() - (rampupBytesStreamed * percent_duration).toInt()).toLong())

            // The second argument is elapsed time as a percentage of totaltesttime.
            Handler(loop).post { callback?.uploadProgressUpdate(calculateTransferSpeed, (duration.toFloat()/totaltesttime*100.0F).toDouble()) }
        }
    }

    /**
     * Total bytes written in the run, including ramp-up bytes.
     */
    private var bytesStreamed: Long = 0
    private var rampupBytesStreamed: Int = 0

    private var startTime: Long = 0
    private var totaltesttime: Int = 0

    /**
     * Replaced from settings at the start of each run.
     */
    private var httpUploadRampUpTime: Int = 3000

    companion object {

        /**
         * Builds a new TestRunUpload for the given callback.
         */
        val factory: (ITestRunCallback?) -> TestRun = { callback -> TestRunUpload(callback) }


    }
    /**
     * Target looper for every posted callback.
     */
    private val loop : Looper = Looper.getMainLooper()
}
