package com.evtavo.hdmeasure.survey;

/**
 * A survey could not be fetched from the survey server.
 */
public class SurveyException extends Exception {
    public SurveyException(String message, Throwable cause) {
        super(message, cause);
    }
}
