package com.evtavo.hdmeasure.models.survey;

/**
 * Answer of the survey server to an uploaded submission.
 */
public class SurveyUploadResponse {
    public boolean success;
}
