/*
 * Builds a VisualTestVideo result for a video test and hands it to the fragment's test scripts for
 * logging and storage. On success the result carries the fragment's timing, buffering, data-usage,
 * quality and player-size values plus whether Wi-Fi was connected; on error it carries only the
 * error text. When survey is set, a VideoTestTaskRunner step is posted to the UI thread before
 * logging, and pending results are uploaded afterwards if the config asks for immediate upload.
 */
package com.evtavo.hdmeasure.fragments

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.util.Log

import com.evtavo.hdmeasure.HDMeasure
import com.evtavo.hdmeasure.exceptions.TestRunException
import com.evtavo.hdmeasure.models.Measurement
import com.evtavo.hdmeasure.receivers.SurveyReceiver
import com.evtavo.hdmeasure.visualtest.VisualTestVideo

import java.util.ArrayList

internal class LogAndSurveyTask(
  private val error: String?,
  private val fragment: VideoTestFragment,
  private val skipped: Boolean,
  private val survey: Boolean
) {
  fun run() {
    val video: VisualTestVideo = if(error == null) {
      val connManager = fragment.mApplicationContext!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
      val wifiInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
      val isWifi = wifiInfo?.isConnected ?: false
      val videoWidth = fragment.binding.youtubePlayerView.width
      val videoHeight = fragment.binding.youtubePlayerView.height
      // Durations go in as milliseconds: mTotalDuration and mCurrentSecond are multiplied by 1000,
      // so a current second of 12.5 becomes 12500.
      VisualTestVideo(
        fragment.mVideoPrefix!! + fragment.mVideoId!!,
        fragment.mStartTime,
        fragment.mTotalDuration * 1000f,
        fragment.mBufferTime,
        fragment.mBufferEventsList,
        fragment.mSurveyId,
        fragment.mStartDataUsage,
        fragment.mEndDataUsage,
        isWifi,
        skipped,
        fragment.mQuality,
        videoWidth,
        videoHeight,
        (fragment.mCurrentSecond * 1000f).toLong()
      )
    } else {
      VisualTestVideo(error)
    }
    if (survey) {
      fragment.activity?.runOnUiThread(VideoTestTaskRunner(fragment, 0))
    }
    // A TestRunException is only logged, so the upload check below still runs.
    try {
      val visualTests: ArrayList<Measurement> = ArrayList()
      visualTests.add(fragment.mRunTestScripts!!.logVisualTest(video.toJSON()))
      fragment.mRunTestScripts!!.insertVisualTests(visualTests)
    } catch (e: TestRunException) {
      Log.e("LogAndSurveyTask", "Failed to log or insert visual test result", e)
    }
    if(HDMeasure.getConfig()!!.immediateInteractiveTestUpload) {
      fragment.mRunTestScripts?.uploadPending()
    }
  }

  companion object {
    /**
     * Broadcasts the fragment's survey to SurveyReceiver, then finishes the hosting activity.
     */
    fun sendSurveyAndFinish(fragment: VideoTestFragment) {
      val intent = Intent(fragment.activity, SurveyReceiver::class.java)
      intent.putExtra("extra_survey", fragment.mSurvey)
      fragment.requireActivity().sendBroadcast(intent)
      fragment.requireActivity().finish()
    }
  }
}
