/*
 * Measures HTTP latency by making `repeat` sequential connections to one URL and timing a
 * single-byte read after each connect. The first sample is discarded, and min, max and integer
 * mean are taken over the rest. startTest and endTest wrap the run. The figures are packed into a
 * MeasPingTestResult inside a Measurement. That Measurement is appended to measurement_results,
 * and the success or failure callbacks are posted to the main looper. A cancelled run produces no
 * result and no callbacks.
 */
package com.evtavo.hdmeasure.testrun

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.net.ConnectivityManager
import com.evtavo.hdmeasure.interfaces.ITestRunCallback
import com.evtavo.hdmeasure.models.MeasPingTestResult
import com.evtavo.hdmeasure.models.Measurement
import com.evtavo.hdmeasure.settings.BaseSettings
import com.evtavo.hdmeasure.settings.PingSettings
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class TestRunPing(callback: ITestRunCallback?) : TestRun("ping", callback) {

    override fun run(runTestScripts: RunTestScripts, settings: BaseSettings, measurement_results: MutableList<Measurement>) {
        val _settings = settings as PingSettings
        val repeat = _settings.repeat
        var testUrl =_settings.url!!
        var connection: HttpURLConnection? = null
        var cnt = 0
        var abruptTestError: String? = ""

        val timeNow = Utils.getDateTime(true, null)
        val startTime = Utils.getDateTime(false, null)
        var measurementId: Long = System.currentTimeMillis()
        var tmin = 0
        var tmax = 0
        var tmean = 0
        var packetCount = 0
        var concurrentReturnCount = 0
        var looper = Looper.getMainLooper()
        try {
            runTestScripts.startTest()
            // first, check if we have an internet connection
            val cm =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = cm.activeNetworkInfo
            // Starting at Int.MAX_VALUE lets the first kept sample replace it. With repeat ≤ 1 and
            // no error, it stays at Int.MAX_VALUE.
            tmin = Int.MAX_VALUE
            if (info != null && info.isConnected && info.isAvailable) {
                if (!testUrl.startsWith("http")) { testUrl = "http://" + testUrl }
                var getUrl = URL(testUrl)
                // Runs exactly `repeat` times; a repeat of 0 makes no requests.
                while (cnt + 1 <= repeat) {
                    cnt++
                    val urlConnection = getUrl.openConnection()
                    val con = urlConnection as HttpURLConnection
                    connection = con
                    con.setRequestProperty(
                        "User-Agent",
                        runTestScripts.hdAuthenticate.userAgentString
                    )
                    con.setRequestProperty("Connection", "close")
                    con.connectTimeout = 10000
                    con.readTimeout = 10000
                    con.connect()
                    // Only the first-byte read is timed; connection setup happens before _t0.
                    val _t0 = System.currentTimeMillis()
                    con.inputStream.read()
                    val _t1 = System.currentTimeMillis()
                    // The first request is counted in packetCount but kept out of the statistics.
                    if (cnt > 1) { // ignore first packet
                        val _t: Int = (_t1 - _t0).toInt()
                        tmean += _t
                        if (_t > tmax) tmax = _t
                        if (_t < tmin) tmin = _t
                        packetCount++
                        concurrentReturnCount++

                        val current = cnt
                        Handler(looper).post {
                            callback?.pingProgressUpdate((current * 100 / repeat).toDouble())
                        }
                    } else {
                        packetCount++
                    }

                    con.disconnect()
                }

                if (concurrentReturnCount > 0) {
                    // The mean uses integer division: samples of 20, 25 and 31 ms give 76 / 3 =
                    // 25.
                    tmean = tmean / concurrentReturnCount
                }
            } else {
                abruptTestError = "No network"
            }
        } catch (e: Exception) {
            e.toString()
            abruptTestError = e.toString()
            // Any exception zeroes the latency figures and records its string form as the error.
            // Counts gathered before the failure are kept.
            tmax = 0
            tmin = 0
            tmean = 0
        } finally {
            connection?.disconnect()
        }

        try {
            runTestScripts.endTest()
        } catch (e: IOException) {
            abruptTestError = e.message
        }

        // A cancelled run stops here, before building a result, adding it to the list or posting
        // callbacks.
        if (isCancelled()) return

        val currentTestDict = Measurement(
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null,
            80, null, null, "ping"
        )
        val pResult = MeasPingTestResult(
            timeNow, startTime, measurementId, 10, testUrl,
            tmean, tmax, tmin, null, null,
            concurrentReturnCount, packetCount, packetCount - concurrentReturnCount,
            null, null, null, null, abruptTestError)
        // An empty string means success; any other error value, including null from endTest,
        // yields error code 20.
        pResult.error = if (abruptTestError != "") 20 else 0
        currentTestDict.testResult = pResult
        runTestScripts.setCommonDictionaryValues(currentTestDict)
        // Callbacks run on the main thread, success or failure first, then testComplete. The add
        // to measurement_results below runs on the calling thread and can happen before them.
        Handler(looper).post {
            if (abruptTestError == "") {
                callback?.testSuccess(currentTestDict)
                callback?.pingTestSuccess(currentTestDict)
            } else {
                callback?.testFailed(abruptTestError)
                callback?.pingTestFailed(abruptTestError)
            }
            callback?.testComplete(currentTestDict)
        }
        measurement_results.add(currentTestDict)
    }

    companion object {
        val factory: (ITestRunCallback) -> TestRun = { callback -> TestRunPing(callback) }
    }
}
