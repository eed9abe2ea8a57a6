package com.evtavo.hdmeasure.survey

import android.content.Context
import android.content.Intent
import com.evtavo.hdmeasure.activities.SurveyActivity
import com.evtavo.hdmeasure.models.survey.SurveyEntry

/**
 * Puts a survey in front of the user: opens SurveyActivity for the survey name, with the app the
 * survey is about. SurveyActivity fetches the entry itself, so entry and appUsageId are not passed
 * on.
 */
class SurveyPopup(
    context: Context,
    surveyName: String?,
    appName: String?,
    entry: SurveyEntry?,
    appUsageId: Long,
) {
    init {
        val intent = Intent(context, SurveyActivity::class.java)
            .putExtra(SurveyActivity.EXTRA_SURVEY_NAME, surveyName)
            .putExtra(SurveyActivity.EXTRA_PACKAGE_NAME, appName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
