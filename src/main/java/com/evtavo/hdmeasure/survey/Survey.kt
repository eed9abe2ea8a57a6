package com.evtavo.hdmeasure.survey

import android.content.Context
import com.evtavo.hdmeasure.models.survey.SurveyEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * One survey by name: getSurvey reads it from the store, or downloads it, on a worker thread and
 * tells the callback there. A survey without a start question that exists is invalid.
 */
class Survey(private val surveyName: String?) {

    fun getSurvey(context: Context, callback: ISurveyCallback) {
        val name = surveyName
        if (name == null) {
            callback.invalidSurvey()
            return
        }
        val api = SurveyApi(context.applicationContext)
        GlobalScope.launch(Dispatchers.IO) {
            val entry: SurveyEntry = try {
                api.getSurvey(name)
            } catch (e: Exception) {
                callback.failedToGetSurvey()
                return@launch
            }
            val survey = entry.survey
            if (survey == null || survey.start == null || survey.questions?.get(survey.start) == null) {
                callback.invalidSurvey()
            } else {
                callback.gotSurvey(entry)
            }
        }
    }
}
