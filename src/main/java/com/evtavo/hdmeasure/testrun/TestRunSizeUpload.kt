/*
 * Runs an HTTP upload test by passing the URL, a payload size and a fresh UploadResults holder to
 * TestFSHelper.runUpload. The speed, byte count and elapsed time that the helper leaves in the
 * holder become a MeasSizeUploadTestResult. Any MeasError becomes the reported error code and
 * message. The measurement goes to the caller's list, and the callback is posted to the main
 * looper.
 */
package com.evtavo.hdmeasure.testrun

import android.os.Handler
import android.os.Looper
import com.evtavo.hdmeasure.interfaces.ITestRunCallback
import com.evtavo.hdmeasure.models.MeasSizeUploadTestResult
import com.evtavo.hdmeasure.models.Measurement
import com.evtavo.hdmeasure.settings.BaseSettings
import com.evtavo.hdmeasure.settings.UploadSettings
import com.evtavo.shared.entity.meas.MeasError
import com.evtavo.shared.entity.meas.NoError
import kotlinx.coroutines.runBlocking

class TestRunSizeUpload(callback: ITestRunCallback?) : TestRun("httpsizeput", callback) {

    private var error: MeasError = NoError()
    /**
     * Start times of the latest run, taken again each time run is called.
     */
    private var startDateTimeUtc = Utils.getDateTime(true, null)
    private var startDateTimeLocal = Utils.getDateTime(false, null)
    private val loop: Looper = Looper.getMainLooper()
    var results = TestFSHelper.UploadResults()

    companion object {
        val factory: TestRunFactory = { callback -> TestRunSizeUpload(callback) }
    }

    override fun run(runTestScripts: RunTestScripts, settings: BaseSettings, measurementsResults: MutableList<Measurement>) {
        // Other settings types return at once, so no measurement is added and no callback fires.
        if (settings !is UploadSettings) return

        cancelled = false
        error = NoError()
        results = TestFSHelper.UploadResults()
        startDateTimeUtc = Utils.getDateTime(true, null)
        startDateTimeLocal = Utils.getDateTime(false, null)
        val durationMs = settings.duration * 1000

        // sizeKB counts thousands of bytes and defaults to 1000, so 1000 gives a 1,000,000-byte
        // payload.
        val payloadSizeBytes = (settings.sizeKB ?: 1000) * 1000
        val currentTimeMillis = System.currentTimeMillis()

        val driver = TestFSHelper()
        try {
            // runBlocking blocks the calling thread until the upload coroutine finishes. This run
            // is passed to the helper along with the shared results holder.
            runBlocking {
                driver.runUpload(this@TestRunSizeUpload, runTestScripts, settings.url!!, payloadSizeBytes, results)
            }
        }
        catch (ex: MeasError) {
            error = ex
        }
        // A cancelled run returns before a measurement is built. The caller's list stays unchanged
        // and no callback is posted.
        if (isCancelled()) { return } // no reason to continue
        val measurement = Measurement(measType = 140, testType = "httpsizeput")

        measurement.testResult = MeasSizeUploadTestResult(
            startDateTimeUtc,
            startDateTimeLocal,
            currentTimeMillis,
            20,
            10,
            settings.url!!,
            durationMs,
            payloadSizeBytes,
            results.speed,
            results.bytesSent,
            results.elapsed,
            error.code,
            error.message
        )

        runTestScripts.setCommonDictionaryValues(measurement)
        // A run that ended in an error is reported as failed.
        val runError = error
        Handler(loop).post {
            if (runError is NoError) callback?.testSuccess(measurement) else callback?.testFailed(runError.message)
        }
        measurementsResults.add(measurement)
    }
}
