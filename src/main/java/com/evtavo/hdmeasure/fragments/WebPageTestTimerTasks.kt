package com.evtavo.hdmeasure.fragments

import android.os.Handler
import android.os.Looper
import com.afollestad.materialdialogs.MaterialDialog
import com.evtavo.hdmeasure.R
import com.evtavo.hdmeasure.models.survey.SurveyEntry
import com.evtavo.hdmeasure.survey.ISurveyCallback
import java.util.Locale
import java.util.TimerTask

/**
 * Every 50 ms while the web page test runs: shows how long the current page has been loading, in
 * seconds with one decimal (e.g. "1.5 s").
 */
internal class SetupTimerTask(private val fragment: WebPageTestFragment) : TimerTask() {
    override fun run() {
        val page = fragment.mWebTestPage ?: return
        val text = String.format(Locale.getDefault(), "%.1f s", page.getTimeRunning() / 1000.0)
        Handler(Looper.getMainLooper()).post {
            if (fragment.isAdded) fragment.binding.visualWebTimeRunning.text = text
        }
    }
}

/**
 * Ten seconds after a page finished loading, moves on to the next page (on the main thread).
 */
internal class FinishedTimerTask(private val fragment: WebPageTestFragment) : TimerTask() {
    override fun run() {
        Handler(Looper.getMainLooper()).post { fragment.loadNext() }
    }
}

/**
 * Survey of the web page test, as for the video test: with it the test starts (a personal survey
 * keeps the submission id unset); a failed fetch or a survey that cannot be shown ends the screen
 * after a dialog.
 */
internal class SurveyCallback(private val fragment: WebPageTestFragment) : ISurveyCallback {
    override fun gotSurvey(surveyEntry: SurveyEntry) {
        if (!surveyEntry.personal) fragment.mSurveyId = surveyEntry.submission
        Handler(Looper.getMainLooper()).post { fragment.start() }
    }

    override fun failedToGetSurvey() {
        Handler(Looper.getMainLooper()).post {
            showFinishDialog(R.string.sb_visual_no_config, R.string.sb_visual_no_config_survey)
        }
    }

    override fun invalidSurvey() {
        Handler(Looper.getMainLooper()).post {
            showFinishDialog(R.string.sb_surveyUpdateNeededTitle, R.string.sb_surveyUpdateNeeded)
        }
    }

    private fun showFinishDialog(title: Int, content: Int) {
        val activity = fragment.activity ?: return
        MaterialDialog.Builder(activity)
            .title(title)
            .content(content)
            .positiveText(android.R.string.ok)
            .onAny { _, _ -> activity.finish() }
            .show()
    }
}
