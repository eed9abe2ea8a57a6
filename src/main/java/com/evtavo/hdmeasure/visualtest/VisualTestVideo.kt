package com.evtavo.hdmeasure.visualtest

import com.evtavo.hdmeasure.models.Measurement
import com.evtavo.hdmeasure.models.VideoTestResult
import com.evtavo.hdmeasure.testrun.Utils
import com.evtavo.hdmeasure.usage.DataUsages

/**
 * An extension of the VisualTestBase used for video test measurements. The results use the
 * VideoTestResult model. At a high level, we convert the bufferEvents passed via the constructor
 * into the VideoTestResult[bufferEvents] format and populate additional JSON fields in the result
 */
internal class VisualTestVideo : VisualTestBase {
    private var mError: String? = null

    private var mBufferEventList: List<BufferEvent>? = null
    private var mUrl: String? = null
    private var mTimeToStart: Long = 0
    private var mClipLength = 0.0
    private var mTotalBufferTime: Long = 0
    private var mSurveyId = 0
    private var mStartDataUsages: DataUsages? = null
    private var mIsWifi = false
    private var mSkipped = false
    private var mQuality: String? = null
    private var mEndDataUsages: DataUsages? = null
    private var mHeight = 0
    private var mWidth = 0

    private var mPlayLength: Long = 0


    /**
     * Constructor used for error cases
     */
    constructor(error: String?) {
        mError = error

    }

    /**
     * The constructor used to feed video test results
     *
     * @param url            url of video
     * @param timeToStart    time to start
     * @param clipLength     length of video clip
     * @param totalBufferTime total time spent buffering
     * @param bufferEvents   list of buffer events
     * @param surveyId       id of survey we are running
     * @param startUsage     data usage when test was started
     * @param endUsages      data usage when test was finished
     * @param isWifi         true if device is connected to wifi
     * @param skipped        true if test was skipped
     * @param quality        string denoting requested video quality
     * @param width          width of video player window
     * @param height         height of video player window
     * @param playLength     the length of the playing clip
     */
    constructor(
        url: String?, timeToStart: Long, clipLength: Float, totalBufferTime: Long,
        bufferEvents: List<BufferEvent>?, surveyId: Int,
        startUsage: DataUsages?, endUsages: DataUsages?, isWifi: Boolean, skipped: Boolean,
        quality: String?, width: Int, height: Int, playLength: Long
    ) {
        mBufferEventList = bufferEvents
        mUrl = url
        mTimeToStart = timeToStart
        mClipLength = clipLength.toDouble()
        mTotalBufferTime = totalBufferTime
        mSurveyId = surveyId
        mStartDataUsages = startUsage
        mEndDataUsages = endUsages
        mIsWifi = isWifi
        mSkipped = skipped
        mQuality = quality
        mHeight = height
        mWidth = width
        mPlayLength = playLength
    }

    /**
     * Timestamps are taken when this is called, not when the test ran. The survey starts at 100
     * and is replaced by mSurveyId only on success.
     */
    override fun toJSON(): Measurement {
        //video tests live in survey 100
        val ret = Measurement(measType = 100, testType = "visual_video")
        val bufferEvents = ArrayList<com.evtavo.hdmeasure.models.BufferEvent>()
        val startTime = Utils.getDateTime(true, null)
        val endTime = Utils.getDateTime(false, null)
        val finishMs = System.currentTimeMillis()
        val testResult =
            VideoTestResult(startTime, endTime, finishMs)

        // Set only by the error constructor. In that case just the error fields are filled in, so
        // the measurement stays in survey 100.
        if (mError != null) {
            testResult.error = 1
            testResult.errorMsg = mError
            ret.testResult = testResult
        } else {
            //total bytes downloaded across mobile and wifi
            var bytesDownloaded: Long = -1
            if (mEndDataUsages != null && mStartDataUsages != null) {
                bytesDownloaded =
                    (mEndDataUsages!!.mobile_rx - mStartDataUsages!!.mobile_rx) +
                            (mEndDataUsages!!.wifi_rx - mStartDataUsages!!.wifi_rx)
            }
            // Throws if the full constructor was given a null bufferEvents list.
            for (event in mBufferEventList!!) {
                val bufferEvent = com.evtavo.hdmeasure.models.BufferEvent()
                bufferEvent.start = event.start
                bufferEvent.end = event.end
                // Only the delta for the current connection type counts toward this event.
                val size = if (mIsWifi) event.wifiRxDelta else event.mobileRxDelta
                bufferEvent.bytesDownloaded = size
                //calculate kbps
                val durationSeconds = event.duration / 1000.0
                val bytesPerSecond = size / durationSeconds
                val rounded = Math.round(bytesPerSecond * 8 / 1000)
                bufferEvent.duration = event.duration
                bufferEvent.kbps = rounded
                bufferEvents.add(bufferEvent)
            }
            testResult.transferSize = bytesDownloaded
            testResult.bufferEvents = bufferEvents
            testResult.bufferCount = bufferEvents.size
            testResult.url = mUrl
            testResult.clipLengthMs = mClipLength
            testResult.timeToStartMs = mTimeToStart
            testResult.bufferTimeMs = mTotalBufferTime
            // Float division, so a zero mPlayLength gives Infinity or NaN rather than throwing.
            // For example, 1500 ms of buffering over 30000 ms of play is 0.05, or 5.0%.
            val bufferingFraction = mTotalBufferTime.toFloat() / mPlayLength
            val bufferingPercentage = bufferingFraction * 100
            testResult.bufferPct = bufferingPercentage
            testResult.quality = mQuality
            testResult.videoWindowHeight = mHeight
            testResult.videoWindowWdith = mWidth
            testResult.playLengthMs = mPlayLength
            // Only ever set to true, so a test that was not skipped keeps the model's default.
            if (mSkipped) {
                testResult.skipped = true
            }
            ret.testResult = testResult
            ret.surveyID = mSurveyId

        }
        return ret
    }

}
