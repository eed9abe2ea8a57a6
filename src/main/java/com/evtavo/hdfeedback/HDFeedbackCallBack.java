package com.evtavo.hdfeedback;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

/**
 * What a screen registered with HDFeedback.registerForCallback is told: upload start and end,
 * new history and issue details, and the result of a KMP or I-disagree registration.
 */
public interface HDFeedbackCallBack {
    void startedUploadingFeedback();

    void finishedUploadingFeedback();

    void feedbackHistoryUpdate(JSONArray history);

    void feedbackDetailsUpdate(JSONObject details);

    void finishedRegisteringIDisagreeOrKMP(boolean success, String status);
}
