package com.evtavo.hdmeasure.survey;

import com.evtavo.hdmeasure.models.survey.SurveyEntry;

/**
 * Outcome of Survey.getSurvey: the survey, a failed fetch, or a survey that cannot be shown.
 */
public interface ISurveyCallback {
    void gotSurvey(SurveyEntry surveyEntry);

    void failedToGetSurvey();

    void invalidSurvey();
}
