/*
 * Handles survey lookup results for a video test fragment: a failed or invalid lookup posts a
 * VideoTestTaskRunner step to the main looper, while a received survey stores its submission id
 * unless it is personal and then starts the test on the main dispatcher. The companion builds the
 * two error dialogs; acknowledging either one finishes the fragment's activity, through the
 * positive button in the failed case and through any button in the invalid case.
 */
package com.evtavo.hdmeasure.fragments

import android.os.Handler
import android.os.Looper

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.evtavo.hdmeasure.R
import com.evtavo.hdmeasure.models.survey.SurveyEntry
import com.evtavo.hdmeasure.survey.ISurveyCallback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch


class VideoTestSurveyCallback(val fragment: VideoTestFragment) : ISurveyCallback {
  override fun failedToGetSurvey() {
    Handler(Looper.getMainLooper()).post(VideoTestTaskRunner(fragment, 2))
  }

  override fun gotSurvey(survey: SurveyEntry) {
    if (!survey.personal) {
      fragment.mSurveyId = survey.submission
    }

    // Dispatchers.Main puts start() on the main thread, whatever thread delivered the survey.
    GlobalScope.launch(Dispatchers.Main) {

      fragment.start()
    }
  }

  override fun invalidSurvey() {
    Handler(Looper.getMainLooper()).post(VideoTestTaskRunner(fragment, 1))
  }

  companion object {
    fun finishOnFailedSurveyAck(
      fragment: VideoTestFragment,
      dialog: MaterialDialog,
      action: DialogAction
    ) {
      fragment.mActivity?.finish()
    }

    fun showFailedSurveyDialog(fragment: VideoTestFragment) {
      // activity!! throws if the fragment is no longer attached to an activity.
      val builder = MaterialDialog.Builder(fragment.activity!!)
      builder.title(R.string.sb_visual_no_config)
        .content(R.string.sb_visual_no_config_survey)
        .positiveText(android.R.string.ok)
        .onPositive { dialog, action -> finishOnFailedSurveyAck(fragment, dialog, action) }
        .show()
    }

    fun finishOnInvalidSurveyAck(
      fragment: VideoTestFragment,
      dialog: MaterialDialog,
      action: DialogAction
    ) {
      fragment.mActivity?.finish()
    }

    fun showInvalidSurveyDialog(fragment: VideoTestFragment) {
      val builder = MaterialDialog.Builder(fragment.activity!!)
      builder.title(R.string.sb_surveyUpdateNeededTitle)
        .content(R.string.sb_surveyUpdateNeeded)
        .positiveText(android.R.string.ok)
        .onAny { dialog, action -> finishOnInvalidSurveyAck(fragment, dialog, action) }
        .show()
    }
  }
}
