package com.evtavo.hdmeasure.visualtest

import com.evtavo.hdmeasure.models.Measurement
import com.evtavo.hdmeasure.models.WebTestResult
import com.evtavo.hdmeasure.testrun.Utils

/**
 * An extension of the VisualTestBase used for web page test measurements. The results use the
 * WebTestResult model. At a high level, we convert the web page load event into a WebTestResult
 */
internal class VisualTestWebPage(
    private val mLoadEvent: LoadEvent,
    private val mSurveyId: Int,
    private val mIsWifi: Boolean
) : VisualTestBase() {

    override fun toJSON(): Measurement {
        //web page tests live in survey 90
        val ret = Measurement(measType = 90, testType = "visual_web")
        val startTime = Utils.getDateTime(true, null)
        val endTime = Utils.getDateTime(false, null)
        val finishMs = System.currentTimeMillis()
        val testResult =
            WebTestResult(startTime, endTime, finishMs)

        //first calculate total bytes downloaded by looking at delta in data usages
        val ds = mLoadEvent.startDataUsage
        val de = mLoadEvent.endDataUsage
        // Counts only the interface in use, unlike the video test, which sums mobile and wifi.
        val bytesDownloaded = if (mIsWifi) (de.wifi_rx - ds.wifi_rx) else (de.mobile_rx - ds.mobile_rx)
        testResult.bytesDownloaded = bytesDownloaded
        //second calculate kbps by dividing bytes downloaded by the load duration
        val kbps: Long = if (mLoadEvent.duration > 0) {
            val durationSeconds = (mLoadEvent.duration / 1000.0)
            val bytesPerSecond = bytesDownloaded / durationSeconds
            Math.round(bytesPerSecond * 8 / 1000)
        } else 0
        testResult.kbps = kbps
        // A load error still reports bytes, kbps and duration, with a generic error code of 10.
        if (mLoadEvent.isError) {
            //if there was an error, report a generic load failure
            testResult.error = 10
            testResult.errorMsg = "Web page failed to load"
        }
        testResult.duration = mLoadEvent.duration
        testResult.url = mLoadEvent.url
        testResult.actualUrl = mLoadEvent.actualUrl
        testResult.skipped = mLoadEvent.isSkipped
        testResult.completed = mLoadEvent.isCompleted
        ret.testResult = testResult
        // Replaces the default survey 90.
        ret.surveyID = mSurveyId
        return ret
    }

}
