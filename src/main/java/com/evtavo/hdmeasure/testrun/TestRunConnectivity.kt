/*
 * Runs the connectivity test: it repeatedly resolves the host of a configured HTTPS URL, connects
 * and waits for a 200 or 204 status, and records the average DNS, connect, response and total
 * times in milliseconds. run builds an empty result, calls doPingComplex to fill it, copies in any
 * MeasError that escaped, then wraps it in a Measurement of type MEAS_TYPE_CONNECTIVITY. Failures
 * inside the timing loop do not escape; they become error code 10 together with the exception
 * message. The finished Measurement is handed to runTestScripts.setCommonDictionaryValues and then
 * appended to the caller's list.
 */
package com.evtavo.hdmeasure.testrun

import android.net.TrafficStats

import com.evtavo.hdauthenticate.HDAuthenticate
import com.evtavo.hdmeasure.interfaces.ITestRunCallback
import com.evtavo.hdmeasure.models.MeasConnectivityTestResult
import com.evtavo.hdmeasure.models.Measurement
import com.evtavo.hdmeasure.settings.BaseSettings
import com.evtavo.hdmeasure.settings.ConnectionSettings
import com.evtavo.shared.entity.meas.MeasError

import java.io.IOException
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL

import javax.net.ssl.HttpsURLConnection

class TestRunConnectivity(callback: ITestRunCallback?) : TestRun(TEST_CONNECTIVITY, callback){
    companion object {
        /**
         * Lets callers create this test from a callback without naming the class.
         */
        val factory: (cb: ITestRunCallback) -> TestRun = {cb: ITestRunCallback -> TestRunConnectivity(cb)}
    }

    private val TAG = "TestRunConnectivity"

    /**
     * Set only by run when doPingComplex throws a MeasError; run then copies its code and message
     * into the result.
     */
    var error: MeasError? = null

    /**
     * Fills test_result in place. Each timing is a millisecond difference of currentTimeMillis
     * narrowed to Int.
     */
    @Throws(MeasError::class)
    private fun doPingComplex(
            runTestScripts : RunTestScripts, stringUrl: String, iterations: Int, test_result: MeasConnectivityTestResult) {

        var httpConn: HttpURLConnection? = null
        var total = 0
        var error = false
        var ex_message: String? = null
        var totalDNS = 0
        var totalConnection = 0
        var totalResponse = 0


        // Cleared first, so a result left without error 10 ends up reporting 0.
        test_result.error = 0
        // Tags sockets opened on this thread for traffic accounting; the tag is cleared in
        // finally.
        TrafficStats.setThreadStatsTag(1)
        runTestScripts.startTest()

        // Runs before the try, so a NoNetworkError propagates out of this method instead of
        // becoming error 10.
        checkNetwork(10)

        try {
            // Sets a JVM-wide system property, visible to the whole process, on every call.
            System.setProperty("sun.net.http.allowRestrictedHeaders", "true")
            val url = URL(stringUrl)

            for (i in 0 until iterations) {

                val startTotalTime = System.currentTimeMillis()

                var net_start_time = System.currentTimeMillis()
                // Only the duration of the lookup is kept; the resolved address is discarded.
                InetAddress.getByName(url.host)
                var net_fin_time = System.currentTimeMillis()

                totalDNS += (net_fin_time - net_start_time).toInt()

                // A URL that is not https fails this cast; the catch below turns it into error 10.
                val shttp = url.openConnection() as HttpsURLConnection
                // Closes the previous iteration's connection before the new one replaces it.
                httpConn?.disconnect()
                httpConn = shttp

                shttp.setRequestProperty("Host", url.host);
                shttp.useCaches = false

                // socket connection set user-agent
                shttp.setRequestProperty("User-Agent",HDAuthenticate.getInstance(context).userAgentString)

                // change default time out
                shttp.connectTimeout = 7000
                // Both timeouts are 7000 ms, so a stalled connect or read ends the loop with error
                // 10.
                shttp.readTimeout = 7000

                shttp.setRequestProperty("Connection", "close");

                net_start_time = System.currentTimeMillis()

                shttp.connect()

                net_fin_time = System.currentTimeMillis()

                totalConnection += (net_fin_time - net_start_time).toInt()

                val responseStartTime = System.currentTimeMillis()

                // The first responseCode call sends the request and reads the status line, so the
                // response time covers that wait.
                if ((shttp.responseCode == 204) || (shttp.responseCode == 200)) {
                    val responseFinTime = System.currentTimeMillis()

                    totalResponse += (responseFinTime - responseStartTime).toInt()
                } else {
                    // Any status other than 200 or 204 aborts every remaining iteration.
                    throw IOException("did not receive 204/200 response")
                }

                val finTotalTime = System.currentTimeMillis()
                total += (finTotalTime - startTotalTime).toInt()
            }

            // Integer averages: a total of 350 over 3 iterations stores 116. With 0 iterations the
            // division throws ArithmeticException, which the catch turns into error 10.
            totalDNS /= iterations
            totalConnection /= iterations
            totalResponse /= iterations
            total /= iterations

            // Reached only when every iteration succeeded.
            runTestScripts.endTest()
        } catch (e: Exception) {
            error = true
            ex_message = e.message
        } finally {
            // On failure the sums are not averaged; if the third of 3 iterations fails after two
            // 100 ms iterations, time is reported as 200.
            if (error) {
                test_result.error = 10
                test_result.errorMsg = ex_message
            }

            test_result.time = total
            test_result.timeDNS = totalDNS
            test_result.timeConnection = totalConnection
            test_result.timeResponse = totalResponse

            TrafficStats.clearThreadStatsTag()
            // Closes the connection from the last iteration, including one that failed partway.
            if (httpConn != null) {
                httpConn.disconnect()
            }
        }
    }

    override fun run(runTestScripts : RunTestScripts, settings: BaseSettings, measurements_results: MutableList<Measurement>) {
        // A settings object of any other type throws ClassCastException here, outside the try.
        val testSettings = settings as ConnectionSettings
        val triggerDate = Utils.getDateTime(true, null)
        val triggerTime = Utils.getDateTime(false, null)
        // The start time in milliseconds is used as the result's unique id.
        val uniqueId = System.currentTimeMillis()

        val sr = MeasConnectivityTestResult(null,
                                            null,
                                            null,
                                            triggerDate,
                                            triggerTime,
                                            uniqueId,
                                            null,
                                            null,
                                            null)

        try {
            // A null url throws inside the try; the empty catch below absorbs it, so the
            // measurement is still added without timing values.
            doPingComplex(runTestScripts, testSettings.url!!, testSettings.repeat, sr)

        } catch (e: MeasError){
            error = e
        }
        catch (e: Exception)
        { }


        // Every argument is null apart from the connectivity measurement type and test name;
        // testResult and url are set below.
        val measurement = Measurement(null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        MEAS_TYPE_CONNECTIVITY,
                                        null,
                                        null,
                                        TEST_CONNECTIVITY,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null)

        // Overwrites the error code and message that doPingComplex may have set with those from
        // the caught MeasError.
        error?.run{
            sr.error = error!!.code
            sr.errorMsg = error!!.message
        }

        measurement.testResult = sr
        measurement.url = testSettings.url

        runTestScripts.setCommonDictionaryValues(measurement)

        measurements_results.add(measurement)
    }
}
