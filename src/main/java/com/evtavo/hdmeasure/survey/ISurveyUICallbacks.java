package com.evtavo.hdmeasure.survey;

/**
 * Told by SurveyUI when its survey is finished, cancelled or restarted.
 */
public interface ISurveyUICallbacks {
    void cancel();
}
