/*
 * Runs a TWAMP round-trip test against the host that TwampHelper picks as quickest, then polls the
 * client thread until it stops, the run is cancelled, or about 60 seconds pass. The anonymous
 * callback swaps in the client's statistics on start, posts progress to the main thread, and
 * records any error message. After endTest, a cancelled run returns with nothing recorded.
 * Otherwise a Measurement is built from the round-trip stats, passed to success or failure
 * callbacks on the main looper, and appended to measurement_results.
 */
package com.evtavo.hdmeasure.testrun

import android.os.Handler
import android.os.Looper
import com.evtavo.hdmeasure.exceptions.TestRunException
import com.evtavo.hdmeasure.helpers.TwampHelper
import com.evtavo.hdmeasure.interfaces.ITestRunCallback
import com.evtavo.hdmeasure.models.MeasPingTwampTestResult
import com.evtavo.hdmeasure.models.Measurement
import com.evtavo.hdmeasure.settings.BaseSettings
import com.evtavo.hdmeasure.settings.PingTwampSettings
import com.evtavo.hdmeasure.twamp.TwampCallback
import com.evtavo.hdmeasure.twamp.TwampClient
import com.evtavo.hdmeasure.twamp.TwampStatistics
import com.evtavo.shared.entity.meas.MeasError
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TestRunPingTwamp(callback: ITestRunCallback?) : TestRun("ping_twamp", callback) {
    @Throws(TestRunException::class)
    override fun run(runTestScripts: RunTestScripts, settings: BaseSettings, measurement_results: MutableList<Measurement>) {
        @Suppress("NAME_SHADOWING")
        val settings = settings as PingTwampSettings

        val measurement : Measurement
        val result : MeasPingTwampTestResult

        val startTimeUtc = Utils.getDateTime(true, null)
        val startTime = Utils.getDateTime(false, null)
        val startTimeMillis = System.currentTimeMillis()

        var errMsg : String? = null

        runTestScripts.startTest()

        // Replaced by the client's instance in onStart. If no host is found or onStart never
        // fires, this fresh instance supplies the packet figures.
        var stats : TwampStatistics = TwampStatistics()

        val host = TwampHelper(context).getQuickest()

        if (host != null) {
            val client = TwampClient(context,
                host,
                settings.interval,
                settings.count,
                object : TwampCallback {
                    override fun onStart(_stats: TwampStatistics) {
                        stats = _stats
                    }

                    override fun onStatsUpdate() {
                        // Percent done is count over total, so 5 of 20 gives 25.0. A total of 0
                        // makes the double division NaN.
                        GlobalScope.launch(Dispatchers.Main) {
                            callback?.pingTwampProgressUpdate(
                                stats.rtStats(),
                                stats.count.toDouble() / stats.total * 100
                            )
                        }
                    }

                    override fun onTestError(error: MeasError) {
                        errMsg = error.message
                    }
                })

            client.start()

            // wait for test to complete, at most 60 seconds
            var timeToWait = 0
            // The loop checks every 50 ms and breaks once timeToWait reaches 60050.
            while (client.running && client.isAlive && !isCancelled()) {
                Thread.sleep(50)
                timeToWait += 50
                if (timeToWait > 60000) {
                    break
                }
            }

            // Interrupts the client only if it is still flagged running, as after a timeout or a
            // cancellation.
            if (client.running) {
                client.interrupt()
            }
        } else {
            errMsg = "could not find host"
        }

        try {
            runTestScripts.endTest()
        } catch (e: IOException) {
            errMsg = e.message
        }

        // Checked after endTest, so the scripts are always closed. A cancelled run adds no
        // measurement and fires no callbacks.
        if (isCancelled()) {
            return
        }

        // update measurement
        measurement = Measurement(measType = 130, testType = "ping_twamp")
        result = MeasPingTwampTestResult(datetimeUTC = startTimeUtc, datetime = startTime, currentTimeMS = startTimeMillis)
        result.protocol = 10
        result.host = host
        stats.rtStats().also { rt ->
            if (errMsg == null) {
                // Integer division truncates to whole units, so 12.78 becomes 1278/100 = 12.
                result.averageTime = (rt.avg * 100).toInt() / 100
                result.maximumTime = rt.max.toInt()
                result.mimimumTime = rt.min.toInt()
                // Math.round returns a Long, so the division by 100 truncates: 3.456 becomes
                // 346/100 = 3.
                result.jitter = Math.round(rt.jitter * 100) / 100
            }
            // Loss and packet counts are set even when an error occurred, unlike the timing fields
            // above.
            result.lostPct = rt.loss_pct
            result.packetsReceived = stats.total - rt.loss
            result.packetsTransmitted = stats.total
            result.packetsLost = rt.loss
            result.packetsDuplicated = rt.duplicates
        }

        // Any error message, whether from the client, the host lookup or endTest, gives code 20.
        result.error = if (errMsg == null) 0 else 20
        result.errorMsg = errMsg
        measurement.testResult = result
        runTestScripts.setCommonDictionaryValues(measurement)

        val mainLooper = Looper.getMainLooper()
        // Callbacks run later on the main thread, so the measurement is usually added to
        // measurement_results before they fire.
        Handler(mainLooper).post {
            if (errMsg == null) {
                callback?.testSuccess(measurement)
                callback?.pingTwampTestSuccess(measurement)
            } else {
                callback?.testFailed(errMsg)
                callback?.pingTwampTestFailed(errMsg)
            }
            callback?.testComplete(measurement)
        }

        measurement_results.add(measurement)
    }

    companion object {
        val factory: (ITestRunCallback) -> TestRun = { c: ITestRunCallback -> TestRunPingTwamp(c) }
    }
}
