/*
 * Package-private contract whose post methods take and return strings, and whose configuration and
 * reverse-geocode getters may return null, as annotated.
 */
package com.evtavo.hdfeedback;

import androidx.annotation.Nullable;

import com.evtavo.shared.entity.MainConfig;

interface HDFeedbackApi {
    String postKmpRegisterRequest(String data);
    String postKmpSubscribeRequest(String data);
    String postFeedback(String data);
    String postIssueDetails(String data);
    String postIssueUpdate(String data);
    @Nullable MainConfig getConfiguration();
    void setConfiguration(MainConfig config);
    @Nullable String getReverseGeocode(float lat, float lon);
}
